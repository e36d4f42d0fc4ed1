package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view the layouts use for goods pictures. */
public class CustomImageView55 extends AppCompatImageView {

    public CustomImageView55(Context context) {
        super(context);
    }

    public CustomImageView55(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
