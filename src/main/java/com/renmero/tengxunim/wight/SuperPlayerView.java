package com.renmero.tengxunim.wight;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renmero.tengxunim.utils.OnCompletionListener;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The module's video player view: plays a SuperPlayerModel's address on the LiteAV VOD player, in
 * the page or full screen. A tap pauses or resumes; the corner button switches full screen, which
 * the host hears through OnSuperPlayerViewCallback. Render mode and hardware decoding come from
 * SuperPlayerGlobalConfig. Over the video lies the surface layer: the seek bar (at the start while
 * playing, full at the end) and the corner button. The VOD player stand-in cannot seek, so the bar
 * takes no drags and a start position is only stored (mStartSeconds); playback begins at 0.
 */
public class SuperPlayerView extends FrameLayout implements ITXVodPlayListener {

    private final TXCloudVideoView mVideoView;
    private final TXVodPlayer mVodPlayer;
    private OnSuperPlayerViewCallback mCallback;
    private SuperPlayerDef.PlayerState mState = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode mMode = SuperPlayerDef.PlayerMode.WINDOW;
    private final LinearLayout mSurfaceLayer;
    private final SeekBar mSeekBar;
    private OnCompletionListener mOnCompletionListener;
    private PuaseDialogCancle mPuaseDialogCancle;
    private boolean mGestureDisabled;
    private float mStartSeconds;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new TXCloudVideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVideoView.setOnClickListener(v -> {
            if (mGestureDisabled) {
                return;
            }
            if (mState == SuperPlayerDef.PlayerState.PLAYING) {
                onPause();
            } else if (mState == SuperPlayerDef.PlayerState.PAUSE) {
                onResume();
            }
        });
        mSurfaceLayer = new LinearLayout(context);
        mSurfaceLayer.setGravity(Gravity.CENTER_VERTICAL);
        mSeekBar = new SeekBar(context);
        mSeekBar.setEnabled(false);
        mSurfaceLayer.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView fullScreen = new TextView(context);
        fullScreen.setText("全屏");
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setPadding(24, 12, 24, 12);
        fullScreen.setOnClickListener(v -> switchPlayMode(mMode == SuperPlayerDef.PlayerMode.WINDOW
                ? SuperPlayerDef.PlayerMode.FULLSCREEN : SuperPlayerDef.PlayerMode.WINDOW));
        mSurfaceLayer.addView(fullScreen);
        addView(mSurfaceLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(mVideoView);
        mVodPlayer.setVodListener(this);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    /** Told when the video has played to its end; null for no one. */
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /** Kept for a pause dialog; this view shows none, so it is never called on. */
    public void setPuaseDialogCancle(PuaseDialogCancle puaseDialogCancle) {
        mPuaseDialogCancle = puaseDialogCancle;
    }

    /** Where the next play is to start, in seconds (stored only: the player cannot seek). */
    public void setSeekBar(int seconds) {
        mStartSeconds = seconds;
    }

    /** Visibility (View.VISIBLE / INVISIBLE / GONE) of the surface layer over the video. */
    public void setSurfaceLayerGone(int visibility) {
        mSurfaceLayer.setVisibility(visibility);
    }

    /** Visibility of the seek bar. */
    public void setSeekBarGONE(int visibility) {
        mSeekBar.setVisibility(visibility);
    }

    /** True: a tap on the video no longer pauses or resumes. */
    public void setDisableGestureOperation(boolean disable) {
        mGestureDisabled = disable;
    }

    /** Plays the model's address from startSeconds (stored only: the player cannot seek). */
    public void playWithModel(SuperPlayerModel model, float startSeconds) {
        mStartSeconds = startSeconds;
        playWithModel(model);
    }

    /** Plays the model's address from the start. */
    public void playWithModel(SuperPlayerModel model) {
        SuperPlayerGlobalConfig config = SuperPlayerGlobalConfig.getInstance();
        mVodPlayer.enableHardwareDecode(config.enableHWAcceleration);
        mVodPlayer.setRenderMode(config.renderMode);
        mVodPlayer.stopPlay(true);
        mSeekBar.setProgress(0);
        if (mVodPlayer.startPlay(model.url) == 0) {
            mState = SuperPlayerDef.PlayerState.PLAYING;
        } else {
            mState = SuperPlayerDef.PlayerState.END;
        }
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mMode;
    }

    /** Full screen or back into the page; the host resizes around it. */
    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == mMode) {
            return;
        }
        mMode = mode;
        if (mCallback != null) {
            if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                mCallback.onStartFullScreenPlay();
            } else {
                mCallback.onStopFullScreenPlay();
            }
        }
    }

    public void onResume() {
        if (mState == SuperPlayerDef.PlayerState.PAUSE) {
            mVodPlayer.resume();
            mState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    public void onPause() {
        if (mState == SuperPlayerDef.PlayerState.PLAYING) {
            mVodPlayer.pause();
            mState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    /** Stops playback; the mode stays. */
    public void stop() {
        mVodPlayer.stopPlay(true);
        mSeekBar.setProgress(0);
        mState = SuperPlayerDef.PlayerState.END;
    }

    /** The host is going: playback stops. The view can still play again afterwards. */
    public void onDestroy() {
        stop();
    }

    /** Back to the page, nothing playing. */
    public void resetPlayer() {
        mVodPlayer.stopPlay(true);
        mState = SuperPlayerDef.PlayerState.END;
        switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
    }

    /** Lets go of the player and its surface. */
    public void release() {
        mVodPlayer.setVodListener(null);
        mVodPlayer.stopPlay(true);
        mVideoView.onDestroy();
        mState = SuperPlayerDef.PlayerState.END;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mState = SuperPlayerDef.PlayerState.END;
            mSeekBar.setProgress(mSeekBar.getMax());
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /** What the host hears of the player's display. */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
