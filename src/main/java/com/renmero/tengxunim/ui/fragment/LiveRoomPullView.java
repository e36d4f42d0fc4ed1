/*
 * Contract the pull presenter uses to set up the live player, start playing a stream URL and stop
 * play.
 */
package com.renmero.tengxunim.ui.fragment;

import com.tencent.rtmp.TXLivePlayConfig;
import com.renmero.tengxunim.mybase.BaseView;

public interface LiveRoomPullView extends BaseView {
    /**
     * 初始化拉流
     */
    void initPullView(TXLivePlayConfig config);

    /**
     * 开始拉流
     */
    void startPlay(String rtmpUrl, int type);

    /**
     * 停止拉流
     *
     * @param clearLastFrame 是否清空最后一帧画面
     */
    void stopPlay(boolean clearLastFrame);
}
