/*
 * Fills one row per shop of a ConfirmOrderBean's shopList: the shop name, then all of its goods
 * lines packed into a single text view, one line each.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.ConfirmOrderBean;
import com.ixvera.mangodiary.utils.ArithUtils;

/** The order being filled in, one row per shop: the shop's name and its goods lines. */
public class SubmitOrderBusinessAdapter extends AFinalRecyclerViewAdapter<ConfirmOrderBean.ShopListBean> {

    public SubmitOrderBusinessAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_submit_order_business, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ConfirmOrderBean.ShopListBean shop = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_shop_name)).setText(shop.getShopName());
        StringBuilder goods = new StringBuilder();
        // The null check sits in the loop condition, so a shop without a goodsList leaves tv_goods
        // empty instead of throwing.
        for (int i = 0; shop.getGoodsList() != null && i < shop.getGoodsList().size(); i++) {
            ConfirmOrderBean.GoodsBean item = shop.getGoodsList().get(i);
            // A newline goes before each line except the first. For example, goods "Tea", sku
            // "500g", price 12.5 and num 2 give "Tea 500g ¥" followed by
            // ArithUtils.saveSecond(12.5) and then " x2".
            goods.append(i > 0 ? "\n" : "").append(item.getGoodsName()).append(" ").append(item.getSkuName())
                    .append(" ¥").append(ArithUtils.saveSecond(item.getPrice())).append(" x").append(item.getNum());
        }
        ((TextView) view.findViewById(R.id.tv_goods)).setText(goods);
    }
}
