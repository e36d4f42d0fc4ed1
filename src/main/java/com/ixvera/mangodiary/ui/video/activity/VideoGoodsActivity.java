package com.ixvera.mangodiary.ui.video.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * Video with its goods, opened with {videoId, type, page, current_index} (smallest form; the video
 * issue owns this screen).
 */
public class VideoGoodsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("视频");
    }
}
