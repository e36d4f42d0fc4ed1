/*
 * Shows the goods name when the caller passes it. On submit it checks the text and posts the
 * review, taking the ids straight from the launching Intent. On success it opens the success
 * screen and closes this one with RESULT_OK for its caller. On failure the screen stays open and
 * the text is kept.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.bean.DetailGoodsBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 发表评价 of one goods line ("id") of a shop ("shopId", "goodsId"; "goods" when the detail opens
 * it): score and text go to ORDER_GOODS_EVALUATE, then EvaluateSuccessActivity and RESULT_OK.
 */
public class PublicEvaluateActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_evaluate;
    }

    @Override
    protected void initData() {
        initTitle("发表评价");
        // Optional: without "goods" the name view keeps its layout text, and submit still works.
        DetailGoodsBean goods = (DetailGoodsBean) getIntent().getSerializableExtra("goods");
        if (goods != null) {
            ((TextView) findViewById(R.id.tv_goods_name)).setText(goods.getGoodsName() + "  " + goods.getSkuName());
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Content is required after trimming. The rating is not checked, so whatever the bar shows
        // is sent.
        String content = ((EditText) findViewById(R.id.edt_content)).getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入评价内容");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // The three ids are read from the Intent again at submit time. The rating is cast to int,
        // which drops any fraction, so 3.5 stars is sent as "3".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_GOODS_EVALUATE)
                .addParam("id", getIntent().getStringExtra("id"))
                .addParam("shopId", getIntent().getStringExtra("shopId"))
                .addParam("goodsId", getIntent().getStringExtra("goodsId"))
                .addParam("score", "" + (int) ((RatingBar) findViewById(R.id.rb_score)).getRating())
                .addParam("content", content)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                MyApplication.openActivity(mContext, EvaluateSuccessActivity.class);
                // setResult must come before finish for the caller to receive RESULT_OK. The
                // success screen is started first so it opens as this one closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
