// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the input bar of a chat: a text box and 发送, which hands a text message to the message handler.
// This project's additions: the InputUIConfig, the custom "more" actions (红包, 位置) and the
// delete bar shown in multi-select (删除 alone, or 删除 禁言 踢出 for a group's admins).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private final LinearLayout inputBar;
    private final EditText inputText;
    private final Button moreButton;
    private final LinearLayout deleteBar;
    private final TextView singleDelete;
    private final TextView groupDelete;
    private final TextView groupBanned;
    private final TextView groupKickedOut;
    private InputUIConfig config = new InputUIConfig();
    private boolean custom;
    private boolean sendFileDisabled;
    private boolean videoRecordDisabled;
    private MessageHandler messageHandler;
    private CustomListener customListener;
    private Runnable endSelect;

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    /** The custom "more" actions. */
    public interface CustomListener {
        void onRedEnvelope();

        void onLocation();
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputBar = new LinearLayout(context);
        inputText = new EditText(context);
        inputText.setHint("说点什么...");
        inputBar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreButton = new Button(context);
        moreButton.setText("+");
        moreButton.setOnClickListener(this::showMore);
        inputBar.addView(moreButton);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        inputBar.addView(send);
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        deleteBar = new LinearLayout(context);
        singleDelete = bar(context, "删除");
        groupDelete = bar(context, "删除");
        groupBanned = bar(context, "禁言");
        groupKickedOut = bar(context, "踢出");
        deleteBar.setVisibility(GONE);
        addView(deleteBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyConfig();
    }

    private TextView bar(Context context, String text) {
        TextView v = new TextView(context);
        v.setText(text);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        deleteBar.addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return v;
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public EditText getInputText() {
        return inputText;
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisabled = disable;
    }

    /** Voice and emoji have no panel here; "more" shows when the config allows and the actions are custom. */
    public void setInputLayoutConfig(InputUIConfig config) {
        this.config = config;
        applyConfig();
    }

    /** Custom: "more" offers this project's actions (红包, 位置) through the CustomListener. */
    public void setCustom(boolean custom) {
        this.custom = custom;
        applyConfig();
    }

    public void setCustomListener(CustomListener listener) {
        customListener = listener;
    }

    public View getSingleDeleteLayout() {
        return singleDelete;
    }

    public View getGroupDelete() {
        return groupDelete;
    }

    public View getGroupBanned() {
        return groupBanned;
    }

    public View getGroupKickedOut() {
        return groupKickedOut;
    }

    /**
     * Swaps the input for the delete bar: 删除 禁言 踢出 for a group's admin, else 删除 alone.
     * endSelect is how the bar's owner ends its multi-select; cancelDelete runs it.
     */
    public void showDelete(boolean groupAdmin, Runnable endSelect) {
        this.endSelect = endSelect;
        singleDelete.setVisibility(groupAdmin ? GONE : VISIBLE);
        groupDelete.setVisibility(groupAdmin ? VISIBLE : GONE);
        groupBanned.setVisibility(groupAdmin ? VISIBLE : GONE);
        groupKickedOut.setVisibility(groupAdmin ? VISIBLE : GONE);
        deleteBar.setVisibility(VISIBLE);
        inputBar.setVisibility(GONE);
    }

    /** Back from the delete bar to the input; the multi-select ends (its selection stays readable). */
    public void cancelDelete() {
        deleteBar.setVisibility(GONE);
        inputBar.setVisibility(VISIBLE);
        Runnable end = endSelect;
        endSelect = null;
        if (end != null) end.run();
    }

    private void applyConfig() {
        moreButton.setVisibility(config.isShowMore() && custom ? VISIBLE : GONE);
    }

    private void send() {
        String text = inputText.getText().toString().trim();
        if (text.isEmpty() || messageHandler == null) return;
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        inputText.setText("");
    }

    private void showMore(View anchor) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        menu.getMenu().add(0, 1, 1, "红包");
        menu.getMenu().add(0, 2, 2, "位置");
        menu.setOnMenuItemClickListener(item -> {
            if (customListener != null) {
                if (item.getItemId() == 1) customListener.onRedEnvelope();
                else customListener.onLocation();
            }
            return true;
        });
        menu.show();
    }
}
