package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

/**
 * Which buttons InputLayout shows beside the text box; all are shown unless turned off.
 */
public class InputUIConfig {
    private boolean emoj = true;
    private boolean showMore = true;
    private boolean showVoice = true;

    public boolean isEmoj() {
        return emoj;
    }

    public void setEmoj(boolean emoj) {
        this.emoj = emoj;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public boolean isShowVoice() {
        return showVoice;
    }

    public void setShowVoice(boolean showVoice) {
        this.showVoice = showVoice;
    }
}
