/*
 * Shows a tabbed picker of goods under one parent category and gathers the goods the user ticks.
 * initData reads the intent extras and sets the title and right-hand button, then getData fetches
 * the child categories and builds one OtherClassifyFragment per tab, plus a leading 'all' tab,
 * bound to the ViewPager and tab layout. The same category list feeds the drop-down popup, which
 * stays empty until that request succeeds. Pressing the right title collects the selected items
 * from every fragment's adapter, then either posts their ids to a live session or opens
 * LiveGoodsActivity with them.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.ClassifySelectPopup;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.home.bean.HomeClassifyBean;
import com.ixvera.mangodiary.ui.home.bean.SuperGoodsBean;
import com.ixvera.mangodiary.ui.home.fragment.OtherClassifyFragment;
import com.ixvera.mangodiary.ui.live.LiveGoodsActivity;
import com.ixvera.mangodiary.ui.live.bean.LiveAddGoodsBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OtherClassifyActivity extends BaseActivity {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;

    /**
     * Rebuilt on every tap of the more icon, so it holds only the latest popup.
     */
    private ClassifySelectPopup mSelectPopup;
    /**
     * Tab titles handed to the pager adapter; position 0 is the 'all' tab and position k+1 is the
     * short name of category k, matching the order of mFragmentList.
     */
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Parent category id taken from the 'id' extra and sent as the pid query parameter.
     */
    private String mId = "";
    private String mName = "";
    /**
     * Forwarded to every fragment; it also makes the right title read 'Confirm' and closes the
     * screen after the selection is handed to LiveGoodsActivity.
     */
    private boolean isSelect = false;
    //是否直播过来
    private boolean isOpen = false;
    //直播ID
    private String mLiveId = "";
    //其他分类条目数据
    private List<HomeClassifyBean> mClassifyBeans = new ArrayList<>();

    //列表数据
    private ArrayList<LazyBaseFragments> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // PharmacyActivity uses this layout too, so both screens rely on the same view ids.
        return R.layout.activity_other_classify;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for an absent extra, which replaces the empty-string
        // defaults of these fields.
        mId = getIntent().getStringExtra("id");
        mName = getIntent().getStringExtra("name");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        if (isOpen) {
            // liveId is read only in live mode, so outside it mLiveId keeps its empty default.
            mLiveId = getIntent().getStringExtra("liveId");
        }

        // A null or empty name falls back to the generic 'other categories' title.
        if (!StringUtils.isEmpty(mName)) {
            initTitle(mName + "");
        } else {
            initTitle("其他分类");
        }
        // Without select mode the right title is left with the text the layout gives it.
        if (isSelect) {
            rightTitle.setText("确定");
        }
        getData();
    }

    /**
     * Shows a loading dialog, requests the child categories of mId, and on success builds one
     * fragment per tab; each callback branch dismisses the dialog.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .addParam("pid", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The fragment list is emptied before it is rebuilt from this response.
                        mFragmentList.clear();
                        // Parsed as a list of HomeClassifyBean; the null check further down covers
                        // a parse that yields no list.
                        mClassifyBeans = JSONUtils.jsonString2Beans(result, HomeClassifyBean.class);
                        // The 'all' page comes before any category page, so two child categories
                        // give three pages: all, category 0, category 1.
                        mTabNames.add("全部");
                        Bundle bundle = new Bundle();
                        // The 'all' fragment gets an empty id and isAll set to true; the
                        // per-category fragments below get a real id and no isAll entry.
                        bundle.putString("id", "");
                        bundle.putBoolean("isSelect", isSelect);
                        bundle.putBoolean("isOpen", isOpen);
                        if (isOpen) {
                            bundle.putString("liveId", mLiveId);
                        }
                        bundle.putBoolean("isAll", true);
                        OtherClassifyFragment otherClassifyFragment = new OtherClassifyFragment();
                        otherClassifyFragment.setArguments(bundle);
                        mFragmentList.add(otherClassifyFragment);
                        // With no child categories only the 'all' tab is built.
                        if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                            for (int i = 0; i < mClassifyBeans.size(); i++) {
                                mTabNames.add(mClassifyBeans.get(i).getShortName() + "");
                                Bundle mBundle = new Bundle();
                                // Each category fragment gets its id as a string plus the same
                                // select and live flags as the 'all' fragment.
                                mBundle.putString("id", "" + mClassifyBeans.get(i).getId());
                                mBundle.putBoolean("isSelect", isSelect);
                                mBundle.putBoolean("isOpen", isOpen);
                                if (isOpen) {
                                    mBundle.putString("liveId", mLiveId);
                                }
                                OtherClassifyFragment mOFragment = new OtherClassifyFragment();
                                mOFragment.setArguments(mBundle);
                                mFragmentList.add(mOFragment);
                            }
                        }
                        // The adapter is created only after titles and fragments are filled, so
                        // they line up by index.
                        HomeTabViewPagerAdapter viewPagerAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList);
                        vpContent.setAdapter(viewPagerAdapter);
                        xTablayout.setupWithViewPager(vpContent);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error or failure only the dialog is dismissed; no tabs are built.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Handles the more icon and the right title, wired to this method through
     * OtherClassifyActivity_ViewBinding.
     */
    @OnClick({R.id.iv_more, R.id.right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                mSelectPopup = new ClassifySelectPopup(mContext, mClassifyBeans, new ClassifySelectPopup.OnClassifySelect() {
                    @Override
                    public void setOnclick(int index) {
                        // Popup index k maps to page k+1 because page 0 is the 'all' tab; choosing
                        // category index 2 moves to page 3.
                        vpContent.setCurrentItem(index + 1);
                    }
                });
                MyApplication.showAsDropDown(mSelectPopup, viewLine, 0, 0);
                break;
            case R.id.right_title:
                // Nothing to collect until getData has built the fragments.
                if (mFragmentList.size() == 0) {
                    return;
                }

                // Goes through every fragment and copies each item whose isSelect flag is set into
                // a LiveAddGoodsBean, so ticks made on different tabs are combined into one list.
                List<LiveAddGoodsBean> mBeans = new ArrayList<>();
                for (int i = 0; i < mFragmentList.size(); i++) {
                    if (mFragmentList.get(i) != null) {
                        // Fragments whose adapter is still null are skipped.
                        if (((OtherClassifyFragment) mFragmentList.get(i)).getAdapter()!=null) {
                            for (int j = 0; j < ((OtherClassifyFragment) mFragmentList.get(i)).getAdapter().getItemCount(); j++) {
                                List goodsList = ((OtherClassifyFragment) mFragmentList.get(i)).getAdapter().getList();
                                if (((SuperGoodsBean) goodsList.get(j)).isSelect()) {
                                    LiveAddGoodsBean bean = new LiveAddGoodsBean();
                                    bean.setId(((SuperGoodsBean) goodsList.get(j)).getId());
                                    bean.setPicture(((SuperGoodsBean) goodsList.get(j)).getPicture());
                                    // Prices become strings by concatenation with an empty string.
                                    bean.setPrice("" + ((SuperGoodsBean) goodsList.get(j)).getPrice());
                                    bean.setPromotionPrice("" + ((SuperGoodsBean) goodsList.get(j)).getPromotionPrice());
                                    bean.setGoodsName(((SuperGoodsBean) goodsList.get(j)).getGoodsName());
                                    bean.setRealSales(((SuperGoodsBean) goodsList.get(j)).getRealSales());
                                    mBeans.add(bean);
                                }
                            }
                        }
                    }
                }


                // Stops with a 'please select goods' toast when nothing is ticked.
                if (mBeans.size() == 0) {
                    toast("请选择商品");
                    return;
                }
                // In live mode the ids are joined with commas, e.g. ids 12, 7 and 30 become
                // "12,7,30", and posted to the live session.
                if (isOpen) {
                    String goodsIds = "";
                    if (mBeans.size() > 0) {
                        for (int i = 0; i < mBeans.size(); i++) {
                            // The first id starts the string; each later id is appended after a
                            // comma.
                            if (StringUtils.isEmpty(goodsIds)) {
                                goodsIds = mBeans.get(i).getId();
                            } else {
                                goodsIds = goodsIds + "," + mBeans.get(i).getId();
                            }
                        }
                    }
                    addLiveGoods(goodsIds);
                } else {
                    //直接进行跳转
                    Bundle bundle = new Bundle();
                    // mBeans is built as an ArrayList, which is Serializable, so this cast holds.
                    bundle.putSerializable("bean", (Serializable) mBeans);
                    MyApplication.openActivity(mContext, LiveGoodsActivity.class, bundle);
                    // The screen closes after the jump only in select mode.
                    if (isSelect) {
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Posts the live id and the comma-joined goods ids; success shows the server message and
     * closes the screen, an error shows the server message and keeps the screen open, and a
     * network failure shows the generic service-error text.
     */
    private void addLiveGoods(String goodsIds) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIVE_ADD_GOODS)
                .addParam("liveId", "" + mLiveId)
                .addParam("goodsIds", "" + goodsIds)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        OtherClassifyActivity.this.toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        OtherClassifyActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        OtherClassifyActivity.this.toast(getString(R.string.toast_service_error));
                    }
                });
    }

}
