package com.tencent.liteav.demo.videoediter.common.videopreview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the LiteAV demo's video preview screen (its player is native and not served here):
 * it plays nothing and says so, naming the video ("path") it was opened with.
 */
public class TCVideoPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("视频预览不可用：" + getIntent().getStringExtra("path"));
        setContentView(text);
    }
}
