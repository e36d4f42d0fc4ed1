/*
 * Lists ItemChiefBean products with the item_chief_sample_free row. It uses the same bean as
 * ItemChiefAdapter but shows a sample-state label in tvFree and no promotion price. setContent
 * fills the name, picture, sales, profit and struck-through original price, and picks the tvFree
 * text from getIsSampleIng. Row clicks go to mOnItemClickListener with position and bean.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Paint;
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

public class ItemChiefSampleAdapter extends AFinalRecyclerViewAdapter<ItemChiefBean> {

    public ItemChiefSampleAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row, so viewType is ignored.
        return new ItemVideoViewHolder(m_Inflater.inflate(R.layout.item_chief_sample_free, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ItemVideoViewHolder viewHolder = (ItemVideoViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class ItemVideoViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_free)
        TextView tvFree;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;

        public ItemVideoViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        /**
         * position is read only by the click listener.
         */
        private void setContent(ItemChiefBean mBean, int position) {
            tvName.setText(mBean.getGoodsName() + "");
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg,
                    m_Activity, 10, R.mipmap.ic_default_shape);
            // A fixed label and three spaces come before the sales prefix and
            // getPurchasedGoodsAmount.
            tvSaleNumber.setText("包邮" + "   月销" + mBean.getPurchasedGoodsAmount());
            tvProfit.setText("利润：" + mBean.getSharerRatio() + "%");
            tvOldPrice.setText("原价：¥" + mBean.getPrice());
            // setFlags replaces every paint flag with strike-through, so anti-aliasing has to be
            // set again on the next line.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿

            // The state is compared as a String by calling equals on the literal, so a null value
            // does not throw. "1", "2" and "4" each get their own label, while null, "3" and any
            // other value get the last one.
            if ("1".equals(mBean.getIsSampleIng())) {
                tvFree.setText("进行中");
            } else if ("2".equals(mBean.getIsSampleIng())) {
                tvFree.setText("退还中");
            } else if ("4".equals(mBean.getIsSampleIng())) {
                tvFree.setText("退还失败");
            } else {
                tvFree.setText("免费领取");
            }

            // Replaced on every bind, it reports this bind's position and bean, and does nothing
            // while mOnItemClickListener is null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
