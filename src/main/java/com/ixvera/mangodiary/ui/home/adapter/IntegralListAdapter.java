/*
 * Lists points-redeemable goods in a RecyclerView, relying on the base adapter for items,
 * inflater, context and the item-click listener. Each row inflates item_integral_list and is
 * filled by IntegralViewHolder, whose fields ButterKnife.bind fills when the holder is built.
 * setContent runs on every bind. It shows the picture, name, points cost, listed price and
 * remaining stock. It always hides the video widgets and reports taps with the row's position and
 * bean.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.IntegralListBean;
import com.ixvera.mangodiary.widget.CustomImageView;

public class IntegralListAdapter extends AFinalRecyclerViewAdapter<IntegralListBean> {

    public IntegralListAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but left unattached, as RecyclerView expects.
        return new IntegralViewHolder(m_Inflater.inflate(R.layout.item_integral_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((IntegralViewHolder) holder).setContent(position, getItem(position));
    }

    protected class IntegralViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.cv_img)
        CardView cvImg;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.iv_start)
        ImageView ivStart;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_coupon_money)
        TextView tvCouponMoney;
        @BindView(R.id.llyt_coupon)
        LinearLayout llytCoupon;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            // Fills the fields below through IntegralListAdapter$IntegralViewHolder_ViewBinding;
            // without it setContent would hit null views.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The video widgets are hidden on every bind. The coupon badge, card and image container
         * are never changed here, so they keep their layout state.
         */
        private void setContent(final int position, final IntegralListBean mBean) {
            // Uses the base adapter's context and R.mipmap.ic_default_wide as the default picture
            // for this wider image slot.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Context, R.mipmap.ic_default_wide);
            tvTitle.setText("" + mBean.getGoodsName());
            // The points cost goes in the price slot, with a points label after the number; 200
            // points shows as "200积分".
            tvPrice.setText(mBean.getGoodsPoints()+"积分");
            // The listed price is shown with a "价值¥" prefix and the stock with "剩余" and "件" around
            // it; null values appear as "null".
            tvOldPrice.setText("价值¥" + mBean.getPrice());
            tvSaleNumber.setText("剩余" + mBean.getStock() + "件");
            ivStart.setVisibility(View.GONE);
            tvVideoTime.setVisibility(View.GONE);
            // Replaced on each bind, so a reused holder reports the current position and bean;
            // while the base adapter's listener is null, taps are ignored.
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
