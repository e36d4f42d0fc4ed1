/*
 * Shows the conversation list using its default setup, with the title bar hidden, a white
 * background and MessageItemAdapter as the adapter; it registers no events.
 */
package com.renmero.tengxunim.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.FragMessageBinding;
import com.renmero.tengxunim.mybase.BaseFragment;
import com.renmero.tengxunim.presenter.MessagePresenter;
import com.renmero.tengxunim.ui.adapter.MessageItemAdapter;

public class MessageFragment extends BaseFragment<MessagePresenter, FragMessageBinding> implements MessageView {

    @Override
    protected int onLayoutId() {
        return R.layout.frag_message;
    }

    @Override
    protected void onInitView() {
        // initDefault runs first, before the title bar and conversation list below are changed.
        mBinding.renmeRoChatList.initDefault();
        mBinding.renmeRoChatList.getTitleBar().setVisibility(View.GONE);
        mBinding.renmeRoChatList.getConversationList().setBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        mBinding.renmeRoChatList.getConversationList().setAdapter(new MessageItemAdapter());
    }

    @Override
    @NonNull
    protected MessagePresenter setPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void onEvent() {

    }

}
