/*
 * Binds home categories. Each row's tv_name shows the bean's short name, not a full name. A tap
 * forwards the view, position and HomeClassifyBean to the item listener when one is set.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.home.bean.HomeClassifyBean;

/**
 * Home categories by short name; a tap reaches the item listener.
 */
public class HomeClassifyAdapter extends AFinalRecyclerViewAdapter<HomeClassifyBean> {

    public HomeClassifyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_home_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        HomeClassifyBean bean = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getShortName());
        // The position reported is the one captured at this bind, so it matches the data only
        // until the list changes and the row is bound again.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
