/*
 * Shows the settings screen. initData fills in the nickname passed in the intent under USER_NICK,
 * the header photo, and the account mobile from the preference provider. onViewClicked routes each
 * row to its action. Exit and account cancellation ask for confirmation in a WornPopup whose
 * submit clears the login, opens LoginActivity and closes this screen. Cache clearing confirms
 * through a one-item list, and the privacy and user-agreement rows open a web page screen with a
 * URL and a title.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DataCleanManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.pop.WornPopup;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.ixvera.mangodiary.utils.ShowListUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_security)
    TextView tvSecurity;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    /**
     * Confirmation popup, replaced with a new instance each time exit or cancellation is tapped.
     */
    private WornPopup mWornPopup;
    /**
     * Options for the cache confirmation list. It is cleared before each use so repeated taps
     * never stack duplicate entries.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * Intent extra key under which the launching screen passes the nickname shown in tvName.
     */
    public static final String USER_NICK = "USER_NICK";

    /**
     * Returns null when the extra is absent, and TextView then shows empty text.
     */
    private String getUserNick() {
        return getIntent().getStringExtra(USER_NICK);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        initTitle("设置");
        tvName.setText( getUserNick());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()), ivHeader, mContext, R.mipmap.ic_default_header);
        tvAccount.setText("账号：" + MyApplication.mPreferenceProvider.getMobile());
    }

    @OnClick({R.id.tv_exit, R.id.tv_editor, R.id.tv_address, R.id.tv_security, R.id.tv_about,
            R.id.tv_cache, R.id.tv_private, R.id.tv_user,R.id.tv_cancellation})
    public void onViewClicked(View view) {
        // Only the two web-page cases fill this bundle; the other cases leave it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_exit:
                // When the check returns true, the login prompt replaces the action and the method
                // returns before any popup is built. Editing and address use the same guard.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // submit runs on confirmation. cancel is empty, so declining changes nothing here.
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        LoginCheckUtils.exit();
                        MyApplication.openActivity(mContext, LoginActivity.class);
                        // finish runs after LoginActivity is started, so this screen leaves the
                        // back stack as login opens.
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setTitle("退出登录？");
                // tvAbout only supplies the window for the popup; Gravity.CENTER with zero offsets
                // places it in the middle of the screen.
                mWornPopup.showAtLocation(tvAbout, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_editor:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, PersonDataActivity.class);
                break;
            // Unlike exit, this case runs no login check before the popup.
            case R.id.tv_cancellation:
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        LoginCheckUtils.exit();
                        MyApplication.openActivity(mContext, LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setTitle("确定注销账号？");
                mWornPopup.showAtLocation(tvAbout, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_address:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, AddressActivity.class);
                break;
            case R.id.tv_security:
                MyApplication.openActivity(mContext, AccountSecurityActivity.class);
                break;
            case R.id.tv_about:
                MyApplication.openActivity(mContext, AboutActivity.class);
                break;
            case R.id.tv_cache:
                mShowList.clear();
                mShowList.add("确定");
                // The callback fires for the single "确定" item at position 0. It shows the toast
                // and then clears the cache through DataCleanManager.
                ShowListUtils.show(mContext, "确定清除缓存吗？", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String item, int position) {
                        toast("缓存已清除");
                        DataCleanManager.clearAllCache(mContext);
                    }
                });
                break;
            case R.id.tv_private:
                // Each web case puts the page under "url" and its heading under "title" in the
                // bundle built at the top.
                bundle.putString("url", NetUrlUtils.REGISTER_PRIVATE);
                bundle.putString("title", "隐私政策");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
            case R.id.tv_user:
                bundle.putString("url", NetUrlUtils.REGISTER_AGREE);
                bundle.putString("title", "用户协议");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
        }
    }
}
