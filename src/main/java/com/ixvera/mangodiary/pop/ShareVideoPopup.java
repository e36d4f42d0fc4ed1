/*
 * Builds a full-screen, transparent, focusable popup that offers share targets for a video entry.
 * The constructor inflates the layout, binds the annotated views through ButterKnife and attaches
 * all listeners in init, so the view fields exist before any public setter is called.
 * setVideoIdType stores the type, title, id, image URL and description that the WeChat button
 * packs into a mini-program share. It also puts the listener stored by setOnClickListener onto the
 * copy button, so that setter must be called first. Share results reach the caller only through
 * OnShareCallback.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.PlatformUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;

import org.json.JSONObject;

public class ShareVideoPopup extends PopupWindow {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    /**
     * Starts empty so the mType.equals check in the WeChat handler runs even if setVideoIdType was
     * never called; a null type passed there would make that check throw.
     */
    private String mType = "";
    private String mId;
    private String mFilePath = "";
    private View view;
    private Activity mContext;
    /**
     * May be null; every share listener checks it before calling.
     */
    private OnShareCallback mCallback;
    /**
     * Takes effect only when setVideoIdType runs, so changing it afterwards does nothing until
     * setVideoIdType is called again.
     */
    private View.OnClickListener mOnClickListener;
    public void setOnClickListener(View.OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }
    private String mImgUrl;

    private String mVideoUrl;
    private String mTitle;
    private String mDescription;

    public void setVideoIdType(String mIdType, String title, String id, String imgUrl, String description) {
        this.mType = mIdType;
        this.mTitle = title;
        this.mId = id;
        this.mImgUrl = imgUrl;
        this.mDescription = description;
        // Replaces the empty listener installed in init; if setOnClickListener was never called,
        // null is passed and the copy button runs no click action.
        tvCopy.setOnClickListener(mOnClickListener);
    }

    public void setVideoUrl(String url){
        this.mVideoUrl = url;
    }

    public ShareVideoPopup(Activity context, OnShareCallback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_share_video, null);

        // Fills the @BindView fields through the generated ShareVideoPopup_ViewBinding; every
        // listener below depends on these fields, so this call must come first.
        ButterKnife.bind(this, view);

        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When WeChat is missing, only the toast is shown and the popup stays open.
                boolean avilible = PlatformUtils.isWeixinAvilible(mContext);
                if (!avilible){
                    ToastUtils.show(mContext,"您的手机上没有安装微信!");
                }else{
                    // The popup closes before the share is built, so a slow share start does not
                    // leave it showing.
                    dismiss();
                    //拼接扩展参数
                    JSONObject parma = new JSONObject();
                    // Builds the shareInfo object placed in the mini-program path, e.g. type "6"
                    // and id "12" give {"type":"6","data":{"id":"12","userId":…}}; other types
                    // omit userId, and a null id becomes the text "null" through the string
                    // concatenation.
                    try {
                        parma.put("type", "" + mType);
                        JSONObject data = new JSONObject();
                        data.put("id", "" + mId);
                        if (mType.equals("6")){
                            data.put("userId", "" + MyApplication.mPreferenceProvider.getUId());
                        }
                        parma.put("data", data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //构造Wxmin对象
                    UMMin umMin = new UMMin("http://www.baidu.com");
                    //设置小程序缩略图
                    umMin.setThumb(new UMImage(mContext, mImgUrl+""));
                    //设置小程序标题
                    umMin.setTitle(mTitle+"");
                    //设置小程序描述
                    umMin.setDescription(mDescription+"");
                    //设置小程序页面路径
                    umMin.setPath("/pages/index/index?shareInfo="+parma.toString());
                    //设置小程序原始id
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");


                    // Each share outcome shows its own toast and then calls the matching
                    // OnShareCallback method.
                    new ShareAction(mContext)
                            .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) { }
                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                                    if (mCallback != null) mCallback.onSuccess();
                                }
                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                                    if (mCallback != null) mCallback.onFail();
                                }
                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                    Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                                    if (mCallback != null) mCallback.onCancel();
                                }
                            }).share();
                }
            }
        });
        tvCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean avilible = PlatformUtils.isWeixinAvilible(mContext);
                if (!avilible){
                    ToastUtils.show(mContext,"您的手机上没有安装微信!");
                }
            }
        });

        // Installed with an empty body; setVideoIdType later replaces it with mOnClickListener.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //设置SharePopup的view
        this.setContentView(view);
        //设置SharePopup弹出窗体动画效果
        this.setAnimationStyle(R.style.AppTheme);
        //设置SharePopup弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SharePopup弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SharePopup弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为完全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置SharePopup弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // Compares the release y with ll_pop's top and bottom as reported by getTop and
            // getBottom. For example, with top 800 and bottom 1400, a release at y 300 dismisses
            // and one at y 900 keeps the popup open.
            public boolean onTouch(View v, MotionEvent event) {

                int height = v.findViewById(R.id.ll_pop).getTop();
                int bottom = v.findViewById(R.id.ll_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                // Returning true for ACTION_DOWN as well is needed, because otherwise the root
                // would not receive the ACTION_UP that the dismissal checks for.
                return true;
            }
        });

    }

    /**
     * 分享视频至指定平台
     */
    private void shareToPlatform(SHARE_MEDIA platform){
        // Reads mVideoUrl, mImgUrl and mTitle, so it relies on setVideoUrl and setVideoIdType
        // having run. The title shown is the app name, and mTitle becomes the description.
        UMVideo umVideo = new UMVideo(mVideoUrl);
        umVideo.setTitle(mContext.getResources().getString(R.string.app_name));//视频的标题
        umVideo.setThumb(new UMImage(mContext,mImgUrl));//视频的缩略图
        umVideo.setDescription(mTitle);//视频的描述

        new ShareAction(mContext)
                .setPlatform(platform).withMedia(umVideo)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Unlike the mini-program share, success here shows no toast and only
                        // notifies the callback.
                        if (mCallback != null) mCallback.onSuccess();
                    }
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                        if (mCallback != null) mCallback.onFail();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                        if (mCallback != null) mCallback.onCancel();
                    }
                }).share();
    }

    /**
     * One method per share outcome. Both share paths call these methods on the main callback only
     * when it is non-null.
     */
    public interface OnShareCallback {
        void onSuccess();

        void onFail();

        void onCancel();


    }
}
