package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 我要开店: the contact and the kind of application, handed to StoreActivity (the shop form),
 * which submits them and closes this screen.
 */
public class OpenShopActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_shop;
    }

    @Override
    protected void initData() {
        initTitle("我要开店");
        findViewById(R.id.tv_personal).setOnClickListener(v -> openStore("个人入驻"));
        findViewById(R.id.tv_company).setOnClickListener(v -> openStore("企业入驻"));
    }

    private void openStore(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("name", text(R.id.edt_name));
        bundle.putString("card", text(R.id.edt_card));
        bundle.putString("phone", text(R.id.edt_phone));
        MyApplication.openActivity(mContext, StoreActivity.class, bundle);
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
