/*
 * Shows the single goods line passed in "bean" through ApplyRefundAdapter. On submit it requires a
 * refund reason before posting. The request sends the line's id, the reason, the optional
 * explanation and a shipping status taken from the radio group. On success the screen shows a
 * toast, returns RESULT_OK with no data and closes. Errors leave it open and show a toast.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.adapter.ApplyRefundAdapter;
import com.ixvera.mangodiary.ui.mine.bean.DetailGoodsBean;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Call;

/**
 * 申请退款 for one goods line of an order ("bean", a DetailGoodsBean): the goods, whether they
 * arrived, a reason and an explanation; submitted with ORDER_APPLY_REFOUND, then RESULT_OK.
 */
public class ApplyRefundActivity extends BaseActivity {

    private DetailGoodsBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initData() {
        initTitle("申请退款");
        // Read once here. submit uses this bean's id, so the screen relies on the extra being
        // present.
        mBean = (DetailGoodsBean) getIntent().getSerializableExtra("bean");
        RecyclerView goods = findViewById(R.id.rlv_goods);
        goods.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyRefundAdapter adapter = new ApplyRefundAdapter(mContext);
        goods.setAdapter(adapter);
        // The adapter gets a one-item list, because a refund here covers one goods line.
        adapter.refreshList(Collections.singletonList(mBean));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String reason = ((EditText) findViewById(R.id.edt_reason)).getText().toString().trim();
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.show(mContext, "请填写退款原因");
            return;
        }
        // Any choice other than rb_received, including no choice at all, counts as not received.
        boolean received = ((RadioGroup) findViewById(R.id.rg_goods)).getCheckedRadioButtonId() == R.id.rb_received;
        StyledDialogUtils.getInstance().loading(mContext);
        // shippingStatus is "2" when the goods were received and "0" otherwise, so an unchecked
        // group sends "0". The explanation is not checked and may be sent empty. Prefixing ""
        // turns the id into a string whatever its type.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_APPLY_REFOUND)
                .addParam("id", "" + mBean.getId())
                .addParam("refundReason", reason)
                .addParam("refundExplain", ((EditText) findViewById(R.id.edt_explain)).getText().toString().trim())
                .addParam("shippingStatus", received ? "2" : "0")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, "退款申请已提交");
                // No intent data is attached; the caller only learns that the request succeeded.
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
