/*
 * Gives MessageUIFragment a presenter whose onLoadData is empty, so BaseFragment's call to it
 * after view setup does nothing.
 */
package com.renmero.tengxunim.presenter;

import com.renmero.tengxunim.mybase.BasePresenter;
import com.renmero.tengxunim.ui.MessageUIFragmentView;

/**
 * Presenter of MessageUIFragment, which loads nothing.
 */
public class MessageUIFragmentPresenter extends BasePresenter<MessageUIFragmentView> {
    @Override
    public void onLoadData() {
    }
}
