/*
 * Feeds the XMarqueeView one plain TextView per entry of the HomeLampBean list given to the
 * constructor.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvera.mangodiary.ui.home.bean.HomeLampBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

/**
 * Home notice lines rolling in the marquee, one line per notice.
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<HomeLampBean> {

    private final Context mContext;

    public MarqueeViewAdapter(List<HomeLampBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Each line is created in code with default TextView styling, using the context kept by
        // the constructor.
        return new TextView(mContext);
    }

    /**
     * Each line's text is its 1-based position, so the third entry shows "3". The bean's own
     * fields are not read here.
     */
    @Override
    public void onBindView(View parent, View view, int position) {
        ((TextView) view).setText(String.valueOf(position + 1));
    }
}
