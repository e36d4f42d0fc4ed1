/*
 * Hosts one chat screen. Its mode, peer or group id, own user id and live style all come from
 * fragment arguments. onInitView reads those arguments, opens the chat and styles the layouts for
 * single or live mode. For group and live chats it also asks ChatPresenter to look up the user's
 * group role, which comes back through setRole. onEvent then wires the message, input and back-key
 * handlers. Actions the fragment does not handle itself, such as location, red envelopes, banning
 * and kicking, go to an optional ChatFragmentEventListener, which in live mode may also supply its
 * own input layout.
 */
package com.renmero.tengxunim.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.renmero.tengxunim.R;
import com.renmero.tengxunim.databinding.FragChatBinding;
import com.renmero.tengxunim.dialog.GroupOperatingHintsDialog;
import com.renmero.tengxunim.model.ChatStyleConfig;
import com.renmero.tengxunim.mybase.BaseFragment;
import com.renmero.tengxunim.utils.IMUtils;

import java.util.List;

public class ChatFragment extends BaseFragment<ChatPresenter, FragChatBinding> implements ChatFragmentView, AbsChatLayout.ChatClickListener {

    /**
     * Values expected in the "chatType" argument, which are also passed to IMUtils.getBaseInfo
     * when the chat is opened. Any other value still opens the chat but skips the mode-specific
     * setup and the role lookup.
     */
    public static final int CHAT_TYPE_SINGLE = 0;
    public static final int CHAT_TYPE_GROUP = 1;
    public static final int CHAT_TYPE_LIVE = 2;


    /**
     * Live-mode styling taken from the "config" argument. Only initLiveChat reads it, so the
     * argument must be present for CHAT_TYPE_LIVE, or the first getter call there fails.
     */
    private ChatStyleConfig config;
    /**
     * Holds the peer user id in a single chat and the group id otherwise. It is used to open the
     * chat, fetch the friend name and look up the group role.
     */
    private String id;
    /**
     * Own id from the "myID" argument, passed as the second argument of
     * ChatPresenter.getGroupInfo.
     */
    private String userId;
    int type;
    TitleBarLayout titleBar;
    MessageLayout messageLayout;
    /**
     * Starts as the chat view's own input layout, but initLiveChat may replace it with the host's
     * layout, and so may changeInputLayout. onEvent attaches its listeners to whichever layout the
     * field holds at that moment.
     */
    InputLayout inputLayout;
    /**
     * Optional, and every forward checks it for null. It must be set before onInitView runs for
     * initLiveChat to consult it.
     */
    private ChatFragmentEventListener chatFragmentEventListener;

    public void setChatFragmentEventListener(ChatFragmentEventListener chatFragmentEventListener) {
        this.chatFragmentEventListener = chatFragmentEventListener;
    }

    /**
     * 加载layoutId
     */
    @Override
    protected int onLayoutId() {
        return R.layout.frag_chat;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void onInitView() {
        // type is read first because startChat, a few lines below, uses it to build the chat info.
        type = getArguments().getInt("chatType");
        id = getArguments().getString("ID");
        userId = getArguments().getString("myID");
        config = (ChatStyleConfig) getArguments().getSerializable("config");
        messageLayout = mBinding.chatView.getMessageLayout();
        inputLayout = mBinding.chatView.getInputLayout();
        messageLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edeef4));
        titleBar = mBinding.chatView.getTitleBar();
        // The chat is opened before styling. Live setup then replaces the background set just
        // above with the config color.
        startChat(id);
        switch (type) {
            case CHAT_TYPE_SINGLE:
                initSingleChat();
                break;
            case CHAT_TYPE_GROUP:
                initGroupChat();
                // The role arrives asynchronously through ChatPresenter.getGroupInfo and then
                // setRole; single chats skip this lookup.
                mPresenter.getGroupInfo(id, userId);
                break;
            case CHAT_TYPE_LIVE:
                initLiveChat();
                mPresenter.getGroupInfo(id, userId);
                break;
        }
        // Runs after the mode-specific styling and, in live mode, after any host input layout has
        // been installed.
        mBinding.chatView.initDefault();
        // Acts on the current inputLayout field. In live mode that may be the host's layout, so
        // the file and video-record actions are disabled there as well.
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);
    }

    /**
     * 绑定事件
     */
    @Override
    protected void onEvent() {
        // Needs messageLayout and inputLayout already assigned by onInitView.
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Long presses are ignored while multi-select is active, so no item menu opens
                // over a selection in progress.
                if (mBinding.chatView.isMultiSelect) return;
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onRedEnvelopClick(int position, MessageInfo messageInfo) {
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (mBinding.chatView.isMultiSelect) {

                }
            }

            @Override
            public void onSelector(int position, MessageInfo messageInfo) {
                // Selection taps are handed to the chat view; the ban and kick buttons below later
                // read the chosen messages through its getSelectList.
                mBinding.chatView.selector(position, messageInfo);
            }
        });

        // The single and group delete buttons act the same way: they leave the delete state on the
        // input layout first, then ask the chat view to delete its list.
        inputLayout.getSingleDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputLayout.cancelDelete();
                mBinding.chatView.deleteList();
            }
        });
        inputLayout.getGroupDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputLayout.cancelDelete();
                mBinding.chatView.deleteList();
            }
        });
        // The ban and kick buttons always leave the delete state. The selected messages reach the
        // listener only if one is set; otherwise nothing more happens.
        inputLayout.getGroupBanned().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputLayout.cancelDelete();
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.bannedList(mBinding.chatView.getSelectList());
                }
            }
        });
        inputLayout.getGroupKickedOut().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputLayout.cancelDelete();
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.onKickedOutList(mBinding.chatView.getSelectList());
                }
            }
        });
        // The red-envelope and location entries in the input panel are handled entirely by the
        // host listener, and with none set they do nothing.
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
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is looked at, so the matching key-up is never consumed here.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (mBinding.chatView.isMultiSelect) {
                                mBinding.chatView.cancelMultiSelectState();
                                mBinding.chatView.cancelUpdateData();
                            }
                            // Back is consumed on key-down in every case. When multi-select is
                            // active, that state is also left and cancelUpdateData is called.
                            return true;
                        default:
                            return false;
                    }
                }
                return false;
            }
        });
    }


    /**
     * 初始化presenter
     */
    @NonNull
    @Override
    protected ChatPresenter setPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void setTitle(String friendNickName) {
        // Called by the presenter once getFriendInfo resolves; the name goes into the middle title
        // slot.
        titleBar.setTitle(friendNickName, ITitleBarLayout.POSITION.MIDDLE);
    }


    @Override
    public void startChat(String id) {
        // Binds the chat view to the info IMUtils.getBaseInfo returns for this id and the mode
        // already stored in type.
        mBinding.chatView.setChatInfo(IMUtils.getBaseInfo(id, type));
    }

    @Override
    public void initSingleChat() {
        int liftRect = R.drawable.shape_single_left_bubble;
        int rightRect = R.drawable.shape_single_chat_right_bubble;
        // The title is filled asynchronously from the first friend-info result, which
        // ChatPresenter.getFriendName turns into the remark or else the nickname. Errors are
        // ignored and leave the title untouched. An empty result list would throw at get(0).
        IMUtils.getFriendInfoSingle(id, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                titleBar.setTitle(mPresenter.getFriendName(v2TIMFriendInfoResults.get(0).getFriendInfo()), ITitleBarLayout.POSITION.MIDDLE);
            }
        });
        titleBar.setLeftIcon(R.drawable.ic_title_left);
        titleBar.setRightIcon(R.drawable.ic_title_right);
        titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_edeef4));
        titleBar.getMiddleTitle().setTextColor(ContextCompat.getColor(mContext, R.color.color_131313));
        messageLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_edeef4));
        messageLayout.setAvatarRadius(50);
        messageLayout.setAvatar(R.drawable.ic_default_head);
        messageLayout.setAvatarSize(new int[]{42, 42});
        // Own messages use the right bubble with white text, and the peer's messages use the left
        // bubble with black text. Sender names are hidden on both sides.
        messageLayout.setRightBubble(mContext.getResources().getDrawable(rightRect));
        messageLayout.setLeftBubble(mContext.getResources().getDrawable(liftRect));
        messageLayout.setChatContextFontSize(14);
        messageLayout.setLeftChatContentFontColor(ContextCompat.getColor(mContext, R.color.black));
        messageLayout.setRightChatContentFontColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
        messageLayout.setLeftNameVisibility(View.GONE);
        messageLayout.setRightNameVisibility(View.GONE);
    }

    @Override
    public void initGroupChat() {

    }

    @Override
    public void initLiveChat() {
        // Live mode has no title bar. All colors, the left bubble and the font sizes come from
        // config, for example a preset built by ChatPresenter.getLiveConfig or getLiveGroupConfig.
        titleBar.setVisibility(View.GONE);
        messageLayout.setBackgroundColor(config.getMessageBackColor());
        messageLayout.setItemBGColor(config.getMessageBackColor());
        mBinding.chatView.setBackgroundColor(config.getMessageBackColor());
        messageLayout.setLeftBubble(getResources().getDrawable(config.getLeftBubble()));
        messageLayout.setChatContextFontSize(config.getChatContextFontSize());
        messageLayout.setLeftChatContentFontColor(config.getLeftChatContentFontColor());
        messageLayout.setNameFontColor(config.getNameFontColor());
        messageLayout.setNameFontSize(config.getNameFontSize());
        messageLayout.setIsLive(true);
        mBinding.chatView.setLive(true);
        // Registers this fragment so the chat view can call onKickedOut and banned for a message;
        // only live mode registers it.
        mBinding.chatView.setChatClickListener(this);
        // When the host asks to hide the built-in input, the field and the chat view are switched
        // only to a non-null layout returned by the host; otherwise the current layout is kept.
        if (chatFragmentEventListener != null && chatFragmentEventListener.isNoShowInputLayout()) {
            InputLayout hostInputLayout = chatFragmentEventListener.getInputLayout();
            if (hostInputLayout != null) {
                inputLayout = hostInputLayout;
                mBinding.chatView.setInputLayout(inputLayout);
            }
        }
    }

    @Override
    public void sendReadEnvelope(String redEnvelopeId, String name) {
        MessageInfo info = mPresenter.getRedEnvelopeMessage(redEnvelopeId, name);
        // Builds a red-envelope message from its id and sender name through the presenter, then
        // sends it through the chat view.
        mBinding.chatView.sendMessage(info, false);
    }

    @Override
    public void setRole(int role) {
        // The role is applied to both the message layout and the chat view. For group and live
        // chats it comes from ChatPresenter.getGroupInfo.
        messageLayout.setRole(role);
        mBinding.chatView.setRole(role);
    }

    @Override
    public void changeInputLayout(InputLayout inputLayout) {
        // Only swaps the field. Unlike the host-layout path in initLiveChat, the chat view is not
        // given the new layout, and listeners attached in onEvent stay on the old one.
        this.inputLayout = inputLayout;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the IM chat when the fragment is destroyed, after the base teardown.
        mBinding.chatView.exitChat();
    }

    @Override
    public void onKickedOut(int position, MessageInfo messageInfo) {
        // Operating type 1 opens the kick-out dialog. The reason typed there is forwarded to the
        // host together with the original position and message, and the host decides what to do
        // with it.
        mPresenter.groupOperating(getContext(), messageInfo.getGroupNameCard(), 1, new GroupOperatingHintsDialog.InputContentListener() {
            @Override
            public void inputContent(String text) {
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.onKickedOut(position, messageInfo, text);
                }
            }
        });
    }

    @Override
    public void banned(int position, MessageInfo messageInfo) {
        // Same flow as onKickedOut, but with operating type 0, the ban dialog, and the reason goes
        // to the listener's banned method.
        mPresenter.groupOperating(getContext(), messageInfo.getGroupNameCard(), 0, new GroupOperatingHintsDialog.InputContentListener() {
            @Override
            public void inputContent(String text) {
                if (chatFragmentEventListener != null) {
                    chatFragmentEventListener.banned(position, messageInfo, text);
                }
            }
        });
    }
}
