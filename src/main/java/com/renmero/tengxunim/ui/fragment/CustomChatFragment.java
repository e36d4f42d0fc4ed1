/*
 * Hosts a chat screen for one conversation and connects it to the shared ChatUtils instance, which
 * does the sending, updating, selection and group lookup. onInitView reads the target ID, the own
 * ID and a style config from the arguments. If the host's ChatFragmentEventListener supplies an
 * InputLayout, setInputLayout then wires that layout and the message list into ChatUtils. Red
 * envelope, location, kick-out, ban and list actions are passed on to the listener. The listener
 * must be set before onInitView runs, because the input layout is fetched from it only there.
 */
package com.renmero.tengxunim.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.FragCustomChatBinding;
import com.renmero.tengxunim.dialog.GroupOperatingHintsDialog;
import com.renmero.tengxunim.model.ChatStyleConfig;
import com.renmero.tengxunim.mybase.BaseFragment;
import com.renmero.tengxunim.presenter.CustomChatFragmentPresenter;
import com.renmero.tengxunim.utils.BaseChatManager;
import com.renmero.tengxunim.utils.ChatUtils;
import com.renmero.tengxunim.utils.DialogConfigUtils;
import com.renmero.tengxunim.utils.IMUtils;

import java.util.List;

public class CustomChatFragment extends BaseFragment<CustomChatFragmentPresenter, FragCustomChatBinding>
        implements CustomChatFragmentView, BaseChatManager.ChatClickListener {
    private String id;
    private String userId;
    private ChatStyleConfig config;
    /**
     * May be null; every forward to it is guarded, so actions are simply dropped when no host
     * listener is set.
     */
    private ChatFragmentEventListener chatFragmentEventListener;

    /**
     * Call this before the fragment's view is initialised, since onInitView asks the listener for
     * the InputLayout only once.
     */
    public void setChatFragmentEventListener(ChatFragmentEventListener chatFragmentEventListener) {
        this.chatFragmentEventListener = chatFragmentEventListener;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_custom_chat;
    }

    @Override
    protected void onInitView() {
        // Arguments must be present; the keys are "ID" for the conversation, "myID" for the
        // current user and "config" for a serializable ChatStyleConfig.
        id = getArguments().getString("ID");
        userId = getArguments().getString("myID");
        config = (ChatStyleConfig) getArguments().getSerializable("config");
        // Without a listener or an input layout, ChatUtils is not initialised from here and the
        // input bar gets none of the wiring below.
        if (chatFragmentEventListener != null && chatFragmentEventListener.getInputLayout() != null) {
            setInputLayout(chatFragmentEventListener.getInputLayout(), config);
        }
    }

    @Override
    protected void onEvent() {
        mBinding.chat.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Long presses are ignored while ChatUtils is in multi-select mode, so the pop
                // menu cannot open during a selection.
                if (ChatUtils.getInstance().isMultiSelect) {
                    return;
                }
                // The menu gets an index one below the reported position, so a long press reported
                // at position 5 opens the menu for index 4.
                mBinding.chat.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (ChatUtils.getInstance().isMultiSelect) {
                    return;
                }
            }

            @Override
            public void onSelector(int position, MessageInfo messageInfo) {
                // ChatUtils keeps the selection, and getSelectList later reads it back for the
                // kick-out and ban lists.
                ChatUtils.getInstance().selector(position, messageInfo);
            }

            @Override
            public void onRedEnvelopClick(int position, MessageInfo messageInfo) {
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.onClickRedEnvelope(position, messageInfo);
                }
            }
        });
    }

    @Override
    @NonNull
    protected CustomChatFragmentPresenter setPresenter() {
        return new CustomChatFragmentPresenter();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the chat on the shared ChatUtils instance once the fragment is destroyed.
        ChatUtils.getInstance().exitChat();
    }

    @Override
    public void setInputLayout(InputLayout inputLayout, ChatStyleConfig config) {
        // The order matters: context first, then the views, then the style and click listener, and
        // only then the group lookup. That lookup uses id and userId, which onInitView sets before
        // it calls this method.
        ChatUtils.getInstance().setContext(getContext());
        ChatUtils.getInstance().init(inputLayout, mBinding.chat);
        ChatUtils.getInstance().initStyle(true, config);
        ChatUtils.getInstance().setChatClickListener(this);
        ChatUtils.getInstance().getGroupInfo(this.id, this.userId);
        // The kick-out button first leaves delete mode on the input bar, then hands the current
        // ChatUtils selection to the listener.
        inputLayout.getGroupKickedOut().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputLayout.cancelDelete();
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.onKickedOutList(ChatUtils.getInstance().getSelectList());
                }
            }
        });
        inputLayout.setCustomListener(new InputLayout.CustomListener() {
            @Override
            public void onRedEnvelope() {
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.onRedEnvelope();
                }
            }

            @Override
            public void onLocation() {
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.onLocation();
                }
            }
        });
        inputLayout.disableSendFileAction(true);// 禁用发送文件功能
        inputLayout.disableVideoRecordAction(true);
        // This runs last, after all the input-bar wiring, and sets the chat info built from the
        // conversation id.
        ChatUtils.getInstance().setChatInfo(IMUtils.getBaseInfo(this.id, 1));
    }

    @Override
    public void sendReadEnvelope(String receiveId, String password) {
        // The presenter builds the red envelope message, and ChatUtils sends it with the flag
        // false.
        MessageInfo info = mPresenter.getRedEnvelopeMessage(receiveId, password);
        ChatUtils.getInstance().sendMessage(info, false);
    }

    @Override
    public void changeRedEnvelopeState(MessageInfo info) {
        ChatUtils.getInstance().updateMessage(info);
    }

    @Override
    public void updateLocalCustomMessage(MessageInfo messageInfo, String content) {
        ChatUtils.getInstance().updateLocalCustomMessage(messageInfo, content);
    }

    @Override
    public void sendMessage(MessageInfo messageInfo) {
        // The message goes into the current provider's list first, and only then is it sent.
        ChatUtils.getInstance().getChatManager().mCurrentProvider.addMessageInfo(messageInfo);
        ChatUtils.getInstance().sendMessage(messageInfo, false);
    }

    @Override
    public void singleMuteDialog() {
        // A hint dialog built from the banned config; it is shown at once, and its two button
        // callbacks take no action.
        GroupOperatingHintsDialog dialog = new GroupOperatingHintsDialog(getContext(), DialogConfigUtils.getBannedConfig());
        dialog.setOnClickListener(new GroupOperatingHintsDialog.OnClickListener() {
            @Override
            public void leftOnClick() {

            }

            @Override
            public void rightOnClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void mutedDialog() {

    }

    @Override
    public void kickedDialog() {

    }

    @Override
    public void allMutedDialog() {

    }

    @Override
    public void onKickedOut(int position, MessageInfo messageInfo) {
        // The listener gets the text entered in the dialog along with the original position and
        // message. Operating type 1 is kick out (0 is ban).
        mPresenter.groupOperating(getContext(), messageInfo.getGroupNameCard(), 1, new GroupOperatingHintsDialog.InputContentListener() {
            @Override
            public void inputContent(String content) {
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.onKickedOut(position, messageInfo,content);
                }
            }
        });
    }

    @Override
    public void banned(int position, MessageInfo messageInfo) {
        // Works like onKickedOut with operating type 0; the entered text goes to the listener's
        // banned callback together with the position and message.
        mPresenter.groupOperating(getContext(), messageInfo.getGroupNameCard(), 0, new GroupOperatingHintsDialog.InputContentListener() {
            @Override
            public void inputContent(String content) {
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.banned(position,messageInfo,content);
                }
            }
        });
    }

    @Override
    public void bannedList(List<MessageInfo> bannedList) {
        // Forwards the selection held by ChatUtils, not the list passed in.
        if (chatFragmentEventListener != null) {
            chatFragmentEventListener.bannedList(ChatUtils.getInstance().getSelectList());
        }
    }

    @Override
    public void kickedOutList(List<MessageInfo> kickedOutList) {
        if (chatFragmentEventListener != null) {
            // Same as bannedList: the listener gets ChatUtils' current selection.
            chatFragmentEventListener.onKickedOutList(ChatUtils.getInstance().getSelectList());
        }
    }
}
