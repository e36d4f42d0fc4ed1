/*
 * Manages the goods list of a live room in two modes, chosen by the "isOpen" intent extra. With
 * isOpen true, the list comes from the server for the given liveId and is reloaded on every
 * onResume and after each recommend toggle, and recommend and delete are sent to the server. With
 * isOpen false, the list is the serialized "bean" extra and is edited only in memory. The finish
 * button then posts that list as JSON in an RxLiveGoodsBean over RxBus. Both modes can open
 * GoodsClassifyActivity with request code 110 to add goods.
 */
package com.ixvera.mangodiary.ui.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.WornPopup;
import com.ixvera.mangodiary.ui.home.activity.GoodsClassifyActivity;
import com.ixvera.mangodiary.ui.live.adapter.LiveGoodsAdapter;
import com.ixvera.mangodiary.ui.live.bean.LiveAddGoodsBean;
import com.ixvera.mangodiary.ui.live.bean.RxLiveGoodsBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 直播间商品
 */
public class LiveGoodsActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.right_title)
    TextView rightTitle;

    private LiveGoodsAdapter mAdapter;
    /**
     * In server mode this list is replaced by each parsed response. In local mode it is the list
     * from the intent, and tv_submit posts it.
     */
    private List<LiveAddGoodsBean> mGoodsBeans;
    /**
     * Selects server mode (true) or local mode (false); set once in initData.
     */
    private boolean isOpen = false;
    /**
     * Set from the intent only in server mode, and sent as "" to the goods picker otherwise.
     */
    private String mLiveId = "";
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_goods;
    }

    @Override
    protected void initData() {
        initTitle("直播间商品");
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size first.
        Drawable tagOne = getResources().getDrawable(R.mipmap.ic_live_add_goods);
        tagOne.setBounds(0, 0, tagOne.getMinimumWidth(), tagOne.getMinimumHeight());
        rightTitle.setCompoundDrawables(tagOne, null, null, null);

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LiveGoodsAdapter(mContext);
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveAddGoodsBean>() {
            @Override
            public void onItemClick(View view, int position, LiveAddGoodsBean model) {
                // Clicks are dispatched by the id of the tapped child view, so the adapter has to
                // pass that child view rather than the row.
                switch (view.getId()) {
                    case R.id.tv_recommend://添加或取消推荐
                        if (!isOpen) {
                            // In local mode "0" becomes "1", and any other value, null included,
                            // becomes "0". notifyDataSetChanged then redraws the rows.
                            if ("0".equals(model.getRecommend())) {
                                mAdapter.getList().get(position).setRecommend("1");
                            } else {
                                mAdapter.getList().get(position).setRecommend("0");
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // In server mode the server toggles the recommendation, and a
                            // successful call reloads page 1.
                            recommendAddOrDel(model.getLiveGoodsId());
                        }
                        break;
                    case R.id.iv_delete://删除
                        if (!isOpen) {
                            // Removes the same index from both lists, which relies on the two
                            // lists keeping their rows in the same order.
                            mGoodsBeans.remove(position);
                            mAdapter.getList().remove(position);
                            mAdapter.notifyDataSetChanged();

                        } else {
                            // Server mode asks for confirmation. Submit passes the item's id and
                            // the position captured at the time of the tap to deleteGoods.
                            WornPopup wornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                                @Override
                                public void submit() {
                                    deleteGoods(model.getId(), position);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            wornPopup.setTitle("确定删除吗？");
                            wornPopup.showAtLocation(tvNoData, Gravity.CENTER, 0, 0);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, LiveAddGoodsBean bean) {

            }
        });

        // A missing extra counts as local mode.
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        if (isOpen) {
            // The adapter's type is 0 in server mode and 2 in local mode.
            mAdapter.setmType(0);
            mLiveId = getIntent().getStringExtra("liveId");

            // The "bean" extra is read here too, but the first successful getDataList response
            // replaces it.
            mGoodsBeans = (List<LiveAddGoodsBean>) getIntent().getSerializableExtra("bean");
            getDataList();

            initRefreshLayout();
        } else {
            mAdapter.setmType(2);
            mGoodsBeans = (List<LiveAddGoodsBean>) getIntent().getSerializableExtra("bean");
            if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                mAdapter.refreshList(mGoodsBeans);
            }
            // In local mode refresh is off, and the empty view stays hidden even if the list is
            // empty.
            refreshLayout.setEnableRefresh(false);
            llytNoData.setVisibility(View.GONE);
        }
        // Load-more is disabled in both modes. The load-more listener therefore never fires, and
        // only page 1 is ever requested.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen resumes in server mode, including after returning
        // from the goods picker.
        if (isOpen) {
            mPage = 1;
            getDataList();
        }
    }

    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        String url = NetUrlUtils.LIVE_GOODS_LIST;
        BaseOkHttpClient.newBuilder().url(url)
                .addParam("liveId", "" + mLiveId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the whole response as an array, so mGoodsBeans becomes null if parsing
                // fails.
                mGoodsBeans = JSONUtils.jsonString2Beans(json, LiveAddGoodsBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mAdapter.refreshList(mGoodsBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        //结束刷新并提示没有更多数据了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        mAdapter.appendToList(mGoodsBeans);
                    } else {
                        //结束刷新并提示没有更多数据了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A page-1 error empties the list and shows the empty view. A later page only
                // closes load-more.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    //结束刷新并提示没有更多数据了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    //结束刷新并提示没有更多数据了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Sends liveId and goodsId in a GET request. On success it removes the row at the given
     * position from the adapter list only, so mGoodsBeans is left unchanged. For example,
     * confirming a delete on row 2 removes index 2 once the server replies.
     */
    private void deleteGoods(String goodsId, int position) {
        StyledDialogUtils.getInstance().loading(mContext);
        String url = NetUrlUtils.LIVE_DELETE_GOODS;
        BaseOkHttpClient.newBuilder().url(url)
                .addParam("liveId", "" + mLiveId)
                .addParam("goodsId", "" + goodsId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                mAdapter.getList().remove(position);
                mAdapter.notifyDataSetChanged();
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 添加或取消推荐
     *
     * @param liveGoodsId
     */
    private void recommendAddOrDel(String liveGoodsId) {
        StyledDialogUtils.getInstance().loading(mContext);
        String url = NetUrlUtils.RECOMMEND_ADD_OR_DEL;
        BaseOkHttpClient.newBuilder().url(url)
                .addParam("liveGoodsId", "" + liveGoodsId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Instead of flipping the flag locally, page 1 is reloaded so that the rows show
                // the server's recommend state.
                mPage = 1;
                getDataList();
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            mPage = 1;
            getDataList();
        });

        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            mPage++;
            getDataList();
        });
    }

    @OnClick({R.id.right_title, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_title://添加商品
                Bundle bundle = new Bundle();
                // The picker receives isSelect true, the current mode and the live id.
                bundle.putBoolean("isSelect", true);
                bundle.putBoolean("isOpen", isOpen);
                bundle.putString("liveId", "" + mLiveId);
                MyApplication.openActivityForResult(mContext, GoodsClassifyActivity.class, bundle, 110);
                break;
            case R.id.tv_submit://完成
                // Posting happens only in local mode with a non-empty list. The screen finishes in
                // every case, so an empty list just closes it.
                if (mGoodsBeans != null && mGoodsBeans.size() > 0 && !isOpen) {
                    RxLiveGoodsBean bean = new RxLiveGoodsBean();
                    bean.setBean(new Gson().toJson(mGoodsBeans));
                    RxBus.getInstance().post(bean);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
