/*
 * Shows a full-screen signature pad and, on confirmation, writes the drawing to a timestamped PNG
 * file and passes that file's path to the caller. init inflates the layout, looks up the views and
 * wires the buttons. The submit button checks that the pad was touched, picks a directory on
 * external storage or in the app cache, saves the image and then calls OnSignUpCallback. Errors
 * and an empty pad are reported only by toasts.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.LinePathView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 签名
 */

public class SignUpPopupWindow extends PopupWindow {
    private View view;
    private LinePathView lpvName;
    private ImageView ivCancel;
    private Button btnSignUp;
    private Activity mContext;
    /**
     * Holds the path of the last saved signature and is overwritten on each successful save.
     */
    private String mImgPath = "";
    private OnSignUpCallback mOnSignUpCallback;

    public SignUpPopupWindow(Activity context, OnSignUpCallback onSignUpCallback) {
        super(context);
        mOnSignUpCallback = onSignUpCallback;
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_sign_up, null);
        ivCancel = view.findViewById(R.id.iv_cancel);
        btnSignUp = view.findViewById(R.id.btn_sign_up);
        lpvName = view.findViewById(R.id.lpv_name);
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An untouched pad skips saving entirely and shows the "no signature" toast
                // instead.
                if (lpvName.getTouched()) {
                    try {
                        File cameraFilePath;
                        // External storage is used only when it is mounted; otherwise the image
                        // goes under the app's cache directory with the same relative path.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            File sdCardDir = Environment.getExternalStorageDirectory();
                            cameraFilePath = new File(sdCardDir.getAbsolutePath() + "/ExampleCorp/CameraImage/");

                        } else {
                            cameraFilePath = new File(mContext.getCacheDir().getAbsolutePath() + "/ExampleCorp/CameraImage/");
                        }
                        // mkdirs also creates any missing parent directories.
                        if (!cameraFilePath.exists()) {
                            cameraFilePath.mkdirs();
                        }

                        // The name carries the time down to the second in yyyyMMdd_HHmmss form,
                        // and Locale.CHINA fixes how its digits are formatted.
                        String filename = "ExampleCorp_" + (new SimpleDateFormat("yyyyMMdd_HHmmss",
                                Locale.CHINA).format(new Date()));
                        File image = new File(cameraFilePath, filename + ".png");
                        // If save throws IOException, the steps below are skipped, so the callback
                        // is never called and the failure toast is shown.
                        lpvName.save(image.getAbsolutePath(),true,10);
                        mImgPath = image.getAbsolutePath();
                        // The callback passed to the constructor must be non-null, because it is
                        // called without a check. The popup stays open after submit.
                        mOnSignUpCallback.submit(mImgPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "签名保存失败~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "您没有签名~", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //设置SignUpPopupWindow的view
        this.setContentView(view);
        //设置SignUpPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.popwindow_anim_style);
        //设置SignUpPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SignUpPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SignUpPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为完全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置SignUpPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //拦截触摸事件，点击选择框外面不销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // Only the true return affects behaviour. It consumes every touch that reaches the
            // root, so tapping outside the panel never dismisses this popup; only the cancel icon
            // does.
            public boolean onTouch(View v, MotionEvent event) {

                v.findViewById(R.id.ll_pop).getTop();
                event.getY();
                event.getAction();
                return true;
            }
        });

    }

    /**
     * Receives the absolute path of the saved PNG.
     */
    public interface OnSignUpCallback {
        void submit(String url);
    }


}
