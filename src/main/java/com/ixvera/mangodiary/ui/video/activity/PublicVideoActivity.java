package com.ixvera.mangodiary.ui.video.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 发布视频, reached by shop owners and group leaders from the video tab (only opened here; the
 * recording and upload screens are not part of the app's code).
 */
public class PublicVideoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("发布视频");
    }
}
