/*
 * Shows refund entries in a RecyclerView. AFinalRecyclerViewAdapter asks
 * onCreateCustomerViewHolder for a row view and onBindCustomerViewHolder to fill it from the
 * RefounOrderBean at that position. Binding writes the shop, goods, spec, refund amount and a
 * status label, loads the goods picture, and sets a click handler that starts RefundDetailActivity
 * through the hosting activity.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.mine.activity.RefundDetailActivity;
import com.ixvera.mangodiary.ui.mine.bean.RefounOrderBean;
import com.ixvera.mangodiary.utils.ArithUtils;

/**
 * 售后 tab: one refund per row (shop, goods, state, amount); a tap opens its detail for result 101.
 */
public class RefounOrderAdapter extends AFinalRecyclerViewAdapter<RefounOrderBean> {

    public RefounOrderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while the RecyclerView does the attaching itself.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_refoun_order, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Rows are recycled, so every view is set again on each bind, including the status text
        // and the click handler; otherwise a reused row would keep the previous entry's values.
        RefounOrderBean bean = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_shop_name)).setText("" + bean.getShopName());
        ((TextView) view.findViewById(R.id.tv_name)).setText("" + bean.getGoodsName());
        ((TextView) view.findViewById(R.id.tv_spec)).setText(bean.getSkuName() + "  x" + bean.getNum());
        ((TextView) view.findViewById(R.id.tv_price)).setText("退款金额 ¥" + ArithUtils.saveSecond(bean.getRefundRequireMoney()));
        // The label starts empty and stays empty for any refundStatus other than "1", "2" or "3".
        // Because the literal is compared first, a null status also leaves it empty rather than
        // throwing; for example, "2" gives 拒绝退款.
        String state = "";
        if ("1".equals(bean.getRefundStatus())) {
            state = "退款中";
        } else if ("2".equals(bean.getRefundStatus())) {
            state = "拒绝退款";
        } else if ("3".equals(bean.getRefundStatus())) {
            state = "退款成功";
        }
        ((TextView) view.findViewById(R.id.tv_statue)).setText(state);
        // The picture URL is built by NetUrlUtils.createPhotoUrl from the bean's goodsPicture and
        // handed to ImageUtils.getPic together with R.mipmap.ic_default_wide.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), (ImageView) view.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_wide);
        // The lambda captures this bind's bean, so a tap on a recycled row opens the entry it
        // shows now.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(m_Activity, RefundDetailActivity.class);
            intent.putExtra("id", "" + bean.getId());
            // Request code 101 comes back to m_Activity's onActivityResult when
            // RefundDetailActivity finishes with a result.
            m_Activity.startActivityForResult(intent, 101);
        });
    }
}
