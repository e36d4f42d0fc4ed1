package com.renmero.tengxunim.utils;

/**
 * Group look-ups of the module: their answers come back through a GroupResultListener.
 */
public class GroupChatUtils {

    /** success gets the answer (e.g. a V2TIMGroupMemberFullInfo, or null when there is none). */
    public interface GroupResultListener {
        void success(Object data);

        void failure(int code, String desc);
    }
}
