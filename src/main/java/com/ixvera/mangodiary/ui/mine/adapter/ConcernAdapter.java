/*
 * Shows each ConcernBean's shop name in the shared text-row layout and hands a tapped row's
 * position and bean to mOnItemClickListener.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.ConcernBean;

/**
 * 关注的店铺: the shop name; a tap goes to the item listener.
 */
public class ConcernAdapter extends AFinalRecyclerViewAdapter<ConcernBean> {

    public ConcernAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView attaches rows itself.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ConcernBean bean = getItem(position);
        // The name goes in through concatenation, so a null name shows as null.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getShopName());
        view.setOnClickListener(v -> {
            // Until a listener is registered, taps do nothing; the listener receives the position
            // and bean captured at this bind.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
