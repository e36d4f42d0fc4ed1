package com.ixvera.mangodiary.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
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
        String price = getIntent().getStringExtra("price");
        String oldPrice = getIntent().getStringExtra("oldPrice");
        // A price of 0 means no promotion: the old price is the price, alone, as on the goods page.
        // A poster given no price (a video's, a post's) shows none.
        if (StringUtils.isEmpty(price) || Double.parseDouble(price) == 0) {
            price = oldPrice;
            oldPrice = "";
        }
        showPrice(R.id.tv_price, price);
        showPrice(R.id.tv_old_price, oldPrice);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("img")), (ImageView) findViewById(R.id.iv_img), mContext, R.mipmap.ic_default_wide);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("qrImg")), (ImageView) findViewById(R.id.iv_qr), mContext, R.mipmap.ic_default_shape);
    }

    private void showPrice(int id, String price) {
        TextView view = findViewById(id);
        if (StringUtils.isEmpty(price)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText("¥" + ArithUtils.saveSecond(price));
        }
    }
}
