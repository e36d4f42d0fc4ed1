// Stand-in for XMarqueeView (com.stx.xmarqueeview), not served by Maven Central.
// The app's adapter makes one view per item and fills it.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    /** Fills view for item position; parent is the view itself here (one item per line). */
    public abstract void onBindView(View parent, View view, int position);
}
