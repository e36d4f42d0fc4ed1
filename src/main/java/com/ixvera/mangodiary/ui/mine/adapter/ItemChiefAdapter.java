/*
 * Lists ItemChiefBean products in a RecyclerView with the item_chief_expend_list row. Each bind
 * writes the name, promotion and original price, getPurchasedGoodsAmount, getSharerRatio as a
 * percent, and the picture into ItemVideoViewHolder, and strikes through the original price. A
 * click anywhere on the row goes to mOnItemClickListener with the row's position and bean.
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

public class ItemChiefAdapter extends AFinalRecyclerViewAdapter<ItemChiefBean> {

    public ItemChiefAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ItemVideoViewHolder(m_Inflater.inflate(R.layout.item_chief_expend_list, parent, false));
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
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        public ItemVideoViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        /**
         * position is used only by the click listener, which captures it.
         */
        private void setContent(ItemChiefBean mBean, int position) {
            tvName.setText(mBean.getGoodsName() + "");
            tvPrice.setText("¥" + mBean.getPromotionPrice());
            // The bean's picture is first turned into a URL by NetUrlUtils.createPhotoUrl, then
            // loaded into ivImg.
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg,
                    m_Activity, 10, R.mipmap.ic_default_shape);
            tvSaleNumber.setText("月销"+mBean.getPurchasedGoodsAmount());
            tvProfit.setText("利润"+mBean.getSharerRatio()+"%");
            tvOldPrice.setText("原价：¥" + mBean.getPrice());
            // setFlags replaces every paint flag with strike-through, clearing anti-aliasing and
            // any other flag, which is why the next line turns anti-aliasing back on.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿

            // Set again on each bind, so the listener holds this bind's position and bean. While
            // mOnItemClickListener is null, a click does nothing.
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
