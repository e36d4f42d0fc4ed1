package com.ixvera.mangodiary.ui.home.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.utils.ArithUtils;

/**
 * 分享海报: the picture, name and prices it is given, with the server's QR code image ("qrImg").
 */
public class PosterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void initData() {
        initTitle("分享海报");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + ArithUtils.saveSecond(getIntent().getStringExtra("price")));
        ((TextView) findViewById(R.id.tv_old_price)).setText("¥" + ArithUtils.saveSecond(getIntent().getStringExtra("oldPrice")));
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("img")), (ImageView) findViewById(R.id.iv_img), mContext, R.mipmap.ic_default_wide);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("qrImg")), (ImageView) findViewById(R.id.iv_qr), mContext, R.mipmap.ic_default_shape);
    }
}
