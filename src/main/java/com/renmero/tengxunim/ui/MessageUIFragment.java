/*
 * Supplies the base fragment with a MessageUIFragmentPresenter and the frag_message_ui layout.
 * During view setup it puts the launcher icon on the top bar's right image and gives that image a
 * click listener with an empty body; onEvent binds nothing else.
 */
package com.renmero.tengxunim.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.FragMessageUiBinding;
import com.renmero.tengxunim.mybase.BaseFragment;
import com.renmero.tengxunim.presenter.MessageUIFragmentPresenter;

public class MessageUIFragment extends BaseFragment<MessageUIFragmentPresenter, FragMessageUiBinding> implements MessageUIFragmentView {

    /**
     * 初始化presenter
     */
    @NonNull
    @Override
    public MessageUIFragmentPresenter setPresenter() {
        return new MessageUIFragmentPresenter();
    }

    /**
     * 加载layoutId
     */
    @Override
    protected int onLayoutId() {
        return R.layout.frag_message_ui;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void onInitView() {
        mBinding.top.ivRight.setImageResource(R.mipmap.ic_launcher);
        mBinding.top.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 绑定事件
     */
    @Override
    protected void onEvent() {

    }
}
