/*
 * Pushes a live stream from the device through the LivePusherUtils instance in one of three modes:
 * camera video, voice only or screen recording. newInstance stores the mode in the arguments, and
 * onInitView reads it and sets up the matching pusher. starPusher later picks its start call from
 * the same mType. Privacy mode, camera, flash and orientation calls are delegated straight to
 * LivePusherUtils, and closePusher runs on destroy.
 */
package com.renmero.tengxunim.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.FragLiveRoomPusherBinding;
import com.renmero.tengxunim.mybase.BaseFragment;
import com.renmero.tengxunim.presenter.LiveRoomPusherFragmentPresenter;
import com.renmero.tengxunim.utils.LivePusherUtils;

public class LiveRoomPusherFragment extends BaseFragment<LiveRoomPusherFragmentPresenter
        , FragLiveRoomPusherBinding>
        implements LiveRoomPusherFragmentView {
    /**
     * 腾讯云推流模块
     */

    public static final int PUSHER_TYPE_VIDEO = 1;

    public static final int PUSHER_TYPE_VOICE = 2;

    public static final int PUSHER_TYPE_RECORD = 3;

    /**
     * Holds one of the PUSHER_TYPE values, which are 1, 2 or 3; any other value sets up no pusher
     * and makes starPusher do nothing.
     */
    public int mType;

    public static LiveRoomPusherFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        LiveRoomPusherFragment fragment = new LiveRoomPusherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_live_room_pusher;
    }

    @Override
    protected void onInitView() {
        // getInt returns 0 when the key is missing, which falls to the default branch in both
        // switches.
        mType = getArguments().getInt("type");
        initPusher(mType);
    }

    @Override
    protected void onEvent() {

    }

    /**
     * The camera mode starts its preview in videoView with fixed beauty settings and mirroring;
     * the voice and record modes only initialise.
     */
    private void startPusherInit() {
        switch (mType) {
            case PUSHER_TYPE_VIDEO:
                LivePusherUtils.getInstance().initPusher(getContext());
                LivePusherUtils.getInstance().startPreview(mBinding.videoView);
                LivePusherUtils.getInstance().setBeautyLevel(5);
                LivePusherUtils.getInstance().setBeautyStyle(0);
                LivePusherUtils.getInstance().setWhitenessLevel(5);
                LivePusherUtils.getInstance().setRuddyLevel(5);
                LivePusherUtils.getInstance().setMirror(true);
                break;
            case PUSHER_TYPE_VOICE:
                LivePusherUtils.getInstance().initVoicePusher(getContext());
                break;
            case PUSHER_TYPE_RECORD:
                LivePusherUtils.getInstance().initScreenPusher(getContext());
                break;
            default:
                break;
        }
        // The presenter's listener and the orientation call run for every type, including ones
        // that matched no case.
        LivePusherUtils.getInstance().setPusherListener(mPresenter.mLivePusherListener);
        LivePusherUtils.getInstance().onOrientationChange(true);
    }

    @Override
    @NonNull
    protected LiveRoomPusherFragmentPresenter setPresenter() {
        return new LiveRoomPusherFragmentPresenter();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        LivePusherUtils.getInstance().closePusher();
    }

    @Override
    public void initPusher(int type) {
        // Stores the type before initialising, so a later starPusher uses the same mode as the
        // setup.
        this.mType = type;
        startPusherInit();
    }

    @Override
    public void starPusher(String url) {
        // Video and voice share the normal push call, and the record mode uses the
        // screen-recording call.
        switch (mType) {
            case PUSHER_TYPE_VIDEO:
            case PUSHER_TYPE_VOICE:
                LivePusherUtils.getInstance().startPusher(url);
                break;
            case PUSHER_TYPE_RECORD:
                LivePusherUtils.getInstance().startRecordScreenPusher(url);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPrivacyModelBitmap(Bitmap bitmap) {
        LivePusherUtils.getInstance().setPrivacyModelBitmap(bitmap);
    }

    @Override
    public void startPrivacyModel() {
        LivePusherUtils.getInstance().startPrivacyModel(1);
    }

    @Override
    public void closePrivacyModel() {
        LivePusherUtils.getInstance().closePrivacyModel();
    }

    @Override
    public void switchCamera() {
        LivePusherUtils.getInstance().switchCamera();
    }

    @Override
    public void turnOnFlashLight(Boolean flag) {
        LivePusherUtils.getInstance().turnOnFlashLight(flag);
    }

    @Override
    public void setHomeOrientation(boolean flag) {
        LivePusherUtils.getInstance().onOrientationChange(flag);
    }
}
