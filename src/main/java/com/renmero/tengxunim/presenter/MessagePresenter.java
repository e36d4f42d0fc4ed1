package com.renmero.tengxunim.presenter;

import com.renmero.tengxunim.mybase.BasePresenter;
import com.renmero.tengxunim.ui.fragment.MessageView;

/**
 * Presenter of MessageFragment; the conversation layout loads the list itself.
 */
public class MessagePresenter extends BasePresenter<MessageView> {
    @Override
    public void onLoadData() {
    }
}
