// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// a title bar with left, middle and right parts.
package com.tencent.qcloud.tim.uikit.base;

import android.widget.TextView;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    void setTitle(String title, POSITION position);

    void setLeftIcon(int resId);

    void setRightIcon(int resId);

    TextView getMiddleTitle();
}
