package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The home page's countdown slot; the code only binds it. */
public class EasyCountDownTextureView extends View {

    public EasyCountDownTextureView(Context context) {
        super(context);
    }

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
