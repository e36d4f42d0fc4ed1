/*
 * Builds the user's account page: a profile header, counters, order badges, a shop entry, points,
 * a two-column "guess you like" grid and a bank of shortcut buttons. onResume is the main entry:
 * it resets paging, reloads the grid and, only when the user is logged in, fires four independent
 * async requests (profile, counts, shop state, points), each of which writes straight into its own
 * views when it returns. Pull-to-refresh and load-more reuse the same requests through the shared
 * mPage counter. The code treats a true result from LoginCheckUtils.check() as "logged out", both
 * here and in the click handler that gates most shortcuts behind a login prompt.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.WornPopup;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.IntegralActivity;
import com.ixvera.mangodiary.ui.home.activity.ZeroTakeActivity;
import com.ixvera.mangodiary.ui.mine.activity.CollectActivity;
import com.ixvera.mangodiary.ui.mine.activity.CollectionActivity;
import com.ixvera.mangodiary.ui.mine.activity.ConcernActivity;
import com.ixvera.mangodiary.ui.mine.activity.DisCountActivity;
import com.ixvera.mangodiary.ui.mine.activity.FeedBackActivity;
import com.ixvera.mangodiary.ui.mine.activity.FootActivity;
import com.ixvera.mangodiary.ui.mine.activity.InvitationActivity;
import com.ixvera.mangodiary.ui.mine.activity.MyShopActivity;
import com.ixvera.mangodiary.ui.mine.activity.OpenShopActivity;
import com.ixvera.mangodiary.ui.mine.activity.OrderActivity;
import com.ixvera.mangodiary.ui.mine.activity.PersonDataActivity;
import com.ixvera.mangodiary.ui.mine.activity.QrCodeActivity;
import com.ixvera.mangodiary.ui.mine.activity.SampleOrderListActivity;
import com.ixvera.mangodiary.ui.mine.activity.SettingActivity;
import com.ixvera.mangodiary.ui.mine.activity.ShoppingCartActivity;
import com.ixvera.mangodiary.ui.mine.activity.ToBeEvaluateActivity;
import com.ixvera.mangodiary.ui.mine.activity.WatchMoneyActivity;
import com.ixvera.mangodiary.ui.mine.adapter.MineLikeAdapter;
import com.ixvera.mangodiary.ui.mine.bean.MineCountBean;
import com.ixvera.mangodiary.ui.mine.bean.MineLikeBean;
import com.ixvera.mangodiary.ui.mine.bean.PersonDataBean;
import com.ixvera.mangodiary.ui.mine.bean.ShopDataBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MineFragment extends LazyBaseFragments {


    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_like)
    CustomRecyclerView rvLike;
    @BindView(R.id.tv_concern_num)
    TextView tvConcernNum;
    @BindView(R.id.llyt_concern)
    LinearLayout llytConcern;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.llyt_collection)
    LinearLayout llytCollection;
    @BindView(R.id.tv_foot_num)
    TextView tvFootNum;
    @BindView(R.id.llyt_foot)
    LinearLayout llytFoot;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rlyt_pay)
    RelativeLayout rlytPay;
    @BindView(R.id.rlyt_deliver)
    RelativeLayout rlytDeliver;
    @BindView(R.id.rlyt_receiver)
    RelativeLayout rlytReceiver;
    @BindView(R.id.rlyt_after_sale)
    RelativeLayout rlytAfterSale;
    @BindView(R.id.tv_card)
    TextView tvCard;


    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_mine_money)
    TextView tvMineMoney;
    @BindView(R.id.tv_mine_account)
    TextView tvMineAccount;
    @BindView(R.id.tv_mine_integral)
    TextView tvMineIntegral;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;

    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_shop_ensure)
    TextView tvShopEnsure;
    /**
     * The four tv_unread_* views are order-count badges over the pay, deliver, receive and
     * after-sale entries; getCount shows or hides them and onResume hides all four when logged
     * out.
     */
    @BindView(R.id.tv_unread_pay)
    TextView tvUnreadPay;
    @BindView(R.id.tv_unread_receiver)
    TextView tvUnreadReceiver;
    @BindView(R.id.tv_watch_money)
    TextView tvWatchMoney;
    @BindView(R.id.tv_unread_sale)
    TextView tvUnreadSale;
    @BindView(R.id.tv_unread_deliver)
    TextView tvUnreadDeliver;
    @BindView(R.id.tv_zero)
    TextView tvZero;

    /**
     * Created once in initData and kept for the fragment's life; getLikeList either replaces or
     * appends to its contents depending on mPage.
     */
    private MineLikeAdapter mLikeAdapter;
    /**
     * Reassigned to the parsed page on every like-list response, so it holds only the most recent
     * page, not the whole grid; the adapter owns the accumulated list.
     */
    private List<MineLikeBean> mLikeBeans = new ArrayList<>();

    /**
     * Last successfully parsed profile; stays null until getPersonData succeeds, and the settings
     * click passes the nickname only when it is set.
     */
    private PersonDataBean mPersonDataBean;

    /**
     * One-based page index shared by the refresh, load-more and onResume paths; getLikeList sends
     * it as pageNo and its callbacks read it again to decide between replacing and appending.
     */
    private int mPage = 1;
    /**
     * Cached in initView and applied to statusBarView so the page content starts below the system
     * status bar.
     */
    private int mStatusBarHeight;
    private WornPopup mWornPopup;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so layout attributes on the root of frag_mine are not
        // applied from a parent; the view is also kept in mRootView for the base class.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The placeholder view's height is set to the real status bar height, so the header
        // occupies that space on any device.
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;
    }


    /**
     * Wires the grid, its click handling and the refresh listeners once; the actual data loading
     * happens later in onResume, so this must run before the first response arrives.
     */
    @Override
    public void initData() {
        //两列且不可纵向滚动的网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            // Turning off vertical scrolling makes the grid lay out all its rows and leaves
            // scrolling to the enclosing page instead of the RecyclerView.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLike.setLayoutManager(layoutManager);
        // Keeps the grid from taking focus, so focus on layout does not move to it instead of
        // staying with the views above.
        rvLike.setFocusable(false);

        // Must run before any getLikeList call, because the callbacks finish refresh/load-more
        // states on refreshLayout.
        initRefreshLayout();

        // The adapter is attached before any data exists; it starts empty and is filled by
        // getLikeList.
        mLikeAdapter = new MineLikeAdapter(mContext);
        rvLike.setAdapter(mLikeAdapter);

        // A tap on a grid card opens the goods detail page; long press is deliberately a no-op.
        mLikeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean>() {
            @Override
            public void onItemClick(View view, int position, MineLikeBean bean) {
                Bundle bundle = new Bundle();
                // The id is turned into a string by concatenation, so a goods id of 42 is passed
                // as "42" under the key "id".
                bundle.putString("id", "" + bean.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, MineLikeBean bean) {

            }
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The like list is fetched whether or not the user is logged in; only the account calls
        // below depend on login. onResume goes back to page 1 so the grid is replaced.
        mPage = 1;
        // Called before the login branch so the grid loads for guests too; with mPage just reset
        // to 1, its success callback replaces the grid instead of appending.
        getLikeList();
        // Logged-in path: the four requests run concurrently and in no guaranteed order, and each
        // one only touches its own views.
        if (!LoginCheckUtils.check()) {
            getPersonData();
            getCount();
            getShopInfo();
            getIntegral();
            // Marks the fragment as visible only on the logged-in path; onDestroyView clears it
            // again.
            isVisible = true;
        } else {
            // Logged-out path resets the header and all counters to placeholders so data from a
            // previous session is not left on screen.
            tvName.setText("未登录");
            ivHeader.setImageResource(R.mipmap.ic_default_header);
            tvConcernNum.setText("--");
            tvCollectionNum.setText("--");
            tvFootNum.setText("--");
            tvMineMoney.setText("--");
            tvMineIntegral.setText("--");

            // INVISIBLE rather than GONE, so the badge slots keep their space and the order row
            // layout does not shift.
            tvUnreadPay.setVisibility(View.INVISIBLE);
            tvUnreadDeliver.setVisibility(View.INVISIBLE);
            tvUnreadReceiver.setVisibility(View.INVISIBLE);
            tvUnreadSale.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取会员的积分
     */
    private void getIntegral() {
        // Fetches the user's points; the response body is shown as-is, without parsing.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTEGRAL_USER)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Every callback in this file dismisses the shared loading dialog first, whatever
                // the outcome, so a failed request never leaves the dialog stuck on screen.
                StyledDialogUtils.getInstance().dismissLoading();
                // Guards against the bound view being gone when the response arrives after the
                // fragment's view has been torn down.
                if (tvMineIntegral != null) {
                    tvMineIntegral.setText("" + data);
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
     * 获取用户信息
     */
    private void getPersonData() {
        // Loads the profile, updates the header, and copies several profile flags into
        // MyApplication.mPreferenceProvider so other screens can read them without another
        // request.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Stored in the field even on success so the settings click can later forward the
                // nickname.
                mPersonDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                // A null parse leaves the header and the cached values as they were.
                if (mPersonDataBean == null) {
                    return;
                }
                // The avatar path is turned into a full URL; the default header image is used as
                // the placeholder/fallback.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPersonDataBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                // Appending "" turns a null nickname into the text "null" rather than throwing.
                tvName.setText(mPersonDataBean.getNickname() + "");
                // Everything from here on is written to the preference store, so these values
                // survive after this fragment is gone and are overwritten on each successful
                // profile load.
                MyApplication.mPreferenceProvider.setIsPayPwd(mPersonDataBean.getIsSetPayPassword());
                MyApplication.mPreferenceProvider.setPhoto(mPersonDataBean.getAvatar() + "");
                MyApplication.mPreferenceProvider.setUserName(mPersonDataBean.getNickname() + "");
                MyApplication.mPreferenceProvider.setIsBindWx(mPersonDataBean.getIsBindWeChat() + "");
                MyApplication.mPreferenceProvider.setIsBindWx(mPersonDataBean.getIsBindWeChat() + "");
                MyApplication.mPreferenceProvider.setRealAuth(mPersonDataBean.getCertificationStatus() + "");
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
     * 获取用户数量
     */
    private void getCount() {
        // Loads follow/collect/footprint totals, the balance and the four order counts that drive
        // the badges.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_TYPE_COUNT)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null parse leaves every counter and badge exactly as it was, including the
                // "--" placeholders set while logged out.
                MineCountBean bean = JSONUtils.jsonString2Bean(data, MineCountBean.class);
                if (bean != null) {
                    // Counts are shown via string concatenation, so a total of 0 displays "0"
                    // rather than hiding the text.
                    tvConcernNum.setText("" + bean.getTotalFocus());
                    tvCollectionNum.setText("" + bean.getTotalCollect());
                    tvFootNum.setText("" + bean.getTotalBrowse());
                    // The balance is formatted by ArithUtils.saveSecond and prefixed with the yuan
                    // sign.
                    tvMineMoney.setText("¥" + ArithUtils.saveSecond(bean.getMoney()));
                    // Badge rule used for all four order states: a count of 0 or less hides the
                    // badge, 1 to 99 shows the number, and anything above 99 is capped; for
                    // example 5 shows "5" and 120 shows "+99".
                    if (bean.getPendingPayment() > 0) {
                        tvUnreadPay.setVisibility(View.VISIBLE);
                        if (bean.getPendingPayment() > 99) {
                            tvUnreadPay.setText("+99");
                        } else {
                            tvUnreadPay.setText("" + bean.getPendingPayment());
                        }
                    } else {
                        tvUnreadPay.setVisibility(View.INVISIBLE);
                    }

                    // Same badge rule for orders waiting to be shipped.
                    if (bean.getToBeDelivered() > 0) {
                        tvUnreadDeliver.setVisibility(View.VISIBLE);
                        if (bean.getToBeDelivered() > 99) {
                            tvUnreadDeliver.setText("+99");
                        } else {
                            tvUnreadDeliver.setText("" + bean.getToBeDelivered());
                        }
                    } else {
                        tvUnreadDeliver.setVisibility(View.INVISIBLE);
                    }

                    // Same badge rule for orders on their way to the user.
                    if (bean.getInbound() > 0) {
                        tvUnreadReceiver.setVisibility(View.VISIBLE);
                        if (bean.getInbound() > 99) {
                            tvUnreadReceiver.setText("+99");
                        } else {
                            tvUnreadReceiver.setText("" + bean.getInbound());
                        }
                    } else {
                        tvUnreadReceiver.setVisibility(View.INVISIBLE);
                    }


                    // Same badge rule for after-sale/return orders.
                    if (bean.getReturns() > 0) {
                        tvUnreadSale.setVisibility(View.VISIBLE);
                        if (bean.getReturns() > 99) {
                            tvUnreadSale.setText("+99");
                        } else {
                            tvUnreadSale.setText("" + bean.getReturns());
                        }
                    } else {
                        tvUnreadSale.setVisibility(View.INVISIBLE);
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

    private void getLikeList() {
        // Requests one page of recommended goods with the current mPage and the app-wide page
        // size; the callbacks decide replace versus append by reading mPage when the response
        // arrives.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_GUESS_LIKE)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The list is read from the "records" array of the response and may come back null
                // or empty, which both branches below treat as "no data".
                mLikeBeans = JSONUtils.parserArray(data, "records", MineLikeBean.class);
                // Page 1 comes from onResume or pull-to-refresh: the refresh spinner is stopped
                // and the grid is replaced; an empty first page clears the grid and disables
                // further load-more.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // A non-empty first page re-enables load-more, undoing a "no more data" state
                    // left by an earlier empty page.
                    if (mLikeBeans != null && mLikeBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mLikeAdapter.refreshList(mLikeBeans);
                    } else {
                        mLikeAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages stop the load-more spinner and append; an empty page means the
                    // list is exhausted, so load-more is switched off.
                    refreshLayout.finishLoadMore();
                    if (mLikeBeans != null && mLikeBeans.size() > 0) {
                        mLikeAdapter.appendToList(mLikeBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }


            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On a server error, a first page empties the grid, while a later page keeps what
                // is already shown and just stops further loading.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mLikeAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Network failure is handled exactly like a server error above.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mLikeAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    /**
     * One handler for all shortcut buttons; apart from the settings and collection-set entries,
     * every target first checks login and shows the login prompt instead of navigating when logged
     * out.
     */
    @OnClick({R.id.tv_pay, R.id.rlyt_receiver, R.id.rlyt_after_sale, R.id.tv_setting, R.id.rlyt_deliver, R.id.tv_deliver,
            R.id.tv_qr_code, R.id.tv_invitation, R.id.tv_collection, R.id.tv_open, R.id.tv_order, R.id.tv_feedback, R.id.tv_card,
            R.id.tv_evaluate, R.id.tv_discount, R.id.rlyt_pay, R.id.llyt_concern, R.id.llyt_collection, R.id.llyt_foot, R.id.ll_balance,
            R.id.ll_integral, R.id.tv_watch_money, R.id.iv_car, R.id.tv_sample_free, R.id.tv_zero, R.id.iv_header, R.id.tv_name,
            R.id.tv_integer_shop})
    public void onViewClicked(View view) {
        // A fresh bundle per click carries the extras each target screen expects, such as the
        // order tab index.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The order entries all open OrderActivity and differ only in the "index" extra: 0 for
            // all orders, 1 pay, 2 deliver, 3 receive, 5 after-sale.
            case R.id.rlyt_pay:
                //待付款
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 1);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.rlyt_deliver:
                //待发货
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 2);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.rlyt_receiver:
                //待收货
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 3);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.rlyt_after_sale:
                //售后
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 5);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.tv_evaluate:
                //待评价
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 5);
                MyApplication.openActivity(mContext, ToBeEvaluateActivity.class, bundle);
                break;
            // Settings opens without a login check; the nickname extra is added only once a
            // profile has been loaded.
            case R.id.tv_setting:
                // 设置
                if (mPersonDataBean != null)
                    bundle.putString("USER_NICK", "" + mPersonDataBean.getNickname());
                MyApplication.openActivity(mContext, SettingActivity.class, bundle);
                break;
            case R.id.tv_qr_code:
                // 我的二维码
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, QrCodeActivity.class);
                break;
            case R.id.tv_invitation:
                //邀请好友
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, InvitationActivity.class);
                break;

            // Balance, points and the watch-money entry fall through to the same login check and
            // all open WatchMoneyActivity.
            case R.id.ll_balance:
                //余额
            case R.id.ll_integral:
                //积分
            case R.id.tv_watch_money:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                //账户余额查看
                MyApplication.openActivity(mContext, WatchMoneyActivity.class);
                break;
            case R.id.tv_order:
                //全部订单

                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 0);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            // The target depends on the label that getShopInfo last wrote into tvOpen: "我的店铺"
            // opens the shop, "我要开店" opens shop creation, and any other label, such as the closed
            // or under-review texts, does nothing.
            case R.id.tv_open:
                //店铺
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if ("我的店铺".equals(tvOpen.getText().toString().trim())) {
                    MyApplication.openActivity(mContext, MyShopActivity.class);
                } else if ("我要开店".equals(tvOpen.getText().toString().trim())) {
                    MyApplication.openActivity(mContext, OpenShopActivity.class);
                }

                break;
            // Opens without a login check, unlike the other entries.
            case R.id.tv_collection:
                //宝贝收藏集
                MyApplication.openActivity(mContext, CollectionActivity.class);
                break;
            case R.id.tv_feedback:
                //意见反馈
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, FeedBackActivity.class);
                break;
            case R.id.iv_car:
                // 购物车
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, ShoppingCartActivity.class);
                break;
            // Cards and coupons fall through to one login check and both open DisCountActivity.
            case R.id.tv_card:
                //卡券
            case R.id.tv_discount:
                //优惠券
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, DisCountActivity.class);
                break;
            case R.id.llyt_concern:
                //关注
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, ConcernActivity.class);
                break;
            case R.id.llyt_collection:
                //收藏
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, CollectActivity.class);
                break;
            case R.id.llyt_foot:
                //足迹
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, FootActivity.class);
                break;
            // Tapping either the avatar or the nickname opens the profile screen after the login
            // check.
            case R.id.iv_header:
                //头像
            case R.id.tv_name:
                //昵称
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, PersonDataActivity.class);
                break;
            // Opens the zero-price purchase page with a fixed activityId passed as a string.
            case R.id.tv_zero://0元抢购
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putString("activityId", "8");
                MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                break;
            case R.id.tv_sample_free:
                //试用中心
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, SampleOrderListActivity.class);
                break;
            case R.id.tv_integer_shop:
                //积分商城
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, IntegralActivity.class);
                break;
        }
    }

    /**
     * 获取店铺信息
     */
    private void getShopInfo() {
        // Fetches the user's shop record only to choose the label on tvOpen, which the click
        // handler then reads to decide where to navigate.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MY_DATA)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null parse leaves the current label unchanged.
                ShopDataBean shopDataBean = JSONUtils.jsonString2Bean(data, ShopDataBean.class);
                if (shopDataBean != null) {
                    //["我要开店","店铺已关闭","店铺审核中","我的店铺"]
                    if (shopDataBean.getShopState() == 1) {
                        // Only state 1 yields the "my shop" label; 0 maps to closed and every
                        // other value falls into the under-review label.
                        tvOpen.setText("我的店铺");
                    } else if (shopDataBean.getShopState() == 0) {//关闭
                        tvOpen.setText("店铺已关闭");
                    } else {//审核中
                        tvOpen.setText("店铺审核中");
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A server error is taken as "no shop", so the label becomes the open-a-shop
                // entry.
                tvOpen.setText("我要开店");
            }

            // A network failure, unlike a server error, leaves the label as it was.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * 下拉刷新和加载更多
     */
    private void initRefreshLayout() {
        // Pull-to-refresh restarts paging from page 1 and, when logged in, reloads profile, counts
        // and shop state; points are reloaded only in onResume.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getLikeList();
            if (!LoginCheckUtils.check()) {
                getPersonData();
                getCount();
                getShopInfo();
            }
        });

        // Load-more advances the page before requesting it, so the like-list callbacks see mPage
        // above 1 and append.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            getLikeList();
            // Load-more also reloads the profile and counts when logged in, but not the shop state
            // or points.
            if (!LoginCheckUtils.check()) {
                getPersonData();
                getCount();
            }
        });
    }

    /**
     * Set to true in onResume on the logged-in path and back to false in onDestroyView.
     */
    protected boolean isVisible = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so the flag does not stay true for a view that no longer
        // exists.
        isVisible = false;
    }

    /**
     * 充值的
     */
    private String mDepositMoney = "";

}
