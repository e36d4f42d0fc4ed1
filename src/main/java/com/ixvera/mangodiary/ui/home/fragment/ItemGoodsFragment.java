/*
 * Shows the detail page of one product inside a lazily loaded fragment. initView reads the id,
 * type and serialized GoodsDetailBean from the arguments and sizes the banner. initData then sets
 * up the banner, evaluation list and recommendation list and fills the price, countdown, shop,
 * coupon, reduction and guarantee views from that bean. The bean stays as shared state: click
 * handlers, banner callbacks and the three HTML tabs read it again later, so they rely on a bean
 * having been passed in. The seckill countdown runs through TimerUtil and is released in
 * onDestroyView.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.pop.GoodsDiscountPopup;
import com.ixvera.mangodiary.pop.GoodsEnsurePopup;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.ShopActivity;
import com.ixvera.mangodiary.ui.home.adapter.GoodsEvaluateAdapter;
import com.ixvera.mangodiary.ui.home.adapter.GoodsRecommendAdapter;
import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;
import com.ixvera.mangodiary.ui.home.bean.GoodsEvaluateBean;
import com.ixvera.mangodiary.ui.home.bean.GoodsRecommendBean;
import com.ixvera.mangodiary.ui.mine.activity.ReportActivity;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.ixvera.mangodiary.utils.TimerUtil;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.ixvera.mangodiary.widget.NoScrollWebView;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ItemGoodsFragment extends LazyBaseFragments {
    @BindView(R.id.wv_detail)
    NoScrollWebView wvContent;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_time_distance)
    TextView tvTimeDistance;
    @BindView(R.id.rv_evaluate)
    CustomRecyclerView rvEvaluate;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.llyt_time2)
    LinearLayout llytTime2;
    @BindView(R.id.rllt_count_down)
    RelativeLayout rlltCountDown;
    @BindView(R.id.tv_goods_evaluate)
    TextView tvGoodsEvaluate;
    @BindView(R.id.iv_business)
    CircleImageView ivBusiness;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.llyt_discount)
    LinearLayout llytDiscount;
    /**
     * Built in initEvaluate before initData fills it, so refreshList at the end of initData always
     * finds an adapter.
     */
    private GoodsEvaluateAdapter mEvaluateAdapter;
    /**
     * Created in initRecommend, which initData calls before it refreshes the list from the bean.
     */
    private GoodsRecommendAdapter mRecommendAdapter;
    private List<GoodsEvaluateBean> mEvaluateBeans = new ArrayList<>();
    private List<GoodsRecommendBean> mRecommendBeans = new ArrayList<>();
    /**
     * Taken from the "bean" argument; when it is null, initData leaves every text, list and popup
     * unfilled.
     */
    private GoodsDetailBean mDetailBean;
    /**
     * Built in initData from the guarantee list and only shown when the guarantee row is tapped;
     * it stays null if no bean arrived.
     */
    private GoodsEnsurePopup mEnsurePopup;
    /**
     * Built from the bean's coupon list; the coupon click checks for null before showing it.
     */
    private GoodsDiscountPopup mDiscountPopup;
    /**
     * Only created for seckill goods; onDestroyView stops it and drops the reference.
     */
    private TimerUtil mTimerUtil;
    private String mId = "";
    /**
     * Compared with "1", together with the bean's share-button flag, to decide whether the profit
     * line is shown.
     */
    private String mType;
    /**
     * Banner sources in display order: the video cover first when one exists, then each image id
     * from the comma-separated list.
     */
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Index of the page the banner last reported as selected; position 0 is the video cover when
     * there is one.
     */
    private int mBannerPage = 0;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the layout's root params are not applied until the base
        // class attaches the view.
        mRootView = inflater.inflate(R.layout.frag_item_goods, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments must not be null here; the fragment expects "id", "type" and "bean" to be
        // put in by whoever creates it.
        mId = getArguments().getString("id");
        mType = getArguments().getString("type");
        mDetailBean = (GoodsDetailBean) getArguments().getSerializable("bean");
        // The banner box fills the parent's width, and its height is set to the value from
        // MyApplication.getWidth().
        ViewGroup.LayoutParams layoutParams = rlytBanner.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = MyApplication.getWidth();
        rlytBanner.setLayoutParams(layoutParams);

    }

    @Override
    public void initData() {
        // The three setup calls run before the bean check so that the banner, both lists and their
        // adapters exist even when no bean was passed.
        initBanner();
        initEvaluate();
        initRecommend();
        if (mDetailBean != null) {
            tvNumber.setText("月销量：" + mDetailBean.getMonthlySales());
            // The profit percentage is shown only when both mType and the share-button flag equal
            // "1"; in every other case the line is removed from the layout.
            if ("1".equals(mType) && "1".equals(mDetailBean.getIsHasShareButton())) {
                tvReturn.setText("利润：" + mDetailBean.getSharerRatio() + "%");
            } else {
                tvReturn.setVisibility(View.GONE);
            }

            // A promotion price of 0 means there is no promotion: only the normal price is shown.
            // Otherwise the promotion price becomes the main price and the normal price is shown
            // struck through. For example, price 99 with promotion 79 shows ¥79 with ¥99 crossed
            // out, each formatted by ArithUtils.saveSecond.
            if (mDetailBean.getPromotionPrice() == 0) {
                tvOldPrice.setVisibility(View.GONE);
                tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
            } else {
                tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));
                tvOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中间划线
                tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            }
            if (!StringUtils.isEmpty(mDetailBean.getPurchasedGoodsAmount())) {
                tvSaleNumber.setText("已抢" + mDetailBean.getPurchasedGoodsAmount() + "件");
            }
            // For seckill goods the remaining time is the end time, parsed from its string form
            // into epoch millis, minus the current clock. It is stored in the static
            // TimerUtil.millisInFuture before the timer is built and started. Being static, that
            // value is shared by every TimerUtil.
            if ("1".equals(mDetailBean.getSeckill())) {//判断是否是秒杀 是就设置倒计时时间
                rlltCountDown.setVisibility(View.VISIBLE);
                long distanceTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getSeckillEndTime())) - System.currentTimeMillis();
                TimerUtil.millisInFuture = distanceTime;
                mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, null);
                mTimerUtil.halfMillSecondTimers();

            } else {
                rlltCountDown.setVisibility(View.GONE);
            }

            // The description tab is shown first; the "" + prefix turns the value into a String
            // before the empty check in initWebviewText.
            initWebviewText("" + mDetailBean.getDescription());
            tvGoodsEvaluate.setText("商品评价(" + mDetailBean.getEvaluates() + ")");
            tvTitle.setText("" + mDetailBean.getGoodsName());
            tvBusiness.setText("" + mDetailBean.getShopName());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDetailBean.getShopLogo()), ivBusiness, mContext, R.mipmap.ic_default_shape);
            // Coupon names are joined with tabs, for example "A\tB\tC". An empty coupon list
            // leaves the text empty, and the coupon click then shows a toast instead of the popup.
            String discount = "";
            for (int i = 0; i < mDetailBean.getCouponVOList().size(); i++) {
                if ("".equals(discount)) {
                    discount = mDetailBean.getCouponVOList().get(i).getCouponName();
                } else {
                    discount = discount + "\t" + mDetailBean.getCouponVOList().get(i).getCouponName();
                }
            }
            tvDiscount.setText("" + discount);

            // Shop reduction texts are joined with tabs in the same way as the coupon names.
            String reduction = "";
            for (int i = 0; i < mDetailBean.getShopReduction().size(); i++) {
                if ("".equals(reduction)) {
                    reduction = mDetailBean.getShopReduction().get(i).getReductionExplain();
                } else {
                    reduction = reduction + "\t" + mDetailBean.getShopReduction().get(i).getReductionExplain();
                }
            }
            tvReduction.setText("" + reduction);

            // Guarantee names are joined with a spaced middle dot, for example "A  ·  B".
            String ensure = "";
            for (int i = 0; i < mDetailBean.getGoodsSecuritysList().size(); i++) {
                if ("".equals(ensure)) {
                    ensure = mDetailBean.getGoodsSecuritysList().get(i).getName();
                } else {
                    ensure = ensure + "  ·  " + mDetailBean.getGoodsSecuritysList().get(i).getName();
                }
            }
            tvEnsure.setText("" + ensure);
            // The banner is only filled when the image id string is non-empty. The list is cleared
            // first so that running this again does not add duplicates.
            if (mDetailBean.getImgIdArray() != null && !"".equals(mDetailBean.getImgIdArray())) {
                try {
                    mBannerList.clear();
                    // When a video cover exists it goes in at index 0 and the play icon is shown.
                    // This shifts every image one slot to the right, and the click and page
                    // listeners check for exactly this.
                    if (!StringUtils.isEmpty(mDetailBean.getVideoPic())) {
                        mBannerList.add(mDetailBean.getVideoPic());
                        ivVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivVideo.setVisibility(View.GONE);
                    }
                    // For example, a cover plus "a,b" gives [cover, a, b], so the page label
                    // starts at "1/3".
                    String[] split = mDetailBean.getImgIdArray().split(",");
                    for (int i = 0; i < split.length; i++) {
                        mBannerList.add(split[i]);
                    }
                    tvPage.setText("1/" + mBannerList.size());
                    bannerHome.setImages(mBannerList);
                    bannerHome.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mEnsurePopup = new GoodsEnsurePopup(mContext, mDetailBean.getGoodsSecuritysList());
            mDiscountPopup = new GoodsDiscountPopup(mContext, mDetailBean.getCouponVOList());
            // The recommendation and evaluation lists both come from the bean itself; the fragment
            // makes no separate request for them.
            mRecommendAdapter.refreshList(mDetailBean.getRecommendGoodsList());
            mEvaluateAdapter.refreshList(mDetailBean.getEvaluateVoList());
        }
    }

    private void initEvaluate() {
        // Vertical scrolling is turned off, so the list never scrolls by itself inside the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvEvaluate.setLayoutManager(layoutManager);
        // Not focusable, so the list does not take focus when the page is laid out.
        rvEvaluate.setFocusable(false);

        mEvaluateAdapter = new GoodsEvaluateAdapter(mContext);
        rvEvaluate.setAdapter(mEvaluateAdapter);
    }

    private void initRecommend() {
        // Two-column grid that also never scrolls vertically, in the same way as the evaluation
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        rvRecommend.setFocusable(false);

        mRecommendAdapter = new GoodsRecommendAdapter(mContext);
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsRecommendBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsRecommendBean itemBean) {
                Bundle bundle = new Bundle();
                // The id is passed as a String, built with "" +, so GoodsDetailActivity receives
                // the same key and type that this fragment reads in initView.
                bundle.putString("id", "" + itemBean.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, GoodsRecommendBean itemBean) {

            }
        });
    }


    /**
     * One handler for every clickable view; the Bundle is created up front but only some cases
     * fill it.
     */
    @OnClick({R.id.llyt_discount, R.id.tv_introduce, R.id.tv_spec, R.id.tv_purchase, R.id.tv_ensure, R.id.iv_report, R.id.tv_business, R.id.tv_goods_evaluate})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_report://举报
                // Whenever LoginCheckUtils.check() returns true, the login prompt is shown and the
                // report screen is not opened.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("type", 1);
                // Type 1 goes with the shop id and the current product id as the reported content.
                bundle.putString("shopId", mDetailBean.getShopId());
                bundle.putString("contentId", mId);
                MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                break;
            case R.id.tv_business:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putString("id", "" + mDetailBean.getShopId());
                MyApplication.openActivity(mContext, ShopActivity.class, bundle);
                break;
            case R.id.llyt_discount://优惠券
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // The discount text built in initData decides the case. If it is empty, a toast
                // says there is no coupon; otherwise the popup opens, centred over the guarantee
                // row.
                if (!StringUtils.isEmpty(tvDiscount.getText().toString().trim())) {
                    if (mDiscountPopup != null) {
                        mDiscountPopup.showAtLocation(tvEnsure, Gravity.CENTER, 0, 0);
                    }
                } else {
                    ToastUtils.show(mContext, "此商品暂时没有优惠券");
                }
                break;
            case R.id.tv_ensure://服务保障弹窗
                if (mEnsurePopup != null) {
                    mEnsurePopup.showAtLocation(tvEnsure, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_goods_evaluate:
                // Posts the string "11" on the shared RxBus instead of opening a screen here; any
                // subscriber listening for that value handles it.
                RxBus.getInstance().post("11");
                break;
            // Each of the three tabs reloads the WebView with its own HTML field and colours its
            // own label with the theme colour, turning the other two grey.
            case R.id.tv_introduce://图文介绍
                initWebviewText("" + mDetailBean.getDescription());
                tvIntroduce.setTextColor(getResources().getColor(R.color.theme));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_spec://规格参数
                initWebviewText("" + mDetailBean.getParameter());
                tvSpec.setTextColor(getResources().getColor(R.color.theme));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_purchase://售后保障
                initWebviewText("" + mDetailBean.getAftersale());
                tvPurchase.setTextColor(getResources().getColor(R.color.theme));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
        }
    }

    private void initBanner() {
        // Each banner entry is a path string that is turned into a full photo URL, with a wide
        // placeholder used while it loads.
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl((String) path), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        // The built-in indicator is turned off because tvPage shows the "current/total" label
        // instead.
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerHome.setDelayTime(3000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A click opens the video player only on page 0 while the play icon is visible,
                // which means page 0 is the video cover. Clicks on image pages do nothing.
                if (ivVideo.getVisibility() == View.VISIBLE && mBannerPage == 0) {
                    Intent intent = new Intent(mContext, TCVideoPreviewActivity.class);
                    // Type 4 is passed along with full URLs for both the video and its cover.
                    intent.putExtra("type", 4);
                    intent.putExtra("path", NetUrlUtils.createPhotoUrl(mDetailBean.getVideoUrl()));
                    intent.putExtra("coverpath", NetUrlUtils.createPhotoUrl(mDetailBean.getVideoPic()));
                    startActivity(intent);
                }
            }
        });
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play icon shows only on page 0 when a video cover exists. The page label is
                // one-based, so position 2 of three entries shows "3/3".
                if (!StringUtils.isEmpty(mDetailBean.getVideoPic()) && position == 0) {
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }
                // Stored so that the click listener knows which page is showing.
                mBannerPage = position;
                tvPage.setText((position + 1) + "/" + mBannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped when the view goes away and the field is cleared, so a repeated
        // destroy does not reach it again.
        if (null != mTimerUtil) {
            mTimerUtil.onDestroy();
            mTimerUtil = null;
        }
    }

    /**
     * 加载html内容，内容为空时隐藏WebView
     *
     * @param bodyHTML
     */
    private void initWebviewText(String bodyHTML) {
        // An empty string hides the WebView entirely. When it is non-empty, the HTML is wrapped,
        // the settings are applied and the page is loaded.
        if (StringUtils.isEmpty(bodyHTML)) {
            wvContent.setVisibility(View.GONE);
        } else {
            wvContent.setVisibility(View.VISIBLE);
            String htmlStr = getHtmlData(bodyHTML);
            WebSettings settings = wvContent.getSettings();
            // Overview mode together with a wide viewport and the single-column layout fit the
            // content to the WebView's width.
            settings.setLoadWithOverviewMode(true);
            // 单列布局，使内容适应WebView宽度
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // 设置可以支持缩放
            settings.setSupportZoom(true);
            // 设置是否开启缩放工具视图
            settings.setBuiltInZoomControls(true);
            settings.setUseWideViewPort(true);

            //启用javascript
            settings.setJavaScriptEnabled(true);

            // With a null base URL, the HTML is loaded as inline UTF-8 text rather than from a
            // network address.
            wvContent.loadDataWithBaseURL(null, "" + htmlStr, "text/html", "utf-8", null);

            // These client overrides only call the default behaviour, so link and error handling
            // stay as the WebView provides them.
            wvContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                // 处理请求错误的时候, 回调的方法
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });
            wvContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }

            });

            // On a back key press, the WebView steps back through its own history first. Returning
            // false when there is no history, or for any other key, leaves the event to normal
            // handling.
            wvContent.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (wvContent.canGoBack()) {
                                wvContent.goBack();
                                return true;
                            }
                        }
                    }
                    return false;
                }

            });
            WebChromeClient wvcc = new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            };
            // This second chrome client replaces the one set a few lines above, so this one is the
            // client that stays in place.
            wvContent.setWebChromeClient(wvcc);
        }

    }

    /**
     * Wraps a body fragment in a full HTML page with a device-width viewport and a rule that
     * scales images down to the page width. For example, "<p>x</p>" becomes
     * "<html><head>...</head><body><p>x</p></body></html>". The body text is inserted as given,
     * without escaping.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
