/*
 * Shows each BalanceTimeBean in a shared text-row layout as title, creation time and number, and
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
import com.ixvera.mangodiary.ui.mine.bean.BalanceTimeBean;

/**
 * 积分明细: what the points were for, when, and how many.
 */
public class BalanceTimeAdapter extends AFinalRecyclerViewAdapter<BalanceTimeBean> {

    public BalanceTimeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        BalanceTimeBean bean = getItem(position);
        // Values are turned into text by string concatenation, so a number prints as-is and a null
        // field shows as null.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_time)).setText("" + bean.getCreateTime());
        ((TextView) view.findViewById(R.id.tv_money)).setText("" + bean.getNumber());
        // Set on each bind, capturing this bind's position and bean; a reused row gets a new
        // listener.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
