package com.renmero.tengxunim.utils;

import android.content.Context;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 观众端拉流的工具类
 */
public class LiveRoomPullUtils {
    /**
     * Singleton for viewer playback. The chained setters fill a lazily created TXLivePlayConfig
     * and return the static instance. They never call txLivePlayer.setConfig themselves, so the
     * built config has to be passed to initPullConfig.
     */
    private static LiveRoomPullUtils liveRoomPullUtils;

    public static LiveRoomPullUtils getInstance() {
        if (liveRoomPullUtils == null) {
            // This locks on LivePusherUtils.class, so it shares its lock with
            // LivePusherUtils.getInstance().
            synchronized (LivePusherUtils.class) {
                if (liveRoomPullUtils == null)
                    liveRoomPullUtils = new LiveRoomPullUtils();
            }
        }
        return liveRoomPullUtils;
    }

    //拉流对象的配置信息
    TXLivePlayConfig config;
    //腾讯云的拉流对象
    TXLivePlayer txLivePlayer;

    /**
     * 初始化配置拉流对象的配置信息
     *
     * @param context 上下文
     * @param config  配置信息
     */
    public void initPullConfig(Context context, TXLivePlayConfig config) {
        // Each call creates a new player and overwrites the field. A previous player is not
        // stopped here, so onDestroy should come first.
        txLivePlayer = new TXLivePlayer(context);
        txLivePlayer.setConfig(config);
    }

    /**
     * 获取配置信息
     *
     * @return config
     */
    private TXLivePlayConfig getPullConfig() {
        if (config == null) {
            config = new TXLivePlayConfig();
        }
        return config;
    }

    /**
     * 返回配置文件
     *
     * @return config
     */
    public TXLivePlayConfig build() {
        // build() and getPullConfig both return the same lazily created object. Repeated calls
        // hand back the one config that the setters changed.
        if (config == null) {
            config = new TXLivePlayConfig();
        }
        return config;
    }

    /**
     * 是否自动调整 Cache 大小
     *
     * @param enable 如果设置为 true, SDK 会根据网络状况自动调整 Cache 的大小, 详情请参考 setCacheTime,setMaxAutoAdjustCacheTime, setMinAutoAdjustCacheTime 三个接口; 如果设置为 false, SDK 会将 cache 固定为 setCacheTime 设置的值
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setAutoAdjustCacheTime(boolean enable) {
        if (config == null) {
            // getPullConfig assigns the field itself, so its return value can be ignored.
            getPullConfig();
        }
        config.setAutoAdjustCacheTime(enable);
        // This returns the static singleton, not this. After onDestroy that field is null, so
        // chaining from an old reference yields null.
        return liveRoomPullUtils;
    }

    /**
     * 设置缓存时间
     * <p>
     * 当弱网情况下出现丢包时, SDK 会在播放端形成缓冲，增大改值会增强抗网络抖动能力，但同时增大了卡顿依然发生的可能性。
     * 另外，如果 setAutoAdjustCacheTime 接口设置为 true, SDK 会将该值自动调整到一个合理值;
     * 因此如果没有对接口的性能和延迟指标要求特别高, 请尽量不要修改该值
     * <p>
     * 单位为秒
     * @param cacheTime 缓存时间
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setCacheTime(float cacheTime) {
        if (config == null) {
            getPullConfig();
        }
        config.setCacheTime(cacheTime);
        return liveRoomPullUtils;
    }

    /**
     * 设置自动调整 Cache 时的最大时间
     *
     * 该方法配合 setCacheTime, setAutoAdjustCacheTime, setMinAutoAdjustCacheTime
     * 三个方法使用, 如果 setAutoAdjustCacheTime 设置为 true, SDK 会根据网络情况将
     * Cache 的大小(即自动调整 cacheTime)在 minAutoAdjustCacheTime 和
     * maxAutoAdjustCacheTime 范围内自动调整。
     *
     * @param maxCacheTime 缓存时间
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setMaxAutoAdjustCacheTime(float maxCacheTime) {
        if (config == null) {
            getPullConfig();
        }
        config.setMaxAutoAdjustCacheTime(maxCacheTime);
        return liveRoomPullUtils;
    }

    /**
     * 设置自动调整 Cache 时的最小时间
     * <p>
     * 该方法配合 setCacheTime，setAutoAdjustCacheTime, setMaxAutoAdjustCacheTime
     * 三个方法使用, 如果 setAutoAdjustCacheTime 设置为 true, SDK 会根据网络情况将
     * Cache 的大小(即自动调整 cacheTime)在 minAutoAdjustCacheTime 和
     * maxAutoAdjustCacheTime 范围内自动调整。
     *
     * @param minCacheTime 缓存时间
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setMinAutoAdjustCacheTime(float minCacheTime) {
        if (config == null) {
            getPullConfig();
        }
        config.setMinAutoAdjustCacheTime(minCacheTime);
        return liveRoomPullUtils;
    }

    /**
     * 设置视频数据卡顿判断阀值
     * 如果设置 videoBlockThreshold 参数状态上报 EVT_PLAY_LOADING 将以此设定值来进行上报。
     *
     * @param threshold 卡顿判断阀值
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setVideoBlockThreshold(int threshold) {
        if (config == null) {
            getPullConfig();
        }
        config.setVideoBlockThreshold(threshold);
        return liveRoomPullUtils;
    }

    /**
     * 设置重试时间，顾名思义就是开播拉流的时候，会失败，间隔多少时间从新拉流
     * <p>
     * 单位为秒
     *
     * @param retryInterval 重试间隔
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setConnectRetryInterval(int retryInterval) {
        if (config == null) {
            getPullConfig();
        }
        config.setConnectRetryInterval(retryInterval);
        return liveRoomPullUtils;
    }

    /**
     * 设置是否回调RTMP消息
     *
     * @param enable 是否回调RTMP消息
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setEnableMessage(boolean enable) {
        if (config == null) {
            getPullConfig();
        }
        config.setEnableMessage(enable);
        return liveRoomPullUtils;
    }


    /**
     * 开启音频硬件回声消除功能
     *
     * @param enable 是否开启
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils enableAEC(boolean enable) {
        if (config == null) {
            getPullConfig();
        }
        config.enableAEC(enable);
        return liveRoomPullUtils;
    }

    /**
     * 设置播放传输协议
     * @param channelType 播放传输协议类型
     * @return LiveRoomPullUtils
     */
    public LiveRoomPullUtils setRtmpChannelType(int channelType) {
        if (config == null) {
            getPullConfig();
        }
        config.setRtmpChannelType(channelType);
        return liveRoomPullUtils;
    }

    /**
     * 设置播放监听器
     *
     * @param listener 监听器
     */
    public void setPlayListener(ITXLivePlayListener listener) {
        // This and the other player calls without a guard need initPullConfig to have run first.
        txLivePlayer.setPlayListener(listener);
    }

    /**
     * 设置播放器
     *
     * @param mPlayerView 播放器
     */
    public void setPlayerView(TXCloudVideoView mPlayerView) {
        txLivePlayer.setPlayerView(mPlayerView);
    }

    /**
     * 开始播放
     *
     * @param playUrl  播放地址
     * @param playType 直播类型
     */
    public int startPlay(String playUrl, int playType) {
        return txLivePlayer.startPlay(playUrl, playType);
    }

    /**
     * 停止播放
     *
     * @param clearLastImage 是否清除最后一帧图像
     */
    public int stopPlay(boolean clearLastImage) {
        return txLivePlayer.stopPlay(clearLastImage);
    }

    /**
     * 直播是否正在播放
     *
     * @return 播放状态
     */
    public boolean isPaying() {
        return txLivePlayer.isPlaying();
    }

    /**
     * 暂停
     */
    public void pause() {
        // Unlike the other player calls, pause and resume are quiet no-ops before initPullConfig
        // and after onDestroy.
        if (txLivePlayer != null) {
            txLivePlayer.pause();
        }
    }

    /**
     * 继续
     */
    public void resume() {
        if (txLivePlayer != null) {
            txLivePlayer.resume();
        }
    }

    public void onDestroy() {
        // A second onDestroy returns here, so repeated calls are harmless.
        if (txLivePlayer == null) return;
        // Playback is stopped, and the last frame cleared, before the listener and view are
        // detached.
        stopPlay(true);
        txLivePlayer.setPlayListener(null);
        txLivePlayer.setPlayerView(null);
        // Clearing config and the singleton means the next getInstance() starts from SDK defaults
        // instead of the previous settings.
        config = null;
        txLivePlayer = null;
        liveRoomPullUtils = null;
    }

    /**
     * 设置画面渲染参数
     *
     * @param mode 画面显示模式
     */
    public void setRenderMode(int mode) {
        txLivePlayer.setRenderMode(mode);
    }

    /**
     * 设置硬件加速
     *
     * @param isHWAcceletion 是否开启硬件加速
     */
    public void enableHardwareDecode(boolean isHWAcceletion) {
        txLivePlayer.enableHardwareDecode(isHWAcceletion);
    }

    /**
     * 设置音量
     *
     * @param volume 音量
     */
    public void setVolume(int volume) {
        txLivePlayer.setVolume(volume);
    }


    /**
     * 设置声音播放路由（扬声器或听筒）
     *
     * @param audioRoute 声音播放路由
     */
    public void setAudioRoute(int audioRoute) {
        txLivePlayer.setAudioRoute(audioRoute);
    }

    public void switchStream(String tPlayUrl) {
        txLivePlayer.switchStream(tPlayUrl);
    }

}
