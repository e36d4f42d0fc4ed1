/*
 * A plain ViewPager subclass with the two standard view constructors and no behaviour of its own.
 */
package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the chief goods tabs. */
public class ScrollByViewpager extends ViewPager {

    public ScrollByViewpager(Context context) {
        super(context);
    }

    public ScrollByViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
