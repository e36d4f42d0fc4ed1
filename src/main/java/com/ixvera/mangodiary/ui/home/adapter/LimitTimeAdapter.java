/*
 * Binds the goods of one flash-sale slot. For each row, the parsed start time is compared with the
 * device clock at bind time. The state label therefore changes only when the row is rebound;
 * nothing here refreshes it as time passes.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.LimitTimeBean;

/**
 * Goods of one flash-sale slot: picture, name, seckill price and what a tap does — "提醒我" /
 * "已提醒" before the start, "马上抢" after it.
 */
public class LimitTimeAdapter extends AFinalRecyclerViewAdapter<LimitTimeBean> {

    public LimitTimeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_limit_time, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LimitTimeBean bean = getItem(position);
        View item = holder.itemView;
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), (ImageView) item.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_shape);
        ((TextView) item.findViewById(R.id.tv_title)).setText(bean.getGoodsName());
        ((TextView) item.findViewById(R.id.tv_price)).setText("¥" + bean.getSeckillPrice());
        // A start exactly equal to now counts as started. Example: with start 10:00:00 and now
        // 09:59, coming is true, so the label is "已提醒" when isRemind is "1" and "提醒我" for any
        // other value, null included. From 10:00 on, the label is "马上抢" whatever isRemind holds.
        boolean coming = DateUtils.getTime(DateUtils.YmdHmsToDate(bean.getStartTime())) > System.currentTimeMillis();
        ((TextView) item.findViewById(R.id.tv_state)).setText(!coming ? "马上抢" : "1".equals(bean.getIsRemind()) ? "已提醒" : "提醒我");
        // A tap only forwards the bean to the listener. The adapter itself sets no reminder and
        // starts no purchase.
        item.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
