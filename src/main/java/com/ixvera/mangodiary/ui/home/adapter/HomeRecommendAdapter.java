/*
 * Shows recommended goods in a RecyclerView list: the base adapter supplies the items, the
 * inflater and the item-click listener. This class inflates item_home_selected for every row and
 * fills it through HomeSelectedViewHolder. The holder's fields are filled by ButterKnife.bind when
 * it is built. setContent runs on every bind and fills in text, picture, video badge, coupon badge
 * and click handling.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.HomeRecommendBean;
import com.ixvera.mangodiary.widget.CustomImageView;

public class HomeRecommendAdapter extends AFinalRecyclerViewAdapter<HomeRecommendBean> {

    public HomeRecommendAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, which RecyclerView
        // requires.
        return new HomeSelectedViewHolder(m_Inflater.inflate(R.layout.item_home_selected, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((HomeSelectedViewHolder) holder).setContent(getItem(position), position);
    }

    protected class HomeSelectedViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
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

        public HomeSelectedViewHolder(View itemView) {
            super(itemView);
            // Fills the fields below through
            // HomeRecommendAdapter$HomeSelectedViewHolder_ViewBinding; without it every field
            // stays null and setContent throws.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused, so every view state is set in both branches each time to keep one
         * row's badges from showing on another.
         */
        private void setContent(final HomeRecommendBean mBean, final int position) {
            tvTitle.setText("" + mBean.getGoodsName());
            // The promotion price goes in the main price slot and the regular price in the
            // struck-through slot; a null value shows as "¥null".
            tvPrice.setText("¥" + mBean.getPromotionPrice());
            tvSaleNumber.setText("已售" + mBean.getRealSales() + "件");
            tvOldPrice.setText("¥" + mBean.getPrice());
            // setFlags replaces all paint flags, which also drops anti-aliasing, so the next line
            // turns it back on.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);
            // Type "1" is treated as a video item: it shows the play icon and the duration with an
            // "s" suffix (duration 15 gives "15s"), and uses the video cover as the picture.
            if ("1".equals(mBean.getType())) {
                ivStart.setVisibility(View.VISIBLE);
                tvVideoTime.setVisibility(View.VISIBLE);
                tvVideoTime.setText(mBean.getVideoDuration() + "s");
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivImg, m_Activity, R.mipmap.ic_default_shape);

            } else {
                ivStart.setVisibility(View.GONE);
                tvVideoTime.setVisibility(View.GONE);
                // Non-video items hide the video widgets and load the regular picture.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            }
            // The coupon badge is hidden for a null, empty or "0" coupon; a coupon of "5" shows
            // the badge with the text "5".
            if (StringUtils.isEmpty(mBean.getCoupon()) || "0".equals(mBean.getCoupon())) {
                llytCoupon.setVisibility(View.GONE);
            } else {
                llytCoupon.setVisibility(View.VISIBLE);
                tvCouponMoney.setText("" + mBean.getCoupon());
            }
            // Set on every bind, replacing the previous listener, so the tap reports this bind's
            // position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener comes from the base adapter; while it is null, taps are
                    // ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
