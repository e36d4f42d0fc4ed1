/*
 * Logs the events a live-stream pusher reports. It exposes a public listener whose onPushEvent
 * logs every code, and then adds a TXCLog entry for a few known codes. Network status callbacks
 * are ignored, and onLoadData does nothing.
 */
package com.renmero.tengxunim.presenter;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXLivePushListener;
import com.renmero.tengxunim.mybase.BasePresenter;
import com.renmero.tengxunim.ui.fragment.LiveRoomPusherFragmentView;

public class LiveRoomPusherFragmentPresenter extends BasePresenter<LiveRoomPusherFragmentView> {


    public ITXLivePushListener mLivePusherListener = new ITXLivePushListener() {
        @Override
        public void onPushEvent(int i, Bundle bundle) {
            // Every event code is logged here before the specific checks. The TXCLog lines are
            // extra entries for the listed codes only: 1002 at debug level, and the negative codes
            // at error level.
            LogUtils.e("pusher    " + i);
            if (i == 1002) {
                TXCLog.d(TAG, "推流成功");
            } else if (i == -1301) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[打开摄像头失败]");
            } else if (i == -1302) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[打开麦克风失败]");
            } else if (i == -1308) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[录屏启动失败]");
            } else if (i == -1307 || i == -1313) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[网络断开]");
            }
        }

        @Override
        public void onNetStatus(Bundle bundle) {
        }
    };

    @Override
    public void onLoadData() {

    }

}
