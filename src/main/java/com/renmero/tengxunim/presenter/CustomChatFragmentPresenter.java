/*
 * Shows a confirmation dialog before a group member is banned or kicked out, and builds
 * red-envelope chat messages. The view type comes from the BasePresenter generic. No state is kept
 * between calls, and onLoadData does nothing.
 */
package com.renmero.tengxunim.presenter;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.RedEnvelopeBean;
import com.renmero.tengxunim.R;
import com.renmero.tengxunim.dialog.GroupOperatingHintsDialog;
import com.renmero.tengxunim.mybase.BasePresenter;
import com.renmero.tengxunim.ui.fragment.CustomChatFragmentView;
import com.renmero.tengxunim.utils.DialogConfigUtils;

public class CustomChatFragmentPresenter extends BasePresenter<CustomChatFragmentView> {

    private V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo;

    @Override
    public void onLoadData() {
    }


    /**
     * The type picks the action: 0 bans and 1 kicks out. Both strings are built from localized
     * resources. Any other type leaves both strings empty, but the dialog is still built and
     * shown. The reason the user types is passed back through inputContentListener.
     */
    public void groupOperating(Context context, String userId, int type, GroupOperatingHintsDialog.InputContentListener inputContentListener) {
        String titleTip = "";
        String inputText = "";
        // 0: ban, 1: kick out
        switch (type) {
            case 0:
                // The "will" format gets the user ID and the localized action word, so a userId of
                // "u1" produces the action sentence naming u1. The prompt line below takes the
                // same action word.
                titleTip = String.format(context.getResources().getString(R.string.will), userId, context.getResources().getString(R.string.banneds));
                inputText = String.format(context.getResources().getString(R.string.please_input_reason), context.getResources().getString(R.string.banneds));
                break;
            case 1:
                titleTip = String.format(context.getResources().getString(R.string.will), userId, context.getResources().getString(R.string.kicked_out));
                inputText = String.format(context.getResources().getString(R.string.please_input_reason), context.getResources().getString(R.string.kicked_out));
                break;
            default:
                break;
        }
        // The dialog's look and fields come from DialogConfigUtils. Only the title and prompt text
        // change between ban and kick.
        GroupOperatingHintsDialog hintsDialog = new GroupOperatingHintsDialog(context, DialogConfigUtils.getBannedAndKickOutConfig(titleTip, inputText));
        hintsDialog.setInputContentListener(inputContentListener);
        hintsDialog.show();
    }


    /**
     * 红包消息体
     */
    public MessageInfo getRedEnvelopeMessage(String title, String content) {
        // RedEnvelopeBean serializes the title and content to JSON, and MessageInfoUtil wraps that
        // into a MessageInfo. The message is only returned here; sending it is left to the caller.
        return MessageInfoUtil.buildRedEnvelopMessage(RedEnvelopeBean.getJson(title, content));
    }
}
