/*
 * Shows the line items of an order in a RecyclerView, with picture, name, SKU, quantity and price,
 * and decides per row whether a refund button and a second action button appear. Three string
 * flags are set from outside: order status, overdue and sample. They apply to every row and are
 * read only at bind time, so rows already on screen change only once they are bound again. Tapping
 * the refund button either goes to the item click listener (sample rows) or opens
 * ApplyRefundActivity for a result. The second button and the whole row always go to the item
 * click listener.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.mangodiary.ui.mine.bean.DetailGoodsBean;

public class DetailGoodsAdapter extends AFinalRecyclerViewAdapter<DetailGoodsBean> {
    /**
     * Status code, compared as a string in setContent. With the default "0", the refund button is
     * hidden on non-sample rows.
     */
    private String mOrderStatue = "0";

    /**
     * "1" hides the refund button on non-sample rows, whatever the refund status is.
     */
    private String mOverdue = "0";

    /**
     * "1" turns the refund button into a sample-return action. "2", "3" and "4" hide it. Any other
     * value falls through to the order-status rules.
     */
    private String mIsSample = "0";


    public DetailGoodsAdapter(Activity activity) {
        super(activity);
    }

    /**
     * These setters only store the value. Call notifyDataSetChanged afterwards if rows are already
     * showing.
     */
    public void setmOrderStatue(String mOrderStatue) {
        this.mOrderStatue = mOrderStatue;
    }

    public void setmOverdue(String mOverdue) {
        this.mOverdue = mOverdue;
    }

    public void setmIsSample(String mIsSample) {
        this.mIsSample = mIsSample;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves it to the RecyclerView to add the row to the parent.
        return new DetailGoodsViewHolder(m_Inflater.inflate(R.layout.item_detail_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        DetailGoodsViewHolder viewHolder = (DetailGoodsViewHolder) holder;
        final DetailGoodsBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);

    }

    /**
     * This is an inner class, so it can read the adapter's flags, m_Activity and
     * mOnItemClickListener.
     */
    protected class DetailGoodsViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_refund)
        TextView tvRefund;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public DetailGoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class. This has to
            // happen before setContent touches any view.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final DetailGoodsBean mBean, final int position) {
            // Because of the "" + prefix, a null name shows as the text "null" instead of
            // throwing.
            tvName.setText("" + mBean.getGoodsName());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvStyle.setText("" + mBean.getSkuName());
            tvNumber.setText("x" + mBean.getNum());
            tvPrice.setText("¥" + mBean.getPrice());
            // tvPay is hidden first on every bind, so a recycled row shows it only when the
            // status-"5" branch turns it back on.
            tvPay.setVisibility(View.GONE);
            // Sample rows skip the order-status, refund-status, overdue and order-type checks
            // entirely.
            if ("2".equals(mIsSample) || "3".equals(mIsSample) || "4".equals(mIsSample)) {
                tvRefund.setVisibility(View.GONE);
            } else if ("1".equals(mIsSample)) {
                tvRefund.setVisibility(View.VISIBLE);
                tvRefund.setText("退还样品");
            } else {
                // Example: status "3" with refund status 1 makes the button visible but disabled,
                // labelled "申请中" (in progress).
                if ("1".equals(mOrderStatue)) {
                    tvRefund.setVisibility(View.GONE);
                } else if ("2".equals(mOrderStatue) || "3".equals(mOrderStatue) || "4".equals(mOrderStatue)) {
                    tvRefund.setVisibility(View.VISIBLE);
                } else if ("5".equals(mOrderStatue)) {
                    // Only items not yet evaluated (isEvaluate 0) get the "去评价" (review) button.
                    // This branch leaves the refund button's visibility as it was.
                    if (mBean.getIsEvaluate() == 0) {
                        tvPay.setVisibility(View.VISIBLE);
                        tvPay.setText("去评价");
                    }
                } else if ("6".equals(mOrderStatue)) {
                    tvRefund.setVisibility(View.GONE);
                } else if ("0".equals(mOrderStatue)) {
                    tvRefund.setVisibility(View.GONE);
                }


                // The text and enabled state are set even when the button is hidden. Statuses 1
                // and 3 disable it, so taps on it do nothing.
                if (mBean.getRefundStatus() == 0) {
                    tvRefund.setEnabled(true);
                    tvRefund.setText("申请退款");
                } else if (mBean.getRefundStatus() == 1) {
                    tvRefund.setEnabled(false);
                    tvRefund.setText("申请中");
                } else if (mBean.getRefundStatus() == 2) {
                    tvRefund.setEnabled(true);
                    tvRefund.setText("退款失败");
                } else if (mBean.getRefundStatus() == 3) {
                    tvRefund.setEnabled(false);
                    tvRefund.setText("退款成功");
                }

                //订单超期不允许退货
                if ("1".equals(mOverdue)) {
                    tvRefund.setVisibility(View.GONE);
                }

                if ("8".equals(mBean.getOrderType())) {
                    tvRefund.setVisibility(View.GONE);
                }
            }
            // Listeners are replaced on each bind, so the captured mBean and position belong to
            // the row as it is currently bound.
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(mIsSample)) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, mBean);
                        }
                    } else {
                        // The whole bean travels as the "bean" extra. The result comes back to the
                        // hosting activity's onActivityResult with request code 101.
                        Intent refund = new Intent(m_Activity, ApplyRefundActivity.class);
                        refund.putExtra("bean", mBean);
                        m_Activity.startActivityForResult(refund, 101);
                    }

                }
            });
            // The review button does not act on its own; the item click listener tells it apart by
            // the clicked view v.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            // A tap on the row reports the same position and bean, with rlItem as the view.
            rlItem.setOnClickListener(new View.OnClickListener() {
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
