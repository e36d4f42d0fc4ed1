package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 个人资料: the avatar and nickname kept for the logged-in user. Editing them is the account
 * screens' part; the binding wires the rows to onViewClicked.
 */
public class PersonDataActivity extends BaseActivity {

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_data;
    }

    @Override
    protected void initData() {
        initTitle("个人资料");
        edtName.setText(MyApplication.mPreferenceProvider.getUserName());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()), ivHeader, mContext, R.mipmap.ic_default_header);
    }

    @OnClick({R.id.right_title, R.id.rlyt_header, R.id.tv_sex, R.id.tv_birth, R.id.tv_address, R.id.tv_sync})
    public void onViewClicked(View view) {
    }
}
