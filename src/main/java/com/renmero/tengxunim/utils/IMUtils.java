package com.renmero.tengxunim.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.Collections;
import java.util.List;

/**
 * The module's calls into the IM SDK for the logged-in user: chats, friends, group members, online
 * counts, joining and leaving groups.
 */
public class IMUtils {

    /** The chat with id: chatType 0 is a one-to-one chat, 1 (group) and 2 (live room) a group chat. */
    public static ChatInfo getBaseInfo(String id, int chatType) {
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setType(chatType == 0 ? V2TIMConversation.V2TIM_C2C : V2TIMConversation.V2TIM_GROUP);
        info.setChatName(id);
        return info;
    }

    public static void getFriendInfoSingle(String userId, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.getFriendshipManager().getFriendsInfo(Collections.singletonList(userId), callback);
    }

    /** The member userId of the group (with its role), or null if userId is not in it. */
    public static void getGroupMembersInfo(String groupId, String userId, GroupChatUtils.GroupResultListener listener) {
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, Collections.singletonList(userId),
                new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        listener.failure(code, desc);
                    }

                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> members) {
                        listener.success(members.isEmpty() ? null : members.get(0));
                    }
                });
    }

    public static void getGroupOnlineMemberCount(String groupId, V2TIMValueCallback<Integer> callback) {
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupId, callback);
    }

    public static void joinGroup(String groupId, String message, V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, message, callback);
    }

    public static void exitGroup(String groupId, V2TIMCallback callback) {
        V2TIMManager.getInstance().quitGroup(groupId, callback);
    }
}
