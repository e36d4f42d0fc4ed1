/*
 * Binds first-level categories into rows whose whole view is one TextView. Each row's selected
 * state and colour follow the bean's select flag. The adapter reads that flag but never sets it,
 * so the highlight moves only when the flags are flipped elsewhere and the list is rebound.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.home.bean.GoodsClassifyBean;

/**
 * First-level categories down the left side; the selected one is drawn in the theme colour. A tap
 * reports the item's position.
 */
public class GoodsClassifyAdapter extends AFinalRecyclerViewAdapter<GoodsClassifyBean> {

    public GoodsClassifyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_goods_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        GoodsClassifyBean bean = getItem(position);
        TextView tvName = (TextView) holder.itemView;
        tvName.setText(bean.getCategoryName());
        tvName.setSelected(bean.isSelect());
        // Selected rows use the theme colour and all others use colour 333333. The colour is set
        // on every bind so that a recycled row does not keep the highlight of the item it showed
        // before.
        tvName.setTextColor(m_Context.getResources().getColor(bean.isSelect() ? R.color.theme : R.color.color_333333));
        // The listener gets this bind's position and bean and is looked up at tap time, so one set
        // after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
