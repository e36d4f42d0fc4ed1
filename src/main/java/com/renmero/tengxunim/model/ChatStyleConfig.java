package com.renmero.tengxunim.model;

import java.io.Serializable;

/**
 * The look of a chat's message list: background colour, the bubble of others' messages (a drawable
 * resource), sender name colour and size, content size and the colour of others' content. Sizes in
 * sp; 0 leaves the list's own value.
 */
public class ChatStyleConfig implements Serializable {
    private int messageBackColor;
    private int leftBubble;
    private int nameFontColor;
    private int nameFontSize;
    private int chatContextFontSize;
    private int leftChatContentFontColor;

    public int getMessageBackColor() {
        return messageBackColor;
    }

    public void setMessageBackColor(int messageBackColor) {
        this.messageBackColor = messageBackColor;
    }

    public int getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(int leftBubble) {
        this.leftBubble = leftBubble;
    }

    public int getNameFontColor() {
        return nameFontColor;
    }

    public void setNameFontColor(int nameFontColor) {
        this.nameFontColor = nameFontColor;
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public void setNameFontSize(int nameFontSize) {
        this.nameFontSize = nameFontSize;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int chatContextFontSize) {
        this.chatContextFontSize = chatContextFontSize;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int leftChatContentFontColor) {
        this.leftChatContentFontColor = leftChatContentFontColor;
    }
}
