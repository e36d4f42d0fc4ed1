/*
 * Hosts the video tab. It contains a status-bar spacer sized at runtime, a tab strip over a
 * ViewPager whose pages are ItemVideoFragment instances, and an add button. Tabs are requested
 * lazily from loadData, and only while the tab title list is empty. A first tab with an empty id
 * comes ahead of one tab per returned classification. The add button first requires login. It then
 * checks personal data and falls back to shop data to decide whether to open the publishing
 * screen, show a shop-state toast, or offer a popup to open a shop or apply as chief.
 */
package com.ixvera.mangodiary.ui.video.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.SelectRolePopup;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.home.bean.GoodsClassifyBean;
import com.ixvera.mangodiary.ui.mine.activity.ChiefApplyActivity;
import com.ixvera.mangodiary.ui.mine.activity.OpenShopActivity;
import com.ixvera.mangodiary.ui.mine.bean.PersonDataBean;
import com.ixvera.mangodiary.ui.mine.bean.ShopDataBean;
import com.ixvera.mangodiary.ui.video.activity.PublicVideoActivity;
import com.ixvera.mangodiary.utils.LoginCheckUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoFragment extends LazyBaseFragments {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Tab titles. An empty list means the tabs are not built yet, and loadData uses it as its
     * guard.
     */
    private List<String> mTabNames = new ArrayList<>();

    private int mStatusBarHeight;
    private SelectRolePopup mSelectRolePopup;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_video, null);
        return mRootView;
    }

    @Override
    public void initView() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Gives the spacer view the measured status bar height so the content below starts under
        // the status bar.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
    }

    @Override
    public void initData() {

    }


    @Override
    protected void loadData() {
        super.loadData();
        // A failed or empty classification response leaves the list empty, so the next loadData
        // requests it again.
        if (mTabNames.size() == 0) {
            getTitleList();
        }
    }

    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                try {
                    // The whole data string is parsed as a list of classifications.
                    List<GoodsClassifyBean> classifyBeans = JSONUtils.jsonString2Beans(data, GoodsClassifyBean.class);
                    mTabNames.clear();
                    if (classifyBeans != null && classifyBeans.size() > 0) {
                        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
                        // The loop runs size + 1 times: index 0 is the 全部 (all) tab and index i
                        // uses classification i - 1. For example, three classifications give four
                        // tabs: all, c0, c1, c2.
                        for (int i = 0; i < classifyBeans.size() + 1; i++) {
                            if (i == 0) {
                                mTabNames.add("全部");
                                Bundle bundle = new Bundle();
                                // The empty id makes ItemVideoFragment query without a category
                                // and add bidId when opening an item.
                                bundle.putString("id", "");
                                ItemVideoFragment frag = new ItemVideoFragment();
                                frag.setArguments(bundle);
                                fragments.add(frag);
                            } else {
                                mTabNames.add("" + classifyBeans.get(i - 1).getShortName());
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + classifyBeans.get(i - 1).getId());
                                ItemVideoFragment frag = new ItemVideoFragment();
                                frag.setArguments(bundle);
                                fragments.add(frag);
                            }
                        }
                        // Titles and fragments are added in the same order, so index i of each
                        // matches. The child fragment manager is used because these pages are
                        // nested inside this fragment.
                        vpContent.setAdapter(new HomeTabViewPagerAdapter(getChildFragmentManager(), mTabNames, fragments));
                        xTablayout.setupWithViewPager(vpContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        // When check() returns true, the login screen is shown and no data request is made.
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(mContext);
            return;
        }

        getPersonData();
    }

    /**
     * 获取个人中心数据
     */
    private void getPersonData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                PersonDataBean personDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                // Missing personal data falls through to the shop check.
                if (personDataBean == null) {
                    getShopInfo();
                    return;
                }
                //1.是否是团长。不是获取 店铺数据
                if ("1".equals(personDataBean.getIsChief()) && !StringUtils.isEmpty(personDataBean.getProbationTime()) && !"0".equals(personDataBean.getProbationTime())){
                    // This route requires isChief "1" and a probationTime that is neither empty
                    // nor "0".
                    MyApplication.openActivity(mContext, PublicVideoActivity.class);
                }else if ("1".equals(personDataBean.getIsPayDeposit()) && new Double(personDataBean.getDepositMoney()) != 0){
                    // This route requires isPayDeposit "1" and a nonzero depositMoney.
                    MyApplication.openActivity(mContext, PublicVideoActivity.class);
                }else {
                    // Users who pass neither check are decided by their shop state.
                    getShopInfo();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed personal data request also falls back to the shop check.
                getShopInfo();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                getShopInfo();

            }
        });
    }

    /**
     * 获取店铺信息
     */
    private void getShopInfo() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MY_DATA).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ShopDataBean shopDataBean = JSONUtils.jsonString2Bean(data, ShopDataBean.class);
                // Null shop data only dismisses the dialog and does nothing else.
                if (shopDataBean != null) {
                    //店铺审核状态  0: 已关闭 1:审核通过 其他：审核中
                    if (shopDataBean.getShopState() == 1) {
                        // State 1 means the shop is approved. Its id is saved to preferences
                        // before the publishing screen opens.
                        MyApplication.mPreferenceProvider.setShopId("" + shopDataBean.getId());
                        MyApplication.openActivity(mContext, PublicVideoActivity.class);
                    } else if (shopDataBean.getShopState() == 0) {
                        // State 0 shows the "店铺已关闭" (shop closed) toast. Any other state shows the
                        // "店铺审核中" (under review) toast.
                        ToastUtils.show(mContext, "店铺已关闭");
                    } else {
                        ToastUtils.show(mContext, "店铺审核中");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                //没开通店铺，也不是团长
                mSelectRolePopup = new SelectRolePopup(mContext, new SelectRolePopup.OnSelectCallback() {
                    @Override
                    public void openShop() {
                        //去开通店铺
                        MyApplication.openActivity(mContext, OpenShopActivity.class);
                    }

                    @Override
                    public void chief() {
                        MyApplication.openActivity(mContext, ChiefApplyActivity.class);
                    }
                });
                // Anchored through the add button's window and shown at the bottom with no offset.
                mSelectRolePopup.showAtLocation(ivAdd, Gravity.BOTTOM, 0, 0);

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only dismisses the dialog, with no popup or toast.
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}
