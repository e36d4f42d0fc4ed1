package com.ixvera.commoncore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** A web view with a thin progress bar along its top edge while a page loads. */
public class TopProgressWebView2 extends WebView {

    private final ProgressBar mProgressBar;

    public TopProgressWebView2(Context context) {
        this(context, null);
    }

    public TopProgressWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /** Shows HTML text (e.g. a rule from the server) instead of a page address. */
    public void loadTextContent(String content) {
        loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
