package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Loads pictures into image views through Glide; the placeholder shows while loading and on failure. */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Same as getPic with rounded corners; radius in dp. */
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DensityUtil.dip2px(context, radius))))
                .into(imageView);
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        // Glide refuses a screen that is already gone
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
