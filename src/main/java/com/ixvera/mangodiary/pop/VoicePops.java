/*
 * Shows a voice-input popup that dims the activity, starts speech recognition when it is shown and
 * hands the recognised text to a listener. showAtLocation resets the stored result and the
 * completion flag, registers an IatUtils result callback and starts recognition. dismiss restores
 * the window's full opacity. The confirm button finishes at once if text has already arrived;
 * otherwise it sets isComplete and shows a loading dialog, so the recognition callback finishes
 * instead. Cancel and a release outside llyt_pop close the popup without calling onFinish.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.utils.IatUtils;

public class VoicePops extends PopupWindow {

    private View view;
    private Activity mContext;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Latest recognised text. It is reset to empty on each show, so text from an earlier session
     * is never reported.
     */
    private String strResult;

    /**
     * True while the user has confirmed but no result has arrived yet; the recognition callback
     * clears it when it finishes the popup.
     */
    private boolean isComplete = false;

    public VoicePops(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        //加载布局
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_voice, null);
        //绑定控件
        ButterKnife.bind(this, view);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty result means recognition has not reported yet. In that case the popup
                // stays open with a loading dialog. Because isComplete is then true, the popup is
                // dismissed and onFinish runs with the real text when it arrives.
                if (StringUtils.isEmpty(strResult)){
                    isComplete = true;
                    StyledDialogUtils.getInstance().loading(mContext);
                }else {
                    dismiss();
                    if (onClickListener!=null){
                        Log.e("sample_voice","speak = "+strResult);
                        onClickListener.onFinish(strResult);
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //设置view
        setContentView(view);
        // Lets the popup extend past the screen bounds. The WRAP_CONTENT height keeps it only as
        // tall as its layout.
        setClippingEnabled(false);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        // Same outside-touch rule as the comment popup: a release above or below llyt_pop
        // dismisses, and every touch is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int height1 = v.findViewById(R.id.llyt_pop).getBottom();
                    if (y < height || y > height1) {
                        dismiss();
                    }
                }
                return true;
            }

        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host activity to 70% opacity while the popup is up; dismiss sets it back to 1.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
        strResult = "";
        isComplete = false;
        // Each result overwrites strResult and closes any loading dialog, but it finishes the
        // popup only when confirm was pressed first. For example, pressing confirm with no text
        // and then receiving a result closes the popup and passes that result to onFinish.
        IatUtils.instance().setOnResultListener(new IatUtils.onResultListener() {
            @Override
            public void onVoiceResult(String result) {
                strResult = result;
                LogUtils.e("TAG", "IatUtils result====" + strResult);
                StyledDialogUtils.getInstance().dismissLoading();
                if (isComplete) {
                    // Cleared before dismiss, so a later result cannot call onFinish a second
                    // time.
                    isComplete = false;
                    dismiss();
                    if (onClickListener != null) {
                        onClickListener.onFinish(strResult);
                    }
                }
            }
        }).start(mContext);
    }

    @Override
    public void dismiss() {
        // Every close path in this class goes through here, including cancel, outside touch and
        // both finish paths, so the dimming is undone each time.
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Optional listener; both finish paths check it for null.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener listener) {
        this.onClickListener = listener;
    }

    public interface onClickListener {
        void onFinish(String result);
    }
}
