/*
 * Displays a user's orders as cards, each with a status label, a nested list of goods lines and up
 * to three action buttons. The button labels and their visibility depend on the order status code.
 * setContent in OrderListViewHolder builds a fresh OrderGoodsAdapter for each card and attaches
 * click handlers. Those handlers open the detail, payment or review screens, or call rePurchase,
 * confirmOrder or deleteOrder. Each of those three posts the order id with a loading dialog shown,
 * closes the dialog in all three callbacks, and on success either opens the order-submit screen or
 * edits the shared item list and redraws the adapter.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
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
import com.ixvera.mangodiary.ui.mine.activity.SubmitOrderActivity;
import com.ixvera.mangodiary.ui.mine.bean.OrderGoodsBean;
import com.ixvera.mangodiary.ui.mine.bean.OrderListBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class OrderListAdapter extends AFinalRecyclerViewAdapter<OrderListBean> {

    public OrderListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(m_Inflater.inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((OrderListViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Asks the server to re-purchase the order. When the server returns a JSON array of cart ids,
     * it opens SubmitOrderActivity with those ids joined by commas under "carId", and with "type"
     * set to "2".
     */
    private void rePurchase(final int position, String id) {
        // The loading dialog is shown before the request and dismissed in each of the three
        // callbacks below, so each outcome closes it.
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_REPURCHASE)
                .addParam("id", "" + id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, message);
                        // If the list is null or empty, no screen is opened and the user sees only
                        // the toast.
                        List<String> list = JSONUtils.jsonString2Beans(data, String.class);
                        if (list != null && list.size() > 0) {
                            String carIds = "";
                            // Builds the comma list: the first id starts the string and each later
                            // id is appended after a comma, so ["7", "9"] becomes "7,9".
                            for (int i = 0; i < list.size(); i++) {
                                if ("".equals(carIds)) {
                                    carIds = list.get(i);
                                    continue;
                                }
                                carIds += "," + list.get(i);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("carId", "" + carIds);
                            bundle.putString("type", "2");
                            MyApplication.openActivity(m_Context, SubmitOrderActivity.class, bundle);
                        }
                    }

                    // onError shows the server's own message, while onFailure, which is a
                    // transport error, shows a generic string resource.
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
     * Confirms receipt of the order. On success it sets the bean at the given position to status
     * "5" in memory and redraws the list, so the card switches to the completed layout without
     * reloading from the server.
     */
    private void confirmOrder(final int position, String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFRIM_RECEIPT)
                .addParam("id", "" + id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, message);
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
     * Deletes the order on the server. On success it removes the bean at the given position from
     * the adapter's list; that position is the one captured when the row was bound.
     */
    private void deleteOrder(final int position, String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)
                .addParam("id", "" + id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, message);
                        // notifyDataSetChanged redraws every row, so the remaining cards are bound
                        // again with their new positions.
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
     * Holds the most recently created confirmation popup. Each delete or confirm-receipt tap
     * replaces it with a new one.
     */
    private WornPopup mWornPopup;

    protected class OrderListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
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

        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Binds a row from its bean. Every listener is set again here so that it captures this
         * bean and this position.
         */
        private void setContent(final OrderListBean mBean, final int position) {
            tvShopName.setText(mBean.getShopName());
            // Turns the dashes in the creation time into dots and cuts the text before the last
            // colon, dropping the seconds: "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd HH:mm". The
            // cut index is taken from the unmodified string. That works because each dash is
            // replaced by one dot, so the length does not change. With no colon, the whole string
            // is kept.
            tvTime.setText("" + mBean.getCreateTime().replaceAll("-", ".").substring(0, mBean.getCreateTime().lastIndexOf(":") == -1 ? mBean.getCreateTime().length() : mBean.getCreateTime().lastIndexOf(":")));
            String free = "";
            // When the shipping cost is zero, the free-shipping label is passed to the goods
            // adapter, which puts it in front of every goods name on this card.
            if (mBean.getShippingMoney() == 0) {
                free = "免运费";
            }
            tvNumber.setText("共" + mBean.getOrderNum() + " 件商品  " + " 实付款" + ArithUtils.saveSecond(mBean.getPayMoney()));
            // The status code chooses the label and the buttons. "1" (awaiting payment) shows pay.
            // "2" (awaiting shipment) shows only details. "3" (awaiting receipt) shows confirm
            // receipt. "4" (awaiting review) hides the action button. "5" (completed) shows delete
            // on the action button. "6" (closed) and "0" (cancelled) show both delete and
            // re-purchase. A code outside these branches changes none of these views.
            if ("1".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待付款");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("去付款");
                tvPay.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
            } else if ("2".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待发货");
                tvDelete.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
            } else if ("3".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待收货");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("确认收货");
                tvPay.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
            } else if ("4".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待评价");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("去评价");
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
            } else if ("5".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已完成");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("去评价");
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                // The later setText takes effect, so the action button reads "删除订单", and a tap on
                // it is handled by the delete branch of the tvPay listener.
                tvPay.setText("删除订单");
                tvPay.setVisibility(View.VISIBLE);
            } else if ("6".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已关闭");
                tvDelete.setText("删除订单");
                tvDelete.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvPay.setText("重新购买");
                tvPay.setVisibility(View.VISIBLE);
            }else if ("0".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已取消");
                tvDelete.setText("删除订单");
                tvDelete.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvPay.setText("重新购买");
                tvPay.setVisibility(View.VISIBLE);
            }
            // A new layout manager and goods adapter are built on every bind. setFree is called
            // before refreshList, so the label is already set when the goods list is handed over.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m_Activity);
            rlvGoods.setLayoutManager(linearLayoutManager);
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(m_Activity);
            rlvGoods.setAdapter(orderGoodsAdapter);
            orderGoodsAdapter.setFree(free);
            orderGoodsAdapter.refreshList(mBean.getOrderGoodsDetailsVOList());
            // Delete goes through a WornPopup confirmation. Only its submit callback calls
            // deleteOrder, and cancel does nothing.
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
                    mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                }
            });
            // The details button, a tap on any goods line and a tap on the card all open
            // OrderDetailActivity with the order id, using request code 101, so the hosting
            // activity receives the result through onActivityResult.
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent orderIntent = new Intent(m_Activity, OrderDetailActivity.class);
                    orderIntent.putExtra("id", "" + mBean.getId());
                    m_Activity.startActivityForResult(orderIntent, 101);
                }
            });
            orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener<OrderGoodsBean>() {
                @Override
                public void onItemClick(View view, int goodsPosition, OrderGoodsBean bean) {
                    Intent orderIntent = new Intent(m_Activity, OrderDetailActivity.class);
                    orderIntent.putExtra("id", "" + mBean.getId());
                    m_Activity.startActivityForResult(orderIntent, 101);
                }

                @Override
                public void onItemLongClick(View view, int goodsPosition, OrderGoodsBean bean) {

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent orderIntent = new Intent(m_Activity, OrderDetailActivity.class);
                    orderIntent.putExtra("id", "" + mBean.getId());
                    m_Activity.startActivityForResult(orderIntent, 101);
                }
            });
            // One listener serves every status: it picks the action from the button's current
            // trimmed text, which the status branches above set. If a label there is renamed
            // without changing the matching string here, the tap does nothing.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("去付款".equals(tvPay.getText().toString().trim())) {
                        // Payment passes the order number under "orderId", along with the amount,
                        // the end time and the order id. All values are passed as strings, and
                        // isBalance is fixed at "1".
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", "" + mBean.getOrderNo());
                        bundle.putString("orderMoney", "" + mBean.getPayMoney());
                        bundle.putString("isBalance", "1");
                        bundle.putString("endTime", "" + mBean.getEndTime());
                        bundle.putString("orderPayId", "" + mBean.getId());
                        MyApplication.openActivity(m_Activity, PlayMoenyActivity.class, bundle);
                    } else if ("确认收货".equals(tvPay.getText().toString().trim())) {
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
                        // The popup is shown centred, with zero offsets, using tvDelete as the
                        // anchor view.
                        mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                    } else if ("重新购买".equals(tvPay.getText().toString().trim())) {
                        // Re-purchase sends its request at once, without a confirmation popup.
                        rePurchase(position, "" + mBean.getId());
                    } else if ("去评价".equals(tvPay.getText().toString().trim())) {
                        // Review uses the first goods line of the order for both the detail id and
                        // the goods id, so the order's goods list must not be empty when this
                        // runs.
                        Bundle bundle = new Bundle();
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
                    }
                }
            });
        }
    }
}
