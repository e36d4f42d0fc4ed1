/*
 * Shows a full-screen share sheet whose buttons are wired once in the constructor, while the
 * content setters only store strings that share() and the copy button read when tapped, so they
 * must be called before a button is pressed. A tap on WeChat friends or moments dismisses the
 * sheet and builds a UMeng mini program card. The card's page path carries a JSON shareInfo made
 * from mType, mId and mActivityId. The share result comes back through UMShareListener, which
 * shows a toast and then calls the matching OnShareCallback method.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import org.json.JSONObject;

/**
 * Share sheet of a goods: WeChat friends or moments (as the mini program page of the content),
 * copy the share text, or the poster (the listener given to setmOnClickListener).
 */
public class SharePopup extends PopupWindow {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;

    /**
     * The Activity is needed by ShareAction and UMImage as well as for the clipboard service and
     * toasts.
     */
    private final Activity mContext;
    /**
     * Must be non-null whenever a WeChat share is started, because each share result calls it
     * without a check.
     */
    private final OnShareCallback mCallback;
    private View.OnClickListener mOnClickListener;
    /**
     * These fields start as "", so a share before any setter still builds a card with empty id,
     * type and texts.
     */
    private String mId = "";
    private String mType = "";
    private String mActivityId = "";
    private String mTitle = "";
    private String mDescription = "";
    private String mImgUrl = "";

    public SharePopup(Activity context, OnShareCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        View view = View.inflate(context, R.layout.pop_share, null);
        ButterKnife.bind(this, view);
        tvWx.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        tvCircle.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the title, one space, then the description; with title "Tea" and
            // description "Green" it is "Tea Green".
            clipboard.setPrimaryClip(ClipData.newPlainText("share", mTitle + " " + mDescription));
            ToastUtils.show(mContext, "复制成功");
            dismiss();
        });
        // The sheet is closed before the poster listener runs, so the listener may open another
        // window without this one staying on top.
        tvPhoto.setOnClickListener(v -> {
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        ivCancel.setOnClickListener(v -> dismiss());
        // Making the panel clickable consumes taps inside it, so they never reach the root view's
        // listener on the next line that dismisses the sheet.
        llPop.setClickable(true);
        // The root fills the screen (see the size settings below), so any tap outside the panel
        // closes the sheet.
        view.setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable makes the popup take key events such as back and touches outside it, instead
        // of the Activity underneath.
        setFocusable(true);
        // A fully transparent background drawable is set, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /** The poster button's action. */
    public void setmOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /** What is shared: its id and content type. */
    public void setmIdType(String id, String type) {
        mId = id;
        mType = type;
    }

    public void setShareContent(String title, String description, String imgUrl) {
        mTitle = title;
        mDescription = description;
        mImgUrl = imgUrl;
    }

    public void setmActivityId(String activityId) {
        mActivityId = activityId;
    }

    private void share(SHARE_MEDIA platform) {
        // Dismissing first means the sheet is gone by the time the share screen returns, whatever
        // the outcome.
        dismiss();
        JSONObject info = new JSONObject();
        try {
            // With type "goods", id "12" and no activity id, info becomes
            // {"type":"goods","data":{"id":"12","activityId":""}}.
            JSONObject data = new JSONObject();
            // The "" + prefix turns a null into the text "null", so the key is always written; a
            // null put would leave it out of the object.
            data.put("id", "" + mId);
            data.put("activityId", "" + mActivityId);
            info.put("type", "" + mType);
            info.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMMin min = new UMMin("http://www.baidu.com");
        min.setThumb(new UMImage(mContext, mImgUrl + ""));
        min.setTitle(mTitle + "");
        min.setDescription(mDescription + "");
        // The JSON text is appended to the query as is, without URL encoding.
        min.setPath("/pages/index/index?shareInfo=" + info.toString());
        min.setUserName("YOUR_MINI_PROGRAM_ID");
        // Only the three finishing events are used. Each one shows a toast and calls the
        // same-named OnShareCallback method, while onStart does nothing.
        new ShareAction(mContext).setPlatform(platform).withMedia(min).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                ToastUtils.show(mContext, "分享成功");
                mCallback.onSuccess();
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                ToastUtils.show(mContext, "分享失败");
                mCallback.onFail();
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                ToastUtils.show(mContext, "分享取消");
                mCallback.onCancel();
            }
        }).share();
    }

    /**
     * For each finished WeChat share, exactly one of these methods is called, matching the UMeng
     * result.
     */
    public interface OnShareCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }
}
