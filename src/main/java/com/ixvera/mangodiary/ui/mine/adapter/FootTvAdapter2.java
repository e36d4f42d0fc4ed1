/*
 * Shows browsed goods in sections grouped by time, with date headers above price-and-picture
 * items. Each FootTimeBean is either a header or wraps a FootGoodsBean in its t field, and
 * BaseSectionQuickAdapter sends headers to convertHead and items to convert. Taps and long presses
 * on the item container are registered as child-view events, so the host handles them through the
 * adapter's child click listeners.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.mine.bean.FootGoodsBean;
import com.ixvera.mangodiary.ui.mine.bean.FootTimeBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FootTvAdapter2 extends BaseSectionQuickAdapter<FootTimeBean, BaseViewHolder> {


    public FootTvAdapter2(int layoutResId, int sectionHeadResId, List<FootTimeBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, FootTimeBean item) {
        // An empty time leaves the header text unchanged. Otherwise the midnight time part is
        // removed, so "D 00:00:00" becomes "D ".
        if (!StringUtils.isEmpty(item.getCreateTime()))
            helper.setText(R.id.tv_foot, "" + item.getCreateTime().replace("00:00:00", ""));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FootTimeBean item) {
        // Item entries carry their goods in t. A null t would throw on the next line.
        FootGoodsBean bean = item.t;
        helper.setText(R.id.tv_foot_money, "¥" + bean.getGoodsPrice());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), (ImageView) helper.itemView.findViewById(R.id.iv_foot), mContext, R.mipmap.ic_default_wide);
        // Registering both the click and the long click on the same container lets the host tell a
        // tap from a long press.
        helper.addOnLongClickListener(R.id.llyt_foot_item);
        helper.addOnClickListener(R.id.llyt_foot_item);

    }

}
