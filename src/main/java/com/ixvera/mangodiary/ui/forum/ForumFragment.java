/*
 * Shows a forum feed made of a horizontal category strip, a search box and a pull-to-refresh list.
 * initData first installs the refresh and load-more listeners, then loads the categories and the
 * first page. Tapping a category, pressing search or pulling down resets the page to 1 and
 * reloads; load-more moves to the next page. Each list request carries a sequence number, so only
 * the newest response changes the adapter and the refresh state. Tapping an item either toggles
 * like or collect through a request that updates the bean in place on success, or opens the detail
 * screen with the item's id.
 */
package com.ixvera.mangodiary.ui.forum;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.forum.activity.ForumDetailActivity;
import com.ixvera.mangodiary.ui.forum.adapter.ForumClassifyAdapter;
import com.ixvera.mangodiary.ui.forum.adapter.ForumHomeAdapter;
import com.ixvera.mangodiary.ui.forum.bean.ForumClassifyBean;
import com.ixvera.mangodiary.ui.forum.bean.ForumHomeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ForumFragment extends LazyBaseFragments {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Sent as pageNo. Page 1 is a fresh load that replaces the list; any higher page appends to
     * it.
     */
    private int mPage = 1;
    private ForumHomeAdapter mAdapter;
    private ForumClassifyAdapter mClassifyAdapter;
    /**
     * Sent as classifyId. It stays an empty string until a category is tapped.
     */
    private String mClassifyId = "";

    /**
     * Refilled from the search box at the start of every list request, so refresh and load-more
     * also use whatever text is typed at that moment.
     */
    private String mSearch = "";
    /**
     * Incremented for every list request; only the response of the latest request is applied.
     */
    private int mRequestSeq;
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_forum, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Sets the height of the spacer view to the status bar height so that the content below
        // starts under the bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        mClassifyAdapter = new ForumClassifyAdapter(mContext);
        rvClassify.setAdapter(mClassifyAdapter);
        rvClassify.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        mAdapter = new ForumHomeAdapter(mContext);
        rvList.setAdapter(mAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));

        // Routing depends on which child view was clicked: the praise view sends toggle type "1",
        // the collect view sends type "2", and any other view opens the detail screen.
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ForumHomeBean>() {
            @Override
            public void onItemClick(View v, int position, ForumHomeBean bean) {
                switch (v.getId()) {
                    case R.id.tv_praise:
                        getStatus(position, "1",bean);
                        break;
                    case R.id.tv_collect:
                        getStatus(position, "2",bean);
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId()+"");
                        MyApplication.openActivity(mContext, ForumDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View v, int position, ForumHomeBean bean) {

            }
        });
        mClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ForumClassifyBean>() {
            @Override
            public void onItemClick(View v, int position, ForumClassifyBean bean) {
                // Restarts from page 1 with the chosen category id; the current search text is
                // applied as well, because getList reads the box.
                mPage = 1;
                mClassifyId = bean.getId();
                getList();
            }

            @Override
            public void onItemLongClick(View v, int position, ForumClassifyBean bean) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads. Returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The listeners are set before the first requests go out, so pull and load-more work as
        // soon as data starts arriving.
        initRefreshLayout();
        getClassify();
        getList();
    }

    private void getClassify() {
        // Shows the shared loading dialog; each of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<ForumClassifyBean> list = JSONUtils.jsonString2Beans(data, ForumClassifyBean.class);
                        // A null or empty category list leaves the strip as it was.
                        if (list != null && list.size() > 0) {
                            mClassifyAdapter.refreshList(list);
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

    private void getList() {
        mSearch = etSearch.getText().toString().trim();
        // The page and sequence number are captured per request so the callbacks can tell whether
        // a newer request has been sent since.
        final int page = mPage;
        // For example, if a category tap sends seq 1 and a search sends seq 2 before seq 1
        // answers, seq 1's response no longer matches mRequestSeq and is dropped.
        final int seq = ++mRequestSeq;
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_HOME)
                .addParam("pageNo", mPage + "")
                .addParam("classifyId", mClassifyId + "")
                .addParam("keyword", mSearch + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The dialog is dismissed before the stale check, so even a dropped
                        // response closes it.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (isStaleList(seq, page)) return;

                        List<ForumHomeBean> list = JSONUtils.parserArray(data, "records", ForumHomeBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (list != null && list.size() > 0) {
                                // Turns load-more back on in case an earlier load had marked the
                                // end of the data.
                                refreshLayout.resetNoMoreData();
                                mAdapter.refreshList(list);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                // An empty first page clears the old rows, shows the no-data view
                                // and turns load-more off.
                                mAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (list != null && list.size() > 0) {
                                mAdapter.appendToList(list);
                            } else {
                                // Steps the page back so the next load-more asks for the same
                                // number again. For example, if page 3 comes back empty, mPage
                                // returns to 2 and the next load-more requests 3.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (isStaleList(seq, page)) return;
                        // A failed first page shows the empty state with no rows; a failed later
                        // page stops the load-more indicator and marks the end of the data.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (isStaleList(seq, page)) return;
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Returns false only when seq is still the latest request. Otherwise it returns true so the
     * caller skips the response, and for a page above 1 it first stops the load-more indicator
     * that request had started.
     */
    private boolean isStaleList(int seq, int page) {
        if (seq == mRequestSeq) {
            return false;
        }
        if (page > 1) {
            refreshLayout.finishLoadMore();
        }
        return true;
    }

    private void initRefreshLayout() {
        // A pull always goes back to page 1, while load-more increments mPage before the request,
        // so getList sends the next page number.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getList();
        });
    }

    /*
     * (点赞/收藏)
     * */
    private void getStatus(int position, String type,ForumHomeBean mBean) {
        // Sends the toggle for the tapped item: type "1" comes from the praise view and type "2"
        // from the collect view.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_SHARE)
                .addParam("forumId", mBean.getId() + "")
                .addParam("type", type + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On success the flag and its counter are flipped locally instead of
                        // reloaded. For example, with isLike 0 and likeNumber 5 the bean becomes
                        // isLike 1 and likeNumber 6; tapping again returns it to 0 and 5.
                        if ("1".equals(type)) {
                            if (mBean.getIsLike() == 1) {
                                mBean.setIsLike(0);
                                mBean.setLikeNumber(mBean.getLikeNumber() - 1);
                            } else {
                                mBean.setIsLike(1);
                                mBean.setLikeNumber(mBean.getLikeNumber() + 1);
                            }
                        } else if ("2".equals(type)) {
                                if (mBean.getIsCollection() == 1) {
                                    mBean.setIsCollection(0);
                                    mBean.setCollectionNumber(mBean.getCollectionNumber() - 1);
                                } else {
                                    mBean.setIsCollection(1);
                                    mBean.setCollectionNumber(mBean.getCollectionNumber() + 1);
                                }

                        } else if ("3".equals(type)) {

                        }
                        // Writes the bean back at its row position, then redraws the whole list.
                        mAdapter.getList().set(position,mBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A server error shows the message it returned; a network failure instead
                        // shows the generic service error string.
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }
}
