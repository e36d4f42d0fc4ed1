/*
 * Ties a live-stream player to the owner's lifecycle. Each lifecycle callback first runs the
 * BasePresenter version and then forwards resume, pause or destroy to the LiveRoomPullUtils
 * instance. A public play listener logs selected player events. onLoadData does nothing.
 */
package com.renmero.tengxunim.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.renmero.tengxunim.mybase.BasePresenter;
import com.renmero.tengxunim.ui.fragment.LiveRoomPullView;
import com.renmero.tengxunim.utils.LiveRoomPullUtils;

public class LiveRoomPullPresenter extends BasePresenter<LiveRoomPullView> {

    /**
     * The listener is public so a caller can register it with the player. It only logs and never
     * changes player or view state.
     */
    public ITXLivePlayListener itxLivePlayListener = new ITXLivePlayListener() {
        @Override
        public void onPlayEvent(int i, Bundle bundle) {
            // Only codes 1001 and 2003 produce a log line. Every other code is ignored, and the
            // bundle is never read.
            switch (i){
                case 1001:
                    LogUtils.e("连接成功");
                    break;
                case 2003:
                    LogUtils.e("播放成功");
                    break;
            }
        }

        @Override
        public void onNetStatus(Bundle bundle) {

        }
    };


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The superclass handler runs before the player call, and pause and destroy below use the
        // same order.
        super.onResume(owner);
        LiveRoomPullUtils.getInstance().resume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        LiveRoomPullUtils.getInstance().pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        LiveRoomPullUtils.getInstance().onDestroy();
    }

    @Override
    public void onLoadData() {

    }
}
