/*
 * Shows a full-screen popup with two options: the first runs a click listener supplied by the
 * caller, and the second simply closes the popup. The constructor stores the activity and the
 * listener before calling init. init binds the views, sizes the bottom spacer, and sets up the
 * window size and outside-tap dismissal.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.mangodiary.R;

public class ManagerVidePopup extends PopupWindow {
    private Activity mContext;
    private View view;
    @BindView(R.id.tv_myshop_hotvideo)
    TextView tvHot;
    @BindView(R.id.tv_myshop_managevideo)
    TextView tvManager;
    @BindView(R.id.view_bottom)
    View viewBottom;
    private View.OnClickListener mOnClickListener;

    public ManagerVidePopup(Activity mContext, View.OnClickListener onClickListener) {
        super(mContext);
        this.mContext = mContext;
        // Must be set before init, because init hands this listener to tvHot at that moment. A
        // later change to the field would not reach the view.
        mOnClickListener = onClickListener;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_manager_video, null);
        ButterKnife.bind(this, view);

        // The spacer takes the navigation bar height from ScreenUtils, the same value that is
        // added to the popup height further down.
        viewBottom.getLayoutParams().height = ScreenUtils.getNavigationBarHeight(mContext);
        // The caller's listener does not close the popup itself; dismissing after that choice is
        // up to the caller.
        tvHot.setOnClickListener(mOnClickListener);

        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        setClippingEnabled(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The touch region is llyt_pop from the inflated layout, looked up on each touch.
                // It is not a bound field in this class.
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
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
