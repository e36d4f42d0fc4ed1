/*
 * Shows a flash-sale screen with a horizontal strip of time slots, up to three featured goods
 * cards for the selected slot, and a paged vertical list of that slot's goods. On start,
 * getTitleList loads the slots, selects the first one and calls getDataList for its goods. Picking
 * another slot resets the cards, sets mTimeId and restarts at page 1. Pull-to-refresh and
 * load-more change mPage before calling getDataList. Tapping a list item either toggles a reminder
 * through remindMe, if the item has not started, or opens GoodsDetailActivity.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.adapter.LimitTimeAdapter;
import com.ixvera.mangodiary.ui.home.adapter.LimitTimeTitieAdapter;
import com.ixvera.mangodiary.ui.home.bean.LimitTimeBean;
import com.ixvera.mangodiary.ui.home.bean.LimitTitleBean;
import com.ixvera.mangodiary.utils.TimerUtil;
import com.ixvera.mangodiary.widget.CustomImageView;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 限时秒杀
 */

public class LimitTime2Activity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<LimitTimeBean> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_clock_txt)
    ImageView ivClockTxt;
    /**
     * Vertical goods list for the selected slot; initData gives it a layout manager that refuses
     * vertical scrolling.
     */
    @BindView(R.id.rv_limit)
    CustomRecyclerView rvLimit;
    /**
     * Horizontal strip of time slots, backed by mTitieAdapter and the mTitleBeans entries.
     */
    @BindView(R.id.rlv_time)
    RecyclerView rlvTime;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The three cards (suffixes 1 to 3) show entries 0, 1 and 2 of the selected slot's seckill
     * list; entries past index 2 get no card.
     */
    @BindView(R.id.ll_goods1)
    LinearLayout llGoods1;
    @BindView(R.id.iv_img1)
    CustomImageView ivImg1;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_surplus1)
    TextView tvSurplus1;
    @BindView(R.id.ll_goods2)
    LinearLayout llGoods2;
    @BindView(R.id.iv_img2)
    CustomImageView ivImg2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_surplus2)
    TextView tvSurplus2;
    @BindView(R.id.ll_goods3)
    LinearLayout llGoods3;
    @BindView(R.id.iv_img3)
    CustomImageView ivImg3;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_surplus3)
    TextView tvSurplus3;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.llyt_time_goods)
    LinearLayout llytTimeGoods;
    /**
     * Holds only the most recently received page, replaced on every response; the adapter keeps
     * the accumulated rows.
     */
    private List<LimitTimeBean> mTimeBeans = new ArrayList<>();
    /**
     * Replaced as a whole by the slot response; mIndex and the card clicks index into it.
     */
    private List<LimitTitleBean> mTitleBeans = new ArrayList<>();
    private int mStatusBarHeight;
    private LimitTimeAdapter mTimeAdapter;
    private LimitTimeTitieAdapter mTitieAdapter;
    private TimerUtil mTimerUtil;
    /**
     * One-based page number sent as pageNo: set to 1 on refresh and on slot change, and
     * incremented on load-more.
     */
    private int mPage = 1;
    /**
     * Id of the selected slot, sent as scekillTimeId; assigned from the first slot once the slot
     * list arrives, then on each slot click.
     */
    private String mTimeId = "";
    /**
     * Position in mTitleBeans of the selected slot; onClick uses it to find the goods behind the
     * featured cards.
     */
    private int mIndex = 0;
    /**
     * Set by refreshData from the first item of page 1, together with mSkillId.
     */
    private String mGoodsId = "";
    private String mSkillId = "";
    /**
     * Set by purchaseFinish, cleared in onDestroy, and copied onto each loaded item by
     * refreshBottomData.
     */
    private boolean isToSnapUp = false;
    /**
     * "1" means not started, "2" running and "3" ended; timeJudge derives it from the first item
     * of page 1.
     */
    private String mTimeStatue = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_time2;
    }

    @Override
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // canScrollVertically returns false, so this list never scrolls vertically by itself.
        LinearLayoutManager manger = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLimit.setLayoutManager(manger);
        rvLimit.setFocusable(false);
        mTimeAdapter = new LimitTimeAdapter(mContext);
        rvLimit.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener(this);
        rlvTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTitieAdapter = new LimitTimeTitieAdapter(mContext);
        rlvTime.setAdapter(mTitieAdapter);
        mTitieAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LimitTitleBean>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(View itemView, int position, LimitTitleBean data) {
                // Tapping the slot that is already selected returns at once, so no reload happens.
                if (data.isSelect()) return;
                mIndex = position;
                for (int i = 0; i < mTitleBeans.size(); i++) {
                    mTitleBeans.get(i).setSelect(false);
                }
                // All three cards are hidden and disabled first, so a slot with fewer goods shows
                // none of the previous slot's cards. For example, after a slot with 3 goods,
                // choosing one with 1 leaves cards 2 and 3 hidden.
                llGoods1.setVisibility(View.INVISIBLE);
                llGoods2.setVisibility(View.INVISIBLE);
                llGoods3.setVisibility(View.INVISIBLE);
                llGoods1.setEnabled(false);
                llGoods2.setEnabled(false);
                llGoods3.setEnabled(false);
                // A null or empty seckill list leaves all three cards hidden.
                if(mTitleBeans.get(position).getSeckillList()!=null&& mTitleBeans.get(position).getSeckillList().size()>0){
                    for (int i = 0; i < mTitleBeans.get(position).getSeckillList().size(); i++) {
                        LimitTitleBean.SeckillListBean bean = mTitleBeans.get(position).getSeckillList().get(i);
                        if(i==0){
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg1, mContext, R.mipmap.ic_default_wide);
                            // The price gets a yuan sign prefix, and the surplus label wraps the
                            // stock count.
                            tvPrice1.setText("¥" + bean.getSeckillPrice());
                            tvSurplus1.setText("仅剩" + bean.getStock() + "件");
                            llGoods1.setVisibility(View.VISIBLE);
                            llGoods1.setEnabled(true);
                        }else if(i==1){
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg2, mContext, R.mipmap.ic_default_wide);
                            tvPrice2.setText("¥" + bean.getSeckillPrice());
                            tvSurplus2.setText("仅剩" + bean.getStock() + "件");
                            llGoods2.setVisibility(View.VISIBLE);
                            llGoods2.setEnabled(true);
                        }else if(i==2){
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg3, mContext, R.mipmap.ic_default_wide);
                            tvPrice3.setText("¥" + bean.getSeckillPrice());
                            tvSurplus3.setText("仅剩" + bean.getStock() + "件");
                            llGoods3.setVisibility(View.VISIBLE);
                            llGoods3.setEnabled(true);
                        }
                    }
                }
                // Only the tapped slot is set to selected, after all flags were cleared above;
                // notifyDataSetChanged below redraws the strip.
                data.setSelect(true);
                mTimeId = data.getId();
                // a new time slot starts from its first page
                mPage = 1;
                // getDataList reads mTimeId and mPage, so both must be set before this call.
                getDataList();
                mTitieAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View itemView, int position, LimitTitleBean data) {

            }
        });
        initRefreshLayout();
        // Called last, after the adapters and refresh listeners exist, because its callback fills
        // them.
        getTitleList();
    }

    /**
     * Fetches the slot list, works out each slot's time status, selects the first slot and fills
     * the featured cards from its goods.
     */
    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_LIMIT_TIME_TITLE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mTitleBeans = JSONUtils.jsonString2Beans(data, LimitTitleBean.class);
                if (mTitleBeans != null && mTitleBeans.size() > 0) {
                    // Each slot's status compares its start and end times with now. Start 10:00,
                    // now 09:30 gives "1"; now 10:30 with end 12:00 gives "2"; now 12:30 gives
                    // "3".
                    for (int i = 0; i < mTitleBeans.size(); i++) {
                        mTitleBeans.get(i).setSelect(false);
                        // The first slot is selected and mTimeId set before getDataList, so its
                        // goods request goes out while statuses are still being computed.
                        if (i == 0) {
                            mTitleBeans.get(i).setSelect(true);
                            mTimeId = mTitleBeans.get(i).getId();
                            getDataList();
                        }
                        long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mTitleBeans.get(i).getStartTime()));
                        long thisTime = System.currentTimeMillis();
                        if (startTime - thisTime > 0) {
                            mTitleBeans.get(i).setIsTimeStatus("1");
                        } else {
                            long endTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mTitleBeans.get(i).getEndTime()));
                            if (endTime - thisTime > 0) {
                                mTitleBeans.get(i).setIsTimeStatus("2");
                            } else {
                                mTitleBeans.get(i).setIsTimeStatus("3");
                            }
                        }


                    }
                    // Cards are filled from slot 0 to match the selection made above; cards with
                    // no matching entry keep the visibility they already have.
                    if(mTitleBeans.get(0).getSeckillList()!=null&& mTitleBeans.get(0).getSeckillList().size()>0){
                        for (int i = 0; i < mTitleBeans.get(0).getSeckillList().size(); i++) {
                            LimitTitleBean.SeckillListBean bean = mTitleBeans.get(0).getSeckillList().get(i);
                            if(i==0){
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg1, mContext, R.mipmap.ic_default_wide);
                                tvPrice1.setText("¥" + bean.getSeckillPrice());
                                tvSurplus1.setText("仅剩" + bean.getStock() + "件");
                                llGoods1.setVisibility(View.VISIBLE);
                                llGoods1.setEnabled(true);
                            }else if(i==1){
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg2, mContext, R.mipmap.ic_default_wide);
                                tvPrice2.setText("¥" + bean.getSeckillPrice());
                                tvSurplus2.setText("仅剩" + bean.getStock() + "件");
                                llGoods2.setVisibility(View.VISIBLE);
                                llGoods2.setEnabled(true);
                            }else if(i==2){
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg3, mContext, R.mipmap.ic_default_wide);
                                tvPrice3.setText("¥" + bean.getSeckillPrice());
                                tvSurplus3.setText("仅剩" + bean.getStock() + "件");
                                llGoods3.setVisibility(View.VISIBLE);
                                llGoods3.setEnabled(true);
                            }
                        }
                    }

                    // The adapter gets the list only after the selection and statuses are set, so
                    // its first draw shows them.
                    mTitieAdapter.refreshList(mTitleBeans);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failures only dismiss the loading dialog; the strip stays unfilled.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Loads one page of goods for mTimeId at mPage: page 1 replaces the list and sets the
     * countdown state, while later pages are appended.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_LIMIT_GOODS_LIST)
                .addParam("scekillTimeId", mTimeId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Rows are read from the "records" array inside the response data.
                mTimeBeans = JSONUtils.parserArray(data, "records", LimitTimeBean.class);

                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mTimeBeans != null && mTimeBeans.size() > 0) {
                        // Clears any earlier no-more-data state, for example from a previous slot,
                        // so load-more works again.
                        refreshLayout.resetNoMoreData();
                        mTimeAdapter.refreshList(mTimeBeans);
                        // The first item's start and end set mTimeStatue, which refreshData then
                        // reads; this order matters.
                        timeJudge(mTimeBeans.get(0).getStartTime(), mTimeBeans.get(0).getEndTime());
                        llytTimeGoods.setVisibility(View.VISIBLE);
                        refreshData(mTimeBeans.get(0));
                    } else {
                        // An empty first page hides the goods block, empties the list and turns
                        // off load-more.
                        llytTimeGoods.setVisibility(View.GONE);
                        mTimeAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages are appended; an empty one marks the end of the data.
                    refreshLayout.finishLoadMore();
                    if (mTimeBeans != null && mTimeBeans.size() > 0) {
                        mTimeAdapter.appendToList(mTimeBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page empties the list; a failed later page stops further
                // load-more.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mTimeAdapter.clear();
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
                    mTimeAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Refresh restarts at page 1; load-more moves to the next page. Both reuse getDataList and its
     * current mTimeId.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getDataList();
        });
    }

    /**
     * Sets isToSnapUp and, if a timer exists, destroys it and drops the reference.
     */
    private void purchaseFinish() {
        isToSnapUp = true;
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
            mTimerUtil = null;
        }
    }

    /**
     * Copies isToSnapUp onto the items in mTimeBeans, which hold only the last loaded page.
     */
    private void refreshBottomData() {
        for (int i = 0; i < mTimeBeans.size(); i++) {
            mTimeBeans.get(i).setToSnapUp(isToSnapUp);
        }
    }

    @Override
    public void onItemClick(View itemView, int position, LimitTimeBean data) {
        // Start time is compared with now. Start 10:00, now 09:45 gives 15 minutes ahead, so the
        // item goes to remindMe; at or after the start it opens the detail screen.
        long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(data.getStartTime()));
        long thisTime = System.currentTimeMillis();
        if (startTime - thisTime > 0) {
            // not started yet: toggle the reminder
            remindMe(data.getId(), data.getGoodsId(), position, 2);
        } else {
            Bundle bundle = new Bundle();
            // The detail screen gets the goods id as a string and orderType "4".
            bundle.putString("id", data.getGoodsId() + "");
            bundle.putString("orderType", "4");
            MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(View itemView, int position, LimitTimeBean data) {

    }

    /**
     * Uses the same three-way start/end rule as the slot statuses, but stores the result in
     * mTimeStatue.
     */
    private void timeJudge(String startTime1, String endTime1) {
        long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(startTime1));
        long thisTime = System.currentTimeMillis();
        if (startTime - thisTime > 0) {
            mTimeStatue = "1";
        } else {
            long endTime = DateUtils.getTime(DateUtils.YmdHmsToDate(endTime1));
            if (endTime - thisTime > 0) {
                mTimeStatue = "2";
            } else {
                mTimeStatue = "3";
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void refreshData(LimitTimeBean data) {
        mGoodsId = data.getGoodsId();
        mSkillId = data.getId();
        if ("1".equals(mTimeStatue)) {
            getDownTime(data.getStartTime());
        } else if ("2".equals(mTimeStatue)) {
            getDownTime(data.getEndTime());
        } else if ("3".equals(mTimeStatue)) {
            getDownTime(data.getEndTime());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isToSnapUp = false;
    }

    /**
     * Returns the milliseconds left until the given time, clamped at zero. For 10:00:00, now
     * 09:59:30 gives 30000; any past time gives 0.
     */
    private long getDownTime(String time) {
        long endTime = DateUtils.getTime(DateUtils.YmdHmsToDate(time));
        long thisTime = System.currentTimeMillis();
        long cutTime = endTime - thisTime;
        if (cutTime <= 0) {
            return 0;
        }
        return cutTime;
    }

    /**
     * POSTs seckillId to the reminder endpoint. On success, toggles isRemind between "1" and "" on
     * the adapter row at position. Type 1 then reruns refreshData with the first row; other types
     * redraw the list.
     */
    private void remindMe(String id, String goodsId,int position, int type) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_SECKILL_WORN)
                .addParam("seckillId", id + "")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Shows the server's message for both success and error replies.
                ToastUtils.show(mContext, msg);
                if (type == 1) {
                    if ("1".equals(mTimeAdapter.getList().get(position).getIsRemind())) {
                        mTimeAdapter.getList().get(position).setIsRemind("");
                    } else {
                        mTimeAdapter.getList().get(position).setIsRemind("1");
                    }
                    refreshData(mTimeAdapter.getList().get(0));
                } else {
                    if ("1".equals(mTimeAdapter.getList().get(position).getIsRemind())) {
                        mTimeAdapter.getList().get(position).setIsRemind("");
                    } else {
                        mTimeAdapter.getList().get(position).setIsRemind("1");
                    }
                    mTimeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Network failure shows a local string resource, because no server message exists.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Back closes the screen. Each card opens the detail screen for the matching entry of the slot
     * at mIndex, so the card must have an entry at that index; the slot-click path disables cards
     * that lack one.
     */
    @OnClick({R.id.iv_back, R.id.ll_goods1, R.id.ll_goods2, R.id.ll_goods3})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_goods1:
                bundle.putString("id", mTitleBeans.get(mIndex).getSeckillList().get(0).getGoodsId() + "");
                bundle.putString("orderType", "4");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
            case R.id.ll_goods2:
                bundle.putString("id", mTitleBeans.get(mIndex).getSeckillList().get(1).getGoodsId() + "");
                bundle.putString("orderType", "4");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
            case R.id.ll_goods3:
                bundle.putString("id", mTitleBeans.get(mIndex).getSeckillList().get(2).getGoodsId() + "");
                bundle.putString("orderType", "4");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
