/*
 * Shows one shop's page: its header details, a two-column paged list of its goods, and actions to
 * follow, share, report, search, claim discounts or open the full shop details. initData reads the
 * shop id from the intent, wires the grid and pull-to-refresh, then fires the detail request and
 * the first goods request. The sort tabs, refresh and load-more handlers all change the shared
 * mPage and mSelectType and then call getGoodsList. mDetailBean is filled only by a successful
 * getDetail; the handlers that need it re-request it and show a toast while it is still null.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.adapter.ShopAdapter;
import com.ixvera.mangodiary.ui.home.bean.ShopBean;
import com.ixvera.mangodiary.ui.home.bean.ShopDetailBean;
import com.ixvera.mangodiary.ui.mine.activity.ReportActivity;
import com.ixvera.mangodiary.widget.CustomRatingBar;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ShopActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<ShopBean> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingbar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_img)
    CircleImageView ivImg;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.rv_shop)
    CustomRecyclerView rvShop;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.llyt_button)
    LinearLayout llytButton;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    private ShopAdapter mShopAdapter;
    private List<ShopBean> mShopBeans = new ArrayList<>();
    private String mId = "";
    private int mPage = 1;
    /**
     * Price sorting toggles between 3 and 2 on each tap of the price tab, and the up or down arrow
     * is chosen to match.
     */
    private String mSelectType = "1";    // 1=综合,2/3=价格,4=销量
    /**
     * getGoodsList increments this before each send and each callback compares it with the value
     * it captured. Only the most recent request may change the list, so a slow older page cannot
     * land on top of a newer sort.
     */
    private int mGoodsRequest = 0;      // id of the latest goods list request
    /**
     * Null until getDetail succeeds; the follow, share and header-click handlers check it before
     * use.
     */
    private ShopDetailBean mDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler for this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initData() {
        // Shop id used by every request and passed to the screens opened from here.
        mId = getIntent().getStringExtra("id");
        // Two columns per row, with the grid's own vertical scrolling switched off.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvShop.setLayoutManager(layoutManager);
        rvShop.setFocusable(false);

        mShopAdapter = new ShopAdapter(mContext);
        rvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(this);
        initRefreshLayout();
        // The detail and goods requests run in parallel and both show the shared loading dialog.
        getDetail();
        getGoodsList();
    }

    /**
     * Loads the shop header: logo, name, rating and follow state. On error or network failure it
     * only dismisses the dialog, so the header keeps whatever it showed before and mDetailBean
     * keeps its previous value.
     */
    private void getDetail() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_DETAIL)
                .addParam("id", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mDetailBean = JSONUtils.jsonString2Bean(result, ShopDetailBean.class);
                        // A response that does not parse into a bean leaves every header view
                        // unchanged.
                        if (mDetailBean != null) {
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDetailBean.getShopLogo()), ivImg, mContext, R.mipmap.ic_default_header);
                            // A flag value of "1" appends a closed-shop suffix to the name.
                            if ("1".equals(mDetailBean.getWhetherTheShopWillBeClosed())) {
                                tvShopName.setText(mDetailBean.getShopName() + "（已关店）");
                            } else {
                                tvShopName.setText("" + mDetailBean.getShopName());
                            }
                            ratingbar.setClickable(false);
                            ratingbar.setStar(mDetailBean.getShopScore());
                            // A value of "1" means the user already follows the shop: grey text
                            // and border, and no icon. Anything else shows the themed "follow"
                            // button with its icon. changeCollection repeats the same two styles
                            // when it flips the state.
                            if ("1".equals(mDetailBean.getIsFocus())) {
                                tvCollection.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                                tvCollection.setText("已关注");
                                tvCollection.setBackgroundResource(R.drawable.shape_25radius_border_bfbfbf);
                                tvCollection.setCompoundDrawables(null, null, null, null);
                            } else {
                                tvCollection.setTextColor(getResources().getColor(R.color.white));
                                tvCollection.setText("关注");
                                tvCollection.setBackgroundResource(R.drawable.gradation_theme_bg);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_shop_collection);
                                // setCompoundDrawables draws nothing unless the drawable has
                                // bounds, so the bounds are set to its minimum size first.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvCollection.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Requests one page of this shop's goods with the current sort type and page number. Page 1
     * replaces the adapter contents and page 2 or later appends to them. Because of the
     * mGoodsRequest check, only the latest call's callback touches the list; any earlier one is
     * ignored.
     */
    private void getGoodsList() {
        // Example: a load-more sends request 3, then a tap on the sales tab sends request 4. When
        // request 3 returns, 3 != 4, so its rows are dropped.
        final int request = ++mGoodsRequest;
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH)
                .addParam("sortType", "" + mSelectType)
                .addParam("shopId", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (request != mGoodsRequest) {
                            // A stale response still closes any pending load-more indicator before
                            // it is discarded.
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // mShopBeans is replaced by the parsed page, so it only ever holds the
                        // last page received, not the whole list.
                        mShopBeans = JSONUtils.parserArray(result, "records", ShopBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            // If the first page comes back empty, the list is cleared and
                            // load-more is marked exhausted. A non-empty first page resets that
                            // mark so paging can continue after a new sort or a refresh.
                            if (mShopBeans != null && mShopBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mShopAdapter.refreshList(mShopBeans);
                            } else {
                                mShopAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            // An empty later page means the end was reached; mPage stays at the
                            // page that returned nothing.
                            if (mShopBeans != null && mShopBeans.size() > 0) {
                                mShopAdapter.appendToList(mShopBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (request != mGoodsRequest) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // A failed first page clears the list. A failed later page keeps what is
                        // shown but stops further load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mShopAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (request != mGoodsRequest) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mShopAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * One handler for every clickable control. Sort tabs reset paging to page 1 and reload.
     * Actions that need shop details guard against a null mDetailBean. The others open other
     * screens, each passing the shop id.
     */
    @OnClick({R.id.iv_back, R.id.iv_report, R.id.iv_share, R.id.tv_complex, R.id.tv_sale, R.id.llyt_price,
            R.id.tv_discount, R.id.tv_collection, R.id.iv_img, R.id.tv_shop_name, R.id.ratingbar, R.id.tv_search})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_search:    // 搜索
                bundle.putString("id", "" + mId);
                MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                break;
            case R.id.iv_report:    // 举报
                // Report type 3 is sent with the shop id as both the shop and the content id.
                bundle.putInt("type", 3);
                bundle.putString("shopId", mId);
                bundle.putString("contentId", mId);
                MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                break;
            case R.id.tv_discount:      // 优惠
                bundle.putString("id", "" + mId);
                MyApplication.openActivity(mContext, ReceiverDiscountActivity.class, bundle);
                break;
            case R.id.iv_share: // 分享
                // The share card needs the logo and name, so without details it re-requests them
                // and aborts this tap.
                if (mDetailBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getDetail();
                    return;
                }
                // Builds the share payload {"type":"4","data":{"id":mId}}, which is appended as
                // the shareInfo query to the mini-program page path. A JSON error leaves the
                // object partly filled and the share still goes ahead.
                JSONObject object = new JSONObject();
                try {
                    //type 4=店铺
                    object.put("type", "4");
                    JSONObject data = new JSONObject();
                    data.put("id", "" + mId);
                    object.put("data", data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UMMin min = new UMMin("http://www.baidu.com");
                min.setThumb(new UMImage(mContext, NetUrlUtils.createPhotoUrl(mDetailBean.getShopLogo())));
                min.setTitle("" + mDetailBean.getShopName());
                Config.setMiniPreView();//设置为预览版
                min.setDescription("" + mDetailBean.getShopName());
                min.setPath("/pages/index/index?shareInfo=" + object.toString());
                min.setUserName("YOUR_MINI_PROGRAM_ID");
                // Shares to WeChat; the listener only reports the result with a toast and does
                // nothing on start.
                new ShareAction(mContext)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(min)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }
                        }).share();
                break;
            case R.id.tv_complex:   // 综合
                // Switching sort always restarts at page 1, so the reply replaces the list instead
                // of appending to it.
                mPage = 1;
                mSelectType = "1";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
                // Leaving price sort resets the price arrow to its neutral icon.
                tvPrice.setCompoundDrawables(null, null, drawable, null);
                getGoodsList();
                break;
            case R.id.tv_sale:      // 销量
                mPage = 1;
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.theme));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_select_no);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight()); //设置边界
                tvPrice.setCompoundDrawables(null, null, drawable1, null);
                getGoodsList();
                break;
            case R.id.llyt_price:   // 价格
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // Example: from sort "1", the first price tap sets "3" with the up arrow, the
                // second sets "2" with the down arrow, and the third goes back to "3".
                if (!"3".equals(mSelectType)) {
                    mSelectType = "3";
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_select_up);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight()); //设置边界
                    tvPrice.setCompoundDrawables(null, null, drawable2, null);
                } else {
                    mSelectType = "2";
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_select_down);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight()); //设置边界
                    tvPrice.setCompoundDrawables(null, null, drawable3, null);
                }
                mPage = 1;
                getGoodsList();
                break;
            case R.id.iv_back:      // 返回
                onBackPressed();
                break;
            case R.id.tv_collection:    // 关注
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                changeCollection();
                break;
            case R.id.iv_img:   // 店铺头像
            case R.id.tv_shop_name:
            case R.id.ratingbar:
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                bundle.putSerializable("bean", mDetailBean);
                // Request code 101 makes onActivityResult reload the header when that screen
                // closes.
                MyApplication.openActivityForResult(mContext, ShopDetailActivity.class, bundle, 101);
                break;
            default:
                break;
        }
    }

    /**
     * 关注
     */
    private void changeCollection() {
        // Posts a follow request for this shop (type "1"). On success it flips the local isFocus
        // between "1" and "0" and restyles the button to match, without reading any state from the
        // response. It is only reached after the caller has checked that mDetailBean is not null.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ADD_CONCERN)
                .addParam("id", "" + mId)
                .addParam("type", "1")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The server message is shown whether the shop was followed or unfollowed.
                ToastUtils.show(mContext, message);
                if ("1".equals(mDetailBean.getIsFocus())) {
                    mDetailBean.setIsFocus("0");
                    tvCollection.setTextColor(getResources().getColor(R.color.white));
                    tvCollection.setText("关注");
                    tvCollection.setBackgroundResource(R.drawable.gradation_theme_bg);
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_shop_collection);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(drawable, null, null, null);
                } else {
                    mDetailBean.setIsFocus("1");
                    tvCollection.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                    tvCollection.setText("已关注");
                    tvCollection.setBackgroundResource(R.drawable.shape_25radius_border_bfbfbf);
                    tvCollection.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(mContext, message);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1. Load-more advances mPage before fetching, and the
        // response decides whether that page is appended or whether paging ends.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getGoodsList();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the shop-detail screen, whatever its result code, re-fetches the header
        // so a follow change made there shows here.
        if (requestCode == 101) {
            getDetail();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, ShopBean bean) {

    }

    @Override
    public void onItemClick(View view, int position, ShopBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("id","" + bean.getId());
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }
}
