package com.ixvera.mangodiary.ui;

import android.webkit.WebView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * A web page or a piece of HTML under a title. Extras: "url" (an address, or the HTML itself when
 * "isHtmlText" is true), "title", and "isShowTitle" (the title also heads the HTML text).
 */
public class NormalWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        initTitle(title == null ? "" : title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        if (getIntent().getBooleanExtra("isHtmlText", false)) {
            String head = getIntent().getBooleanExtra("isShowTitle", false) ? "<h3>" + title + "</h3>" : "";
            webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<style>img{max-width:100%}</style></head><body>" + head + url + "</body></html>", "text/html", "utf-8", null);
        } else if (url != null) {
            webView.loadUrl(url);
        }
    }
}
