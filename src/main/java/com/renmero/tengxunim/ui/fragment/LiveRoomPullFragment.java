/*
 * Plays a pulled live stream into the fragment's video view through the LiveRoomPullUtils
 * instance. onInitView builds a play config with automatic cache-time adjustment, then hands the
 * context, config, view and the presenter's play listener to that instance. Starting and stopping
 * play, and the fragment's resume, pause and destroy events, are all passed straight on to it.
 */
package com.renmero.tengxunim.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.rtmp.TXLivePlayConfig;
import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.FragLiveRoomPullBinding;
import com.renmero.tengxunim.mybase.BaseFragment;
import com.renmero.tengxunim.presenter.LiveRoomPullPresenter;
import com.renmero.tengxunim.utils.LiveRoomPullUtils;

public class LiveRoomPullFragment extends BaseFragment<LiveRoomPullPresenter, FragLiveRoomPullBinding>
        implements LiveRoomPullView {
    /**
     * 腾讯云拉流模块
     */

    public static LiveRoomPullFragment newInstance() {
        // The bundle is empty; this fragment reads no arguments.
        Bundle args = new Bundle();
        LiveRoomPullFragment fragment = new LiveRoomPullFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_live_room_pull;
    }

    @Override
    protected void onInitView() {
        initPullView(getPullConfig());
    }

    @Override
    protected void onEvent() {

    }

    @Override
    @NonNull
    protected LiveRoomPullPresenter setPresenter() {
        return new LiveRoomPullPresenter();
    }

    /**
     * 获取拉流配置
     */
    public TXLivePlayConfig getPullConfig() {
        // A fresh config comes from the builder each time, with only automatic cache-time
        // adjustment switched on.
        return  LiveRoomPullUtils.getInstance()
                .setAutoAdjustCacheTime(true)
                .build();
    }

    @Override
    public void initPullView(TXLivePlayConfig config) {
        // A null config falls back to the default from getPullConfig.
        if (config == null) {
            config = getPullConfig();
        }
        // The config is applied before the view, listener and render mode, so the player is set up
        // before it is given a surface.
        LiveRoomPullUtils.getInstance().initPullConfig(getContext(), config);
        LiveRoomPullUtils.getInstance().setPlayerView(mBinding.videoView);
        LiveRoomPullUtils.getInstance().setPlayListener(mPresenter.itxLivePlayListener);
        LiveRoomPullUtils.getInstance().setRenderMode(1);
    }

    @Override
    public void startPlay(String rtmpUrl, int type) {
        // The result of startPlay is only logged, and callers get nothing back.
        LogUtils.e("拉流是否成功    " + LiveRoomPullUtils.getInstance().startPlay(rtmpUrl, type));
    }

    @Override
    public void stopPlay(boolean clearLastFrame) {
        LiveRoomPullUtils.getInstance().stopPlay(clearLastFrame);
    }

    @Override
    public void onResume() {
        super.onResume();
        LiveRoomPullUtils.getInstance().resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveRoomPullUtils.getInstance().pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held by LiveRoomPullUtils once the fragment is destroyed.
        LiveRoomPullUtils.getInstance().onDestroy();
    }


}
