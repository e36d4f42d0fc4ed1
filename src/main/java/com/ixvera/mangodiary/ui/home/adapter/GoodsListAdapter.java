/*
 * Binds second-level categories as rows whose whole view is one TextView holding the category
 * name. A tap passes the view, position and ClassifySecondBean to the item listener if one is set.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.home.bean.ClassifySecondBean;

/**
 * Second-level categories of one first-level category, by name.
 */
public class GoodsListAdapter extends AFinalRecyclerViewAdapter<ClassifySecondBean> {

    public GoodsListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_goods_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ClassifySecondBean bean = getItem(position);
        ((TextView) holder.itemView).setText(bean.getCategoryName());
        // The listener field is read inside the click lambda, not at bind time, so a listener set
        // after the rows were bound still gets the tap.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
