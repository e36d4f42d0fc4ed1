/*
 * A WebView that installs its own WebViewClient. When a page finishes loading, it converts
 * getContentHeight() to device pixels and passes the result to the listener. Calling
 * setWebViewClient() on it later replaces this client and stops the reports.
 */
package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view that reports its content height (pixels) once a page has loaded. */
public class CatchHeightWebView extends WebView {

    private OnLoadFinishListener mListener;

    public CatchHeightWebView(Context context) {
        this(context, null);
    }

    public CatchHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mListener != null) {
                    // getContentHeight() is in density-independent units, so multiplying by
                    // density gives px: 500 at density 3 gives 1500 px.
                    mListener.onLoadFinished((int) (getContentHeight() * getResources().getDisplayMetrics().density));
                }
            }
        });
    }

    public void setListener(OnLoadFinishListener listener) {
        mListener = listener;
    }

    public interface OnLoadFinishListener {
        void onLoadFinished(int contentHeight);
    }
}
