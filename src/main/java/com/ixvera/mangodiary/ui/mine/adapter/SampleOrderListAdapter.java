/*
 * Shows a list of sample orders, one row per OrderListBean, and lets the user act on each row
 * through server calls. The base adapter creates and binds OrderListViewHolder rows. setContent
 * fills a row from its bean, starts a per-row countdown to the sample end time, and picks the
 * status label and buttons from orderStatus and isSample. The buttons open a WornPopup
 * confirmation whose submit runs backToShop, confirmOrder or deleteOrder. Each of those posts the
 * order id behind a loading dialog and, on success, edits or removes the list entry and calls
 * notifyDataSetChanged so the rows are rebound from the changed data.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.WornPopup;
import com.ixvera.mangodiary.ui.mine.activity.OrderDetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.mangodiary.ui.mine.activity.PublicEvaluateActivity;
import com.ixvera.mangodiary.ui.mine.bean.OrderGoodsBean;
import com.ixvera.mangodiary.ui.mine.bean.OrderListBean;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

import java.io.IOException;

import okhttp3.Call;

public class SampleOrderListAdapter extends AFinalRecyclerViewAdapter<OrderListBean> {

    /**
     * Holds the last confirmation popup opened from any row. Each delete, receipt or return click
     * replaces it with a new one.
     */
    private WornPopup mWornPopup;

    public SampleOrderListAdapter(Activity m_activity) {
        super(m_activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(m_Inflater.inflate(R.layout.item_sample_order_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder customerViewHolder, int position) {
        OrderListViewHolder holder = (OrderListViewHolder) customerViewHolder;
        // The bean and its adapter position go to setContent, and the click handlers there capture
        // both for later server calls.
        holder.setContent(getItem(position), position);
    }

    /**
     * Asks the server to take back the sample of this order. On success the entry at position gets
     * isSample "2", so its rebind shows the returning label and no return button. On error the
     * server message is shown, on a network failure the generic service error, and the list is
     * left as it was.
     */
    private void backToShop(int position, String orderId) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_BACKTOSHOP)
                .addParam("id", "" + orderId)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        getList().get(position).setIsSample("2");
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Confirms receipt of this order. On success the entry moves to orderStatus "5", whose rebind
     * shows the sample-return state driven by isSample. The error and failure paths only dismiss
     * the loading dialog and show a message.
     */
    private void confirmOrder(int position, String orderId) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFRIM_RECEIPT)
                .addParam("id", "" + orderId)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        getList().get(position).setOrderStatus("5");
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Deletes the order on the server. On success the row vanishes from the list. On error or
     * failure the list is untouched.
     */
    private void deleteOrder(int position, String orderId) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)
                .addParam("id", "" + orderId)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // The position is the one captured when the row was bound. Removing it
                        // shifts every later entry down by one.
                        getList().remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Countdown that writes the remaining time into the four text views it was given, split into
     * days, hours, minutes and seconds. It keeps no other link to its row, so setContent must
     * cancel the old one before the same views are reused.
     */
    private class CustomCountDown extends CountDownTimer {
        /**
         * Only onTick reads these, and only after assigning them, so these starting values are
         * never shown.
         */
        private long mDay = 10;
        private long mHour = 10;
        private long mMin = 30;
        private long mSecond = 0;
        long millisPerDay = 24 * 60 * 60 * 1000;//每天对应的毫秒
        long millisPerHour = 60 * 60 * 1000;//每小时对应的毫秒
        long millisPerMinute = 60 * 1000;//每分钟对应的毫秒
        long millisPerSecond = 1000;//每秒对应的毫秒
        TextView day, hour, min, second;

        public CustomCountDown(long millisInFuture, long countDownInterval, TextView day, TextView hour, TextView min, TextView second) {
            super(millisInFuture, countDownInterval);
            this.day = day;
            this.hour = hour;
            this.min = min;
            this.second = second;
        }

        /**
         * Nothing is reset at the end, so the views keep the values of the last tick.
         */
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The screen is gone: stop here, so the timer no longer holds its rows and activity.
            if (m_Activity.isDestroyed()) {
                cancel();
                return;
            }
            // Each unit is the remainder left by the larger units, divided by its own size. For
            // 90,061,000 ms: 1 full day of 86,400,000 leaves 3,661,000, which gives 1 hour and
            // leaves 61,000, which gives 1 minute and 1 second. All four show "01".
            mDay = millisUntilFinished / millisPerDay;
            mHour = millisUntilFinished % millisPerDay / millisPerHour;
            mMin = millisUntilFinished % millisPerDay % millisPerHour / millisPerMinute;
            mSecond = millisUntilFinished % millisPerDay % millisPerHour % millisPerMinute / millisPerSecond;
            // addZero pads each unit to at least two digits, so the layout keeps the same width
            // from tick to tick.
            day.setText("" + addZero(mDay));
            hour.setText("" + addZero(mHour));
            min.setText("" + addZero(mMin));
            second.setText("" + addZero(mSecond));
        }
    }

    /**
     * Pads a single digit with a leading zero: 7 gives "07" and 12 stays "12". Larger values keep
     * all their digits, so 100 days shows as "100".
     */
    private String addZero(long letter) {
        String result = "";
        if (letter < 10) {
            result = "0" + letter;
        } else {
            result = "" + letter;
        }
        return result;
    }

    /**
     * Row views bound through ButterKnife, plus the row's running countdown. The countdown is kept
     * across binds so it can be stopped when the holder is reused for another order.
     */
    protected class OrderListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_countdown)
        TextView tvCountdown;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.tv_minite)
        TextView tvMinite;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.ll_count_down)
        LinearLayout llCountDown;
        @BindView(R.id.ll_timer)
        LinearLayout llTimer;
        @BindView(R.id.rlv_goods)
        CustomRecyclerView rlvGoods;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        /**
         * The countdown is null when the bound order's sample end time has already passed.
         */
        private CountDownTimer timer;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(OrderListBean mBean, int position) {
            // Holders are recycled, so the countdown of the order shown before may still be
            // writing into these same four views. Cancelling it first keeps two timers from
            // overwriting each other's text.
            if (timer != null) {
                timer.cancel();
            }
            // Remaining time is the sample end time in epoch milliseconds minus now. With zero or
            // less, the timer block is hidden and no timer runs.
            long countTime = mBean.getShowSampleEndTime() - System.currentTimeMillis();
            if (countTime <= 0) {
                timer = null;
                llTimer.setVisibility(View.GONE);
            } else {
                llTimer.setVisibility(View.VISIBLE);
                timer = new CustomCountDown(countTime, 1000, tvDay, tvHour, tvMinite, tvSecond);
                timer.start();
            }
            tvShopName.setText(mBean.getShopName());
            // replaceAll swaps each dash for a dot one for one, so the length is unchanged and the
            // last-colon index taken from the original string still fits. A value ending in a
            // seconds part such as ":ss" loses that part, and one without a colon is shown whole.
            // A value with no dash leaves the text as it was.
            if (null != mBean.getCreateTime() && mBean.getCreateTime().contains("-")) {
                tvTime.setText("" + mBean.getCreateTime().replaceAll("-", ".").substring(0, mBean.getCreateTime().lastIndexOf(":") == -1 ? mBean.getCreateTime().length() : mBean.getCreateTime().lastIndexOf(":")));
            }
            // Stays empty unless the shipping money is zero. It is handed to the goods adapter
            // below.
            String free = "";
            if (mBean.getShippingMoney() == 0) {
                free = "免运费";
            }
            tvNumber.setText("共" + mBean.getOrderNum() + " 件商品" + "  实付款" + 0 );
            // orderStatus picks the label and buttons: "2" offers only details, "3" adds the
            // receipt confirmation, "5" depends on the sample's return state, and "6" is closed
            // and offers delete. Any other status leaves the label and buttons as the recycled
            // holder last had them.
            if ("2".equals(mBean.getOrderStatus())) {
                tvStatue.setText("进行中");
                tvDelete.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
            } else if ("3".equals(mBean.getOrderStatus())) {
                tvStatue.setText("进行中");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("确认收货");
                tvPay.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
            } else if ("5".equals(mBean.getOrderStatus())) {
                // These are the defaults for a received order, and the isSample checks below turn
                // on the one action each return state allows. Only "1" shows the return button and
                // only "3" shows delete. An isSample outside "1" to "4" leaves the label as it
                // was.
                tvDelete.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                if ("1".equals(mBean.getIsSample())) {//未申请退货
                    tvStatue.setText("进行中");
                    tvPay.setText("退还样品");
                    tvPay.setVisibility(View.VISIBLE);
                } else if ("2".equals(mBean.getIsSample())) {//退货中
                    tvStatue.setText("退还中");
                } else if ("3".equals(mBean.getIsSample())) {//退货成功
                    tvStatue.setText("退还成功");
                    tvDelete.setText("删除订单");
                    tvDelete.setVisibility(View.VISIBLE);
                } else if ("4".equals(mBean.getIsSample())) {//退货失败
                    tvStatue.setText("退还失败");
                }
            } else if ("6".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已关闭");
                tvDelete.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
            }
            // A new layout manager and goods adapter are made on every bind, so the inner list
            // always shows this bean's goods with this bean's shipping note.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m_Activity);
            rlvGoods.setLayoutManager(linearLayoutManager);
            OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(m_Activity);
            rlvGoods.setAdapter(goodsAdapter);
            goodsAdapter.setFree(free);
            goodsAdapter.refreshList(mBean.getOrderGoodsDetailsVOList());
            // Listeners are set again on every bind so they capture this bean and position, not
            // those of the order the holder showed before.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            deleteOrder(position, "" + mBean.getId());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    mWornPopup.setTitle("确定删除订单吗？");
                    // The popup is anchored on tvDelete only to reach its window, and it is placed
                    // in the centre.
                    mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);

                }
            });
            // The detail button, any goods item and the row itself all open the same order detail
            // screen for this order, with the same extras and request code 101.
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Activity, OrderDetailActivity.class);
                    intent.putExtra("id", "" + mBean.getId());
                    intent.putExtra("isSample", "1");
                    m_Activity.startActivityForResult(intent, 101);
                }
            });
            goodsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderGoodsBean>() {
                @Override
                public void onItemClick(View view, int position, OrderGoodsBean bean) {
                    Intent intent = new Intent(m_Activity, OrderDetailActivity.class);
                    intent.putExtra("id", "" + mBean.getId());
                    intent.putExtra("isSample", "1");
                    m_Activity.startActivityForResult(intent, 101);
                }

                @Override
                public void onItemLongClick(View view, int position, OrderGoodsBean bean) {

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Activity, OrderDetailActivity.class);
                    intent.putExtra("id", "" + mBean.getId());
                    intent.putExtra("isSample", "1");
                    m_Activity.startActivityForResult(intent, 101);

                }
            });
            // The action is chosen by the button's current text, trimmed. Each text compared here
            // must match exactly what setContent writes, or the tap does nothing.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("去付款".equals(tvPay.getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        // The payment screen gets the order number as orderId and the order's own
                        // id as orderPayId.
                        bundle.putString("orderId", "" + mBean.getOrderNo());
                        bundle.putString("orderMoney", "" + mBean.getPayMoney());
                        bundle.putString("isBalance", "1");
                        bundle.putString("endTime", "" + mBean.getEndTime());
                        bundle.putString("orderPayId", "" + mBean.getId());
                        MyApplication.openActivity(m_Activity, PlayMoenyActivity.class, bundle);
                    } else if ("确认收货".equals(tvPay.getText().toString().trim())) {
                        // Receipt confirmation only calls the server after the user submits the
                        // popup; cancel does nothing.
                        mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                confirmOrder(position, "" + mBean.getId());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        mWornPopup.setTitle("确定收货吗？");
                        mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);

                    } else if ("去评价".equals(tvPay.getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        // This takes the first goods entry, so the bean must have at least one
                        // goods detail.
                        bundle.putString("id", "" + mBean.getOrderGoodsDetailsVOList().get(0).getId());
                        bundle.putString("shopId", "" + mBean.getShopId());
                        bundle.putString("goodsId", "" + mBean.getOrderGoodsDetailsVOList().get(0).getGoodsId());
                        MyApplication.openActivity(m_Activity, PublicEvaluateActivity.class, bundle);

                    } else if ("删除订单".equals(tvPay.getText().toString().trim())) {
                        mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                deleteOrder(position, "" + mBean.getId());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        mWornPopup.setTitle("确定删除订单吗？");
                        mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                    } else if ("退还样品".equals(tvPay.getText().toString().trim())) {
                        mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                // On success backToShop sets isSample to "2", so this row is
                                // rebound with the returning label and the return button hidden.
                                backToShop(position, "" + mBean.getId());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        mWornPopup.setTitle("确定退还样品吗？");
                        mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                    }
                }
            });
        }
    }
}
