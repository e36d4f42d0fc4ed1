/*
 * Shows each DetailBean in the shared text-row layout as title, creation time and money, and
 * passes a tapped row's position and bean to mOnItemClickListener.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.DetailBean;

/**
 * 账户明细: what the money was for, when, and how much.
 */
public class DetailAdapter extends AFinalRecyclerViewAdapter<DetailBean> {

    public DetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Not attached on inflate; RecyclerView adds the row and the parent provides its layout
        // params.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        DetailBean bean = getItem(position);
        // All three values pass through string concatenation, so each prints as its value's string
        // form and a null shows as null.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_time)).setText("" + bean.getCreateTime());
        ((TextView) view.findViewById(R.id.tv_money)).setText("" + bean.getMoney());
        view.setOnClickListener(v -> {
            // With no listener set, a tap is ignored; otherwise the listener gets this bind's
            // position and bean.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
