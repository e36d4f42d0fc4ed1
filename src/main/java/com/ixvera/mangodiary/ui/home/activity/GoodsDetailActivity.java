/*
 * Shows one product's detail page and its bottom action bar. initData reads the intent extras and
 * trims the bar by order type, then getDetail loads the product. On success it sets the collection
 * icon and price labels and builds a four-tab ViewPager of fragments. Clicks in the bar require a
 * login and a loaded mDetailBean before they open the spec popup (to order or to add to the cart),
 * the share popup (to a QR-code poster), the shop or a chat. A bus subscription, kept in a
 * CompositeDisposable that onDestroy disposes, jumps to the evaluate tab on the "11" event.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.GoodsSpecPopup;
import com.ixvera.mangodiary.pop.SharePopup;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;
import com.ixvera.mangodiary.ui.home.fragment.ItemDetailFragment;
import com.ixvera.mangodiary.ui.home.fragment.ItemEvaluateFragment;
import com.ixvera.mangodiary.ui.home.fragment.ItemGoodsFragment;
import com.ixvera.mangodiary.ui.home.fragment.ItemRecommendFragment;
import com.ixvera.mangodiary.ui.message.activity.ChatActivity2;
import com.ixvera.mangodiary.ui.mine.activity.SubmitOrderActivity;
import com.ixvera.mangodiary.utils.LoginCheckUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商品详情
 */

public class GoodsDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_bottom_business)
    TextView tvBottomBusiness;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.llyt_purchase)
    LinearLayout llytPurchase;
    @BindView(R.id.llyt_extension)
    LinearLayout llytExtension;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.tv_extension)
    TextView tvExtension;
    @BindView(R.id.tv_extension_price)
    TextView tvExtensionPrice;
    @BindView(R.id.view_extension)
    View viewExtension;
    @BindView(R.id.view_car_line)
    View viewCarLine;

    /**
     * Tab titles handed to the pager adapter; getDetail clears them before refilling, so a
     * repeated load does not add a second set of four.
     */
    private List<String> mTabNames = new ArrayList<>();

    /**
     * Product id from the intent; it is sent to every request here and passed to each tab
     * fragment.
     */
    private String mId = "";
    private String mLiveId = ""; // 直播id
    /**
     * Sent only with the detail request.
     */
    private String mBidId = "";
    /**
     * Forwarded both to the add-to-cart request and to the order screen.
     */
    private String mShareUserId = "";
    private String mOrderType = "";     // 订单类型
    /**
     * Filled from the "type" extra; only the value "1" makes getDetail update the promotion
     * widgets, and each tab fragment receives it.
     */
    private String mType1 = "";
    private String mIsSample = "";      // 是否为领取样品
    /**
     * Both popups are created anew on every click that shows them, so no state carries over
     * between showings.
     */
    private SharePopup mSharePopup;
    private GoodsSpecPopup mSpecPopup;
    /**
     * Stays null until getDetail's success callback parses a response; most click branches check
     * it before doing anything.
     */
    private GoodsDetailBean mDetailBean;

    /**
     * Holds the bus subscription so onDestroy can end it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Every extra except "id" is normalised right after it is read. The visibility changes below
     * run before any data arrives, and the detail callback may later override them.
     */
    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        mLiveId = getIntent().getStringExtra("liveId");
        mBidId = getIntent().getStringExtra("bidId");
        mShareUserId = getIntent().getStringExtra("shareUserId");
        mOrderType = getIntent().getStringExtra("orderType");
        mType1 = getIntent().getStringExtra("type");
        mIsSample = getIntent().getStringExtra("isSample");

        // Intent extras are null when absent. These are turned into "", so `+ ""` later
        // sends "" for them.
        if (StringUtils.isEmpty(mOrderType)) mOrderType = ""; // 解决为null等的情况
        if (StringUtils.isEmpty(mBidId)) mBidId = "";
        if (StringUtils.isEmpty(mShareUserId)) mShareUserId = "";
        if (StringUtils.isEmpty(mLiveId)) mLiveId = "";
        if (StringUtils.isEmpty(mType1)) mType1 = "";
        if (StringUtils.isEmpty(mIsSample)) mIsSample = "";

        // orderType 为 4 时，隐藏加入购物车，只显示购买；为 6 时同时隐藏推广
        if ("4".equals(mOrderType)) {
            tvCar.setVisibility(View.GONE);
            viewCarLine.setVisibility(View.GONE);
        }
        // An order type of "6" hides everything that "4" hides, and the promotion entry as well.
        if ("6".equals(mOrderType)) {
            tvCar.setVisibility(View.GONE);
            viewCarLine.setVisibility(View.GONE);
            llytExtension.setVisibility(View.GONE);
            viewExtension.setVisibility(View.GONE);
        }
        // The request is asynchronous, so the tabs and price labels stay empty until its success
        // callback runs.
        getDetail();

        // The observer receives every String posted to the bus and ignores all values except "11".
        // onSubscribe stores the Disposable, because without it onDestroy could not stop events
        // from reaching this activity's views.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(String str) {
                // 切换到评价页
                if ("11".equals(str)) {
                    // Index 2 is the evaluate fragment, because getDetail adds the tabs in the
                    // order goods, detail, evaluate, recommend.
                    vpContent.setCurrentItem(2);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite ends the bus subscription, and in RxJava a disposed
        // CompositeDisposable also disposes anything added to it later.
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout that holds every view bound above.
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so that the content view exists when the ids are
        // looked up.
        ButterKnife.bind(this);
    }

    /**
     * One handler covers eight ids. Each click makes a fresh Bundle, which only the branches that
     * open another screen fill. Every branch except back returns early and shows the login screen
     * when LoginCheckUtils.check() returns true.
     */
    @OnClick({R.id.iv_back, R.id.iv_collection, R.id.iv_share, R.id.tv_customer, R.id.tv_bottom_business, R.id.tv_car, R.id.llyt_purchase, R.id.llyt_extension})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Unlike the other branches, a missing mDetailBean here does nothing at all: no
            // refetch and no toast.
            case R.id.iv_collection:

                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (null != mDetailBean) {
                    changeCollection();
                }
                break;
            // The promotion entry and the share icon run the same share flow.
            case R.id.llyt_extension:
            case R.id.iv_share:

                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // A missing mDetailBean starts a new load and asks the user to try again. The
                // action itself is not retried; the user has to tap again once the data has
                // arrived.
                if (null == mDetailBean) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }

                // The share outcome callbacks are empty, so a successful, failed or cancelled
                // share leaves this screen unchanged.
                mSharePopup = new SharePopup(mContext, new SharePopup.OnShareCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });

                // This listener is the poster path: it fetches a QR code first and then opens
                // PosterActivity.
                mSharePopup.setmOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSharePhoto();
                    }
                });

                mSharePopup.setmIdType(mId, "3");
                // The picture path is turned into a full URL with NetUrlUtils.createPhotoUrl
                // before the popup uses it as the share image.
                mSharePopup.setShareContent("商品分享：" + mDetailBean.getGoodsName(), mDetailBean.getIntroduction(), NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()));

                // 有订单类型时传给分享
                if (!StringUtils.isEmpty(mOrderType)) {
                    // The activity id is set only when an order type came with the intent, so
                    // ordinary product shares leave it unset.
                    mSharePopup.setmActivityId(mOrderType);
                }
                mSharePopup.showAtLocation(ivShare, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.llyt_purchase:

                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (null == mDetailBean) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The last argument is true only when the order type is "4". The callback fires
                // after the user picks a spec and quantity, and it fills the click's Bundle for
                // the order screen.
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int count, String specId, String specName) {
                        bundle.putString("type", "1");
                        bundle.putInt("number", count);
                        // Concatenating with "" turns a null spec id into the text "null" rather
                        // than leaving the extra absent.
                        bundle.putString("specId", specId + "");
                        bundle.putString("orderType", mOrderType + "");
                        bundle.putString("liveId", mLiveId + "");
                        bundle.putString("shareUserId", mShareUserId + ""); // 是否分享参数,用于下单接口使用
                        bundle.putString("isSample", mIsSample + ""); // 是否是领取样品操作
                        MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
                    }
                }, "4".equals(mOrderType));

                mSpecPopup.showAtLocation(llytPurchase, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_bottom_business:
                // 去店铺
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (null == mDetailBean) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // Appending "" makes this a String whatever type getShopId returns.
                bundle.putString("id", mDetailBean.getShopId() + "");
                MyApplication.openActivity(mContext, ShopActivity.class, bundle);
                break;
            case R.id.tv_car:
                // 加入购物车
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (null == mDetailBean) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int count, String specId, String specName) {
                        // The count becomes a string because addCar sends every value as a form
                        // parameter; for example, a count of 2 is sent as "2".
                        addCar(specId + "", count + "");
                    }
                }, "4".equals(mOrderType));
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_customer:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (null == mDetailBean) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // With no customer-service account the chat is not opened and the user only sees a
                // toast.
                if (StringUtils.isEmpty(mDetailBean.getKfAccount())) {
                    ToastUtils.show(mContext, "客服不在线");
                    return;
                }
                ChatActivity2.start(mContext, mDetailBean.getKfAccount(), mDetailBean.getShopName());
                break;

        }
    }

    // 添加购物车
    private void addCar(String skuId, String num) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_ADD_CAR)
                .addParam("goodsId", mId + "")
                .addParam("skuId", skuId + "")
                .addParam("liveId", mLiveId + "")
                .addParam("num", num + "")
                .addParam("shareUserId", mShareUserId + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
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

    // 获取商品信息
    private void getDetail() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_DETAIL_DATA)
                .addParam("id", mId + "")
                .addParam("bidId", mBidId + "")  // 竞拍id
                .addParam("isSample", mIsSample + "") // 是否是样品页面
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mDetailBean = JSONUtils.jsonString2Bean(data, GoodsDetailBean.class);
                        if (null != mDetailBean) {
                            // 是否收藏(0否 1是)
                            if ("1".equals(mDetailBean.getIsCollection())) {
                                ivCollection.setImageResource(R.mipmap.ic_collection);
                            } else {
                                ivCollection.setImageResource(R.mipmap.ic_collection_no);
                            }

                            // The bottom price shows only when a balance is present and
                            // isShowBalance is "1"; for example, a balance of "5.00" is displayed
                            // as "赚¥5.00".
                            if (!StringUtils.isEmpty(mDetailBean.getBalance())) {
                                // 主动赚价格显示设置  0：否  1：是
                                if ("1".equals(mDetailBean.getIsShowBalance())) {
                                    // 商品底部展示的价格显示---主动赚价格
                                    tvBottomPrice.setVisibility(View.VISIBLE);
                                    tvBottomPrice.setText("赚" + "¥" + mDetailBean.getBalance());
                                } else {
                                    tvBottomPrice.setVisibility(View.GONE);
                                }
                            } else {
                                tvBottomPrice.setVisibility(View.GONE);
                            }

                            // 分销推广
                            if ("1".equals(mType1)) {
                                // 是否显示推广按钮(0否 1是)
                                if ("1".equals(mDetailBean.getIsHasShareButton())) {
                                    llytExtension.setVisibility(View.VISIBLE);
                                    viewExtension.setVisibility(View.VISIBLE);
                                } else {
                                    llytExtension.setVisibility(View.GONE);
                                    viewExtension.setVisibility(View.GONE);
                                }

                                // 是否显示下级返利(0否 1是)
                                if ("1".equals(mDetailBean.getIsShowLowerLevelRebate())) {
                                    // 显示推广价格
                                    if (!StringUtils.isEmpty(mDetailBean.getLowerLevelRebate())) {
                                        tvExtensionPrice.setText("赚" + "¥" + mDetailBean.getLowerLevelRebate());
                                        tvExtensionPrice.setVisibility(View.VISIBLE);
                                    } else {
                                        tvExtensionPrice.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvExtensionPrice.setVisibility(View.GONE);
                                }
                            }

                            // 是否展示免费领取按钮(0：否 1：是)--显示免费领取按钮时，隐藏加入购物车、主动赚、推广赚和商品底部展示的价格显示，直接显示免费领取
                            if ("1".equals(mDetailBean.getIsHasSampleButton())) {
                                tvCar.setVisibility(View.GONE);
                                tvBottomPrice.setVisibility(View.GONE);
                                llytExtension.setVisibility(View.GONE);
                                viewExtension.setVisibility(View.GONE);
                                llytPurchase.setVisibility(View.VISIBLE);
                                viewCarLine.setVisibility(View.GONE);
                                tvBuyNow.setText("免费领取");
                            }

                            ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
                            mTabNames.clear();
                            // The loop always yields the same four titles, and their order fixes
                            // which fragment sits at which index.
                            for (int i = 0; i < 4; i++) {
                                if (i == 0) {
                                    mTabNames.add("商品");
                                } else if (i == 1) {
                                    mTabNames.add("详情");
                                } else if (i == 2) {
                                    mTabNames.add("评价");
                                } else if (i == 3) {
                                    mTabNames.add("推荐");
                                }

                            }
                            // Each fragment gets its own Bundle holding the id and type. The
                            // goods, detail and recommend tabs also receive the serialized detail
                            // bean, while the evaluate tab receives no bean.
                            for (int i = 0; i < mTabNames.size(); i++) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", mId + "");
                                bundle.putString("type", mType1 + "");
                                if (i == 0) {
                                    bundle.putSerializable("bean", mDetailBean);
                                    ItemGoodsFragment fragment1 = new ItemGoodsFragment();
                                    fragment1.setArguments(bundle);
                                    fragments.add(fragment1);
                                } else if (i == 1) {
                                    bundle.putSerializable("bean", mDetailBean);
                                    ItemDetailFragment fragment2 = new ItemDetailFragment();
                                    fragment2.setArguments(bundle);
                                    fragments.add(fragment2);
                                } else if (i == 2) {
                                    ItemEvaluateFragment fragment3 = new ItemEvaluateFragment();
                                    fragment3.setArguments(bundle);
                                    fragments.add(fragment3);
                                } else if (i == 3) {
                                    bundle.putSerializable("bean", mDetailBean);
                                    ItemRecommendFragment fragment4 = new ItemRecommendFragment();
                                    fragment4.setArguments(bundle);
                                    fragments.add(fragment4);
                                }

                            }
                            // A new adapter is set on every successful load and the tab strip is
                            // rebound to it, so a reload replaces the previous fragments instead
                            // of adding to them.
                            HomeTabViewPagerAdapter pagerAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments);
                            vpContent.setAdapter(pagerAdapter);
                            xTablayout.setupWithViewPager(vpContent);

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error shows its message, while a network failure only closes
                        // the dialog, leaving mDetailBean as it was.
                        toast(msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    // 收藏/取消收藏
    private void changeCollection() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_ADD_COLLECTION)
                .addParam("id", mId + "")
                .addParam("type", "2")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // mDetailBean is non-null here, because this method is only called after
                        // that check in onViewClicked.
                        if ("1".equals(mDetailBean.getIsCollection())) {
                            mDetailBean.setIsCollection("0");
                            ivCollection.setImageResource(R.mipmap.ic_collection_no);
                        } else {
                            mDetailBean.setIsCollection("1");
                            ivCollection.setImageResource(R.mipmap.ic_collection);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // After a network failure or an error the flag and icon keep their
                        // previous state.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    // 分享，海报类型为商品(先获取二维码)
    private void getSharePhoto() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_SHARE_QR_CODE)
                .addParam("goodsId", mId + "") // 商品id
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("name", mDetailBean.getGoodsName() + "");
                        bundle1.putString("img", mDetailBean.getPicture() + "");
                        // The regular price goes in as oldPrice and the promotion price as price,
                        // so the poster shows both.
                        bundle1.putString("oldPrice", mDetailBean.getPrice() + "");
                        bundle1.putString("price", mDetailBean.getPromotionPrice() + "");
                        bundle1.putString("qrImg", data + ""); // 二维码图
                        // The poster is always built as a non-video poster for products.
                        bundle1.putString("isVideo", "0");
                        MyApplication.openActivity(mContext, PosterActivity.class, bundle1);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On failure no poster opens; only the dialog closes and a message is
                        // toasted.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

}
