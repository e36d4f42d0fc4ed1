/*
 * Renders the "selected" home tab in two parts, each loaded by its own GET request. The top
 * section holds the banner carousel with dot indicator, the paged menu grid, four promo images and
 * two advertisement cards. The bottom section is a two-column recommended list that pages through
 * SmartRefreshLayout's refresh and load-more callbacks. Each parsed top response and each first
 * page of the list is cached in preferences, and on network failure the cache is drawn only if
 * nothing is on screen yet. mBannerBean, mSelectNewBean and mPage are shared between the response
 * handlers and the click handlers, and initData must install adapters and listeners before the
 * first requests go out.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.ZeroTakePopup;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.home.activity.AlcoholActivity;
import com.ixvera.mangodiary.ui.home.activity.DailyGoodActivity;
import com.ixvera.mangodiary.ui.home.activity.FreeShipActivity;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.HelpFarmersActivity;
import com.ixvera.mangodiary.ui.home.activity.InternetRedActivity;
import com.ixvera.mangodiary.ui.home.activity.LimitTime2Activity;
import com.ixvera.mangodiary.ui.home.activity.NewPeopleActivity;
import com.ixvera.mangodiary.ui.home.activity.PharmacyActivity;
import com.ixvera.mangodiary.ui.home.activity.SpecialOfferActivity;
import com.ixvera.mangodiary.ui.home.activity.SpecialtyFoodActivity;
import com.ixvera.mangodiary.ui.home.activity.SuperSpellingActivity;
import com.ixvera.mangodiary.ui.home.activity.TodayNewActivity;
import com.ixvera.mangodiary.ui.home.activity.ZeroTakeActivity;
import com.ixvera.mangodiary.ui.home.adapter.HomeClassifyAdapter;
import com.ixvera.mangodiary.ui.home.adapter.HomeClassifyAdapter2;
import com.ixvera.mangodiary.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.mangodiary.ui.home.adapter.MarqueeViewAdapter;
import com.ixvera.mangodiary.ui.home.bean.ClassifyBean;
import com.ixvera.mangodiary.ui.home.bean.HomeBannerBean;
import com.ixvera.mangodiary.ui.home.bean.HomeClassifyBean;
import com.ixvera.mangodiary.ui.home.bean.HomeLampBean;
import com.ixvera.mangodiary.ui.home.bean.HomeRecommendBean;
import com.ixvera.mangodiary.ui.home.bean.HomeSelectBean;
import com.ixvera.mangodiary.ui.home.bean.HomeSelectNewBean;
import com.ixvera.mangodiary.ui.mine.activity.ChiefApplyActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefProbationActivity;
import com.ixvera.mangodiary.ui.mine.bean.PersonDataBean;
import com.ixvera.mangodiary.ui.video.activity.VideoGoodsActivity;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.ixvera.mangodiary.widget.AutoMaticPageGridView;
import com.ixvera.mangodiary.widget.CustomImageView;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.ixvera.mangodiary.widget.EasyCountDownTextureView;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页 精选
 */
public class HomeSelectedFragment extends LazyBaseFragments {

    /**
     * Items are HomeBannerBean objects; the image loader in initBanner casts each path back to
     * that type, and click positions index into mBannerBean.
     */
    @BindView(R.id.banner_home)
    Banner bannerHome;
    /**
     * Holds one dot view per banner item, rebuilt by setOvalBannerLayout whenever a non-empty
     * banner list arrives.
     */
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.upview2)
    XMarqueeView upView;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_load_more_no_data)
    LinearLayout llytLoadMoreNoData;
    @BindView(R.id.tv_time)
    EasyCountDownTextureView tvTime;
    @BindView(R.id.iv_hot1)
    CustomImageView ivHot1;
    @BindView(R.id.iv_hot2)
    CustomImageView ivHot2;
    @BindView(R.id.iv_good1)
    CustomImageView ivGood1;
    @BindView(R.id.tv_hot_name)
    TextView tvHotName;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.tv_hot_content)
    TextView tvHotContent;
    @BindView(R.id.iv_hot3)
    ImageView ivHot3;
    @BindView(R.id.iv_good2)
    CustomImageView ivGood2;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_content)
    TextView tvGoodContent;
    @BindView(R.id.iv_goods3)
    ImageView ivGoods3;
    @BindView(R.id.tv_hot_enter)
    TextView tvHotEnter;
    @BindView(R.id.tv_good_enter)
    TextView tvGoodEnter;
    /**
     * Paged menu grid whose adapter is created by setpager from the top section's menu list.
     */
    @BindView(R.id.home_gridView)
    AutoMaticPageGridView homeGridView;

    private List<HomeRecommendBean> mHomeRecommendBeans = new ArrayList<>();
    private List<HomeClassifyBean> mHomeClassifyBeans = new ArrayList<>();
    /**
     * Menu items for homeGridView. Once non-empty they are not replaced, so later refreshes keep
     * the first menu that loaded.
     */
    private List<ClassifyBean> mDatas = new ArrayList<>();
    private HomeClassifyAdapter mHomeClassifyAdapter;
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private MarqueeViewAdapter mLampAdapter;
    private int mPageCount;// 总页数
    private int mPageSize = 10;
    private int mCurIndex = 0;// 当前页
    /**
     * Index of the dot currently drawn as selected. onPageSelected shrinks this dot before
     * widening the new one, so it must always match the dot actually enlarged.
     */
    private int mCurBannerIndex = 0;// 当前选中的banner
    /**
     * Replaced by each non-empty banner list from the top section. The click handler looks items
     * up here by position, so it must hold the same list passed to bannerHome.setImages.
     */
    private List<HomeBannerBean> mBannerBean = new ArrayList<>();
    private LayoutInflater mInflater;
    private View mSelectDotView;
    private View mNoSelectDotView;
    /**
     * onResume reloads the top section only while this popup is showing, and receiverRedPacket
     * writes into it without a null check, so it must exist before that call.
     */
    private ZeroTakePopup mZeroTakePopup;
    private String mClassifyId = "";
    /**
     * One-based page of the recommended list. Refresh resets it to 1 and load-more increments it
     * before requesting, and the response handlers read it to choose between replacing and
     * appending.
     */
    private int mPage = 1;
    /**
     * Null until getPersonData succeeds. gotoChiefActivity reads the shop-owner status from it and
     * fetches it instead of navigating while it is null.
     */
    private PersonDataBean mPersonDataBean;
    /**
     * Last top section drawn, from the network or the cache. Null means nothing has loaded, so the
     * cache fallback may run and the ad-card clicks re-request instead of navigating.
     */
    private HomeSelectNewBean mSelectNewBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The view is inflated without a parent and kept in mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.frag_home_recommend, null);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The top section is reloaded on resume only while the zero-take popup is open. Person
        // data is fetched on every resume, so shop-owner status changed on other screens is picked
        // up before the next tap.
        if (mZeroTakePopup != null && mZeroTakePopup.isShowing()) {
            getBannerList();
        }
        getPersonData();
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = rlBanner.getLayoutParams();
        // The banner box is the screen width minus 32dp, with a height of 0.47 times that width.
        // Example: a 1080px screen at density 3 gives 1080 − 96 = 984px wide and (int)(0.47 × 984)
        // = 462px high.
        layoutParams.width = MyApplication.getWidth() - DensityUtil.dip2px(mContext, 32);
        layoutParams.height = (int) (0.47 * (MyApplication.getWidth() - DensityUtil.dip2px(mContext, 32)));
        rlBanner.setLayoutParams(layoutParams);

        // Adapters, the banner image loader and the refresh listeners must exist before the
        // requests below, because the response callbacks use mHomeRecommendAdapter and bannerHome
        // directly.
        initClassify();
        initRecommend();
        initRefreshLayout();
        initBanner();

        getBannerList();
        getRecommendList();
    }

    @Override
    public void initView() {

    }

    /**
     * Fetches the user's profile into mPersonDataBean. On success it also unloads MessageDialog
     * state and ignores any exception from that call. On error or failure the previous bean,
     * possibly null, is kept.
     */
    private void getPersonData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mPersonDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                try {
                    MessageDialog.unload();
                } catch (Exception e) {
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

    /**
     * Loads the top section. A parsed response replaces mSelectNewBean and the cache, rebinds the
     * banner and dots when the list is non-empty, and builds the menu grid once. It then sets the
     * activity name if present, reloads the four promo images and fills the two ad cards.
     */
    private void getBannerList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_UPPER_PART).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A pull refresh fires this request and getRecommendList together, so whichever
                // answers first ends the refresh animation.
                refreshLayout.finishRefresh();

                HomeSelectNewBean homeSelectBean = JSONUtils.jsonString2Bean(data, HomeSelectNewBean.class);
                if (homeSelectBean != null) {
                    mSelectNewBean = homeSelectBean;
                    // The raw JSON is cached only after it parsed to a non-null bean, so
                    // onFailure's fallback reads a response that parsed before.
                    MyApplication.mPreferenceProvider.setHomeSelectTop(data);

                    if (homeSelectBean.getBannerList() != null && homeSelectBean.getBannerList().size() > 0) {
                        mBannerBean = homeSelectBean.getBannerList();

                        if (mBannerBean != null && mBannerBean.size() > 0) {
                            // The images are set and started before setOvalBannerLayout runs, so
                            // the dot count equals the banner count. The non-empty check
                            // guarantees the child at index 0 that setOvalBannerLayout selects.
                            bannerHome.setImages(mBannerBean);
                            bannerHome.start();
                            setOvalBannerLayout();
                        }
                    }

                    if (homeSelectBean.getMenuList() != null && homeSelectBean.getMenuList().size() > 0) {
                        // The grid is built only while mDatas is empty, so a changed menu in a
                        // later response is not shown until the fragment is recreated.
                        if (mDatas == null || mDatas.size() == 0) {
                            mDatas = homeSelectBean.getMenuList();
                            if (mDatas != null && mDatas.size() > 0) {
                                setpager();
                            }
                        }
                    }

                    if (!StringUtils.isEmpty(homeSelectBean.getActivityName())) {
                        tvHotName.setText(homeSelectBean.getActivityName());
                    }
                    // The four promo images are reloaded on every parsed response, with
                    // ic_default_wide passed as the placeholder argument.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getSeckillImg1()), ivHot1, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getSeckillImg2()), ivHot2, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getCpImg1()), ivGood1, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getCpImg2()), ivGood2, mContext, R.mipmap.ic_default_wide);

                    if (homeSelectBean.getAdvertisementList() != null && homeSelectBean.getAdvertisementList().size() > 0) {
                        for (int i = 0; i < homeSelectBean.getAdvertisementList().size(); i++) {
                            HomeSelectNewBean.AdvertisementListBean bean = homeSelectBean.getAdvertisementList().get(i);
                            // Ads are matched by site code. Site 3 fills the left card and site 4
                            // the right card, while sites 1 and 2 change nothing. Because the loop
                            // does not stop, the last ad with a given site wins. Example: two
                            // site-3 ads leave the second one's title on screen.
                            if ("1".equals(bean.getSite())) {
                                //热销品牌
                            }
                            if ("2".equals(bean.getSite())) {
                                //热销品牌
                            }
                            if ("3".equals(bean.getSite())) {
                                //好吃
                                tvHotTitle.setText(""+bean.getTitle());
                                tvHotContent.setText(""+bean.getDescription());
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivHot3, mContext, R.mipmap.ic_default_wide);
                            }
                            if ("4".equals(bean.getSite())) {
                                //好吃
                                tvGoodTitle.setText(""+bean.getTitle());
                                tvGoodContent.setText(""+bean.getDescription());
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivGoods3, mContext, R.mipmap.ic_default_wide);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The refresh animation is not finished here, so on a pull refresh only
                // getRecommendList's handlers end it.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The cache is used only when nothing has been drawn yet, so a failed refresh
                // leaves the current content in place. This path neither sets the activity name
                // nor rewrites the cache.
                if (mSelectNewBean == null) {
                    // If nothing was cached or the cached text does not parse to a bean, nothing
                    // is drawn.
                    HomeSelectNewBean homeSelectBean = JSONUtils.jsonString2Bean(MyApplication.mPreferenceProvider.getHomeSelectTop(),
                            HomeSelectNewBean.class);
                    if (homeSelectBean != null) {
                        mSelectNewBean = homeSelectBean;

                        if (homeSelectBean.getBannerList() != null && homeSelectBean.getBannerList().size() > 0) {
                            mBannerBean = homeSelectBean.getBannerList();

                            if (mBannerBean != null && mBannerBean.size() > 0) {
                                bannerHome.setImages(mBannerBean);
                                bannerHome.start();
                                setOvalBannerLayout();
                            }
                        }

                        if (homeSelectBean.getMenuList() != null && homeSelectBean.getMenuList().size() > 0) {
                            if (mDatas == null || mDatas.size() == 0) {
                                mDatas = homeSelectBean.getMenuList();
                                if (mDatas != null && mDatas.size() > 0) {
                                    setpager();
                                }
                            }
                        }

                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getSeckillImg1()), ivHot1, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getSeckillImg2()), ivHot2, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getCpImg1()), ivGood1, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeSelectBean.getCpImg2()), ivGood2, mContext, R.mipmap.ic_default_wide);

                        if (homeSelectBean.getAdvertisementList() != null && homeSelectBean.getAdvertisementList().size() > 0) {
                            for (int i = 0; i < homeSelectBean.getAdvertisementList().size(); i++) {
                                HomeSelectNewBean.AdvertisementListBean bean = homeSelectBean.getAdvertisementList().get(i);
                                if ("1".equals(bean.getSite())) {
                                    //热销品牌
                                }
                                if ("2".equals(bean.getSite())) {
                                    //热销品牌
                                }
                                if ("3".equals(bean.getSite())) {
                                    //好吃
                                    tvHotTitle.setText(""+bean.getTitle());
                                    tvHotContent.setText(""+bean.getDescription());
                                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivHot3, mContext, R.mipmap.ic_default_wide);
                                }
                                if ("4".equals(bean.getSite())) {
                                    //好吃
                                    tvGoodTitle.setText(""+bean.getTitle());
                                    tvGoodContent.setText(""+bean.getDescription());
                                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivGoods3, mContext, R.mipmap.ic_default_wide);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 获取首页公告信息
    private void getLamp() {
        // Requests up to 100 announcement records for the marquee at page mPage. The adapter is
        // created only on the first non-empty answer, and later answers do not replace it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_HORSE_LAMP)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", "100")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<HomeLampBean> list = JSONUtils.parserArray(data, "records", HomeLampBean.class);
                if (list != null && list.size() > 0) {
                    if (mLampAdapter == null) {
                        mLampAdapter = new MarqueeViewAdapter(list, mContext);
                        upView.setAdapter(mLampAdapter);
                    }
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


    /**
     * Claims a red packet. On success it puts the returned data into the zero-take popup as its
     * image and makes a tap on that image close the popup. Errors show the server message, and
     * network failures show the generic service-error string.
     */
    private void receiverRedPacket() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_RECEIVER_RED_PACKET).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("领取成功");
                mZeroTakePopup.setImg(data);
                mZeroTakePopup.setImgOnclick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZeroTakePopup.dismiss();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    // 获取推荐商品列表
    private void getRecommendList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // The page number comes from mPage at the moment the request is built, and the handlers
        // read mPage again when the response arrives.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_LOWER_PART)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                HomeSelectBean homeSelectBean = JSONUtils.jsonString2Bean(data,
                        HomeSelectBean.class);
                if (mPage == 1) {
                    // The first page is cached before its records are checked, so an empty or
                    // unparsable first page overwrites the previous cache.
                    MyApplication.mPreferenceProvider.setHomeSelectBottom(data);
                    refreshLayout.finishRefresh();
                    if (homeSelectBean != null && homeSelectBean.getRecords() != null && homeSelectBean.getRecords().size() > 0) {
                        // A non-empty first page clears any earlier no-more-data state and
                        // re-enables load-more, which a failed later page turned off.
                        refreshLayout.resetNoMoreData();
                        refreshLayout.setEnableLoadMore(true);
                        mHomeRecommendAdapter.refreshList(homeSelectBean.getRecords());
                    } else {
                        // An empty first page leaves the old list on screen and stops further
                        // load-more until the next refresh.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (homeSelectBean != null && homeSelectBean.getRecords() != null && homeSelectBean.getRecords().size() > 0) {
                        // A later page with records is appended. An empty later page marks the end
                        // of the list, and mPage stays at the page that came back empty.
                        mHomeRecommendAdapter.appendToList(homeSelectBean.getRecords());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A server error on the first page empties the list. On a later page it only marks
                // the end of the list, and mPage is not decremented.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mHomeRecommendAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // On a network failure of the first page, the current list is kept. Only when
                    // the list is empty is the cached first page drawn in its place.
                    if (mHomeRecommendAdapter.getList().size() == 0) {
                        HomeSelectBean homeSelectBean = JSONUtils.jsonString2Bean(MyApplication.mPreferenceProvider.getHomeSelectBottom(), HomeSelectBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (homeSelectBean != null && homeSelectBean.getRecords() != null
                                    && homeSelectBean.getRecords().size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mHomeRecommendAdapter.refreshList(homeSelectBean.getRecords());
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (homeSelectBean.getRecords() != null && homeSelectBean.getRecords().size() > 0) {
                                mHomeRecommendAdapter.appendToList(homeSelectBean.getRecords());
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                } else {
                    // A network failure on a later page turns load-more off entirely. Only a
                    // successful non-empty first page turns it back on.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.setEnableLoadMore(false);
                }

            }
        });
    }

    /**
     * Configures the carousel: the image loader, style 0 and a 3000 ms delay between slides. Taps
     * are routed by the item's link type. Type 1 opens goods detail with the link as the goods id,
     * type 3 opens the web view with the link as its url, and type 2 treats the link as an
     * activity code. Any other type does nothing.
     */
    private void initBanner() {
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The path is an element of the list passed to setImages, which is always
                // mBannerBean, so the cast holds.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(((HomeBannerBean) path).getImgUrl()), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        //设置banner样式
        bannerHome.setBannerStyle(0);
        //设置轮播时间
        bannerHome.setDelayTime(3000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                if ("1".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("id", "" + mBannerBean.get(position).getLink());
                    bundle.putString("bidId", "" + mBannerBean.get(position).getBidId());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("3".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("url", "" + mBannerBean.get(position).getLink());
                    bundle.putString("title", "" + mBannerBean.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("2".equals(mBannerBean.get(position).getLinkType())) {
                    // For type 2 the link is both passed on as activityId and compared against
                    // codes 1 to 13 to pick the screen. An unmatched code opens nothing.
                    bundle.putString("activityId", "" + mBannerBean.get(position).getLink());
                    bundle.putString("name", "" + mBannerBean.get(position).getTitle());
                    if("1".equals(mBannerBean.get(position).getLink())){
                        //超级拼单
                        MyApplication.openActivity(mContext, SuperSpellingActivity.class, bundle);
                    }else if("2".equals(mBannerBean.get(position).getLink())){
                        //限时免费包邮
                        MyApplication.openActivity(mContext, FreeShipActivity.class,
                                bundle);
                    }else if("3".equals(mBannerBean.get(position).getLink())){
                        //新人特惠
                        MyApplication.openActivity(mContext, NewPeopleActivity.class,
                                bundle);
                    }else if("4".equals(mBannerBean.get(position).getLink())){
                        //限时秒杀
                        MyApplication.openActivity(mContext, LimitTime2Activity.class,
                                bundle);
                    }else if("5".equals(mBannerBean.get(position).getLink())){
                        //今日上新
                        MyApplication.openActivity(mContext, TodayNewActivity.class,
                                bundle);
                    }else if("6".equals(mBannerBean.get(position).getLink())){
                        //特价秒杀
                        MyApplication.openActivity(mContext, SpecialOfferActivity.class,
                                bundle);
                    }else if("7".equals(mBannerBean.get(position).getLink())){
                        //助农直销
                        MyApplication.openActivity(mContext, HelpFarmersActivity.class,
                                bundle);
                    }else if("8".equals(mBannerBean.get(position).getLink())){
                        //0元得
                        MyApplication.openActivity(mContext, ZeroTakeActivity.class,
                                bundle);
                    }else if("9".equals(mBannerBean.get(position).getLink())){
                        //每日好物推荐
                        MyApplication.openActivity(mContext, DailyGoodActivity.class,
                                bundle);
                    }else if("10".equals(mBannerBean.get(position).getLink())){
                        //网红直播
                        MyApplication.openActivity(mContext, InternetRedActivity.class,
                                bundle);
                    }else if("11".equals(mBannerBean.get(position).getLink())){
                        //酒水专场
                        MyApplication.openActivity(mContext, AlcoholActivity.class,
                                bundle);
                    }else if("12".equals(mBannerBean.get(position).getLink())){
                        //招募店主
                        gotoChiefActivity(bannerHome);
                    }else if("13".equals(mBannerBean.get(position).getLink())){
                        //药品专营
                        MyApplication.openActivity(mContext, PharmacyActivity.class,
                                bundle);
                    }
                }
            }
        });
    }

    private void setpager() {
        // Each call builds a fresh adapter over mDatas. The grid's shop-owner entry goes through
        // the same login and status checks as banner code 12.
        HomeClassifyAdapter2 mFragmentAdapter = new HomeClassifyAdapter2(mContext, getActivity(), mDatas);
        homeGridView.setAdapter(mFragmentAdapter);
        mFragmentAdapter.setChiefClickListener(new HomeClassifyAdapter2.OnChiefListener() {
            @Override
            public void onClickChief(View view) {
                gotoChiefActivity(view);
            }
        });
    }

    /**
     * A true result from LoginCheckUtils.check() shows the login prompt instead. With no profile
     * loaded, this only starts getPersonData and does not navigate, so the user must tap again. A
     * status of 0 opens the application screen, 1 opens the probation screen, and any other value
     * does nothing.
     */
    private void gotoChiefActivity(View view) {
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(getActivity());
        } else {
            if(mPersonDataBean==null){
                getPersonData();
            }else{
                if ("0".equals(mPersonDataBean.getIsChief())) {
                    //未开通
                    MyApplication.openActivity(mContext, ChiefApplyActivity.class);
                } else if ("1".equals(mPersonDataBean.getIsChief())) {
                    //试用中
                    MyApplication.openActivity(mContext, ChiefProbationActivity.class);
                }
            }
        }
    }

    /**
     * 设置椭圆banner
     */
    private void setOvalBannerLayout() {
        // Old dots are removed first so that reloading the banner does not stack extra dots.
        llytDot.removeAllViews();
        for (int i = 0; i < mBannerBean.size(); i++) {
            // One dot is added per banner, so positions reported by the carousel map directly to
            // child indexes.
            llytDot.addView(LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner_dot, null));
        }
        // The first dot starts selected at 12×4 dp, while the rest keep their inflated size and
        // background.
        mSelectDotView = llytDot.getChildAt(0).findViewById(R.id.v_dot);
        mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
        ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 12);
        layoutParams.height = DensityUtil.dip2px(mContext, 4);
        mSelectDotView.setLayoutParams(layoutParams);
        // Reset because the rebuilt dots start with index 0 selected. A stale index could point
        // past the new dot count.
        mCurBannerIndex = 0;

        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The previous dot is reset before the new one is selected. Example: moving from
                // page 0 to page 1 shrinks dot 0 to 4×4 dp, widens dot 1 to 12×4 dp and stores 1.
                // If both indexes are equal, the same dot ends up selected.
                mNoSelectDotView = llytDot.getChildAt(mCurBannerIndex).findViewById(R.id.v_dot);
                // 非选中的设置
                ViewGroup.LayoutParams layoutParams1 = mNoSelectDotView.getLayoutParams();
                layoutParams1.width = DensityUtil.dip2px(mContext, 4);
                layoutParams1.height = DensityUtil.dip2px(mContext, 4);
                mNoSelectDotView.setLayoutParams(layoutParams1);
                mNoSelectDotView.setBackgroundResource(R.drawable.dot_banner_no_select);

                mSelectDotView = llytDot.getChildAt(position).findViewById(R.id.v_dot);
                // 选中的设置
                ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(mContext, 12);
                layoutParams.height = DensityUtil.dip2px(mContext, 4);
                mSelectDotView.setLayoutParams(layoutParams);
                mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);

                mCurBannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initRecommend() {
        // Two columns with vertical scrolling disabled, so the RecyclerView never scrolls by
        // itself and lays out as part of the surrounding page.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        mHomeRecommendAdapter = new HomeRecommendAdapter(mContext);
        rvRecommend.setAdapter(mHomeRecommendAdapter);

        mHomeRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean>() {
            @Override
            public void onItemClick(View view, int postion, HomeRecommendBean itemData) {
                // Type 1 items open the video screen with the video id, the current mPage and the
                // tapped position. All other types open goods detail with the goods and bid ids.
                if ("1".equals(itemData.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", "" + itemData.getVideoId());
                    bundle.putInt("type", 1);
                    bundle.putInt("page", mPage);
                    bundle.putInt("current_index", postion);
                    MyApplication.openActivity(mContext, VideoGoodsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + itemData.getGoodsId());
                    bundle.putString("bidId", "" + itemData.getBidId());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int postion, HomeRecommendBean itemData) {

            }
        });
    }

    private void initClassify() {
        // Five columns, not scrollable. Taps on these items do nothing.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvClassify.setLayoutManager(layoutManager);
        mHomeClassifyAdapter = new HomeClassifyAdapter(mContext);
        rvClassify.setAdapter(mHomeClassifyAdapter);

        mHomeClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View view, int postion, HomeClassifyBean itemData) {

            }

            @Override
            public void onItemLongClick(View view, int postion, HomeClassifyBean itemData) {

            }
        });
    }

    private void initRefreshLayout() {
        // Refresh resets mPage to 1 before reloading both sections. Load-more increments it before
        // requesting, because the request and its handlers read mPage directly.
        refreshLayout.setOnRefreshListener((refreshLayout1 -> {
            mPage = 1;
            getRecommendList();
            getBannerList();
        }));
        refreshLayout.setOnLoadMoreListener((refreshLayout -> {
            mPage++;
            getRecommendList();
        }));
    }

    @OnClick({R.id.tv_hot_enter, R.id.tv_good_enter, R.id.rlyt_hot1, R.id.rlyt_hot2,
            R.id.iv_hot1, R.id.iv_hot2, R.id.iv_good1, R.id.iv_good2})
    public void onViewClicked(View view) {
        // One bundle is shared by all branches and filled only where the target screen needs
        // arguments.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Both seckill images ask for login first, and do nothing until the top section has
            // loaded. When seckillShow is 1, they open the flash-sale list. Otherwise they open the activity screen with the top section's
            // activity id and name.
            case R.id.iv_hot1:
            case R.id.iv_hot2:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                }else if(mSelectNewBean!=null){
                    //秒杀
                    if("1".equals(mSelectNewBean.getSeckillShow())){
                        //在首页展示
                        MyApplication.openActivity(mContext, LimitTime2Activity.class);
                    }else{
                        bundle.putString("activityId", "" + mSelectNewBean.getActivityId());
                        bundle.putString("name", "" + mSelectNewBean.getActivityName());
                        MyApplication.openActivity(mContext, PharmacyActivity.class,
                                bundle);
                    }
                }
                break;
            case R.id.iv_good1:
            // Only the login check guards these, so they work before the top section has loaded.
            case R.id.iv_good2:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                }else{
                    //超级拼单
                    MyApplication.openActivity(mContext, SuperSpellingActivity.class);
                }
                break;
            case R.id.rlyt_hot1:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                }else{
                    // If the top section has not loaded, the tap re-requests it and shows a notice
                    // instead of navigating.
                    if(mSelectNewBean==null){
                        getBannerList();
                        ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    }else{
                        if(mSelectNewBean.getAdvertisementList()!=null&&mSelectNewBean.getAdvertisementList().size()>0){
                            for(int i=0;i<mSelectNewBean.getAdvertisementList().size();i++){
                                // The first site-3 ad is used here, while the display loop shows
                                // the last one. With duplicate sites the card can show one ad and
                                // open another. Link type 1 opens the specialty-food zone by ad
                                // id, and any other type opens the link in the web view.
                                if ("3".equals(mSelectNewBean.getAdvertisementList().get(i).getSite())) {
                                    //好吃
                                    if("1".equals(mSelectNewBean.getAdvertisementList().get(i).getLinkType())){
                                        //专区
                                        bundle.putString("adverId", "" + mSelectNewBean.getAdvertisementList().get(i).getId());
                                        bundle.putString("title", "" + mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                        MyApplication.openActivity(mContext,
                                                SpecialtyFoodActivity.class, bundle);
                                    }else{
                                        //链接
                                        bundle.putString("url", mSelectNewBean.getAdvertisementList().get(i).getLink());
                                        bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.rlyt_hot2:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                }else{
                    if(mSelectNewBean==null){
                        getBannerList();
                        ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    }else{
                        if(mSelectNewBean.getAdvertisementList()!=null&&mSelectNewBean.getAdvertisementList().size()>0){
                            for(int i=0;i<mSelectNewBean.getAdvertisementList().size();i++){
                                // Same routing as rlyt_hot1, but for the first ad with site 4.
                                if ("4".equals(mSelectNewBean.getAdvertisementList().get(i).getSite())) {
                                    //好吃
                                    if("1".equals(mSelectNewBean.getAdvertisementList().get(i).getLinkType())){
                                        //专区
                                        bundle.putString("adverId", "" + mSelectNewBean.getAdvertisementList().get(i).getId());
                                        bundle.putString("title", "" + mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                        MyApplication.openActivity(mContext,
                                                SpecialtyFoodActivity.class, bundle);
                                    }else{
                                        //链接
                                        bundle.putString("url", mSelectNewBean.getAdvertisementList().get(i).getLink());
                                        bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

}
