/*
 * Lets a user submit a chief nickname. On a tap of the submit view it checks that the trimmed text
 * is non-empty and posts it as chiefName to the apply-chief endpoint. On success it closes both
 * this screen and any open ChiefApplyActivity. Server errors and network failures only dismiss the
 * loading dialog and show a toast, so the screen stays open for another try.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

public class ChiefNickNameActivity extends BaseActivity {


    /**
     * Assigned by ChiefNickNameActivity_ViewBinding and set to null again by its unbind.
     */
    @BindView(R.id.edt_nickname)
    EditText edtNickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_nickname;
    }

    @Override
    protected void initData() {
        initTitle("团长昵称设置");
    }

    @OnClick({R.id.tv_submit})
    public void onClick() {
        // Trims the text first, so whitespace-only input counts as empty; the same trimmed value
        // is the one sent below.
        if (StringUtils.isEmpty(edtNickname.getText().toString().trim())) {
            toast("请输入团长昵称");
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPLY_CHIEF)
                .addParam("chiefName", edtNickname.getText().toString().trim())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, "申请已提交，请耐心等待审核");
                // Also finishes the application screen, so going back after a submission does not
                // land on it again.
                AppManager.getInstance().finishActivity(ChiefApplyActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure a generic service-error string is shown, because no
                // server message exists.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();

            }
        });
    }
}
