/*
 * Wraps one TXLivePusher and its TXLivePushConfig in a lazily created singleton that can stream
 * from the camera, audio only, or screen capture. Callers must run one of the three init methods
 * before any other instance method, because only they create the pusher and config and cache the
 * beauty and audio-effect managers that the other methods call into. Most settings edit the shared
 * config and then hand it back through setConfig so the pusher picks up the change. Beauty values
 * are copied into fields so the getters can report what was last set. closePusher stops music,
 * streaming, capture and preview, then drops the singleton, so the next getInstance returns a
 * fresh object that needs init again.
 */
package com.renmero.tengxunim.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renmero.tengxunim.R;

public class LivePusherUtils {
    /**
     * Shared instance; closePusher sets it to null so the next getInstance builds a new one.
     */
    private static LivePusherUtils livePusherUtils;
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    /**
     * Set only by startPreview; closePusher reads it to decide whether a camera preview has to be
     * stopped.
     */
    private boolean isOpenPreview = false;
    private TXAudioEffectManager audioEffectManager;
    /**
     * A value of -1 means no music was started; pauseBGM, resumeBGM, setBGMListener and
     * closePusher skip their music calls while it holds -1. Only the most recent id passed to
     * addBGM is kept.
     */
    private int bgmID = -1;

    public float getEyeLightenLevel() {
        return eyeLightenLevel;
    }

    public float getNoseSlimLevel() {
        return noseSlimLevel;
    }

    public float getFaceShortLevel() {
        return faceShortLevel;
    }

    public float getChinLevel() {
        return chinLevel;
    }

    public float getFaceSlimLevel() {
        return faceSlimLevel;
    }

    public float getEyeScaleLevel() {
        return eyeScaleLevel;
    }

    public float getRuddyLevel() {
        return ruddyLevel;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }

    public float getFilterStrength() {
        return filterStrength;
    }

    public int getBeautyStyle() {
        return beautyStyle;
    }

    /**
     * These fields hold the last values passed to the matching setters and start at 0; they are
     * not read back from the SDK, so the getters report what this class sent, not the SDK's
     * current state.
     */
    private float filterStrength;
    private int beautyStyle;
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;
    private float eyeScaleLevel;
    private float faceSlimLevel;
    private float chinLevel;
    private float faceShortLevel;
    private float noseSlimLevel;
    private float eyeLightenLevel;
    /**
     * These values are meant to be passed to startPrivacyModel, which writes them into the config
     * as the pause flag.
     */
    public static final int PRIVACY_MODEL_VOICE = 1;
    public static final int PRIVACY_MODEL_ALL = 3;
    /**
     * Becomes true once a pause image is installed by setPrivacyModelBitmap, including from
     * initScreenPusher; it does not track whether pushing is paused right now.
     */
    private boolean isPrivacyModel = false;

    public boolean isPrivacyModel() {
        return isPrivacyModel;
    }

    /**
     * Obtained from the pusher in each init method; every beauty setter calls into it, so they
     * need an init method to have run first.
     */
    TXBeautyManager beautyManager;

    /**
     * 配置腾讯云项目的授权信息
     *
     * @param context     当前上下文环境
     * @param URL         腾讯云SDK证书的URL
     * @param LicenceKey Key
     */
    public static void init(Context context, String URL, String LicenceKey) {
        try {
            // Static and independent of the singleton, so it can run before getInstance; an
            // exception is logged and swallowed, and the caller gets no sign of failure.
            TXLiveBase.getInstance().setLicence(context, URL, LicenceKey);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 获取单例对象
     *
     * @return this
     */
    public static LivePusherUtils getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the lock
        // stops two threads from both creating one.
        if (livePusherUtils == null) {
            synchronized (LivePusherUtils.class) {
                if (livePusherUtils == null)
                    livePusherUtils = new LivePusherUtils();
            }
        }
        return livePusherUtils;
    }

    /**
     * 关闭推流
     */
    public void closePusher() {
        // Clearing the singleton here makes later getInstance calls build a new object, while this
        // one finishes its own shutdown.
        livePusherUtils = null;
        if (mLivePusher != null) {
            // Music is stopped before the pusher, and only when addBGM has stored an id.
            if (bgmID != -1 && audioEffectManager != null) {
                audioEffectManager.stopPlayMusic(bgmID);
            }
            mLivePusher.stopPusher();
            // Screen capture is stopped in every mode, not only after initScreenPusher.
            mLivePusher.stopScreenCapture();
            // Camera preview is stopped only when startPreview ran, since the audio and screen
            // modes never open one.
            if (isOpenPreview) {
                mLivePusher.stopCameraPreview(true);
            }
            // Clears the pause image and the listener so the config and pusher drop their
            // references to the bitmap and the callback.
            mLivePushConfig.setPauseImg(null);
            mLivePusher.setPushListener(null);
        }
        // With the pusher null, a second closePusher call on the same object skips the whole
        // shutdown block.
        mLivePusher = null;
        livePusherUtils = null;
    }

    /**
     * 开启预览界面
     *
     * @param mPushPreViewView 预览界面
     */
    public void startPreview(TXCloudVideoView mPushPreViewView) {
        isOpenPreview = true;
        // Needs mLivePusher from an init method; called first it throws a NullPointerException.
        mLivePusher.startCameraPreview(mPushPreViewView);
    }

    /**
     * 初始化推流配置信息
     *
     * @param context 当前页面的上下文
     */
    public void initPusher(Context context) {
        // ---------------------------------------------
        // 1.创建 TXLivePushConfig，并设置推流参数
        // ---------------------------------------------
        mLivePushConfig = new TXLivePushConfig();
        // Touch focus starts off; setManualFocusPusher can turn it on later.
        mLivePushConfig.setTouchFocus(false);
        // ---------------------------------------------
        // 2.创建 TXLivePusher，并设置推流参数
        // ---------------------------------------------
        mLivePusher = new TXLivePusher(context);
        // The beauty and audio-effect managers are taken from the new pusher right away so the
        // beauty setters and addBGM can use them.
        beautyManager = mLivePusher.getBeautyManager();
        mLivePusher.setConfig(mLivePushConfig);
        audioEffectManager = mLivePusher.getAudioEffectManager();
    }

    public void initVoicePusher(Context context) {
        // ---------------------------------------------
        // 1.创建 TXLivePushConfig，并设置推流参数
        // ---------------------------------------------
        mLivePushConfig = new TXLivePushConfig();
        // ---------------------------------------------
        // 2.创建 TXLivePusher，并设置推流参数
        // ---------------------------------------------
        mLivePusher = new TXLivePusher(context);
        beautyManager = mLivePusher.getBeautyManager();
        // ---------------------------------------------
        // 3.开启纯音频推流
        // ---------------------------------------------
        mLivePushConfig.enablePureAudioPush(true);
        // The config is applied only after pure-audio push is enabled, so the pusher takes the
        // audio-only setting.
        mLivePusher.setConfig(mLivePushConfig);
        audioEffectManager = mLivePusher.getAudioEffectManager();
    }

    /**
     * 初始化录屏配置信息,并且开启录屏
     *
     * @param context 当前上下文
     */
    public void initScreenPusher(Context context) {
        // ---------------------------------------------
        // 1.创建 TXLivePushConfig，并设置推流参数
        // ---------------------------------------------
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setTouchFocus(false);
        // ---------------------------------------------
        // 2.创建 TXLivePusher，并设置推流参数
        // ---------------------------------------------
        mLivePusher = new TXLivePusher(context);
        // The pusher must exist before the next step, because setPrivacyModelBitmap calls
        // mLivePusher.setConfig.
        beautyManager = mLivePusher.getBeautyManager();

        // ---------------------------------------------
        // 3.开启录屏
        // ---------------------------------------------
        //直播全部关闭时
        setPrivacyModelBitmap(BitmapFactory.decodeResource(Utils.getApp().getBaseContext().getResources(), R.drawable.recording_background_private_vertical));

        // By this point the pause image is installed and isPrivacyModel is true, so screen mode
        // always starts with privacy support ready.
        mLivePusher.startScreenCapture();
        mLivePusher.setConfig(mLivePushConfig);
        audioEffectManager = mLivePusher.getAudioEffectManager();
    }

    /**
     * 开始推流
     *
     * @param URL 推流地址
     * @return 推流状态码
     */
    public int startPusher(String URL) {
        // ---------------------------------------------
        // 2.开始进行推流
        // ---------------------------------------------
        mLivePusher.setVideoQuality(2, false, false);
        // Preset 2 is applied with both automatic adjustments off just before pushing; trim strips
        // surrounding whitespace, and a null URL throws. The SDK's return code is passed straight
        // back.
        return mLivePusher.startPusher(URL.trim());
    }

    /**
     * 开始录屏推流
     *
     * @param URL URL 推流地址
     * @return 推流状态码
     */

    public int startRecordScreenPusher(String URL) {
        // Unlike startPusher, no video quality preset is applied, so the screen stream keeps the
        // config's settings.
        return mLivePusher.startPusher(URL.trim());
    }

    /**
     * 切换方向
     */
    public void switchCamera() {
        mLivePusher.switchCamera();
    }

    /**
     * 闪光灯打开或者关闭
     *
     * @param open 开启参数
     */
    public void turnOnFlashLight(boolean open) {
        //闪光灯
        mLivePusher.turnOnFlashLight(open);
    }

    /**
     * 调整焦距，超过最大焦距时取最大焦距
     *
     * @param zoom 焦距
     */
    public void setZoom(int zoom) {
        Log.e("zoom", mLivePusher.getMaxZoom() + "");
        // Clamps only the upper end: with a maximum of 5, a zoom of 8 becomes 5 and a zoom of 3
        // stays 3; negative values pass through unchanged.
        mLivePusher.setZoom(zoom > mLivePusher.getMaxZoom() ? mLivePusher.getMaxZoom() : zoom);
    }

    /**
     * 打开或者关闭调整焦距的功能
     *
     * @param zoom 是否开启
     */
    private void setEnableZoom(boolean zoom) {
        // Edits the config only; the change takes effect at the next setConfig call made
        // elsewhere.
        mLivePushConfig.setEnableZoom(zoom);
    }

    /**
     * 调整曝光度
     *
     * @param exposureCompensation 曝光度 -1.0 -- 1.0
     */
    public void setExposureCompensation(float exposureCompensation) {
        //调整曝光度 -1.0 -- 1.0
        if (exposureCompensation < -1.0f) exposureCompensation = -1.0f;
        // Clamps to the range -1.0 to 1.0: 1.5 becomes 1.0, -2 becomes -1.0, and 0.3 is passed
        // unchanged.
        if (exposureCompensation > 1.0f) exposureCompensation = 1.0f;
        mLivePusher.setExposureCompensation(exposureCompensation);
    }

    /**
     * 当屏幕方向改变时，进行调整
     *
     * @param isHorizontal 是否为横屏
     */
    public void onOrientationChange(boolean isHorizontal) {

        // Landscape pairs home orientation 1 with render rotation 0, and portrait pairs 0 with 90;
        // the config is applied before the rotation in both branches.
        if (isHorizontal) {
            mLivePushConfig.setHomeOrientation(1);
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.setRenderRotation(0);
        } else {
            mLivePushConfig.setHomeOrientation(0);
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.setRenderRotation(90);
        }
    }

    /**
     * 设置是否为手动编辑模式
     *
     * @param TouchFocus 是否为手动模式
     */
    public void setManualFocusPusher(boolean TouchFocus) {
        mLivePushConfig.setTouchFocus(TouchFocus);
        mLivePusher.setConfig(mLivePushConfig);
    }

    /**
     * 隐私模式的标题
     *
     * @param mBitmap Bitmap
     */
    public void setPrivacyModelBitmap(Bitmap mBitmap) {
        // The flag is set even when the bitmap is null.
        isPrivacyModel = true;
        //隐私模式+标题
        mLivePushConfig.setPauseImg(mBitmap);
        mLivePushConfig.setPauseImg(300, 5);//fps是帧率
        // Applying the config hands the pause image and its settings to the pusher, so they are in
        // place before a later pausePusher.
        mLivePusher.setConfig(mLivePushConfig);

    }

    /**
     * 开启隐私模式
     *
     * @param PrivacyModel 隐私模式种类
     */
    public void startPrivacyModel(int PrivacyModel) {
        // Does nothing unless pushing, and in that case the pause flag is not saved either; the
        // flag is applied before pausePusher so the pause uses the chosen mode.
        if (!mLivePusher.isPushing()) return;
        mLivePushConfig.setPauseFlag(PrivacyModel);
        mLivePusher.setConfig(mLivePushConfig);
        //暂停推流
        mLivePusher.pausePusher();
    }

    /**
     * 关闭隐私模式
     */
    public void closePrivacyModel() {
        // Resuming likewise happens only while pushing, so a call after the stream has stopped
        // does nothing.
        if (!mLivePusher.isPushing()) return;
        //恢复推流
        mLivePusher.resumePusher();
    }

    /**
     * 设置镜像模式
     *
     * @param isFront 现在是否是前面
     */
    public void setMirror(boolean isFront) {
        mLivePusher.setMirror(isFront);
    }

    /**
     * 设置监听
     *
     * @param mPushListener 监听
     */
    public void setPusherListener(ITXLivePushListener mPushListener) {
        mLivePusher.setPushListener(mPushListener);
    }

    /**
     * 静音
     */
    public void startMute() {
        mLivePusher.setMute(true);
    }

    /**
     * 打开声音
     */
    public void stopMute() {
        mLivePusher.setMute(false);
    }

    /**
     * 是否在推流中
     */
    public void isPushing() {
        mLivePusher.isPushing();
    }

    /**
     * 设置水印
     *
     * @param Watermark 水印
     */
    private void setWatermark(Bitmap Watermark) {
        if (Watermark != null) {
            // A non-null bitmap is placed with fixed position and size values; null clears the
            // watermark by passing zeros.
            mLivePushConfig.setWatermark(Watermark, 0.02f, 0.05f, 0.2f);
        } else {
            mLivePushConfig.setWatermark(null, 0, 0, 0);
        }
        mLivePusher.setConfig(mLivePushConfig);
    }

    /**
     * 设置硬件加速模式
     *
     * @param hardwareAcceler 是否硬件加速
     */
    private void setHardwareAcceleration(boolean hardwareAcceler) {
        //true为硬件加速，false为软编
        if (hardwareAcceler) {
            mLivePushConfig.setHardwareAcceleration(1);
        } else {
            mLivePushConfig.setHardwareAcceleration(0);
        }
        // The new setting is applied only while pushing; otherwise it waits in the config until
        // the next setConfig.
        if (mLivePusher.isPushing()) {
            mLivePusher.setConfig(mLivePushConfig);
        }
    }

    /**
     * 添加BGM
     *
     * @param fliePath 音频文件路径
     */
    public void addBGM(int bgmID, String fliePath) {
        // The id is stored before playback starts so pause, resume and the observer target this
        // track; it replaces any earlier id.
        this.bgmID = bgmID;
        TXAudioEffectManager.AudioMusicParam bgmParam = new TXAudioEffectManager.AudioMusicParam(bgmID, fliePath);
        bgmParam.publish = true;  //true:上行混音给远端 false:不上行给远端
        // Uses the manager cached by an init method, so addBGM before init throws.
        audioEffectManager.startPlayMusic(bgmParam);
    }

    /**
     * 设置背景音乐播放回调
     *
     * @param listener 回调
     */
    public void setBGMListener(TXAudioEffectManager.TXMusicPlayObserver listener) {
        // A listener passed before addBGM is dropped, not kept for later.
        if (bgmID == -1) return;
        mLivePusher.getAudioEffectManager().setMusicObserver(bgmID, listener);
    }

    /**
     * 暂停BGM
     */
    public void pauseBGM() {
        if (bgmID == -1) return;
        audioEffectManager.pausePlayMusic(bgmID);
    }

    /**
     * 播放BGM
     */
    public void resumeBGM() {
        if (bgmID == -1) return;
        audioEffectManager.resumePlayMusic(bgmID);
    }

    /**
     * 设置美颜风格
     *
     * @param beautyStyle 美颜风格
     */
    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
        beautyManager.setBeautyStyle(beautyStyle);
    }

    /**
     * 设置滤镜图片
     *
     * @param original 滤镜资源
     */
    public void setFilter(Bitmap original) {
        // The filter bitmap is not stored, so there is no getter for it.
        beautyManager.setFilter(original);
    }

    /**
     * 滤镜浓度
     *
     * @param filterStrength 浓度
     */
    public void setFilterStrength(float filterStrength) {
        this.filterStrength = filterStrength;
        beautyManager.setFilterStrength(filterStrength);
    }

    /**
     * 设置磨皮等级
     *
     * @param beautyLevel 等级
     */
    public void setBeautyLevel(int beautyLevel) {
        // The int is widened into a float field, so getBeautyLevel returns whole numbers.
        this.beautyLevel = beautyLevel;
        beautyManager.setBeautyLevel(beautyLevel);
    }

    /**
     * 设置美白等级
     *
     * @param whitenessLevel 等级
     */
    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
        // The cast truncates: 4.7 is stored and returned by the getter as 4.7, but the SDK
        // receives 4.
        beautyManager.setWhitenessLevel((int) whitenessLevel);
    }

    /**
     * 设置红润等级
     *
     * @param Level 等级
     */
    public void setRuddyLevel(float Level) {
        this.ruddyLevel = Level;
        // Same truncation as the whitening setter: the field keeps the fraction, while the SDK
        // gets the whole part.
        beautyManager.setRuddyLevel((int) Level);
    }

    /**
     * 设置大眼等级
     *
     * @param Level 等级
     */
    public void setEyeScaleLevel(float Level) {
        this.eyeScaleLevel = Level;
        // The float is truncated for the SDK, while the getter returns the value as passed.
        beautyManager.setEyeScaleLevel((int) Level);
    }

    /**
     * 设置瘦脸等级
     *
     * @param Level 等级
     */
    public void setFaceSlimLevel(float Level) {
        this.faceSlimLevel = Level;
        // The SDK gets the truncated whole number; the field keeps the original float.
        beautyManager.setFaceSlimLevel((int) Level);
    }

    /**
     * 设置下巴等级
     *
     * @param Level 等级
     */
    public void setChinLevel(float Level) {
        this.chinLevel = Level;
        // The cast drops any fraction before the call; the getter reports the untruncated value.
        beautyManager.setChinLevel((int) Level);
    }

    /**
     * 设置短脸等级
     *
     * @param Level 等级
     */
    public void setFaceShortLevel(float Level) {
        this.faceShortLevel = Level;
        // Truncated for the SDK, as in the other shape setters.
        beautyManager.setFaceShortLevel((int) Level);
    }

    /**
     * 设置瘦鼻等级
     *
     * @param Level 等级
     */
    public void setNoseSlimLevel(float Level) {
        this.noseSlimLevel = Level;
        // The field stores the float, while the SDK receives its truncated int.
        beautyManager.setNoseSlimLevel((int) Level);
    }

    /**
     * 设置亮眼等级
     *
     * @param Level 等级
     */
    public void setEyeLightenLevel(float Level) {
        this.eyeLightenLevel = Level;
        // As in the other level setters, the SDK gets the whole part and the getter returns the
        // value as passed.
        beautyManager.setEyeLightenLevel((int) Level);
    }
}
