package com.renmero.tengxunim.model;

/**
 * What GroupOperatingHintsDialog shows: which buttons and their texts and colours (0 keeps the
 * layout's colour), the title, and either a text (content, with hintContentInput as its hint) or an
 * input box (isInput).
 */
public class OperatingHintsDialogConfig {
    public boolean isLeftButtonShow = true;
    public boolean isRightButtonShow = true;
    public boolean isShowTitle = true;
    public boolean isInput;
    public String textLeft;
    public String textRight;
    public String title;
    public String content;
    public String hintContentInput;
    public int leftButtonColor;
    public int rightButtonColor;
    public int leftTextColor;
    public int rightTextColor;
}
