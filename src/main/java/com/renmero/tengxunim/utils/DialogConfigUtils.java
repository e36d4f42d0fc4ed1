package com.renmero.tengxunim.utils;

import com.renmero.tengxunim.model.OperatingHintsDialogConfig;

/**
 * The GroupOperatingHintsDialog configurations the chat screens use.
 */
public class DialogConfigUtils {

    /** Asks for the reason of a ban or kick: the title names the member and the action. */
    public static OperatingHintsDialogConfig getBannedAndKickOutConfig(String title, String hint) {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = title;
        config.hintContentInput = hint;
        config.isInput = true;
        config.textLeft = "取消";
        config.textRight = "确定";
        return config;
    }

    /** Tells the user they are muted in this group; one button. */
    public static OperatingHintsDialogConfig getBannedConfig() {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = "提示";
        config.content = "你已被禁言";
        config.isLeftButtonShow = false;
        config.textRight = "知道了";
        return config;
    }
}
