/*
 * Shows the shop agreement as one image inside a WebView created in code. refreshUI builds a
 * CatchHeightWebView and sets its cache, JavaScript and zoom options. It wraps an img tag pointing
 * at the agreement image under NetUrlUtils.BASEURL in the page from getHtmlData, loads that page
 * and adds the view to the card container. onDestroy tears the WebView down.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.widget.CatchHeightWebView;

/**
 * @describe 店铺协议
 */
public class ShopAgreementActivity extends BaseActivity {

    @BindView(R.id.cv_list_container)
    CardView cvListContainer;
    /**
     * Created in refreshUI rather than bound from the layout, so onDestroy has to remove and
     * destroy it itself.
     */
    private CatchHeightWebView webAnswer;
    private String mPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_agreement;
    }

    @Override
    protected void initData() {
        mPhoto = getIntent().getStringExtra("photo");
        initTitle("店铺协议");
        refreshUI();
    }

    private void refreshUI() {
        webAnswer = new CatchHeightWebView(mContext);
        // Full width, with a height that follows the content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webAnswer.setLayoutParams(params);
        // 监听webView高度获取监听器
        webAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
            @Override
            public void onLoadFinished(int contentHeight) {
                // The reported height is only logged here.
                LogUtils.e("----------onLoadFinished-----------", contentHeight + "");
            }
        });
        WebSettings webSettings = webAnswer.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true); // 多窗口
        // 是否可以缩放，默认true
        webSettings.setSupportZoom(true);
        // 是否显示缩放按钮，默认false
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// webview滚动条类型
        String content = "<img src=\"" + NetUrlUtils.BASEURL + "shopProtocol/baseShopProtocol.png" + "\">";
        String htmlData = getHtmlData(content + "");// 富文本加载到本地的网页格式中
        // With a null base URL the page has no real origin, but the image still loads because its
        // src is a full URL.
        webAnswer.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null); // 加载数据HTML页面

        cvListContainer.addView(webAnswer);
    }

    @Override
    protected void onDestroy() {
        if (webAnswer != null) {
            webAnswer.stopLoading();
            // The WebView is detached from its parent before destroy, so it is out of the view
            // hierarchy when released.
            if (webAnswer.getParent() instanceof ViewGroup) {
                ((ViewGroup) webAnswer.getParent()).removeView(webAnswer);
            }
            webAnswer.destroy();
            webAnswer = null;
        }
        super.onDestroy();
    }

    /**
     * 获取HTML文件内容
     *
     * @param bodyHTML : HTML字符串
     * @return 格式化后的富文本内容
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and allows zoom from 1x to 2x. The
        // img rule caps images at the screen width and keeps their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:auto; height:auto;}" +
                "</style></head><body>";//设置图片自适应手机宽高的重点就是<meta>这里标签,否则无法达到自适应
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
