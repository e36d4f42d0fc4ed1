package com.ixvera.mangodiary.ui.live;

import android.os.Bundle;
import android.widget.EditText;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.live.bean.OpenLiveBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * Before going live: the title of the live; 开始直播 creates the live on the server and opens
 * OpenLiveActivity with its "id" and "bean".
 */
public class PreLiveActivity extends BaseActivity {
    private EditText mEdtTheme;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_live;
    }

    @Override
    protected void initData() {
        initTitle("开播");
        mEdtTheme = findViewById(R.id.edt_theme);
        findViewById(R.id.tv_start).setOnClickListener(v -> createLive());
    }

    private void createLive() {
        String theme = mEdtTheme.getText().toString().trim();
        if (StringUtils.isEmpty(theme)) {
            toast("请输入直播标题");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_CREATE)
                .addParam("theme", theme)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                OpenLiveBean bean = JSONUtils.jsonString2Bean(json, OpenLiveBean.class);
                String id;
                try {
                    id = new JSONObject(json).getString("id");
                } catch (JSONException e) {
                    toast(getString(R.string.toast_service_error));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putSerializable("bean", bean);
                MyApplication.openActivity(mContext, OpenLiveActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
