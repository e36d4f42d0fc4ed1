/*
 * Shows the state of a voice recording. start plays the volume animation with a tip text.
 * cancelRecording swaps in the cancel icon and tip. stop ends the animation and closes the dialog.
 * stopAbnormally shows an error icon and message and leaves the dialog open. start must run before
 * stop or stopAbnormally, since both call stop on the animation that only start fetches.
 */
package com.renmero.tengxunim.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.dialog.BaseBindingDialog;
import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.DialogVoiceBinding;

public class VoiceDialog extends BaseBindingDialog<DialogVoiceBinding> {

    private AnimationDrawable mVolumeAnim;

    public VoiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice;
    }

    @Override
    protected void initView() {
    }

    public void start() {
        binding.recordingIcon.setImageResource(R.drawable.recording_volume);
        // The cast requires the recording_volume resource to be an animation drawable.
        mVolumeAnim = (AnimationDrawable) binding.recordingIcon.getDrawable();
        mVolumeAnim.start();
        binding.recordingTips.setTextColor(Color.WHITE);
        binding.recordingTips.setText(TUIKit.getAppContext().getString(R.string.down_cancle_send));
    }

    public void stop() {
        mVolumeAnim.stop();
        dismiss();
    }

    /**
     * Does not dismiss, so the error icon and message stay on screen.
     */
    public void stopAbnormally(int code) {
        mVolumeAnim.stop();
        binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
        binding.recordingTips.setTextColor(Color.WHITE);
        // code 4: the recording was too short
        if (code == 4) {
            binding.recordingTips.setText(TUIKit.getAppContext().getString(R.string.say_time_short));
        } else {
            // Any code other than 4 shows the general failure text.
            binding.recordingTips.setText(TUIKit.getAppContext().getString(R.string.record_fail));
        }
    }

    /**
     * Changes only the icon and tip; the animation held in mVolumeAnim keeps its state until stop
     * or stopAbnormally is called.
     */
    public void cancelRecording() {
        binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
        binding.recordingTips.setText(TUIKit.getAppContext().getString(R.string.up_cancle_send));
    }

}
