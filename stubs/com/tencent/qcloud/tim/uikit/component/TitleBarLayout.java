// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the title bar: a back icon (finishes the activity) with a title at left, a title in the middle,
// a title and icon at right.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final ImageView leftIcon;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub builds its views in code, with a fixed 12dp padding and a 17sp middle title. attrs
     * goes only to LinearLayout, so title-bar attributes that the UI kit reads from XML have no
     * effect here.
     */
    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        leftIcon = new ImageView(context);
        leftTitle = new TextView(context);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(17);
        rightTitle = new TextView(context);
        rightIcon = new ImageView(context);
        addView(leftIcon);
        addView(leftTitle);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTitle);
        addView(rightIcon);
        OnClickListener back = v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        };
        leftIcon.setOnClickListener(back);
        leftTitle.setOnClickListener(back);
    }

    @Override
    public void setTitle(String title, POSITION position) {
        TextView view = position == POSITION.LEFT ? leftTitle : position == POSITION.RIGHT ? rightTitle : middleTitle;
        view.setText(title);
    }

    @Override
    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    @Override
    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    @Override
    public TextView getMiddleTitle() {
        return middleTitle;
    }
}
