/*
 * Popup where the user picks one SKU of a goods and a count. Each SKU becomes a radio button
 * carrying its bean as a tag. Checking one updates the price, the stock and a clamped count, and
 * the plus and minus buttons move the count. Confirm checks spec and stock, then closes the popup
 * and passes count, SKU id and SKU name to the callback. All the listeners read the shared state
 * in mSku and mCount.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;
import com.ixvera.mangodiary.utils.ArithUtils;

import java.util.List;

/**
 * Spec and count choice of a goods, for buying it or putting it in the cart. Confirm hands the
 * count and the chosen SKU to the callback. A flash-sale purchase (seckill) buys one piece.
 */
public class GoodsSpecPopup extends PopupWindow {

    private final Activity mContext;
    private final OnSelectSpec mCallback;
    private final List<GoodsDetailBean.SkuListBean> mSkus;
    private final TextView tvCount;
    private final TextView tvPrice;
    private final TextView tvStock;
    /**
     * Null until a radio button is checked, and confirm refuses to proceed while it is null.
     */
    private GoodsDetailBean.SkuListBean mSku;
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private int mCount = 1;

    public GoodsSpecPopup(Activity context, GoodsDetailBean bean, OnSelectSpec callback, boolean seckill) {
        super(context);
        mContext = context;
        mCallback = callback;
        mSkus = bean.getSkuList();
        View view = View.inflate(context, R.layout.pop_goods_spec, null);
        tvCount = view.findViewById(R.id.tv_count);
        tvPrice = view.findViewById(R.id.tv_price);
        tvStock = view.findViewById(R.id.tv_stock);
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getGoodsName());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPicture()), (ImageView) view.findViewById(R.id.iv_img), context, R.mipmap.ic_default_shape);
        // Before a SKU is chosen, the goods-level price is shown, and a promotion price of 0 means
        // none. So price 99 with promotion 0 shows 99, while promotion 79 shows 79.
        tvPrice.setText("¥" + ArithUtils.saveSecond(bean.getPromotionPrice() == 0 ? bean.getPrice() : bean.getPromotionPrice()));

        RadioGroup rgSpec = view.findViewById(R.id.rg_spec);
        for (int i = 0; mSkus != null && i < mSkus.size(); i++) {
            RadioButton button = new RadioButton(context);
            // A generated id makes the button checkable and lets the change listener find it again
            // by checkedId.
            button.setId(View.generateViewId());
            button.setText(mSkus.get(i).getSkuName());
            button.setTag(mSkus.get(i));
            rgSpec.addView(button);
        }
        rgSpec.setOnCheckedChangeListener((group, checkedId) -> {
            mSku = (GoodsDetailBean.SkuListBean) group.findViewById(checkedId).getTag();
            tvPrice.setText("¥" + ArithUtils.saveSecond(mSku.getPrice()));
            tvStock.setText("库存" + mSku.getStock() + "件");
            // Clamps the count to the new SKU's stock, but never below 1. Count 5 with stock 3
            // becomes 3. Stock 0 gives min(5, max(1, 0)) = 1, which confirm then rejects as out of
            // stock.
            setCount(Math.min(mCount, Math.max(1, mSku.getStock())));
        });
        // For a seckill purchase the count row is hidden, and mCount starts at 1.
        if (seckill) {
            view.findViewById(R.id.llyt_count).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_minus).setOnClickListener(v -> {
            if (mCount > 1) {
                setCount(mCount - 1);
            }
        });
        view.findViewById(R.id.tv_add).setOnClickListener(v -> {
            // With no SKU chosen there is no stock to check, so the count can grow freely. Confirm
            // compares it against the stock later.
            if (mSku != null && mCount >= mSku.getStock()) {
                ToastUtils.show(mContext, "库存不足");
                return;
            }
            setCount(mCount + 1);
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void setCount(int count) {
        mCount = count;
        tvCount.setText("" + count);
    }

    private void confirm() {
        if (mSku == null) {
            ToastUtils.show(mContext, "请选择规格");
            return;
        }
        // Stock is checked again because the count may have been raised before a SKU was chosen.
        if (mSku.getStock() < mCount) {
            ToastUtils.show(mContext, "库存不足");
            return;
        }
        // The popup closes before the callback runs.
        dismiss();
        mCallback.onCallback(mCount, mSku.getId(), mSku.getSkuName());
    }

    public interface OnSelectSpec {
        void onCallback(int count, String specId, String specName);
    }
}
