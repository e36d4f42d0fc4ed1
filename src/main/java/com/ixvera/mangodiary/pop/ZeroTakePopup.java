/*
 * Shows a single ImageView in a popup sized to the picture. setImg loads the picture from a server
 * path, and setImgOnclick makes it react to taps.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;

/**
 * The zero-take gift: one picture, which the caller may swap and make tappable.
 */
public class ZeroTakePopup extends PopupWindow {

    private final Activity mActivity;
    private final ImageView mImg;

    public ZeroTakePopup(Activity activity) {
        super(activity);
        mActivity = activity;
        // The ImageView itself is the whole content, so the popup measures to the loaded picture.
        mImg = new ImageView(activity);
        setContentView(mImg);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background means only the picture is visible. Unlike the other popups
        // here, this one is not made focusable.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setImg(String img) {
        // The path is first made into a full URL by NetUrlUtils.createPhotoUrl; ic_default_shape
        // is passed as the default picture.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(img), mImg, mActivity, R.mipmap.ic_default_shape);
    }

    public void setImgOnclick(View.OnClickListener listener) {
        mImg.setOnClickListener(listener);
    }
}
