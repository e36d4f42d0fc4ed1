/*
 * Shows a full-screen popup built from the pop_money_card layout, with no controls wired here. It
 * closes when a touch is released above or below the rl_pop element.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.mangodiary.R;

public class MoneyCardPopup extends PopupWindow {
    private Activity mContext;
    private View view;

    public MoneyCardPopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_money_card, null);
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Covers the screen height plus the two bar heights reported by ScreenUtils. Clipping is
        // turned off so the window keeps this size.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        setClippingEnabled(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true keeps the gesture, so ACTION_UP is delivered. For example, with
                // rl_pop spanning 500 to 1200, a release at y 300 dismisses.
                int top = view.findViewById(R.id.rl_pop).getTop();
                int bottom = view.findViewById(R.id.rl_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }
}
