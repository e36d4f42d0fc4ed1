// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the video surface. It shows, as text, what the pusher or player attached to it is doing.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TXCloudVideoView extends FrameLayout {
    private final TextView content;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        content = new TextView(context);
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Stand-in only: what the attached pusher or player shows ("" for nothing). */
    public void showContent(String text) {
        content.setText(text);
    }

    public CharSequence getShownContent() {
        return content.getText();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        content.setText("");
    }

    public void disableLog(boolean disable) {
    }

    /** The stand-in draws no log panel. */
    public void setLogText(Bundle status, Bundle event, int eventId) {
    }
}
