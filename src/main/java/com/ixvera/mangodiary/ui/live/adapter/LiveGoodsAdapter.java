/*
 * Shows live-stream goods as list rows. onCreateCustomerViewHolder inflates the row layout, and
 * onBindCustomerViewHolder passes the item at each position to the holder's setContent, which
 * fills in price, name, sales count, image, rank badge and the recommend button. The mode given to
 * setmType is read only while a row is being bound, so rows bound before the call keep the button
 * visibility they already had. Taps on the row, the delete icon and the recommend button all go to
 * the one shared item-click listener with the position and bean, so the receiver tells them apart
 * by the clicked view.
 */
package com.ixvera.mangodiary.ui.live.adapter;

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
import com.ixvera.mangodiary.ui.live.bean.LiveAddGoodsBean;

/**
 * @description：商品
 */
public class LiveGoodsAdapter extends AFinalRecyclerViewAdapter<LiveAddGoodsBean> {

    // 1 hides the delete and recommend buttons, 2 hides only the recommend button
    private int mType = 0;

    public LiveGoodsAdapter(Activity context) {
        super(context);
    }

    /**
     * Affects only rows bound after this call. The default of 0 hides nothing.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new GoodsViewHolder(m_Inflater.inflate(R.layout.item_live_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GoodsViewHolder) holder).setContent(getItem(position), position);

    }

    protected class GoodsViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sold)
        TextView tvSold;
        @BindView(R.id.tv_recommend)
        TextView tvRecommend;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields. This must happen before setContent uses them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(LiveAddGoodsBean mBean, int position) {

            // Appending "" turns the value into text, so a null price or name shows up as "null"
            // instead of throwing.
            tvPrice.setText(mBean.getPromotionPrice() + "");
            tvTitle.setText(mBean.getGoodsName() + "");

            // Only the first three rows show a rank badge. Position 0 shows "1", position 2 shows
            // "3", and from position 3 onward the badge is hidden.
            if (position <= 2) {
                tvNumber.setText((position + 1) + "");
                tvNumber.setVisibility(View.VISIBLE);
            } else {
                tvNumber.setVisibility(View.GONE);
            }

            // Builds a label such as "已售12件" when getRealSales returns 12.
            tvSold.setText("已售" + mBean.getRealSales() + "件");

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity,
                    R.mipmap.ic_default_wide);

            // Each mode only hides buttons. In mode 0 both buttons keep whatever visibility they
            // already have.
            if (mType == 1) {
                ivDelete.setVisibility(View.GONE);
                tvRecommend.setVisibility(View.GONE);
            }
            if (mType == 2) {
                tvRecommend.setVisibility(View.GONE);
            }

            // A recommend value of "0" gives the "推荐" text with the theme color and red
            // background. Any other value, null included, gives the grey "取消" style. Calling
            // equals on the literal keeps a null value from throwing.
            if ("0".equals(mBean.getRecommend())) {
                tvRecommend.setText("推荐");
                tvRecommend.setTextColor(m_Context.getResources().getColor(R.color.theme));
                tvRecommend.setBackground(m_Context.getResources().getDrawable(R.drawable
                        .open_shop_button_red));
            } else {
                tvRecommend.setText("取消");
                tvRecommend.setTextColor(m_Context.getResources().getColor(R.color.color_999999));
                tvRecommend.setBackground(m_Context.getResources().getDrawable(R.drawable
                        .open_shop_button_gray));

            }

            // The listeners are replaced on every bind, so the position and bean they capture
            // always match what this row currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            // The delete icon reports through the same listener as the row, with the same position
            // and bean.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            // The recommend button also shares that listener, so the handler must check which view
            // was clicked.
            tvRecommend.setOnClickListener(new View.OnClickListener() {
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
