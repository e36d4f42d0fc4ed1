/*
 * Contract the chat presenter uses to drive CustomChatFragment: wiring the input bar, sending and
 * updating red envelope and custom messages, and showing the mute and kick hint dialogs.
 */
package com.renmero.tengxunim.ui.fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.renmero.tengxunim.model.ChatStyleConfig;
import com.renmero.tengxunim.mybase.BaseView;

public interface CustomChatFragmentView extends BaseView {
    void setInputLayout(InputLayout inputLayout, ChatStyleConfig config);

    void sendReadEnvelope(String receiveId, String password);

    void changeRedEnvelopeState(MessageInfo messageInfo);

    void updateLocalCustomMessage(MessageInfo messageInfo, String content);

    void sendMessage(MessageInfo info);

    void singleMuteDialog();

    void mutedDialog();

    void kickedDialog();

    void allMutedDialog();
}
