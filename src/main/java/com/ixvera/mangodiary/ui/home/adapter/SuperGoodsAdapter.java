/*
 * Binds goods cards with the promotion price and the struck-through original price, and adds a
 * select mode. One adapter-wide flag, set through setSelect, shows or hides every card's checkbox.
 * Each bean's own select flag sets that card's tick. Switching mode rebinds all rows through
 * notifyDataSetChanged.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.SuperGoodsBean;

/**
 * Goods cards: picture, name, promotion price, struck-through price and sales; in select mode each
 * card also shows whether it is ticked.
 */
public class SuperGoodsAdapter extends AFinalRecyclerViewAdapter<SuperGoodsBean> {

    /**
     * Adapter-wide select mode. It starts false, so checkboxes stay hidden until setSelect(true).
     */
    private boolean isSelect;

    public SuperGoodsAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The flag is read only during bind. Without notifyDataSetChanged, visible cards would keep
     * their old checkbox visibility until scrolled and rebound.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_super_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        SuperGoodsBean bean = getItem(position);
        View item = holder.itemView;
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPicture()), (ImageView) item.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_shape);
        ((TextView) item.findViewById(R.id.tv_title)).setText(bean.getGoodsName());
        ((TextView) item.findViewById(R.id.tv_price)).setText("¥" + bean.getPromotionPrice());
        TextView tvOldPrice = item.findViewById(R.id.tv_old_price);
        tvOldPrice.setText("¥" + bean.getPrice());
        // setFlags replaces every paint flag with strike-through plus anti-alias, so any other
        // flag on this TextView's paint is dropped.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ((TextView) item.findViewById(R.id.tv_sale_number)).setText("已售" + bean.getRealSales() + "件");
        CheckBox cbSelect = item.findViewById(R.id.cb_select);
        // GONE takes the checkbox out of the layout outside select mode, so it leaves no empty
        // space.
        cbSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        // The tick mirrors the bean and is set on every bind, so a recycled card does not show
        // another item's state. Changing the tick means updating the bean's flag and rebinding the
        // row.
        cbSelect.setChecked(bean.isSelect());
        // Taps land on the whole card, and the listener receives the bean whose select flag it may
        // toggle.
        item.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
