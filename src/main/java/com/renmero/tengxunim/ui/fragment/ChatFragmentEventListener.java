/*
 * Callbacks a host implements to receive what ChatFragment forwards: input-panel actions, and ban
 * and kick requests with or without a typed reason. It also lets the host hide the built-in input
 * in live mode by supplying another InputLayout.
 */
package com.renmero.tengxunim.ui.fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface ChatFragmentEventListener {
    boolean isNoShowInputLayout();

    InputLayout getInputLayout();

    void onLocation();

    void onRedEnvelope();

    void onClickRedEnvelope(int position, MessageInfo info);

    void bannedList(List<MessageInfo> list);

    void onKickedOutList(List<MessageInfo> list);

    void onKickedOut(int position, MessageInfo info, String message);

    void banned(int position, MessageInfo info, String message);
}
