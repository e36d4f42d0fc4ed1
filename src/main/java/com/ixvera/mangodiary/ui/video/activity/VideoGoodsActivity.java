/*
 * Fetches one video's detail by the videoId extra, parses it into a VideoGoodsBean and places a
 * new VideoGoodsFragment carrying it in fl_content. On a server error or network failure it shows
 * a toast and closes rather than staying open empty.
 */
package com.ixvera.mangodiary.ui.video.activity;

import android.os.Bundle;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.video.bean.VideoGoodsBean;
import com.ixvera.mangodiary.ui.video.fragment.VideoGoodsFragment;

import java.io.IOException;

import okhttp3.Call;

/**
 * 视频带货: the tapped video ("videoId") full screen, with its goods; fetched by VIDEO_DETAIL_INFO
 * and shown in a VideoGoodsFragment.
 */
public class VideoGoodsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_goods;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Prefixing "" means a missing extra is sent as the text "null" instead of the parameter
        // being left out.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_DETAIL_INFO)
                .addParam("videoId", "" + getIntent().getStringExtra("videoId"))
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle bundle = new Bundle();
                // The bean is stored as a Serializable under the key "bean" in the fragment's
                // arguments, which is why VideoGoodsBean implements Serializable.
                bundle.putSerializable("bean", JSONUtils.jsonString2Bean(data, VideoGoodsBean.class));
                VideoGoodsFragment fragment = new VideoGoodsFragment();
                fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the replace run even if the response arrives after
                // the activity has saved its state, where commit would throw
                // IllegalStateException. The transaction may then be lost if the activity is
                // restored.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
            }

            @Override
            public void onError(int code, String msg) {
                // Both failure paths dismiss the loading dialog before finishing; they differ only
                // in the message shown.
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
                finish();
            }
        });
    }
}
