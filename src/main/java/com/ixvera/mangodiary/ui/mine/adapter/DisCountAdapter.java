/*
 * Lists DiscountBean coupons with amount, minimum spend, expiry date, scope and usage state, plus
 * a detail text that can be expanded. Whether a row is expanded is kept in each bean's show flag,
 * not in the view. The detail view toggles it and the next bind applies it, so the state survives
 * scrolling and view recycling.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.DiscountBean;

public class DisCountAdapter extends AFinalRecyclerViewAdapter<DiscountBean> {

    public DisCountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because the RecyclerView adds the row to the parent itself.
        return new DisCountViewHolder(m_Inflater.inflate(R.layout.item_item_discount, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        DisCountViewHolder viewHolder = (DisCountViewHolder) holder;
        final DiscountBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);

    }

    protected class DisCountViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rlyt_lift)
        RelativeLayout rlytLift;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_detail_message)
        TextView tvDetailMessage;

        public DisCountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final DiscountBean mBean, final int position) {
            tvMoney.setText("" + mBean.getMoney());
            tvDetailMessage.setText("" + mBean.getDetailMessage());
            // The text reads "usable on orders of at least X", where X is getAtLeast.
            tvTitle.setText("满" + mBean.getAtLeast() + "可用");
            // Removes the midnight time part, so "D 00:00:00" becomes "D " with a trailing space.
            // A null end time throws NullPointerException.
            tvTime.setText("有效期至：" + mBean.getEndTime().replace("00:00:00", ""));
            // Visibility is set on every bind, so recycled rows follow their own bean's show flag.
            if (mBean.isShow()) {
                tvDetailMessage.setVisibility(View.VISIBLE);
            } else {
                tvDetailMessage.setVisibility(View.GONE);
            }

            // "1" shows storewide use and "2" shows use on some goods only. Any other value leaves
            // tvType's text as it was.
            if ("1".equals(mBean.getRangeType())) {
                tvType.setText("全场通用");
            } else if ("2".equals(mBean.getRangeType())) {
                tvType.setText("部分商品可用");

            }

            // States 1, 2 and 3 choose the badge background and the label unused, used or expired.
            // Any other state leaves the badge unchanged.
            if (mBean.getState() == 1) {
                //待使用
                tvReceive.setBackgroundResource(R.drawable.shape_25radius_theme);
                tvReceive.setText("未使用");
            } else if (mBean.getState() == 2) {
                tvReceive.setBackgroundResource(R.drawable.shape_25radius_eeeeee);
                tvReceive.setText("已使用");
            } else if (mBean.getState() == 3) {
                tvReceive.setBackgroundResource(R.drawable.gradation_gray_bg);
                tvReceive.setText("已过期");
            }

            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag and then calling notifyDataSetChanged rebinds every row.
                    // That rebind is what actually shows or hides tvDetailMessage.
                    mBean.setShow(!mBean.isShow());
                    notifyDataSetChanged();
                }
            });

        }
    }
}
