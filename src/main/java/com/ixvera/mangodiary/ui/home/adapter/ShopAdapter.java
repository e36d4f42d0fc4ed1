/*
 * Binds a shop's goods cards. Each card shows the name, the price formatted by
 * ArithUtils.saveSecond after "¥", the sales count as "已售N件", and the picture. Tapping a card
 * forwards the ShopBean to the item listener.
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
import com.ixvera.mangodiary.ui.home.bean.ShopBean;
import com.ixvera.mangodiary.utils.ArithUtils;

/**
 * 店铺商品
 */
public class ShopAdapter extends AFinalRecyclerViewAdapter<ShopBean> {

    public ShopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ShopBean bean = getItem(position);
        // Each text joins its value with "" or a label, so a null value shows as the text null.
        // For example, a null realSales shows "已售null件".
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getGoodsName());
        ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + ArithUtils.saveSecond(bean.getPrice()));
        ((TextView) view.findViewById(R.id.tv_sale_number)).setText("已售" + bean.getRealSales() + "件");
        // The picture path is turned into a full URL before loading, with ic_default_shape passed
        // as the default drawable.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPicture()), (ImageView) view.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_shape);
        // The whole card is clickable, and the listener field is read at tap time, not at bind.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
