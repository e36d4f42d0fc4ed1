/*
 * Binds the recommended goods shown with a goods detail. Each card shows the name, the price
 * formatted by ArithUtils.saveSecond after a "¥" sign, and the picture loaded from its URL.
 * Tapping a card hands the GoodsRecommendBean to the item listener.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.GoodsRecommendBean;
import com.ixvera.mangodiary.utils.ArithUtils;

/**
 * 商品详情推荐商品
 */
public class GoodsRecommendAdapter extends AFinalRecyclerViewAdapter<GoodsRecommendBean> {

    public GoodsRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_goods_recommend, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        GoodsRecommendBean bean = getItem(position);
        // Views are looked up on each bind because BaseRecyclerViewHolder is used bare, without
        // cached fields. A null name shows as the text null because of the "" join.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getGoodsName());
        ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + ArithUtils.saveSecond(bean.getPrice()));
        // The picture path becomes a full URL first, and ic_default_shape is the drawable given to
        // the loader as its default.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPicture()), (ImageView) view.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_shape);
        // The whole card is the click target. The listener receives the bean, so it need not look
        // the goods up by position.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
