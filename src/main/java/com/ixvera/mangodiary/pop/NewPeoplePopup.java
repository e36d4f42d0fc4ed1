/*
 * Shows a full-screen popup that displays rule text passed by the caller inside a
 * TopProgressWebView2, with a cancel icon and an outside-tap rule for closing. The constructor
 * stores the activity and the text, then calls init. init inflates the layout, loads the text,
 * wires the icon, and sets the window size and touch handling.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.widget.TopProgressWebView2;
import com.ixvera.mangodiary.R;

public class NewPeoplePopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private String mRule = "";

    private ImageView ivCancel;
    private TextView tvContent;
    private TopProgressWebView2 wvView;

    public NewPeoplePopup(Activity context, String rule) {
        super(context);
        mContext = context;
        // Assigned before init, because init loads this text into the web view immediately.
        // Changing it later has no effect on what is shown.
        mRule = rule;
        init();
    }

    private void init() {

        view = LayoutInflater.from(mContext).inflate(R.layout.pop_new_people, null);
        ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        wvView = (TopProgressWebView2) view.findViewById(R.id.wv_view);

        wvView.loadTextContent(mRule);

        ivCancel.setOnClickListener(new View.OnClickListener() {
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
                // The popup closes either through the cancel icon or on a release above or below
                // rl_pop. The touch listener returns true so that it keeps receiving the gesture
                // through ACTION_UP.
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
