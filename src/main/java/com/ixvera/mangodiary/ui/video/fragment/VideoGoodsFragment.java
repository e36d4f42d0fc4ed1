/*
 * Plays one short video in a full-screen fragment with its author (a shop or a user), an optional
 * product card and like, comment, follow, report and share actions. initData creates the Tencent
 * VOD player and reads the serialized VideoGoodsBean from the arguments; loadData then calls
 * getPersonData, which fills the views, chooses the author role, starts playback and posts a
 * play-count request. setUserVisibleHint, onResume and onPause pause and resume the player through
 * three flags, and onDestroy stops it and drops the references. Sharing first checks storage
 * permissions, then shows a popup whose click fetches a QR code and opens a poster screen.
 */
package com.ixvera.mangodiary.ui.video.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.ShareVideoPopup;
import com.ixvera.mangodiary.pop.VideoEvaluatePopup;
import com.ixvera.mangodiary.ui.home.activity.AnchorActivity;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.PosterActivity;
import com.ixvera.mangodiary.ui.mine.activity.ReportActivity;
import com.ixvera.mangodiary.ui.video.bean.VideoGoodsBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

import okhttp3.Call;

/**
 * Implements ITXVodPlayListener so the player reports its events here once startPlay registers
 * this fragment as its listener.
 */
public class VideoGoodsFragment extends LazyBaseFragments implements ITXVodPlayListener {


    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.iv_back)
    ImageView  ivBack;
    @BindView(R.id.tv_name)
    TextView   tvName;
    @BindView(R.id.iv_report)
    ImageView  ivReport;
    @BindView(R.id.rlyt_goods)
    RelativeLayout rlytGoods;
    @BindView(R.id.tv_message)
    TextView   tvMessage;
    @BindView(R.id.tv_concern)
    TextView   tvConcern;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_number)
    TextView   tvNumber;
    @BindView(R.id.tv_like)
    TextView   tvLike;
    @BindView(R.id.tv_goods_name)
    TextView   tvGoodsName;
    @BindView(R.id.tv_price)
    TextView   tvPrice;
    @BindView(R.id.tv_sale_number)
    TextView   tvSaleNumber;
    @BindView(R.id.llyt_info)
    LinearLayout     llytInfo;
    @BindView(R.id.iv_goods_img)
    ImageView iv_goods_img;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.status_bar_view)
    View      statusBarView;

    /**
     * Height of the system status bar in pixels, copied onto statusBarView so the top controls sit
     * below it.
     */
    private int mStatusBarHeight;

    private ShareVideoPopup   mShareVideoPopup;
    private VideoEvaluatePopup mEvaluatePopup;

    /**
     * Video data passed in under the "bean" argument key; every click handler that reads it checks
     * for null first.
     */
    private VideoGoodsBean mBean;

    /**
     * mVideoPlay becomes true only when startPlay got 0 from the player, and stopPlay clears it.
     * mAutoPause marks a pause made by the fragment itself (lost visibility or onPause), so only
     * those pauses are undone automatically.
     */
    boolean mVideoPlay  = false;
    boolean mVideoPause = false;
    boolean mAutoPause  = false;

    private TXVodPlayer     mTXVodPlayer  = null;
    private TXVodPlayConfig mTXPlayConfig = null;

    /**
     * Identifiers copied from mBean by getPersonData; they stay empty strings until it runs with a
     * non-null bean.
     */
    private String     mVideoId      = "";
    private String     mUserId       = "";
    private String     mShopId       = "";
    /**
     * "1" when the video belongs to a shop and "2" when it belongs to a user; mFocusId then holds
     * the shop id or the chief id to match.
     */
    private String     mRoleType     = "";
    private String     mFocusId      = "";
    /**
     * Set true once both storage permissions are granted, either at check time or in
     * onRequestPermissionsResult; nothing resets it.
     */
    private boolean  isPermission = false;
    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent and kept in the inherited mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.activity_video_sell, null);
        return mRootView;
    }

    /**
     * Can be called before the views are bound, hence the null check. mTXVodPlayer is used
     * unchecked because mVideoPlay is only true while the player exists: stopPlay clears it before
     * onDestroy nulls the player.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != mTXCloudVideoView) {
            if (isVisibleToUser) {
                mTXCloudVideoView.onResume();
                // Resume only a pause this fragment made itself, so a video that never started
                // stays stopped.
                if (mVideoPlay && mAutoPause) {
                    mTXVodPlayer.resume();
                    mAutoPause = false;
                }
            } else {
                mTXCloudVideoView.onPause();
                if (mVideoPlay && !mVideoPause) {
                    mTXVodPlayer.pause();
                    mAutoPause = true;
                }
            }
        }
    }

    /**
     * Must run before loadData: getPersonData calls startPlay, which needs both the player and its
     * config created here and the bound mTXCloudVideoView.
     */
    @Override
    public void initData() {
        //视频播放
        mTXVodPlayer = new TXVodPlayer(mContext);
        //点播配置
        mTXPlayConfig = new TXVodPlayConfig();
        //初始化View
        mTXCloudVideoView.disableLog(true);
        //动态添加statusbar的高度
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Writes the height straight into the existing layout params; for example a 72 px status
        // bar gives a 72 px spacer.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        //获取数据
        mBean = (VideoGoodsBean) getArguments().getSerializable("bean");
    }

    @Override
    public void initView() {

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Binding and playback happen here rather than in initView, which is empty.
        getPersonData();
    }

    /**
     * Fills the screen from mBean and starts playback; with a null bean it does nothing at all,
     * including no playback and no play-count request.
     */
    private void getPersonData() {
        if (mBean != null) {
            //赋值
            mShopId = mBean.getShopId();
            // A non-empty shop id selects the shop branch; for example shopId "12" gives mRoleType
            // "1" and mFocusId "12", while an empty one uses the chief's avatar, name and id with
            // role "2".
            if (!StringUtils.isEmpty(mShopId)) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), ivHeader, mContext, R.mipmap.ic_default_header);
                tvName.setText("" + mBean.getShopName());
                mRoleType = "1";
                mFocusId = mShopId;
            } else {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                tvName.setText("" + mBean.getChiefName());
                mRoleType = "2";
                mFocusId = mBean.getChiefId();
            }
            // ArithUtils.showNumber formats each count before display; the play count gets the
            // "次播放" suffix.
            tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
            tvNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "次播放");
            tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
            // The product card is shown only when the bean carries a goods name; otherwise it is
            // removed from layout with GONE.
            if (!StringUtils.isEmpty(mBean.getGoodsName())) {
                //有商品
                rlytGoods.setVisibility(View.VISIBLE);
                tvGoodsName.setText("" + mBean.getGoodsName());
                // The promotion price is shown as it comes from the bean, prefixed with the yuan
                // sign.
                tvPrice.setText("¥" + mBean.getPromotionPrice());
                tvSaleNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");
                ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), iv_goods_img, mContext, 5, R.mipmap.ic_default_wide);
            } else {
                rlytGoods.setVisibility(View.GONE);
            }
            // Assigned before addPlayNum, which sends mVideoId in its request.
            mUserId = mBean.getUserId();
            mVideoId = mBean.getId();
            //播放
            startPlay(NetUrlUtils.createPhotoUrl(mBean.getVideoUrl()));
            //播放次数
            addPlayNum();
            // The follow button shows only when isFocus is exactly "0"; any other value, null
            // included, hides it.
            if ("0".equals(mBean.getIsFocus())) {
                //关注
                tvConcern.setVisibility(View.VISIBLE);
            } else {
                tvConcern.setVisibility(View.GONE);
            }
            if ("1".equals(mBean.getIsLike())) {
                //已赞
                Drawable img_off = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set to its minimum size first or the icon would not show.
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                tvLike.setCompoundDrawables(null, img_off, null, null);
            } else {
                Drawable img_off = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                tvLike.setCompoundDrawables(null, img_off, null, null);
            }
        }
    }

    /**
     * Reports one view of the video. Each callback only dismisses the shared loading dialog, and
     * the displayed play count is not changed by the response.
     */
    private void addPlayNum() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_ADD_PLAY_NUM).addParam("videoId", "" + mVideoId).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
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
     * Follows the author using mFocusId and mRoleType from getPersonData. The server's message is
     * toasted; only on success is the follow button hidden, and there is no unfollow path here.
     */
    private void addConcern() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_ANCHOR_CONCERN).addParam("focusId", "" + mFocusId).addParam("type", "" + mRoleType).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                tvConcern.setVisibility(View.GONE);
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
     * Sends the video id to the praise endpoint. Local state flips only after success, based on
     * the current isLike: for example isLike "0" with likeNum 9 becomes "1" with 10, and "1" with
     * 10 goes back to "0" with 9.
     */
    private void changePraise() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_PRAISE).addParam("videoId", "" + mVideoId).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if ("1".equals(mBean.getIsLike())) {
                    //已赞，取消点赞
                    mBean.setIsLike("0");
                    Drawable img_off = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                    img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                    tvLike.setCompoundDrawables(null, img_off, null, null);
                    mBean.setLikeNum(mBean.getLikeNum() - 1);
                    tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                } else {
                    //未赞，点赞
                    mBean.setIsLike("1");
                    Drawable img_off = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                    img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                    tvLike.setCompoundDrawables(null, img_off, null, null);
                    mBean.setLikeNum(mBean.getLikeNum() + 1);
                    tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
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

    /**
     * One Bundle is created per click and filled only by the branch that opens an activity. In
     * most branches LoginCheckUtils.check() returning true opens the login screen and ends the
     * click.
     */
    @OnClick({R.id.iv_header, R.id.tv_name, R.id.iv_report, R.id.iv_share, R.id.iv_back, R.id.rlyt_goods, R.id.tv_message, R.id.tv_concern, R.id.tv_like})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                mContext.finish();
                break;
            case R.id.tv_name:
            case R.id.iv_header:
                //姓名
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Without data it shows a toast and calls getPersonData again, then stops.
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                //详情
                bundle.putString("userId", "" + mUserId);
                bundle.putString("focusId", "" + mFocusId);
                bundle.putString("type", "" + mRoleType);
                MyApplication.openActivity(mContext, AnchorActivity.class, bundle);
                break;
            case R.id.tv_concern:
                //关注
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                addConcern();
                break;
            case R.id.iv_report:
                //举报
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                // The report screen gets the int type 2, the shop id (empty for user videos) and
                // the video id.
                bundle.putInt("type", 2);
                bundle.putString("shopId", mShopId);
                bundle.putString("contentId", mVideoId);
                MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                break;
            // Unlike the other actions, opening the product needs no login, only a non-null bean.
            case R.id.rlyt_goods:
                //商品详情
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    return;
                }
                bundle.putString("id", "" + mBean.getVideoGoods());
                bundle.putString("bidId", "" + mBean.getBidId());
                // shareUserId, the author's chief id, is added only for user-authored videos (role
                // "2").
                if ("2".equals(mRoleType)) {
                    //用户
                    bundle.putString("shareUserId", "" + mFocusId);
                }
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
            case R.id.tv_message:
                //留言
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                // A new comment popup is built on every tap; its callback raises the local comment
                // count by one and reformats it, for example 99 to 100.
                mEvaluatePopup = new VideoEvaluatePopup(mContext, mVideoId, mUserId, new VideoEvaluatePopup.AddCommentNum() {
                    @Override
                    public void addComment() {
                        mBean.setDiscussNum(mBean.getDiscussNum() + 1);
                        tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
                    }
                });
                mEvaluatePopup.showAtLocation(tvMessage, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_like:
                //点赞
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    return;
                }
                // No local state changes until changePraise gets a server success.
                changePraise();
                break;
            case R.id.iv_share:
                //分享
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    return;
                }
                // If both permissions are already granted, isPermission is set at once; otherwise
                // the request is asynchronous, isPermission is still false for this tap, and the
                // user must tap share again after granting.
                checkPromission();
                if (isPermission) {
                    // The share result callbacks are empty, so success, failure and cancel all
                    // leave this screen as it is.
                    mShareVideoPopup = new ShareVideoPopup(mContext, new ShareVideoPopup.OnShareCallback() {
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
                    // A click inside the popup fetches the QR code and opens the poster screen.
                    mShareVideoPopup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getSharePhoto();
                        }
                    });
                    //设值
                    mShareVideoPopup.setVideoIdType("5", mBean.getGoodsName(),
                            mBean.getId(), mBean.getVideoPic(), mBean.getGoodsName());
                    //显示
                    mShareVideoPopup.showAtLocation(tvMessage, Gravity.CENTER, 0, 0);
                }

                break;
        }
    }

    /**
     * Binds the player to the view, registers this fragment for events, uses software decoding,
     * portrait rotation and a render mode that keeps the video's aspect ratio, then starts the
     * URL. A non-zero result from the player is a failure and leaves mVideoPlay false.
     */
    private boolean startPlay(String videoUrl) {
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setConfig(mTXPlayConfig);
        int result = mTXVodPlayer.startPlay(videoUrl);
        if (result != 0) {
            return false;
        }
        mVideoPlay = true;
        return true;
    }

    /**
     * Mirrors the visible branch of setUserVisibleHint; mTXCloudVideoView is used without a null
     * check because it is only cleared in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTXCloudVideoView.onResume();
        if (mVideoPlay && mAutoPause) {
            mTXVodPlayer.resume();
            mAutoPause = false;
        }
    }

    /**
     * Pauses only an actively playing video and records that the fragment did it, so onResume or
     * regained visibility can resume it.
     */
    @Override
    public void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            mAutoPause = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * stopPlay runs before the player is nulled, because it needs the instance; it also clears
     * mVideoPlay so no later callback tries to resume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mTXCloudVideoView.onDestroy();
        stopPlay(true); //停止播放
        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;
    }

    /**
     * The listener is removed before stopping so no events arrive while the player shuts down;
     * clearLastState is passed through to the player.
     */
    protected void stopPlay(boolean clearLastState) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastState);
            mVideoPlay = false;
        }
    }

    /**
     * Each event is passed to the video view's log display while the view still exists.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.setLogText(null, param, event);
        }
        //播放结束后继续播放
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * 权限检测
     */
    private void checkPromission() {
        // Sharing requires both write and read access to external storage; if either is missing,
        // both are requested.
        int writeInt = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readInt = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writeInt == PackageManager.PERMISSION_GRANTED
                && readInt == PackageManager.PERMISSION_GRANTED) {
            isPermission = true;
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 103 is the request code used in checkPromission; the results follow the order of that
        // request, so both of the first two entries must be granted.
        if (requestCode == 103) {
            if (grantResults.length >= 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                isPermission = true;
            } else {
                Toast.makeText(mContext, "权限被禁用", Toast.LENGTH_SHORT).show();
            }
        }
        // Forwarded to the superclass for all request codes, including ones this fragment does not
        // handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //获取二维码地址
    private void getSharePhoto() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_SHARE_QR_CODE)
                .addParam("targetId", "" + mBean.getId())
                .addParam("type", "5").post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "" + mBean.getGoodsName());
                        bundle.putString("img", "" + mBean.getVideoPic());
                        bundle.putString("oldPrice", "");
                        bundle.putString("price", "");
                        bundle.putString("qrImg", "" + data);
                        bundle.putString("isVideo", "1");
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
