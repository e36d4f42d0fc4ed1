/*
 * Shows a deposit rule page. The title and a config type are read from the launching intent. The
 * server is asked for the config named by that type, and the HTML it returns is rendered in a
 * WebView. Every outcome of the request dismisses the loading dialog. Failures show a toast,
 * either the server's message or a fixed service error text.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

public class ChiefDepositRuleActivity extends BaseActivity {
    @BindView(R.id.web_content)
    WebView webContent;
    private String mTitle;
    private String mType;


    @Override
    protected void initData() {
        mTitle = getIntent().getStringExtra("title");
        // The type is sent as the configName query parameter, which selects which rule text the
        // server returns.
        mType = getIntent().getStringExtra("type");
        initTitle(mTitle);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_CHIEF_RULE)
                .addParam("configName", mType)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A null base URL means the HTML is rendered on its own, decoded as UTF-8,
                        // with no page address to resolve relative links against.
                        webContent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view, so it must follow super.onCreate,
        // where the layout has to be in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_rule;
    }
}
