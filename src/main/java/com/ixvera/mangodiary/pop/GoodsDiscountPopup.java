/*
 * Popup listing coupons, one row per coupon with its name and formatted amount. Rows are built
 * once in the constructor. A tap acts only through the use callback, which can be set or replaced
 * later because each row reads it at click time.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;
import com.ixvera.mangodiary.utils.ArithUtils;

import java.util.List;

/**
 * Coupons list: a goods' shop coupons on the goods detail, or the coupons an order may use. With
 * a use callback set, tapping a coupon chooses it.
 */
public class GoodsDiscountPopup extends PopupWindow {

    /**
     * Null by default, which makes the rows display-only.
     */
    private SetUseCallback mUseCallback;

    public GoodsDiscountPopup(Activity context, List<GoodsDetailBean.CouponVOListBean> coupons) {
        super(context);
        View view = View.inflate(context, R.layout.pop_goods_discount, null);
        LinearLayout llytList = view.findViewById(R.id.llyt_list);
        // A null coupon list leaves the popup with no rows.
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            GoodsDetailBean.CouponVOListBean coupon = coupons.get(i);
            View row = View.inflate(context, R.layout.item_goods_discount, null);
            ((TextView) row.findViewById(R.id.tv_name)).setText("" + coupon.getCouponName());
            ((TextView) row.findViewById(R.id.tv_money)).setText("¥" + ArithUtils.saveSecond(coupon.getMoney()));
            row.setOnClickListener(v -> {
                if (mUseCallback != null) {
                    // The coupon is captured per row, so the callback gets that coupon's raw money
                    // value and id. The popup stays open after a choice.
                    mUseCallback.selectCallback(coupon.getMoney(), coupon.getId());
                }
            });
            llytList.addView(row);
        }
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setmUseCallback(SetUseCallback useCallback) {
        mUseCallback = useCallback;
    }

    public interface SetUseCallback {
        void selectCallback(double money, String id);
    }
}
