/*
 * Shows one forum post with its media, recommendations and paged comments, and handles like,
 * collect, comment and share actions on it. initData wires both adapters and the input box, then
 * calls getDetail and getList. getDetail fills the header, text, counters and either the video
 * player or the photo list, and only on success calls getRecommend with the post's classify id.
 * getList pages comments through the refresh layout using the shared mPage counter, which
 * addComment and the refresh listeners reset or advance. Like and collect go through getStatus,
 * which flips local state only after the server accepts; sharing needs storage permission and ends
 * in getSharePhoto opening a poster screen.
 */
package com.ixvera.mangodiary.ui.forum.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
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
import com.ixvera.mangodiary.pop.ShareVideoPopup;
import com.ixvera.mangodiary.ui.EnlargePhotoActivity;
import com.ixvera.mangodiary.ui.forum.adapter.FirstCommentAdapter;
import com.ixvera.mangodiary.ui.forum.adapter.ForumRecommendAdapter;
import com.ixvera.mangodiary.ui.forum.bean.FirstCommentBean;
import com.ixvera.mangodiary.ui.forum.bean.ForumDetailBean;
import com.ixvera.mangodiary.ui.forum.bean.ForumHomeBean;
import com.ixvera.mangodiary.ui.home.activity.PosterActivity;
import com.ixvera.mangodiary.ui.home.adapter.PhotoAdapter2;
import com.ixvera.mangodiary.ui.home.bean.PhotoBean;
import com.ixvera.mangodiary.widget.CustomImageView55;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.renmero.tengxunim.wight.SuperPlayerModel;
import com.renmero.tengxunim.wight.SuperPlayerView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ForumDetailActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {


    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.ll_include_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_video)
    CustomImageView55 ivVideo;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.rv_photo)
    CustomRecyclerView rvPhoto;
    @BindView(R.id.sp_view)
    SuperPlayerView mSpv;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_bottom_content)
    LinearLayout llBottomContent;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Post id read from the "id" intent extra in initData; every request sends it as forumId, so
     * it must be set before getDetail and getList run.
     */
    private String mId = "";
    private ForumRecommendAdapter mRecommendAdapter;
    private FirstCommentAdapter mCommentAdapter;
    /**
     * Stays null until getDetail succeeds; the share branch and getStatus check it before touching
     * it.
     */
    private ForumDetailBean mDetailBean;
    /**
     * One-based page number for the comment list, reset to 1 on pull-to-refresh and after a
     * comment is posted; getRecommend also sends its current value as pageNo.
     */
    private int mPage = 1;
    /**
     * A new popup is built on each share tap that passes the permission and detail checks.
     */
    private ShareVideoPopup mSharePopup;
    /**
     * Id of the comment last tapped in the comment list, sent as parentId by addComment; it is
     * empty until a comment is tapped and is cleared after a successful post.
     */
    private String mParentId = "";

    /**
     * Set true when both storage permissions are seen as granted; nothing in this class sets it
     * back to false.
     */
    private boolean isPermission = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_detail;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Wires the title, layout sizes and both adapters before any request starts, so the network
     * callbacks always find their adapters in place; mId is read before getDetail and getList
     * because both send it.
     */
    @Override
    protected void initData() {
        initTitle("详情");
        // Pan mode moves the window up so the bottom comment box stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rightTitle.setText("分享");
        // The status bar color is transparent, so this spacer is given exactly the status bar
        // height to keep the title below it.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        ViewGroup.LayoutParams videoParams = rlVideo.getLayoutParams();
        videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The video box is 55% of the app width tall; with a width of 1080 px that is (int) 594.0
        // = 594 px. onStopFullScreenPlay restores the same size.
        videoParams.height = (int) (MyApplication.getWidth() * 0.55);
        rlVideo.setLayoutParams(videoParams);

        // This layout manager never scrolls vertically, so the recommend list does not scroll on
        // its own.
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecommendAdapter = new ForumRecommendAdapter(mContext);
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ForumHomeBean>() {
            @Override
            public void onItemClick(View view, int position, ForumHomeBean bean) {
                // Opening a recommended post starts another instance of this activity with that
                // post's id as a string extra.
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + bean.getId());
                MyApplication.openActivity(mContext, ForumDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, ForumHomeBean bean) {

            }
        });

        mCommentAdapter = new FirstCommentAdapter(mContext);
        rvComment.setAdapter(mCommentAdapter);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FirstCommentBean>() {
            @Override
            public void onItemClick(View view, int position, FirstCommentBean bean) {
                // Tapping a comment opens the keyboard and remembers its id, so the next send
                // posts a reply with that id as parentId.
                SoftInputUtils.showKeyboard(etComment);
                mParentId = bean.getId();
            }

            @Override
            public void onItemLongClick(View view, int position, FirstCommentBean bean) {

            }
        });

        mId = getIntent().getStringExtra("id");

        initRefreshLayout();
        getDetail();
        getList();

        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts; returning true consumes it, and any other
                // action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    SoftInputUtils.hideKeyboard(etComment);
                    addComment();

                    return true;
                }
                return false;
            }

        });

    }

    /**
     * Requests up to three posts in the same classify as this one. An empty or unparsable reply
     * leaves the list untouched, because refreshList is called only for a non-empty list.
     */
    private void getRecommend(String classId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_HOME)
                .addParam("pageNo", "" + mPage)
                .addParam("classifyId", "" + classId)
                .addParam("pageSize", "3")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<ForumHomeBean> dataList = JSONUtils.parserArray(data, "records", ForumHomeBean.class);
                        if (dataList != null && dataList.size() > 0) {
                            mRecommendAdapter.refreshList(dataList);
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
     * Loads the post and builds its view. Any null parse result skips all UI work, and
     * recommendations are requested only from here, after success, because they need the post's
     * classify id.
     */
    private void getDetail() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_DETAIL)
                .addParam("forumId", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Everything below depends on the parsed bean; when the parse yields null
                        // the screen keeps its layout defaults.
                        mDetailBean = JSONUtils.jsonString2Bean(data, ForumDetailBean.class);
                        if (mDetailBean != null) {

                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDetailBean.getShopLogo()), ivHeader, mContext, R.mipmap.ic_default_header);
                            tvName.setText("" + mDetailBean.getShopName());
                            tvTitle.setText("" + mDetailBean.getTitle());
                            tvContent.setText("" + mDetailBean.getContent().trim());
                            tvPraise.setText("" + mDetailBean.getLikeNumber());
                            // Only the value 1 shows the filled collection icon; any other value
                            // shows the black outline icon.
                            if (mDetailBean.getIsCollection() == 1) {
                                ivCollect.setImageResource(R.mipmap.ic_collection);
                            } else {
                                ivCollect.setImageResource(R.mipmap.ic_collect_black);
                            }
                            // The photo adapter and its click handler are created anew for each
                            // successful detail load and bound to rvPhoto here.
                            List<PhotoBean> beans = new ArrayList<>();
                            PhotoAdapter2 photoAdapter = new PhotoAdapter2(mContext);

                            rvPhoto.setLayoutManager(new LinearLayoutManager(mContext));
                            rvPhoto.setAdapter(photoAdapter);

                            photoAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<PhotoBean>() {
                                @Override
                                public void onItemClick(View view, int position, PhotoBean bean) {
                                    // The click rebuilds the full URL list from contentImgs and
                                    // passes the tapped position as the start index, so the viewer
                                    // can page through every image; an exception during the split
                                    // leaves the list empty.
                                    List<String> list = new ArrayList<>();
                                    try {
                                        String[] urlList = mDetailBean.getContentImgs().split(",");
                                        for (int i = 0; i < urlList.length; i++) {
                                            list.add(urlList[i]);
                                        }
                                    } catch (Exception ep) {
                                        ep.printStackTrace();
                                    }
                                    Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);
                                    intent.putExtra(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) list);
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onItemLongClick(View view, int position, PhotoBean bean) {

                                }
                            });

                            // contentImgs is a comma-separated list; for example "a.jpg,b.jpg"
                            // yields two PhotoBeans marked as non-video, in that order.
                            if (!StringUtils.isEmpty(mDetailBean.getContentImgs())) {
                                try {
                                    String[] urlList = mDetailBean.getContentImgs().split(",");
                                    for (int i = 0; i < urlList.length; i++) {
                                        PhotoBean model = new PhotoBean();
                                        model.setImg(urlList[i]);
                                        model.setVideo(false);
                                        beans.add(model);
                                    }
                                } catch (Exception ep) {
                                    ep.printStackTrace();
                                }
                            }

                            // When isVideo is 1 the video box is shown and photos are hidden. The
                            // player config is applied before playUrl because
                            // initSuperVodGlobalSetting also registers this activity as the
                            // player's callback; the cover image is then loaded into ivVideo.
                            if (mDetailBean.getIsVideo() == 1) {
                                rlVideo.setVisibility(View.VISIBLE);
                                rvPhoto.setVisibility(View.GONE);
                                initSuperVodGlobalSetting(false);
                                playUrl(mDetailBean.getVideoPath());
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDetailBean.getShowImg()), ivVideo, mContext, R.mipmap.ic_default_wide);
                            } else {
                                rlVideo.setVisibility(View.GONE);
                                // With no images the photo list is hidden instead of showing an
                                // empty area.
                                if (beans.size() == 0) {
                                    rvPhoto.setVisibility(View.GONE);
                                } else {
                                    rvPhoto.setVisibility(View.VISIBLE);
                                }

                            }
                            // The adapter gets the photo list even when a video post hides it.
                            photoAdapter.refreshList(beans);

                            getRecommend(mDetailBean.getClassifyId());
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
     * Plays the given URL through the player view. An empty URL or any exception from the player
     * shows the address-error toast instead of playing.
     */
    private void playUrl(String url) {
        try {
            if (!StringUtils.isEmpty(url)) {
                SuperPlayerModel model = new SuperPlayerModel();
                model.url = url;
                mSpv.playWithModel(model);
            } else {
                toast("获取地址出错");
            }
        } catch (Exception ep) {
            ep.printStackTrace();
            toast("获取地址出错");
        }
    }

    /**
     * Fetches one comment page for mPage. Page 1 replaces the list and reopens load-more when data
     * comes back; later pages append. An empty page ends loading with the no-more-data state,
     * which stays until a later page-1 load returns data.
     */
    private void getList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_COMMENT_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .addParam("forumId", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<FirstCommentBean> dataList = JSONUtils.parserArray(data, "records", FirstCommentBean.class);
                        // Page 1 comes from initData, pull-to-refresh or a new comment, so it ends
                        // the refresh animation; later pages come from load-more and end that
                        // animation instead.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (dataList != null && dataList.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mCommentAdapter.refreshList(dataList);
                            } else {
                                mCommentAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();

                            }

                        } else {
                            refreshLayout.finishLoadMore();
                            if (dataList != null && dataList.size() > 0) {
                                mCommentAdapter.appendToList(dataList);
                            } else {
                                // Steps back so mPage names the last page that had data; for
                                // example, if page 3 comes back empty, mPage returns to 2.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the comment list; a failed later page stops
                        // load-more, and mPage keeps the number of the page that failed.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mCommentAdapter.clear();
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
                            mCommentAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();

                        }
                    }
                });
    }


    /**
     * Routes the four bound clicks: praise and collect call getStatus with type "1" and "2", the
     * right title opens sharing, and the comment icon posts the typed text.
     */
    @OnClick({R.id.tv_praise, R.id.iv_comment, R.id.iv_collect

            , R.id.right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_praise:
                getStatus("1");
                break;

            case R.id.iv_collect:
                getStatus("2");
                break;
            case R.id.right_title:
                // checkPromission sets the flag only when both permissions are already granted;
                // otherwise it requests them asynchronously, so this tap shows nothing and the
                // popup appears on a later tap after the grant.
                checkPromission();
                if(isPermission && mDetailBean != null){
                    mSharePopup = new ShareVideoPopup(mContext, new ShareVideoPopup.OnShareCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                    // The share image is the first entry of the comma-separated contentImgs, the
                    // whole string when it has no comma, or empty when there are no images.
                    String img = "";
                    if (!StringUtils.isEmpty(mDetailBean.getContentImgs())) {
                        if (mDetailBean.getContentImgs().contains(",")) {
                            img = mDetailBean.getContentImgs().split(",")[0];
                        } else {
                            img = mDetailBean.getContentImgs();
                        }
                    }
                    // The popup's click listener leads to the poster flow: getSharePhoto fetches
                    // the QR data and opens the poster screen.
                    mSharePopup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getSharePhoto();
                        }
                    });
                    // The type "6" passed here is the same value getSharePhoto sends with its
                    // request.
                    mSharePopup.setVideoIdType("6", mDetailBean.getTitle(), mDetailBean.getId(), NetUrlUtils.createPhotoUrl(img), mDetailBean.getContent());
                    mSharePopup.showAtLocation(rightTitle, Gravity.CENTER, 0, 0);
                }

                break;

            case R.id.iv_comment:
                // The keyboard is hidden first, then the text is posted exactly as when the
                // keyboard's send action is used.
                SoftInputUtils.hideKeyboard(etComment);
                addComment();
                break;

        }
    }

    /**
     * Posts the trimmed input as a comment or a reply. Empty text shows a toast and sends nothing.
     * On success it resets to page 1, clears the input and mParentId, and reloads the list so the
     * new comment appears. On failure the text and mParentId are kept, so sending again targets
     * the same comment.
     */
    private void addComment() {
        String content = etComment.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            toast("请输入评论内容");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_ADD_COMMENT)
                .addParam("content", "" + content)
                .addParam("parentId", "" + mParentId)
                .addParam("forumId", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mPage = 1;
                        etComment.setText("");
                        mParentId = "";
                        getList();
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
     * Refresh restarts at page 1. Load-more increments mPage before fetching, and getList undoes
     * that increment when the new page is empty.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getList();
        });
    }

    /**
     * Sends type "1" for like or "2" for collect. The reply body is ignored; on success the local
     * flag and count are flipped. For example, isLike 0 with likeNumber 5 becomes isLike 1 and 6,
     * and a second successful tap returns to 0 and 5. Errors show the server message or the
     * service-error text.
     */
    private void getStatus(String type) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORUM_SHARE)
                .addParam("forumId", "" + mId)
                .addParam("type", "" + type)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The detail request may not have finished, so there is no local state to
                        // flip yet.
                        if (mDetailBean == null) {
                            return;
                        }
                        if ("1".equals(type)) {
                            if (mDetailBean.getIsLike() == 1) {
                                mDetailBean.setIsLike(0);
                                mDetailBean.setLikeNumber(mDetailBean.getLikeNumber() - 1);
                            } else {
                                mDetailBean.setIsLike(1);
                                mDetailBean.setLikeNumber(mDetailBean.getLikeNumber() + 1);
                            }
                            tvPraise.setText("" + mDetailBean.getLikeNumber());
                        } else if ("2".equals(type)) {
                            if (mDetailBean.getIsCollection() == 1) {
                                mDetailBean.setIsCollection(0);
                                mDetailBean.setCollectionNumber(mDetailBean.getCollectionNumber() - 1);
                            } else {
                                mDetailBean.setIsCollection(1);
                                mDetailBean.setCollectionNumber(mDetailBean.getCollectionNumber() + 1);
                            }
                            // The icon is chosen from the flag just flipped, using the same rule
                            // as in getDetail.
                            if (mDetailBean.getIsCollection() == 1) {
                                ivCollect.setImageResource(R.mipmap.ic_collection);
                            } else {
                                ivCollect.setImageResource(R.mipmap.ic_collect_black);
                            }
                        }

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

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pauses playback after the superclass whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {

        super.onPause();
        mSpv.onPause();

    }

    /**
     * Configures the player's process-wide singleton, so these settings reach every player that
     * reads the global config. The floating window is disabled here, since the only caller passes
     * false; its rect would be the screen width by 214 dp at the top-left. This is called only for
     * video posts, so the full-screen callbacks are registered only then.
     */
    private void initSuperVodGlobalSetting(boolean isFloatMode) {
        //获取设置类
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 是否开启悬浮窗播放
        prefs.enableFloatWindow = isFloatMode;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = ScreenUtils.getScreenWidth(this);
        rect.height = DensityUtil.dip2px(this, 214);
        prefs.floatViewRect = rect;
        //设置播放器缓存个数
        prefs.maxCacheItem = 5;
        //开启硬件加速
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 0;
        prefs.playShiftDomain = "playtimeshift.live.myqcloud.com";
        // Registers this activity so the player's full-screen and floating-window events reach the
        // overrides below.
        mSpv.setPlayerViewCallback(this);
    }

    /**
     * Entering full screen hides every bar and panel around the video, then gives the video box
     * the app height as its width and the app width as its height; for example, 1080 by 2340
     * becomes 2340 wide by 1080 tall.
     */
    @Override
    public void onStartFullScreenPlay() {
        rlBottom.setVisibility(View.GONE);
        llTitle.setVisibility(View.GONE);
        llBottomContent.setVisibility(View.GONE);
        llTop.setVisibility(View.GONE);
        viewTop.setVisibility(View.GONE);
        ViewGroup.LayoutParams videoParams = rlVideo.getLayoutParams();
        videoParams.width = MyApplication.getHeight();
        videoParams.height = MyApplication.getWidth();
        rlVideo.setLayoutParams(videoParams);
    }

    /**
     * Reverses onStartFullScreenPlay: it shows the bars again and restores the match-parent width
     * and 55%-of-width height set in initData.
     */
    @Override
    public void onStopFullScreenPlay() {
        rlBottom.setVisibility(View.VISIBLE);
        llTitle.setVisibility(View.VISIBLE);
        llBottomContent.setVisibility(View.VISIBLE);
        llTop.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams videoParams = rlVideo.getLayoutParams();
        videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoParams.height = (int) (MyApplication.getWidth() * 0.55);
        rlVideo.setLayoutParams(videoParams);
        viewTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    /**
     * 悬浮窗关闭按钮事件
     */
    @Override
    public void onClickFloatCloseBtn() {

    }

    /**
     * 悬浮窗返回窗口按钮事件
     */
    @Override
    public void onClickSmallReturnBtn() {

    }

    /**
     * Releases the player and then resets it after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSpv.release();
        mSpv.resetPlayer();
    }

    /**
     * Checks both storage permissions. If both are granted it sets isPermission at once; otherwise
     * it asks for both with request code 103, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    private   void checkPromission() {
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED) {
            isPermission = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 103:
                // Both results must be present and granted; a partial grant or an empty result, as
                // when the dialog is dismissed, leaves isPermission false and shows the
                // disabled-permission toast.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                } else {
                    Toast.makeText(mContext, "权限被禁用", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        // The superclass is called after the local handling for every request code, including
        // codes this class does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * POSTs the post id with type "6" and passes the raw reply string to PosterActivity as qrImg.
     * The poster gets the title, the first content image or an empty string, empty price fields
     * and isVideo "0". mDetailBean is non-null here because the share popup that leads to this
     * call is only built when the detail has loaded.
     */
    private void getSharePhoto() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_SHARE_QR_CODE)
                .addParam("targetId", "" + mDetailBean.getId())
                .addParam("type", "6")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "" + mDetailBean.getTitle());
                        if (!StringUtils.isEmpty(mDetailBean.getContentImgs())) {
                            try {
                                // The first comma-separated entry is used, matching the share
                                // image chosen in onClick; if the split throws, the "img" key is
                                // simply not added.
                                bundle.putString("img", mDetailBean.getContentImgs().split(",")[0]);
                            } catch (Exception ep) {
                                ep.printStackTrace();
                            }
                        } else {
                            bundle.putString("img", "");
                        }

                        bundle.putString("oldPrice", "");
                        bundle.putString("price", "");
                        bundle.putString("qrImg", "" + data);
                        bundle.putString("isVideo", "0");
                        MyApplication.openActivity(mContext, PosterActivity.class, bundle);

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
}
