/*
 * View contract that ChatPresenter drives and ChatFragment implements: per-mode chat setup, title
 * and role updates, input-layout swapping and sending red-envelope messages.
 */
package com.renmero.tengxunim.ui.fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.renmero.tengxunim.mybase.BaseView;

public interface ChatFragmentView extends BaseView {

    void setRole(int role);

    void setTitle(String str);

    void startChat(String str);

    void initSingleChat();

    void initGroupChat();

    void initLiveChat();

    void changeInputLayout(InputLayout inputLayout);

    void sendReadEnvelope(String redEnvelopeId, String SendName);
}
