package com.renmero.tengxunim.ui.fragment;

import com.renmero.tengxunim.mybase.BaseView;

/**
 * View side of the conversation list (MessageFragment); the list loads itself, so nothing is called
 * back.
 */
public interface MessageView extends BaseView {
}
