/*
 * Shows a full-screen popup with a paged comment list for one video and an input bar for posting
 * comments or replies. init inflates the layout, binds the views, sets up the list adapter,
 * pull-to-refresh, emoji pager and input listeners, and then loads page 1. evaluateList fetches
 * the page held in mPage and either replaces or appends adapter rows. getResponseList fills in the
 * reply list of a single row when that row asks for it. submitEvaluate posts the text, adding
 * replyDiscussId when mFirstCommentId was set by tapping a comment. On success it resets to page
 * 1, reloads and notifies AddCommentNum.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.EmojiVpAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.adapter.VideoEvaluateAdapter;
import com.ixvera.mangodiary.pop.bean.VideoEvaluateBean;
import com.ixvera.mangodiary.ui.video.bean.ResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 视频评价列表
 */
public class VideoEvaluatePopup extends PopupWindow {

    /**
     * These fields are filled by ButterKnife.bind in init from pop_video_evaluate. They stay null
     * until then, and every listener and request callback below depends on them.
     */
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.llyt_bottom)
    LinearLayout llyttBottom;
    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;
    @BindView(R.id.rl_pop)
    LinearLayout rlPop;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.llyt_point)
    LinearLayout llytPoint;
    @BindView(R.id.fl_emoji)
    FrameLayout flEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private View view;
    private Activity mContext;
    /**
     * Both ids are joined to an empty string when sent as request parameters, so a null passed to
     * the constructor is sent as the text null.
     */
    private String mVideoId = "";
    private String mUserId = "";
    private VideoEvaluateAdapter mEvaluateAdapter;
    /**
     * Page number read by evaluateList, starting at 1. A refresh sets it back to 1 and each
     * load-more adds one, so two load-mores after a refresh request pageNo 3.
     */
    private int mPage = 1;
    /**
     * Holds only the page most recently parsed in evaluateList, not every loaded row; the rows
     * shown on screen are owned by the adapter.
     */
    private List<VideoEvaluateBean> mEvaluateBeans = new ArrayList<>();

    /**
     * Id of the comment being replied to; empty means a top-level comment. It is set by tapping a
     * row and cleared after a successful submit.
     */
    private String mFirstCommentId = "";//一级评论id
    /**
     * Optional host callback; it may be null and is checked before use.
     */
    private AddCommentNum mAddCommentNum;

    /**
     * All setup runs eagerly through init, so constructing the popup already starts the first
     * comment request, before the popup is shown.
     */
    public VideoEvaluatePopup(Activity context, String videoId, String userId, AddCommentNum addCommentNum) {
        super(context);
        mVideoId = videoId;
        mUserId = userId;
        mContext = context;
        mAddCommentNum = addCommentNum;
        init();

    }

    /**
     * 初始化布局
     */
    private void init() {
        // Kept for showSoftInput and hideSoftInput, which both skip the call when it is null.
        imm = (InputMethodManager) mContext.getSystemService(Service.INPUT_METHOD_SERVICE);
        //加载布局
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_video_evaluate, null);
        // Fills every @BindView field from the inflated tree. Every later line in init that
        // touches a view relies on this having run first.
        ButterKnife.bind(this, view);

        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluateAdapter = new VideoEvaluateAdapter(mContext);
        rlvEvaluate.setAdapter(mEvaluateAdapter);
        // When a row asks for its replies, the adapter passes the comment id and the row index.
        // getResponseList uses that index to put the replies back on the same row.
        mEvaluateAdapter.setmShowMoreComment(new VideoEvaluateAdapter.SetShowMoreComment() {
            @Override
            public void setOnShow(String discussId, int position) {
                getResponseList(discussId, position);
            }
        });

        mEvaluateAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<VideoEvaluateBean>() {
            @Override
            public void onItemClick(View view, int position, VideoEvaluateBean entity) {
                // Tapping a comment makes the next submission a reply to it. For a row whose id is
                // 42, mFirstCommentId becomes "42" and is later sent as replyDiscussId. The
                // keyboard is then opened on the input.
                mFirstCommentId = entity.getId() + "";
                SoftInputUtils.showKeyboard(edtContent);
            }

            @Override
            public void onItemLongClick(View view, int position, VideoEvaluateBean entity) {

            }
        });

        //初始化刷新
        initRefreshLayout();
        //初始化表情
        initIndicator();
        //获取评论列表
        evaluateList();
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //提交评论
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String evaluate = edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(evaluate)) {
                    ToastUtils.show(mContext, "请输入评价内容");
                    return;
                }
                submitEvaluate(evaluate);
            }
        });
        // Window setup: full screen, and focusable so the EditText can take keyboard input.
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Colour 0 is fully transparent, so only the layout's own content is visible.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        // Consumes every touch on the root view. On ACTION_UP, a y that lies above rl_pop's top or
        // below its bottom closes the popup. For example, with rl_pop spanning 400 to 1800, a
        // release at y = 300 dismisses and a release at 1000 does not.
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.rl_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int height1 = v.findViewById(R.id.rl_pop).getBottom();
                    if (y < height || y > height1) {
                        dismiss();
                    }
                }
                return true;
            }

        });

        // The keyboard's Send action submits the same way as tvSend. Returning true for SEND marks
        // the action handled even when empty text is rejected. Other actions return false, so
        // their default handling still runs.
        edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String evaluate = edtContent.getText().toString().trim();
                    if (StringUtils.isEmpty(evaluate)) {
                        ToastUtils.show(mContext, "请输入评价内容");
                        return true;
                    }
                    submitEvaluate(evaluate);
                    return true;
                }
                return false;
            }
        });

        // Toggles between the emoji panel and the keyboard. Opening the panel hides the keyboard
        // first and swaps the emoji icon for the send button; closing it restores the icon and
        // reopens the keyboard.
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flEmoji.getVisibility() == View.VISIBLE) {
                    flEmoji.setVisibility(View.GONE);
                    tvSend.setVisibility(View.GONE);
                    ivEmoji.setVisibility(View.VISIBLE);
                    showSoftInput();
                } else {
                    //弹出表情之前隐藏软键盘
                    hideSoftInput();
                    flEmoji.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.VISIBLE);
                    ivEmoji.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the text field while the emoji panel is open closes the panel and brings back
        // the emoji icon.
        edtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flEmoji.getVisibility() == View.VISIBLE){
                    flEmoji.setVisibility(View.GONE);
                    tvSend.setVisibility(View.GONE);
                    ivEmoji.setVisibility(View.VISIBLE);
                }
            }
        });

        // Send button, visible only while the emoji panel is open. It trims the text and rejects
        // empty input before submitting.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String evaluate =  edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(evaluate)) {
                    ToastUtils.show(mContext, "请输入评价内容");
                    return;
                }
                submitEvaluate(evaluate);
            }
        });
    }

    /**
     * 评论列表
     */
    private void evaluateList() {
        // The loading dialog opened here is closed in each of the three callbacks, so every path
        // has to keep its dismissLoading call.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.VIDEO_EVALUATE_LIST).
                addParam("videoId", "" + mVideoId).
                addParam("pageNo", "" + mPage).
                addParam("pageSize", "" + Constants.PAGE_SIZE).
                get().
                build().
                enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the records array of the response. The result may be null or
                        // empty, and both branches below check for that.
                        mEvaluateBeans = JSONUtils.parserArray(data, "records", VideoEvaluateBean.class);
                        // Page 1 replaces the adapter contents and resets the no-more-data flag.
                        // An empty first page instead clears the list, shows the empty view and
                        // turns off load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mEvaluateAdapter.refreshList(mEvaluateBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mEvaluateAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Later pages are appended to the adapter. An empty later page marks
                            // the end of the list, so load-more stops.
                            refreshLayout.finishLoadMore();
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                mEvaluateAdapter.appendToList(mEvaluateBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list and shows the empty view. A failed
                        // later page ends the load and turns off further load-more.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mEvaluateAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure is handled the same way as a server error.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mEvaluateAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 查看回复列表
     */
    private void getResponseList(String id, int position) {
        // Fetches the replies for one comment, stores them on the row at the given position and
        // redraws the whole list. The row is looked up by the index the adapter passed when the
        // request started.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.VIDEO_RESPONSE_COMMENT).
                addParam("discussId", "" + id).
                get().
                build().
                enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<ResponseBean> responseBeans = JSONUtils.parserArray(data, "records", ResponseBean.class);
                        // A missing or empty reply list leaves the row unchanged.
                        if (responseBeans != null && responseBeans.size() > 0) {
                            mEvaluateAdapter.getList().get(position).setResponseBeans(responseBeans);
                            mEvaluateAdapter.notifyDataSetChanged();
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
     * 提交评论
     */
    private void submitEvaluate(String evaluate) {
        // Posts the comment with the video and user ids. replyDiscussId is added only when a
        // comment was tapped, so an empty mFirstCommentId posts a top-level comment.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder =
                BaseOkHttpClient.newBuilder().
                        url(NetUrlUtils.VIDEO_EVALUATE_SUBMIT).
                        post();
        builder.addParam("videoId", "" + mVideoId).
                addParam("discussContent", "" + evaluate).
                addParam("userId", "" + mUserId);
        if (!StringUtils.isEmpty(mFirstCommentId)) {
            builder.addParam("replyDiscussId", "" + mFirstCommentId);
        }
        builder.build().
                enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        // mPage must be set before evaluateList, which reads it; without this the
                        // reload would fetch whatever page was last loaded instead of the first
                        // one, where the new comment shows. The reply target and input are
                        // cleared, and the host is told to raise its count.
                        mPage = 1;
                        mFirstCommentId = "";
                        edtContent.setText("");
                        evaluateList();
                        if (mAddCommentNum != null) {
                            mAddCommentNum.addComment();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the text and the reply target are kept, so the user can send
                        // again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Pull-down reloads page 1 and pull-up requests the next page. Both go through evaluateList,
     * which checks mPage == 1 to decide between replacing and appending.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            mPage = 1;
            evaluateList();
        });

        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            mPage += 1;
            evaluateList();
        });
    }

    /**
     * Sets up the emoji pager and its page dots. A del entry sends a delete key-down to the
     * EditText, which removes what sits before the cursor just as the keyboard's delete key would.
     * Any other entry is appended to the end of the text.
     */
    private void initIndicator() {
        EmojiVpAdapter indicatorVpAdapter = new EmojiVpAdapter(mContext);
        vpEmoji.setAdapter(indicatorVpAdapter);
        vpEmoji.setCurrentItem(0);
        indicatorVpAdapter.setupWithPagerPoint(vpEmoji, llytPoint);
        indicatorVpAdapter.setOnEmojiClickListener(new EmojiVpAdapter.OnEmojiClickListener() {
            @Override
            public void onClick(String str) {
                if ("del".equals(str)){
                    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    edtContent.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                }else {
                    edtContent.append(str);
                }
            }
        });
    }

    /**
     * Keyboard service, set in init before the layout is inflated.
     */
    private InputMethodManager imm ;
    /** 软键盘显示 */
    private void showSoftInput() {
        // SHOW_FORCED asks for the keyboard even without an explicit user request, and focus then
        // moves to the text field.
        if (imm != null) {
            imm.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
        }
        if (edtContent != null) {
            edtContent.requestFocus();
        }
    }

    /** 软键盘隐藏 */
    private void hideSoftInput() {
        // Closes the keyboard using the text field's window token; flag 0 adds no extra
        // conditions.
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtContent.getWindowToken(), 0);
        }
    }

    /**
     * Implemented by the host to update its comment counter. It is called once for each successful
     * submission.
     */
    public interface AddCommentNum {
        void addComment();
    }


}
