package com.renmero.tengxunim.ui.fragment;

import android.graphics.Bitmap;

import com.renmero.tengxunim.mybase.BaseView;

/**
 * Implemented by LiveRoomPusherFragment. starPusher picks its start call from the type last set
 * through initPusher or the fragment arguments.
 */
public interface LiveRoomPusherFragmentView extends BaseView {
    /**
     * 初始化推流
     * @param type
     */
    void initPusher(int type);

    /**
     * 开始推流
     *
     * @param rtmpUrl
     */
    void starPusher(String rtmpUrl);

    /***
     * 设置屏幕采集时的占位图
     * @param bitmap
     */
    public void setPrivacyModelBitmap(Bitmap bitmap);

    /**
     * 开启隐私模式
     */
    public void startPrivacyModel();

    /**
     * 关闭隐私模式
     */
    public void closePrivacyModel();

    /**
     * 切换摄像头
     */
    void switchCamera();

    /**
     * 打开闪光灯
     * @param turnOn
     */
    void turnOnFlashLight(Boolean turnOn);

    /**
     * 设置home键位置
     * @param homeOrientation
     */
    void setHomeOrientation(boolean homeOrientation);

}
