/*
 * Runs a broadcaster's live session. It reads a live id and an OpenLiveBean from the launching
 * intent, sets up a Tencent IM group chat panel, and starts an RTMP push with camera preview
 * through TXLivePusher. When the pusher reports its push-begin event, startLive tells the server
 * the live has started. Closing always goes through a confirmation popup: closeLive asks the
 * server to end the live, shows the earnings summary, then finishes. Chat events from the event
 * bus append messages and refresh the viewer count, and onDestroy stops the pusher and resets the
 * shared TUIKit.IMId.
 */
package com.ixvera.mangodiary.ui.live;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.AlertOffPopup;
import com.ixvera.mangodiary.pop.CloseLivePopup;
import com.ixvera.mangodiary.ui.live.bean.LiveProfitBean;
import com.ixvera.mangodiary.ui.live.bean.OpenLiveBean;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputUIConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.eventbus.MessageEventBus;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renmero.tengxunim.model.ChatStyleConfig;
import com.renmero.tengxunim.utils.ChatUtils;
import com.renmero.tengxunim.utils.IMUtils;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenLiveActivity extends BaseActivity {

    @BindView(R.id.video_view)
    TXCloudVideoView mCaptureView;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.message_view)
    MessageLayout messageView;
    @BindView(R.id.input_view)
    InputLayout inputView;

    /**
     * Supplies the chat group id, shop name and logo, and push URL. When it is null, initData
     * finishes the activity before any chat or push setup runs.
     */
    private OpenLiveBean mLiveBean;
    //视频推流相关
    private TXLivePusher mLivePusher;
    /**
     * Kept as a field so the hardware-acceleration choice can be written into it after the first
     * setConfig and then applied again.
     */
    private TXLivePushConfig mLivePushConfig;
    /**
     * Sent as "liveId" to both the start and close endpoints, and passed to the goods screen.
     */
    private String mLiveId = "";
    // 是否开启了闪光灯
    private boolean mFlashTurnOn = false;
    // 是否开启硬件加速
    private boolean mHWVideoEncode = true;
    // 是否开启前置摄像头
    private boolean mFrontCamera = true;
    //是否闭音
    private boolean mPusherMute = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_live;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Gives the spacer view the height of the status bar. Because getStatusBarColor returns
        // transparent, this keeps the top controls from sitting under the status bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        mLiveId = getIntent().getStringExtra("id");
        mLiveBean = (OpenLiveBean) getIntent().getSerializableExtra("bean");
        if (mLiveBean != null) {
            // Restricts the chat input to plain text by turning off emoji, the more panel and
            // voice.
            InputUIConfig inputUIConfig = new InputUIConfig();
            inputUIConfig.setEmoj(false);
            inputUIConfig.setShowMore(false);
            inputUIConfig.setShowVoice(false);
            inputView.setInputLayoutConfig(inputUIConfig);
            inputView.setCustom(true);
            //腾讯云聊天配置
            ChatUtils.getInstance().setContext(this);
            // TUIKit.IMId is a static shared field set to this live's group id. onDestroy sets it
            // back to an empty string.
            TUIKit.IMId = mLiveBean.getGroupId();
            ChatUtils.getInstance().init(inputView, messageView);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(mLiveBean.getGroupId());
            // 群聊
            chatInfo.setType(2);
            ChatUtils.getInstance().setChatInfo(chatInfo);
            // Applies the transparent, live-specific message style built by getLiveConfig.
            ChatUtils.getInstance().initStyle(true, getLiveConfig(mContext));
            // Loads the group information using the group id and the current user's id.
            ChatUtils.getInstance().getGroupInfo(mLiveBean.getGroupId(), MyApplication.mPreferenceProvider.getUId());
            //推流
            initLivePush();
        } else {
            // Without a bean there is nothing to push or chat in, so the screen shows a toast and
            // closes.
            toast("网络异常，请稍后再试...");
            finish();
        }
    }

    private void initLivePush() {
        tvName.setText(mLiveBean.getShopName() + "");
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mLiveBean.getShopLogo()), ivHeader, mContext, R.mipmap.ic_default_header);
        //----------初始化推流配置----------//
        mLivePusher = new TXLivePusher(mContext);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setVideoQuality(2, true, true);
        if (mHWVideoEncode) {
            // Hardware encoding needs API 18 (JELLY_BEAN_MR2); on older devices the flag falls
            // back to software encoding.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                //Android 4.3 以下无法使用硬编
                mHWVideoEncode = false;
            }
        }

        // 镜像处理
        mLivePusher.setMirror(false);
        // 1: 硬编, 0: 软编
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        // Applied a second time because the hardware-acceleration setting changed after the first
        // setConfig.
        mLivePusher.setConfig(mLivePushConfig);
        //开始推流并打开摄像头预览
        String rtmpUrl = mLiveBean.getPushUrl();
        mLivePusher.startPusher(rtmpUrl);
        mLivePusher.startCameraPreview(mCaptureView);
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle bundle) {
                // 收到开始推流事件后通知服务端开播
                if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {
                    // Only PUSH_EVT_PUSH_BEGIN is acted on, so the server is told the live started
                    // only once the stream is actually flowing. All other events are ignored.
                    startLive();
                }
            }

            // Network status reports are received but not used.
            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
    }

    //停止推流
    public void stopPublish() {
        // Checks for null because initData may finish the activity before the pusher is ever
        // created.
        if (mLivePusher != null) {
            // Removes the listener first, so no push-begin event can arrive during teardown and
            // trigger startLive.
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
            // Passing true also clears the last preview frame from the video view.
            mLivePusher.stopCameraPreview(true);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_header, R.id.tv_concern, R.id.iv_car, R.id.iv_sound, R.id.iv_switch})
    public void onClick(View view) {
        // The bundle is filled only in the iv_car branch.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_close: {
                // Goes through onBackPressed, so the close button and the back key share the same
                // confirmation popup.
                onBackPressed();
                break;
            }
            // Taps on the header do nothing. tv_concern is listed in @OnClick but has no case, so
            // its taps also fall through and do nothing.
            case R.id.iv_header:
                break;
            case R.id.iv_car:
                // Opens the goods screen for this live id, with isOpen set to true.
                bundle.putString("liveId", mLiveId + "");
                bundle.putBoolean("isOpen", true);
                MyApplication.openActivity(mContext, LiveGoodsActivity.class, bundle);
                break;
            case R.id.iv_sound: {
                // Flips the mute state and updates the icon to match it, so muted shows the mute
                // icon.
                mPusherMute = !mPusherMute;
                if (mLivePusher != null) {
                    mLivePusher.setMute(mPusherMute);
                }
                ivSound.setImageResource(mPusherMute ? R.mipmap.ic_live_mute : R.mipmap.ic_live_sound);
                break;
            }
            case R.id.iv_switch:
                // mFrontCamera records which camera is in use after the toggle, and switchCamera
                // flips the actual camera.
                if (mFrontCamera) {//从前置摄像头改为后置摄像头
                    mFrontCamera = false;
                } else {
                    mFrontCamera = true;
                }
                mLivePusher.switchCamera();
                break;
        }
    }

    //开始直播
    private void startLive() {
        // On success this only dismisses the loading dialog. On a server error or a network
        // failure it shows a toast and finishes, and finishing leads to onDestroy, which stops the
        // push.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIVE_START)
                .addParam("liveId", mLiveId + "")
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only through submit, then
        // closeLive, then the finish calls in its callbacks. Cancel leaves the live running.
        new AlertOffPopup(mContext, new AlertOffPopup.OnWornCallback() {
            @Override
            public void submit() {
                closeLive();
            }

            @Override
            public void cancel() {
            }
        }).showAtLocation(tvConcern, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the push and the camera after the base teardown.
        stopPublish();
        TUIKit.IMId = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void closeLive() {
        // Posts liveId to the close endpoint. Every outcome ends in finish: errors right away, and
        // success either after the profit popup is dismissed or at once when the data cannot be
        // parsed.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIVE_CLOSE)
                .addParam("liveId", mLiveId + "")
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LiveProfitBean bean = JSONUtils.jsonString2Bean(data, LiveProfitBean.class);
                        if (bean != null) {
                            CloseLivePopup popup = new CloseLivePopup(mContext);
                            // Shows the total money, chat count and show duration returned by the
                            // server.
                            popup.setProfit(bean.getTotalMoney(), bean.getChatNum(), bean.getShowDuration());
                            popup.showAtLocation(tvConcern, Gravity.CENTER, 0, 0);
                            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Finishes the activity only when the summary popup is
                                    // dismissed, so the broadcaster sees the results first.
                                    finish();
                                }
                            });
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                        finish();
                    }
                });
    }

    //显示消息配置
    public ChatStyleConfig getLiveConfig(Context context) {
        // Builds a transparent message style with the live chat bubble, 14 sp name and content
        // text, and separate colours for names and message text.
        ChatStyleConfig style = new ChatStyleConfig();
        style.setMessageBackColor(ContextCompat.getColor(context, R.color.transparent));
        style.setLeftBubble(R.drawable.shape_live_chat_bubble);
        style.setNameFontColor(ContextCompat.getColor(context, R.color.color_338bff));
        style.setNameFontSize(14);
        style.setChatContextFontSize(14);
        style.setLeftChatContentFontColor(ContextCompat.getColor(context, R.color.color_c8ddf8));
        return style;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onReceiveEvent(MessageEventBus event) {
        int type = event.getType();
        // Only event types 2, 3 and 7 are handled. For these, a non-null message is appended to
        // the current chat provider, and the online count is queried again whether or not a
        // message was carried.
        if (type == 2 || type == 3 || type == 7) {
            if (event.getMsg() != null) {
                //接收消息
                ChatUtils.getInstance().getChatManager().mCurrentProvider.addMessageInfo(event.getMsg());
            }
            IMUtils.getGroupOnlineMemberCount(mLiveBean.getGroupId(), new V2TIMValueCallback<Integer>() {
                @Override
                public void onError(int code, String desc) {
                    LogUtils.e("TAG", desc);
                    // If the count query fails, the label falls back to a viewer count of 1.
                    tvLookNum.setText("1人观看");
                }

                @Override
                public void onSuccess(Integer integer) {
                    // Shows the online member count as the viewer count; for example, 12 displays
                    // "12人观看".
                    tvLookNum.setText(integer + "人观看");
                }
            });
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

}
