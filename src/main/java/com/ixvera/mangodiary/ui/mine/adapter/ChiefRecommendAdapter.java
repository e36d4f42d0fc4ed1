/*
 * Shows ItemChiefBean goods as clickable rows with a rounded photo, the goods name and a profit
 * percentage. The base adapter inflates item_chief_recommend_list into an ItemVideoViewHolder, and
 * binding passes the bean at each position to setContent. That method fills the views and sets a
 * click handler on the whole row, which forwards the bound position and bean to the adapter's
 * item-click listener.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.mine.bean.ItemChiefBean;

public class ChiefRecommendAdapter extends AFinalRecyclerViewAdapter<ItemChiefBean> {

    public ChiefRecommendAdapter(Activity pActivity) {
        super(pActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int customerViewType) {
        return new ItemVideoViewHolder(m_Inflater.inflate(R.layout.item_chief_recommend_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ItemVideoViewHolder itemVideoViewHolder = (ItemVideoViewHolder) holder;
        itemVideoViewHolder.setContent(getItem(position), position);
    }

    protected class ItemVideoViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_profit)
        TextView tvProfit;

        public ItemVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The parameters are final so the click listener below can capture them.
         */
        private void setContent(final ItemChiefBean mBean, final int position) {
            tvName.setText("" + mBean.getGoodsName());
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), imgPhoto, m_Activity, 10, R.mipmap.ic_default_shape);
            // The sharer ratio is printed as given between the 利润 prefix and a percent sign, so a
            // ratio of 15 shows as 利润15%.
            tvProfit.setText("利润" + mBean.getSharerRatio() + "%");

            // Every bind sets a new listener that replaces the one from the row's previous item,
            // so a recycled row reports its current bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read when the click happens, so one set after binding
                    // still receives the click, and with none set the click does nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });

        }

    }
}
