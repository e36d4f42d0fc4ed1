package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view the layouts use for goods pictures. */
public class CustomImageView136 extends AppCompatImageView {

    public CustomImageView136(Context context) {
        super(context);
    }

    public CustomImageView136(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
