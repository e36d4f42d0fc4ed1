/*
 * Wraps a SuperPlayerView for one Activity. Chained setters configure the view and fill a
 * VideoModel, then start() or play(time) turn that model into a SuperPlayerModel and pass it to
 * the view. The calls need an order: getInstance, then initSuperPlayerView, then setUrl, then
 * start. The view setters do nothing until a view is attached, and playback needs both a view and
 * a model. The lifecycle methods forward the Activity's events to the view, and onDestroy releases
 * the view and clears the static reference.
 */
package com.renmero.tengxunim.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.renmero.tengxunim.R;
import com.renmero.tengxunim.expand.model.entity.VideoModel;
import com.renmero.tengxunim.wight.PuaseDialogCancle;
import com.renmero.tengxunim.wight.SuperPlayerDef;
import com.renmero.tengxunim.wight.SuperPlayerModel;
import com.renmero.tengxunim.wight.SuperPlayerVideoId;
import com.renmero.tengxunim.wight.SuperPlayerView;

import java.util.ArrayList;

/**
 * @Description:腾讯播放器工具类
 */
public class SuperPlaerUtils  extends SuperPlayerObserver implements SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Starts true and is only read in setOnCompletionListener, where it must be true along with an
     * attached view for the listener to reach the view.
     */
    private  boolean isAllowCallback = true;
    /**
     * Holds the most recently created instance; getInstance overwrites it and onDestroy clears it.
     */
    private static  SuperPlaerUtils mSuperPlaerUtils;
    private Activity mActivity;

    private SuperPlayerView mSuperPlayerView;
    /**
     * Created on the first setUrl call and then reused, so later setUrl calls only overwrite the
     * fields they set and leave the rest as they were.
     */
    private VideoModel mVideoModel;

    private SuperPlaerUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * 创建新实例
     * @param activity
     */
    public static SuperPlaerUtils getInstance(Activity activity) {

         // A new wrapper is built on every call rather than reusing the stored one, so state from
         // an earlier instance does not carry over.
         mSuperPlaerUtils = new SuperPlaerUtils(activity);
        return mSuperPlaerUtils;
    }

    /**
     * SuperPlayerView   初始化SuperPlayerView
     * @param mSuperPlayerView
     * @return
     */
    public SuperPlaerUtils initSuperPlayerView(SuperPlayerView mSuperPlayerView) {
        this.mSuperPlayerView = mSuperPlayerView;
        // Registers this object for the view's callbacks; the overridden callback methods below
        // only run after this call.
        this.mSuperPlayerView.setPlayerViewCallback(this);
        return this;

    }

    /**
     * 设置回调
     * @param onCompletionListener
     * @return
     */
    public SuperPlaerUtils setOnCompletionListener(OnCompletionListener  onCompletionListener) {
        if(mSuperPlayerView!=null&&isAllowCallback){
            mSuperPlayerView.setOnCompletionListener(onCompletionListener);
        }
        return this;

    }

    /**
     * 添加弹窗gone
     * @param puaseDialogCancle
     * @return
     */
    public SuperPlaerUtils setPuaseDialogCancle(PuaseDialogCancle puaseDialogCancle) {
        if (mSuperPlayerView == null) return this;
        mSuperPlayerView.setPuaseDialogCancle(puaseDialogCancle);
        return this;

    }

    /**
     * 设置开始观看时间
     * 设置 init()之后，start()之前
     *
     * @param time
     * @return
     */
    @Deprecated
    public SuperPlaerUtils setSeeke(int time) {
        if (mSuperPlayerView == null) return this;
        Log.e("设置开始时长",""+time);
        // Passes the start time straight to the view's seek bar without checking its range.
        mSuperPlayerView.setSeekBar(time);
        return this;
    }

    /**
     *
     * 设置SurfaceLayer是否为 gone
     * @param surfaceLayerGone   默认开始
     * @return
     */

    public SuperPlaerUtils setSurfaceLayerGone(boolean surfaceLayerGone) {
        if (mSuperPlayerView == null) return this;
        // true hides the surface layer with GONE, and false shows it with VISIBLE.
        mSuperPlayerView.setSurfaceLayerGone(surfaceLayerGone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置视频连接
     * @param url
     * @return
     */
    public SuperPlaerUtils setUrl(String url) {
        if (mVideoModel == null) {
            mVideoModel = new VideoModel();
        }
        mVideoModel.videoURL = url;
        return this;
    }

    /**
     * 设置视频连接
     * @param url2
     * @return
     */
    public SuperPlaerUtils setUrl(String url1, String url2) {
        if (mVideoModel == null) {
            mVideoModel = new VideoModel();
        }
        mVideoModel.videoURL = url1;
        mVideoModel.placeholderImage = url2;
        return this;
    }


    /**
     * 设置进度条显示方式
     * @param isseekbarVisible
     * @return
     */
    public SuperPlaerUtils setSeekBarVisible(boolean isseekbarVisible) {
        if (mSuperPlayerView == null) return this;
        // true maps to INVISIBLE and false to GONE.
        mSuperPlayerView.setSeekBarGONE(isseekbarVisible ? View.INVISIBLE : View.GONE);
        return this;
    }


    /**
     * 设置SurfaceLayer是否为 visibi
     * 设置 init()之后，start()之前
     *
     * @param surfaceLayerisVisibi
     * @return
     */

    public SuperPlaerUtils setSurfaceLayerVisible(boolean surfaceLayerisVisibi) {
        if (mSuperPlayerView == null) return this;
        mSuperPlayerView.setSurfaceLayerGone(surfaceLayerisVisibi ? View.GONE : View.VISIBLE);
          // The same flag that hides the surface layer also turns off gesture handling, so a
          // hidden layer means no gesture control.
          mSuperPlayerView.setDisableGestureOperation(surfaceLayerisVisibi);
        return this;
    }

    /**
     * 设置视频连接
     *
     * @param url1
     * @param url2
     * @param url3
     * @return
     */
    public SuperPlaerUtils setUrl(String url1, String url2, String url3) {
        if (mVideoModel == null) {
            mVideoModel = new VideoModel();
        }
        mVideoModel.videoURL = url1;
        mVideoModel.placeholderImage = url2;
        mVideoModel.title = url3;
        return this;
    }

    /**
     * 开始播放
     *
     * @return
     */
    public SuperPlaerUtils start() {
        // Does nothing unless a URL has been set and a view is attached.
        if (mVideoModel != null && mSuperPlayerView != null) {
            if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                // A playing view is stopped, reset and destroyed before the model is played again,
                // so the new source replaces the running one.
                mSuperPlayerView.stop();
                mSuperPlayerView.resetPlayer();
                mSuperPlayerView.onDestroy();
            playVideoModel(mVideoModel);
            } else {
                playVideoModel(mVideoModel);
            }


        }
        return this;
    }

    /**
     * 设置开始加载时间
     *
     * @param time  加载时间
     */

    public void play(float time) {
        if (mVideoModel != null && mSuperPlayerView != null) {
            playVideoModel(mVideoModel, time);
        }

    }


    public void reStart() {
        if (mVideoModel != null && mSuperPlayerView != null) {
            // Only resets the view; it does not call playVideoModel, so the stored model is not
            // played again here.
            mSuperPlayerView.resetPlayer();
        }
    }

    /**
     * Chooses a source in priority order: a txsuperplayer URL is handed to playSuperPlayerVideo,
     * any other non-empty URL is played directly with its extra quality URLs, and otherwise fileid
     * is used. If both the URL and fileid are empty, a model carrying only the appId is played.
     */
    private void playVideoModel(VideoModel videoModel) {
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.appId = videoModel.appid;

        if (!TextUtils.isEmpty(videoModel.videoURL)) {
            if (isSuperPlayerVideo(videoModel)) {
                playSuperPlayerVideo(videoModel);
                // Returns early because playSuperPlayerVideo builds its own model and starts
                // playback itself.
                return;
            }
            superPlayerModel.title = videoModel.title;
            superPlayerModel.url = videoModel.videoURL;
            superPlayerModel.multiURLs = new ArrayList<>();
            if (videoModel.multiVideoURLs != null) {
                for (VideoModel.VideoPlayerURL u : videoModel.multiVideoURLs) {
                    superPlayerModel.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(u.url, u.title));
                }
            }
        } else if (!TextUtils.isEmpty(videoModel.fileid)) {
            superPlayerModel.videoId = new SuperPlayerVideoId();
            superPlayerModel.videoId.fileId = videoModel.fileid;
        }
        mSuperPlayerView.playWithModel(superPlayerModel);
    }

    /**
     * Follows the same source selection as the one-argument overload but passes the start time to
     * the view. On the txsuperplayer branch the time is dropped, because playSuperPlayerVideo
     * takes no time.
     */
    private void playVideoModel(VideoModel videoModel, float time) {
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.appId = videoModel.appid;

        if (!TextUtils.isEmpty(videoModel.videoURL)) {
            if (isSuperPlayerVideo(videoModel)) {
                playSuperPlayerVideo(videoModel);
                return;
            }
            superPlayerModel.title = videoModel.title;
            superPlayerModel.url = videoModel.videoURL;
            superPlayerModel.multiURLs = new ArrayList<>();
            if (videoModel.multiVideoURLs != null) {
                for (VideoModel.VideoPlayerURL u : videoModel.multiVideoURLs) {
                    superPlayerModel.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(u.url, u.title));
                }
            }
        } else if (!TextUtils.isEmpty(videoModel.fileid)) {
            superPlayerModel.videoId = new SuperPlayerVideoId();
            superPlayerModel.videoId.fileId = videoModel.fileid;
        }
        mSuperPlayerView.playWithModel(superPlayerModel, time);
    }

    private boolean isSuperPlayerVideo(VideoModel videoModel) {
        // Throws a NullPointerException if videoURL is null, but callers only reach this point
        // after TextUtils.isEmpty has ruled that out.
        if (videoModel.videoURL.startsWith("txsuperplayer://play_vod")) {
            return true;
        }
        return false;
    }

    private boolean playSuperPlayerVideo(VideoModel videoModel) {
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        String videoURL = videoModel.videoURL;
        String appId = getValueByName(videoURL, "appId");

        boolean success = false;
        try {
            superPlayerModel.appId = appId.equals("") ? 0 : Integer.valueOf(appId);

            SuperPlayerVideoId video = new SuperPlayerVideoId();
            video.fileId = getValueByName(videoURL, "fileId");
            video.pSign = getValueByName(videoURL, "psign");
            superPlayerModel.videoId = video;
            mSuperPlayerView.playWithModel(superPlayerModel);
            success = true;
        } catch (Exception e) {
            Toast.makeText(mActivity, mActivity.getString(R.string.superplayer_scancode_tip), Toast.LENGTH_SHORT).show();
        }
        return success;
    }

    /**
     * Splits the text after the first "?" on "&" and returns the value of the first pair that
     * starts with "name=", or "" if none matches. With no "?", indexOf gives -1, so the whole URL
     * is scanned. replace removes every occurrence of "name=" in the pair, not only the prefix:
     * for example "a=xa=1" gives "x1".
     */
    private String getValueByName(String url, String name) {
        String result = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");
        for (String str : keyValue) {
            if (str.startsWith(name + "=")) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    /**
     * 播放器回到前台时调用
     * 播放器回到前⻚时
     * 1. 如果当前全屏，设置全屏播放
     * 2. 如果当前悬浮，关闭悬浮
     */
    public void onResume() {
        if (mSuperPlayerView == null) return;
        // Only a paused player is resumed, and leaving the float mode switches it back to window
        // mode.
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i(mActivity.getLocalClassName(), "onResume state :" + mSuperPlayerView.getPlayerState());
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
        // Runs whatever the pause state, so a full-screen player hides the status and navigation
        // bars again each time the Activity resumes.
        if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = mActivity.getWindow().getDecorView();
            if (decorView == null) return;
            // Immersive sticky needs API 19, so API 12 to 18 get only the fullscreen and
            // hide-navigation flags. API 11 and below get no flags.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (Build.VERSION.SDK_INT >= 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    /**
     * 播放器进入后台时调用
     */
    public void onPause() {
        if (mSuperPlayerView != null) {
            Log.i(mActivity.getLocalClassName(), "onPause state :" + mSuperPlayerView.getPlayerState());
            mSuperPlayerView.onPause();
        }
    }

    /**
     * 停止播放
     */
    public void onStop() {
        if (mSuperPlayerView != null) {
            // Stops playback without releasing the player, so the view can still play again;
            // onDestroy does the release.
            Log.i(mActivity.getLocalClassName(), "onPause state :" + mSuperPlayerView.getPlayerState());
            mSuperPlayerView.stop();
        }
    }


    /**
     * 销毁播放器&释放资源
     */
    public void onDestroy() {
        if (mSuperPlayerView != null) {
            Log.i(mActivity.getLocalClassName(), "onDestroy state :" + mSuperPlayerView.getPlayerState());
            // Releases the player before destroying the view.
            mSuperPlayerView.release();
            mSuperPlayerView.onDestroy();
        }
        // Must run before the view field is nulled, because setOnCompletionListener skips the call
        // when no view is attached, which would leave the listener on the view.
        setOnCompletionListener(null);
        mSuperPlayerView =null;
        // Clears the static reference so the destroyed Activity is not held through it.
        mSuperPlaerUtils = null;

    }

    /**
     * Called by the view once registered in initSuperPlayerView. This and the other callbacks
     * below have empty bodies, so these events have no effect here.
     */
    @Override
    public void onStartFullScreenPlay() {

    }



    /**
     * 点击小屏幕返回按钮的回调
     */
    @Override
    public void onClickSmallReturnBtn() {

    }

    /**
     * Left empty, so leaving full screen needs no handling from this wrapper.
     */
    @Override
    public void onStopFullScreenPlay() {

    }


    /**
     * 点击悬浮窗关闭按钮的回调
     */
    @Override
    public void onClickFloatCloseBtn() {

    }


    /**
     * 当播放悬浮窗的时候，点击悬浮窗的回调
     */
    @Override
    public void onStartFloatWindowPlay() {

    }




}
