/*
 * Shows a full-screen input popup with a text field, a cancel button and a submit button, and
 * hands the trimmed text to a caller-supplied callback. The constructor stores the activity and
 * the callback, then runs init. init inflates the layout, binds the annotated fields through
 * ButterKnife, wires the buttons, and sets the window size and touch handling. Releasing a touch
 * above or below the panel closes the popup.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.mangodiary.R;

public class InputPopup extends PopupWindow {

    private OnInputCallback mOnInputCallback;
    private Activity mContext;
    private View view;
    @BindView(R.id.edt_theme)
    EditText edtTheme;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;

    public InputPopup(Activity context,OnInputCallback inputCallback) {
        super(context);
        mContext = context;
        // Stored before init runs. The submit listener reads this field when clicked; with a null
        // callback, a click neither reports the text nor dismisses the popup.
        mOnInputCallback = inputCallback;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_input, null);
        // Binding must come before the listeners below, because it is what fills edtTheme,
        // tvCancel, tvSubmit and llytPop.
        ButterKnife.bind(this, view);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim drops leading and trailing whitespace, so input made only of spaces reaches
                // the callback as an empty string.
                String content = edtTheme.getText().toString().trim();
                if (mOnInputCallback != null) {
                    mOnInputCallback.submit(content);
                    dismiss();
                }
            }
        });

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is the sum of three ScreenUtils measurements. setClippingEnabled(false) below
        // lets the popup keep that size even where it extends past the normal window bounds.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        setClippingEnabled(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Only the vertical position is tested. With the panel at top 800 and bottom 1400, a
        // release at y 500 or 1500 dismisses, while a release at y 1000 keeps the popup even if it
        // lands beside the panel. Returning true claims the gesture from ACTION_DOWN onward, which
        // is what lets the ACTION_UP reach this listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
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

    public interface OnInputCallback{
        void submit(String themeContent);
    }
}
