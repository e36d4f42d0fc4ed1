/*
 * Binds the flash-sale time slots. Each cell shows the start's clock time above a status word, and
 * both texts share one colour chosen by the bean's select flag.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.home.bean.LimitTitleBean;

/**
 * Flash-sale time slots across the top: start time (HH:mm) over the slot's state ("1" coming, "2"
 * running, "3" ended); the selected slot in the theme colour.
 */
public class LimitTimeTitieAdapter extends AFinalRecyclerViewAdapter<LimitTitleBean> {

    public LimitTimeTitieAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_limit_title, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LimitTitleBean bean = getItem(position);
        View item = holder.itemView;
        String start = bean.getStartTime();
        TextView tvTime = item.findViewById(R.id.tv_time);
        TextView tvStatus = item.findViewById(R.id.tv_status);
        // Characters 11 to 15 of the start string are shown, so "yyyy-MM-dd 10:00:00" gives
        // "10:00". A null start, or one shorter than 16 characters, is shown unchanged.
        tvTime.setText(start != null && start.length() >= 16 ? start.substring(11, 16) : start);
        // Any status other than "1" or "2", null included, shows as 已结束.
        tvStatus.setText("1".equals(bean.getIsTimeStatus()) ? "即将开始" : "2".equals(bean.getIsTimeStatus()) ? "抢购中" : "已结束");
        // The colour is set on every bind, so a recycled cell loses the highlight of an earlier
        // slot.
        int color = m_Context.getResources().getColor(bean.isSelect() ? R.color.theme : R.color.color_333333);
        tvTime.setTextColor(color);
        tvStatus.setTextColor(color);
        item.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
