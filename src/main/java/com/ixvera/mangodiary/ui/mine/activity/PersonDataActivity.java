/*
 * Loads the user's profile when opened, lets the user edit each field through its own picker, and
 * writes everything back in one request. An avatar change takes two steps: the picked image
 * returns in onActivityResult and is uploaded at once, and mAvatar keeps only the name the server
 * returns until save sends it. The address picker also returns through onActivityResult, and the
 * two request codes keep the results apart. Nothing edited here reaches the server or local
 * preferences until save succeeds.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.bean.AddressBean;
import com.ixvera.mangodiary.ui.mine.bean.PersonDataBean;
import com.ixvera.mangodiary.utils.PhotoSelectSingleUtile;
import com.ixvera.mangodiary.utils.ShowListUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * 个人资料: avatar (picked, then uploaded), nickname, sex, birthday and region; 保存 sends them with
 * MINE_UPDATE_DATA. 同步微信 takes nickname and avatar from WeChat sign-in.
 */
public class PersonDataActivity extends BaseActivity {

    /**
     * Request codes for the two screens opened for a result. onActivityResult branches on them.
     */
    private static final int REQUEST_HEADER = 101;
    private static final int REQUEST_ADDRESS = 102;

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.rlyt_header)
    RelativeLayout rlytHeader;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sync)
    TextView tvSync;

    /** Uploaded avatar name, as the server stores it. */
    private String mAvatar = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_data;
    }

    @Override
    protected void initData() {
        initTitle("个人资料");
        rightTitle.setText("保存");
        // The GET starts without a loading dialog, so the form is editable and shows empty fields
        // until the response arrives.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                PersonDataBean bean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                // A body that fails to parse leaves the form blank and mAvatar at "".
                if (bean == null) {
                    return;
                }
                // A null or empty avatar is stored as "", so save never sends null for it.
                mAvatar = StringUtils.isEmpty(bean.getAvatar()) ? "" : bean.getAvatar();
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mAvatar), ivHeader, mContext, R.mipmap.ic_default_header);
                edtName.setText(bean.getNickname());
                tvSex.setText(bean.getSex());
                tvBirth.setText(bean.getBirthday());
                tvAddress.setText(bean.getAddress());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    @OnClick({R.id.right_title, R.id.rlyt_header, R.id.tv_sex, R.id.tv_birth, R.id.tv_address, R.id.tv_sync})
    public void onViewClicked(View view) {
        // Every bound click lands here. The switch on the view id picks the action, and ids not
        // listed do nothing.
        switch (view.getId()) {
            case R.id.right_title:
                save();
                break;
            case R.id.rlyt_header:
                // The chosen image comes back in onActivityResult under REQUEST_HEADER.
                PhotoSelectSingleUtile.selectPhoto(mContext, new ArrayList<>(), REQUEST_HEADER);
                break;
            case R.id.tv_sex:
                // The picked label is shown, and save later sends it as the sex value unchanged.
                ShowListUtils.show(mContext, "性别", Arrays.asList("男", "女"), (item, position) -> tvSex.setText(item));
                break;
            case R.id.tv_birth:
                Calendar c = Calendar.getInstance();
                // DatePickerDialog months start at 0, hence m + 1, so month index 2 and day 5
                // become "-03-05". The picker always opens on today's date, not on the birthday
                // already shown.
                new DatePickerDialog(mContext, (picker, y, m, d) -> tvBirth.setText(String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d)),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_address:
                Bundle bundle = new Bundle();
                // The result comes back under REQUEST_ADDRESS with an AddressBean in the "bean"
                // extra.
                bundle.putBoolean("type", true);
                MyApplication.openActivityForResult(mContext, AddressActivity.class, bundle, REQUEST_ADDRESS);
                break;
            case R.id.tv_sync:
                // Only onComplete changes the form, and it fills just the nickname from the "name"
                // entry. mAvatar is left as it was, and nothing is sent until 保存.
                UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                        edtName.setText(data.get("name"));
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, int action, Throwable t) {
                        toast("微信授权失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media, int action) {
                    }
                });
                break;
        }
    }

    private void save() {
        // Only the nickname is required. Sex, birthday and address are sent as whatever text their
        // views show, including empty text.
        String name = edtName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入昵称");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_UPDATE_DATA)
                .addParam("nickname", name)
                .addParam("avatar", mAvatar)
                .addParam("sex", tvSex.getText().toString())
                .addParam("birthday", tvBirth.getText().toString())
                .addParam("address", tvAddress.getText().toString())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The local name and photo are updated only after the server accepts the change,
                // and they use the same values that were sent.
                MyApplication.mPreferenceProvider.setUserName(name);
                MyApplication.mPreferenceProvider.setPhoto(mAvatar);
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /** Uploads the picked avatar; the name the server gives back is saved with 保存. */
    private void upload(String path) {
        StyledDialogUtils.getInstance().loading(mContext);
        File file = new File(path);
        // Sent as a multipart file under the part name "files", using the file's own name.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO).addFile("files", file.getName(), file)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response body is taken as the stored avatar name. The image is reloaded from
                // it so the user sees what save will send.
                mAvatar = data;
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mAvatar), ivHeader, mContext, R.mipmap.ic_default_header);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data returns without changing the form.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_HEADER) {
            // Only the first picked item is used.
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            if (picked != null && picked.size() > 0) {
                // selectPhotoShow turns the pick into a file path, and the upload starts right
                // away.
                upload(PhotoSelectSingleUtile.selectPhotoShow(mContext, picked.get(0)));
            }
        } else if (requestCode == REQUEST_ADDRESS) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("bean");
            // The three region parts are joined with no separator, so A, B and C show as "ABC".
            tvAddress.setText(bean.getAreap() + bean.getAreac() + bean.getAreax());
        }
    }
}
