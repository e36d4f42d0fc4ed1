/*
 * Shows a live room to a viewer. It reads a LiveInfoBean from the launching intent, joins the
 * room's IM group for chat, and plays the stream through a TXLivePlayer after a three-second
 * delay. The delayed URL goes from a background thread to mHandler. mHandler starts playback only
 * while the activity is between onResume and onPause; otherwise it stores the URL in mPendingUrl,
 * and onResume sends it again. EventBus events drive the chat list, the viewer count, the anchor
 * closing the live, and the pinned goods card held in customCmdMsgBean. Network calls load goods
 * into a popup that is built on first use, and follow the shop.
 */
package com.ixvera.mangodiary.ui.live;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.AlertOffPopup;
import com.ixvera.mangodiary.pop.LiveGoodsPopup;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.live.bean.LiveAddGoodsBean;
import com.ixvera.mangodiary.ui.live.bean.LiveInfoBean;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.ui.mine.activity.ReportActivity;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputUIConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.eventbus.MessageEventBus;
import com.tencent.qcloud.tim.uikit.modules.message.eventbus.MessageLiveEventBus;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renmero.tengxunim.model.ChatStyleConfig;
import com.renmero.tengxunim.model.CustomCmdMsgBean;
import com.renmero.tengxunim.utils.ChatUtils;
import com.renmero.tengxunim.utils.IMUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle order matters here: initData runs the setup, onResume and onPause gate playback
 * through mActive, and onDestroy tears down the handler, the player and the shared IM id.
 */
public class WatchLiveActivity extends BaseActivity {

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.iv_car2)
    ImageView ivCar2;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.message_view)
    MessageLayout messageView;
    @BindView(R.id.input_view)
    InputLayout inputView;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.rlyt_goods)
    RelativeLayout rlytGoods;
    private TXLivePlayer mLivePlayer;
    private boolean mPlaying = false;
    private boolean mActive = false;//onResume 与 onPause 之间为 true
    private String mPendingUrl;//界面不在前台时推迟播放的地址

    private LiveInfoBean mInfoBean;
    /**
     * Set either from the intent's goods data or from a pushed goods event, always through
     * showGoods. Tapping the goods card reads it.
     */
    private CustomCmdMsgBean.DataBean customCmdMsgBean;//当前商品信息

    /**
     * Built on the first cart tap and reused afterwards. getGoodsList callbacks write their
     * results into it.
     */
    private LiveGoodsPopup goodsPopup;
    /**
     * Handed to the popup's constructor as its starting data. Later lists replace it through
     * setData.
     */
    private List<LiveAddGoodsBean> mGoodsBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_live;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Sizes the spacer view to the status bar height, so content sits below the transparent
        // status bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // Runtime permission requests exist only from API 23 on, so older devices skip this step.
        // The code 123 tags the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                 Manifest.permission.CAMERA,
                                 Manifest.permission.READ_EXTERNAL_STORAGE,
                                 Manifest.permission.RECORD_AUDIO}, 123);
        }
        //获取直播间信息
        mInfoBean = (LiveInfoBean) getIntent().getSerializableExtra("bean");
        // Every later step reads the group id, pull URL and shop fields from this bean, so a
        // missing bean ends the screen. The return keeps initData from going on after finish.
        if (mInfoBean == null) {
            toast("直播已关闭");
            finish();
            return;
        }
        //输入框只显示文字
        InputUIConfig config = new InputUIConfig();
        config.setEmoj(false);
        config.setShowMore(false);
        config.setShowVoice(false);
        inputView.setInputLayoutConfig(config);
        inputView.setCustom(true);

        // The group id is published on TUIKit.IMId for the duration of the screen, and onDestroy
        // resets it to an empty string.
        TUIKit.IMId = mInfoBean.getGroupId();

        // The ChatUtils singleton is bound to this screen's input and message views. Its chat info
        // is set only later, when joinGroup succeeds asynchronously.
        ChatUtils.getInstance().init(inputView, messageView);
        // If the join fails, the user is logged out, LoginActivity opens, and this screen closes.
        IMUtils.joinGroup(mInfoBean.getGroupId(), "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e(code, desc);
                LoginCheckUtils.exit();
                MyApplication.openActivity(mContext, LoginActivity.class);
                finish();
            }

            @Override
            public void onSuccess() {
                ChatInfo info = new ChatInfo();
                info.setId(mInfoBean.getGroupId());
                //群聊
                info.setType(2);
                ChatUtils.getInstance().setChatInfo(info);
            }
        });
        ChatUtils.getInstance().setContext(this);
        ChatUtils.getInstance().initStyle(true, getLiveConfig(mContext));
        //获取群聊人数
        getGroupOnlineMemberCount(mInfoBean.getGroupId());

        //初始化旁路直播
        initTxPlayer();

        //关注 (shown while the shop is not followed yet)
        if (!StringUtils.isEmpty(mInfoBean.getShopId())) {
            // The follow button shows only when the shop id is non-empty and isFollowShop is
            // exactly "0". Any other value, including null, hides it.
            if ("0".equals(mInfoBean.getIsFollowShop())) {
                tvConcern.setVisibility(View.VISIBLE);
            } else {
                tvConcern.setVisibility(View.GONE);
            }
        } else {
            tvConcern.setVisibility(View.GONE);
        }
    }

    private void initTxPlayer() {
        // If mPlaying is already true, no second player or delayed play is set up.
        if (mPlaying) return;
        // String concatenation turns a null shop name into the literal text null, not an empty
        // label.
        tvName.setText("" + mInfoBean.getShopName());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mInfoBean.getShopLogo()), ivHeader, mContext, R.mipmap.ic_default_header);

        //初始化商品
        if (mInfoBean.getGoodsData() != null) {
            customCmdMsgBean = new CustomCmdMsgBean.DataBean();
            customCmdMsgBean.setGoodsId(mInfoBean.getGoodsData().getGoodsId());
            customCmdMsgBean.setGoodsName(mInfoBean.getGoodsData().getGoodsName());
            customCmdMsgBean.setPicture(mInfoBean.getGoodsData().getPicture());
            customCmdMsgBean.setPrice(mInfoBean.getGoodsData().getPrice());
            showGoods(customCmdMsgBean);
        } else {
            rlytGoods.setVisibility(View.GONE);
        }

        //初始化直播
        mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setPlayerView(videoView);
        // The video fills the view in portrait rotation, so it can be cropped rather than
        // letterboxed.
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        final String flvUrl = mInfoBean.getPullUrl();

        //延迟3秒后开始播放
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3 * 1000);
                    Message message = new Message();
                    message.obj = flvUrl;

                    mHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;
            // While the screen is not in the foreground the URL is only stored. onResume sends it
            // again, so playback never starts behind another screen.
            if (!mActive) {
                mPendingUrl = url;
                return;
            }
            if (url.endsWith(".mp4")) {
                //mp4使用点播
                mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_VOD_MP4);
            } else if (url.endsWith(".flv")) {
                mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            } else {
                mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            }
        }
    };

    @OnClick({R.id.iv_close, R.id.iv_more, 2131297111, R.id.iv_report, R.id.tv_concern, R.id.iv_car, R.id.iv_car2, R.id.rlyt_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_more:
                // Each tap flips the report button between shown and hidden.
                if (ivReport.getVisibility() == View.GONE) {
                    ivReport.setVisibility(View.VISIBLE);
                } else {
                    ivReport.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_report:
                Bundle bundle1 = new Bundle();
                // ReportActivity receives type 4, with the live id as contentId.
                bundle1.putInt("type", 4);
                bundle1.putString("contentId", mInfoBean.getId());
                MyApplication.openActivity(mContext, ReportActivity.class, bundle1);
                break;
            case R.id.tv_concern:
                if (mInfoBean == null) {
                    return;
                }
                // The follow button hides only when the request succeeds; see changeCollection.
                changeCollection(mInfoBean.getShopId());
                break;
            case R.id.iv_car:
            case R.id.iv_car2:
                if (mInfoBean == null) {
                    return;
                }
                // On the first tap the popup is built and loads the full list. Later taps reshow
                // the same popup with whatever data it last received. The popup's tab buttons
                // reload with "" for all goods or "1" for recommended goods.
                if (goodsPopup == null) {
                    goodsPopup = new LiveGoodsPopup(mContext, mGoodsBeans, new LiveGoodsPopup.OnTitleClickListener() {
                        @Override
                        public void clickAllButton() {
                            getGoodsList("");
                        }

                        @Override
                        public void clickRecommendButton() {
                            getGoodsList("1");
                        }
                    });
                    //当前直播是否为主号
                    if ("1".equals(mInfoBean.getIsChief())) {
                        //是主号
                        goodsPopup.setIsChief(mInfoBean.getUserId());
                    }
                    //获取商品列表
                    getGoodsList("");
                }
                // tvConcern serves only as the anchor view that gives the popup a window to attach
                // to. Gravity.BOTTOM places the popup at the bottom of the window.
                goodsPopup.showAtLocation(tvConcern, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rlyt_goods:
                Bundle bundle = new Bundle();
                // customCmdMsgBean is filled whenever the card has been shown, since showGoods
                // sets it before making the card visible.
                bundle.putString("id", "" + customCmdMsgBean.getGoodsId());
                bundle.putString("liveId", "" + mInfoBean.getId());
                //当前直播是否为主号
                if ("1".equals(mInfoBean.getIsChief())) {
                    //是主号
                    bundle.putString("shareUserId", "" + mInfoBean.getUserId());
                }
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * 获取直播间商品列表
     */
    private void getGoodsList(String isRecommend) {
        // isRecommend is sent as given, for example "" for every item or "1" for the recommended
        // filter. The loading dialog is dismissed on success, error and failure alike.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_GOODS_LIST)
                .addParam("liveId", "" + mInfoBean.getId())
                .addParam("isRecommend", "" + isRecommend)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<LiveAddGoodsBean> dataList = JSONUtils.jsonString2Beans(data, LiveAddGoodsBean.class);
                // A null or empty result clears the popup to an empty list and shows a toast, so
                // stale items from the other tab do not remain.
                if (dataList != null && dataList.size() > 0) {
                    goodsPopup.setData(dataList);
                } else {
                    goodsPopup.setData(new ArrayList<>());
                    toast("主播未上传商品");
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
    public void onBackPressed() {
        // The default back behaviour is replaced: the screen closes only through the popup's
        // confirm button. Cancel does nothing.
        AlertOffPopup alertOffPopup = new AlertOffPopup(mContext, new AlertOffPopup.OnWornCallback() {
            @Override
            public void submit() {
                //退出群聊
                IMUtils.exitGroup(mInfoBean.getGroupId(), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        finish();
                    }

                    @Override
                    public void onSuccess() {
                        finish();
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
        alertOffPopup.setTitle("确定退出直播吗？");
        alertOffPopup.showAtLocation(tvConcern, Gravity.CENTER, 0, 0);
    }

    private void changeCollection(String shopId) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Posts the shop id with type "1" to the concern endpoint. The server's msg is shown as
        // the toast on success and on error.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADD_CONCERN)
                .addParam("id", "" + shopId)
                .addParam("type", "1")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Only a successful follow hides the button, so after an error or failure the user
                // can tap again.
                tvConcern.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActive = true;
        // Sends again any URL that mHandler stored while the screen was in the background.
        if (mPendingUrl != null) {
            Message message = new Message();
            message.obj = mPendingUrl;
            // The field is cleared before sending, so a later onResume does not start the same URL
            // twice.
            mPendingUrl = null;
            mHandler.sendMessage(message);
        }
        /*屏幕不锁定*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        // mActive goes false before the player pauses, so a play message arriving from now on is
        // stored instead of started.
        mActive = false;
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
        super.onPause();
        /*屏幕锁定*/
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStart() {
        // Pairs with the pause in onPause, restarting output when the screen becomes visible
        // again.
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any play message still queued, so it cannot reach the player after it is stopped.
        mHandler.removeCallbacksAndMessages(null);
        mPendingUrl = null;
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        videoView.onDestroy();
        videoView = null;
        // Resets the shared IM id that initData set to this room's group.
        TUIKit.IMId = "";
    }

    /**
     * Builds the chat style for the video overlay: a transparent message background, a custom left
     * bubble, and 14-size names and text in fixed colours.
     */
    public ChatStyleConfig getLiveConfig(Context context) {
        ChatStyleConfig config = new ChatStyleConfig();
        //透明
        config.setMessageBackColor(ContextCompat.getColor(context, R.color.transparent));
        config.setLeftBubble(R.drawable.shape_live_chat_bubble);

        config.setNameFontColor(ContextCompat.getColor(context, R.color.color_338bff));
        config.setNameFontSize(14);

        config.setChatContextFontSize(14);
        config.setLeftChatContentFontColor(ContextCompat.getColor(context, R.color.color_c8ddf8));
        return config;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEventBus event) {
        //接受到通知
        switch (event.getType()) {
            case 2:
            case 3:
            case 4:
            case 7:
                if (event.getMsg() != null) {
                    ChatUtils.getInstance().getChatManager().mCurrentProvider.addMessageInfo(event.getMsg());
                }
                getGroupOnlineMemberCount(mInfoBean.getGroupId());
                break;
            case 5:
                AlertOffPopup alertOffPopup = new AlertOffPopup(mContext, new AlertOffPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        finish();
                    }

                    @Override
                    public void cancel() {
                        finish();
                    }
                });
                alertOffPopup.setTitle("主播已关播");
                // Sets up the popup's buttons for this notice. Both popup callbacks call finish,
                // so any choice ends the screen.
                alertOffPopup.setShowButton(true, false, "确定", "");
                // The popup is shown only while tvConcern is non-null. When tvConcern is null, no
                // popup appears and the screen stays open.
                if (tvConcern != null) {
                    alertOffPopup.showAtLocation(tvConcern, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    /**
     * 获取直播间内人数
     */
    private void getGroupOnlineMemberCount(String groupID) {
        // On success the count is shown with a viewer suffix, for example 37 becomes "37人观看". Any
        // error falls back to showing 1.
        IMUtils.getGroupOnlineMemberCount(groupID, new V2TIMValueCallback<Integer>() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e(code, desc);
                tvLookNum.setText("1人观看");
            }

            @Override
            public void onSuccess(Integer count) {
                tvLookNum.setText(count + "人观看");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageLiveEventBus liveEventBus) {
        //直播间IM
        switch (liveEventBus.getType()) {
            // Type 21 parses the JSON payload into a CustomCmdMsgBean and shows its data,
            // replacing the current card. Type 22 only hides the card, so customCmdMsgBean keeps
            // the last goods.
            case 21:
                //推送商品
                String liveGoods = liveEventBus.getData();
                CustomCmdMsgBean messageBean = new Gson().fromJson(liveGoods, CustomCmdMsgBean.class);
                showGoods(messageBean.getData());
                break;
            case 22:
                //关闭推送
                rlytGoods.setVisibility(View.GONE);
                break;
        }
    }

    private void showGoods(CustomCmdMsgBean.DataBean bean) {
        // The bean is stored before the card becomes visible, so a tap on the card always opens
        // the goods now displayed. The price goes to the view as the bean's text, unformatted.
        customCmdMsgBean = bean;
        rlytGoods.setVisibility(View.VISIBLE);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPicture()), ivGoodsImg, mContext, R.mipmap.ic_default_wide);
        tvGoodsName.setText(bean.getGoodsName());
        tvPrice.setText(bean.getPrice());
    }
}
