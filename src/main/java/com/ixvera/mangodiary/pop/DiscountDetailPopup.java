/*
 * Popup that shows an order's price breakdown as one multi-line text. The caller supplies every
 * figure and the submit action.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.utils.ArithUtils;

/** How an order's amount to pay is made up; its submit button hands over to the caller. */
public class DiscountDetailPopup extends PopupWindow {

    private final TextView mTvDetail;

    public DiscountDetailPopup(Activity context, View.OnClickListener submitListener) {
        super(context);
        View view = View.inflate(context, R.layout.pop_discount_detail, null);
        mTvDetail = view.findViewById(R.id.tv_detail);
        // The caller's listener is attached as is, so a tap on submit does not dismiss the popup;
        // only the close button does.
        view.findViewById(R.id.tv_submit).setOnClickListener(submitListener);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * No arithmetic happens here: each amount goes through ArithUtils.saveSecond and is placed
     * after its label. The + and - signs are fixed text. realPrice is shown as given, not computed
     * from the other figures.
     */
    public void setData(String goodsTotal, String freight, String coupon, String deduction, String reduction,
                        String realPrice, String rebate) {
        mTvDetail.setText("商品总额：¥" + ArithUtils.saveSecond(goodsTotal)
                + "\n运费：+¥" + ArithUtils.saveSecond(freight)
                + "\n优惠券：-¥" + ArithUtils.saveSecond(coupon)
                + "\n抵扣：-¥" + ArithUtils.saveSecond(deduction)
                + "\n满减：-¥" + ArithUtils.saveSecond(reduction)
                + "\n实付：¥" + ArithUtils.saveSecond(realPrice)
                + "\n返利：¥" + ArithUtils.saveSecond(rebate));
    }
}
