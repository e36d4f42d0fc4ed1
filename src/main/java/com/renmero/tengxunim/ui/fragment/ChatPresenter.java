/*
 * Presenter for ChatFragment that resolves data asynchronously through IMUtils and pushes the
 * results back to the view. Friend info becomes the title, and group-member info becomes the
 * user's role. It also builds the two live style presets, the red-envelope message and the ban or
 * kick dialog, whose typed reason goes back through a listener the caller supplies. Error
 * callbacks do nothing, so the view keeps its previous title or role.
 */
package com.renmero.tengxunim.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.RedEnvelopeBean;
import com.renmero.tengxunim.R;
import com.renmero.tengxunim.dialog.GroupOperatingHintsDialog;
import com.renmero.tengxunim.model.ChatStyleConfig;
import com.renmero.tengxunim.mybase.BasePresenter;
import com.renmero.tengxunim.utils.DialogConfigUtils;
import com.renmero.tengxunim.utils.GroupChatUtils;
import com.renmero.tengxunim.utils.IMUtils;

import java.util.List;

public class ChatPresenter extends BasePresenter<ChatFragmentView> {

    /**
     * Last friend info fetched by getFriendInfo, overwritten on each success.
     */
    private V2TIMFriendInfo friendInfo;
    /**
     * Member info from the last getGroupInfo success; a null result is stored here but not passed
     * on to the view.
     */
    V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo;

    @Override
    public void onLoadData() {

    }

    public void getFriendInfo(String outerId) {
        IMUtils.getFriendInfoSingle(outerId, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                // Only the first result is used, so the lookup must return at least one entry.
                friendInfo = v2TIMFriendInfoResults.get(0).getFriendInfo();
                mBaseView.setTitle(getFriendName(friendInfo));
            }
        });

    }

    public String getFriendName(V2TIMFriendInfo friendInfo) {
        String name;
        // The remark wins when it is non-empty: a remark "Boss" gives "Boss", while a null or
        // empty remark falls back to the profile nickname.
        if (TextUtils.isEmpty(friendInfo.getFriendRemark())) {
            name = friendInfo.getUserProfile().getNickName();
        } else {
            name = friendInfo.getFriendRemark();
        }
        return name;
    }

    /**
     * Preset for live group chats, using the same background color and left bubble that
     * initSingleChat uses for single chats.
     */
    public static ChatStyleConfig getLiveGroupConfig(Context mContext) {
        ChatStyleConfig config = new ChatStyleConfig();
        config.setMessageBackColor(ContextCompat.getColor(mContext, R.color.color_edeef4));
        config.setLeftBubble(R.drawable.shape_single_left_bubble);
        config.setNameFontColor(ContextCompat.getColor(mContext, R.color.color_1d58a6));
        config.setNameFontSize(14);
        config.setChatContextFontSize(14);
        config.setLeftChatContentFontColor(ContextCompat.getColor(mContext, R.color.color_282b2e));
        return config;
    }

    /**
     * Preset for live streams, with a transparent background and a live-specific bubble. Name and
     * content font sizes stay at 14, as in the group preset.
     */
    public static ChatStyleConfig getLiveConfig(Context mContext) {
        ChatStyleConfig config = new ChatStyleConfig();
        config.setMessageBackColor(ContextCompat.getColor(mContext, R.color.transparent));
        config.setLeftBubble(R.drawable.shape_live_chat_bubble);
        config.setNameFontColor(ContextCompat.getColor(mContext, R.color.color_338bff));
        config.setNameFontSize(14);
        config.setChatContextFontSize(14);
        config.setLeftChatContentFontColor(ContextCompat.getColor(mContext, R.color.color_c8ddf8));
        return config;
    }

    /**
     * The second argument goes straight to IMUtils.getGroupMembersInfo. The result is cast to
     * member info and its role sent to the view, and failures are ignored.
     */
    public void getGroupInfo(String ID, String mUserSig) {
        IMUtils.getGroupMembersInfo(ID, mUserSig, new GroupChatUtils.GroupResultListener() {
            @Override
            public void success(Object data) {
                v2TIMGroupMemberFullInfo = (V2TIMGroupMemberFullInfo) data;
                if (v2TIMGroupMemberFullInfo != null) {
                    mBaseView.setRole(v2TIMGroupMemberFullInfo.getRole());
                }
            }

            @Override
            public void failure(int code, String s) {

            }
        });
    }

    /**
     * 显示禁言/踢出提示对话框
     *
     * @param name                 成员名片
     * @param operatingType        0: 禁言，1：踢出
     * @param inputContentListener 输入原因的回调
     */
    public void groupOperating(Context context, String name, int operatingType,
                               GroupOperatingHintsDialog.InputContentListener inputContentListener) {
        String remindTitle = "";
        String hint = "";
        // Any type other than 0 or 1 leaves the title and hint as empty strings, and the dialog is
        // still shown.
        switch (operatingType) {
            case 0:
                // The will template takes the member card and the action word, while the reason
                // hint takes only the action word. Both operations therefore share the same two
                // templates.
                remindTitle = String.format(context.getResources().getString(R.string.will), name,
                        context.getResources().getString(R.string.banneds));
                hint = String.format(context.getResources().getString(R.string.please_input_reason),
                        context.getResources().getString(R.string.banneds));
                break;
            case 1:
                remindTitle = String.format(context.getResources().getString(R.string.will), name,
                        context.getResources().getString(R.string.kicked_out));
                hint = String.format(context.getResources().getString(R.string.please_input_reason),
                        context.getResources().getString(R.string.kicked_out));
                break;
        }
        // A new dialog is built on each call, and the listener is attached before show so the
        // dialog has it from the start.
        GroupOperatingHintsDialog groupOperatingHintsDialog = new GroupOperatingHintsDialog(context,
                DialogConfigUtils.getBannedAndKickOutConfig(remindTitle, hint));
        groupOperatingHintsDialog.setInputContentListener(inputContentListener);
        groupOperatingHintsDialog.show();
    }

    public MessageInfo getRedEnvelopeMessage(String redEnvelopeId, String SendName) {
        // The id and sender name go into RedEnvelopeBean.getJson, and MessageInfoUtil wraps the
        // result as a message.
        return MessageInfoUtil.buildRedEnvelopMessage(RedEnvelopeBean.getJson(redEnvelopeId, SendName));
    }


}
