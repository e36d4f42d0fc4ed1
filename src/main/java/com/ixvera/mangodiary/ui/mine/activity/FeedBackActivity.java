/*
 * Collects user feedback: a type chosen from a bottom popup, free text, an optional contact number
 * and up to six photos from PictureSelector, then posts them to NetUrlUtils.MINE_FEEDBACK. Photos
 * go through two passes driven by the shared mImgs field. submitFeedback calls uploadImg while
 * photos are selected and mImgs is empty; uploadImg stores the server reply in mImgs and calls
 * submitFeedback again, and that second pass sends the form. onActivityResult replaces the
 * selection and empties mImgs, so changed photos are uploaded again on the next submit.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.GridImageAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.CommonSelectPopup;
import com.ixvera.mangodiary.pop.bean.CommonSelectBean;
import com.ixvera.mangodiary.utils.GlideEngine;
import com.ixvera.mangodiary.utils.PhotoSelectSingleUtile;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.ixvera.mangodiary.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.sw_personal)
    Switch swPersonal;
    @BindView(R.id.sw_dysfunction_personal)
    Switch swDysfunctionPersonal;
    @BindView(R.id.sw_suggest_personal)
    Switch swSuggestPersonal;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.et_feedback_phone)
    EditText etFeedbackPhone;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_include_title)
    LinearLayout llIncludeTitle;

    /**
     * Snapshots of the two text fields, refreshed at the start of every submitFeedback pass.
     */
    private String mFeedbackContent;
    private String mFeedbackPhone;
    /**
     * Current picker selection. It is shared with mAdapter through setList and handed back to the
     * picker so that earlier picks show as selected. onActivityResult swaps in a new list, so the
     * adapter must be given the new one.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Limits the gallery to images.
     */
    private int mChooseMode = PictureMimeType.ofImage();
    //拍照相册主题风格
    private int mThemeId;

    /**
     * Draws the thumbnail grid plus an add tile that fires onAddPicClickListener. Its select
     * maximum is set from mMaxSelectNum, the same value the picker uses, so both stop at six.
     */
    private GridImageAdapter mAdapter;
    //最多可选图片数
    private int mMaxSelectNum = 6;
    /**
     * Server result of the image upload. While it is empty, submitFeedback uploads first. Once it
     * is set, it is sent as is until a new picker result clears it.
     */
    private String mImgs = "";

    /**
     * Each is "1" while its matching switch is on and "0" otherwise, kept in step by the listeners
     * set up in initData.
     */
    private String mPersonal = "0";
    private String mDysfunctionPersonal = "0";
    private String mSuggestPersonal = "0";

    /**
     * Feedback type as sent to the server: "" until a popup item is picked, then the item's
     * position plus one, so "1" to "3".
     */
    private String mType = "";

    /**
     * Opens a multi-select image gallery with the current selection preselected, at most
     * mMaxSelectNum and at least one image, a camera entry and compression on. Thumbnails are
     * decoded at 160 by 160. The result comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            PictureSelector.create(mContext)
                    .openGallery(mChooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(mThemeId)
                    .maxSelectNum(mMaxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .previewVideo(true)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(mSelectList)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void initData() {
        // Set before the adapter exists, so the first picker launch already has a theme.
        mThemeId = R.style.picture_default_style;
        initTitle("我要反馈");
        // Three-column vertical grid for the selected photo thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlvPhoto.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // The adapter is given the same list object that the picker result later replaces.
        mAdapter.setList(mSelectList);
        mAdapter.setSelectMax(mMaxSelectNum);
        rlvPhoto.setAdapter(mAdapter);

        // Mirrors the switch into mPersonal. Calling setChecked with the state the switch already
        // has does not fire this listener again, so there is no loop.
        swPersonal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPersonal = "1";
                    swPersonal.setChecked(true);

                } else {
                    mPersonal = "0";
                    swPersonal.setChecked(false);

                }
            }
        });

        // Same mirroring as above, for mDysfunctionPersonal.
        swDysfunctionPersonal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mDysfunctionPersonal = "1";
                    swDysfunctionPersonal.setChecked(true);

                } else {
                    mDysfunctionPersonal = "0";
                    swDysfunctionPersonal.setChecked(false);

                }
            }
        });

        // Same mirroring as above, for mSuggestPersonal.
        swSuggestPersonal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSuggestPersonal = "1";
                    swSuggestPersonal.setChecked(true);

                } else {
                    mSuggestPersonal = "0";
                    swSuggestPersonal.setChecked(false);

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods through FeedBackActivity_ViewBinding,
        // after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    /**
     * One handler for both ids; the debouncing listeners in the binding call it with the tapped
     * view.
     */
    @OnClick({R.id.tv_submit, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitFeedback();
                break;
            case R.id.tv_type:
                // Builds the three type entries in a fixed order, because their positions map to
                // mType: 0 becomes "1", 1 becomes "2", 2 becomes "3".
                List<CommonSelectBean> commonSelectBeans = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    CommonSelectBean commonSelectBean = new CommonSelectBean();
                    if (i == 0) {
                        commonSelectBean.setName("性能体验");
                    } else if (i == 1) {
                        commonSelectBean.setName("功能异常");
                    } else if (i == 2) {
                        commonSelectBean.setName("产品建议");
                    }
                    commonSelectBeans.add(commonSelectBean);
                }
                CommonSelectPopup commonSelectPopup = new CommonSelectPopup(mContext);
                commonSelectPopup.setTitle("反馈类型");
                commonSelectPopup.setmSelectBeans(commonSelectBeans);
                commonSelectPopup.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CommonSelectBean>() {
                    @Override
                    public void onItemClick(View view, int position, CommonSelectBean itemData) {
                        // For example, tapping the second entry, 功能异常, shows that label and sets
                        // mType to "2".
                        commonSelectPopup.dismiss();
                        tvType.setText("" + itemData.getName());
                        mType = (position + 1) + "";
                    }

                    @Override
                    public void onItemLongClick(View view, int position, CommonSelectBean itemData) {

                    }
                });
                // tvSubmit only supplies the window to attach to; Gravity.BOTTOM with zero offsets
                // puts the popup at the bottom of the screen.
                commonSelectPopup.showAtLocation(tvSubmit, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private void submitFeedback() {
        // Read again on every pass, including the one uploadImg triggers, so text edited while an
        // upload runs is what gets sent.
        mFeedbackContent = etFeedbackContent.getText().toString();
        mFeedbackPhone = etFeedbackPhone.getText().toString();

        // Example: with two photos picked and mImgs empty, the first pass only starts the upload
        // and returns. uploadImg's success sets mImgs and calls back here, and this check now
        // falls through. With no photos, mImgs stays empty and is posted as an empty imageUrl.
        if (mSelectList.size() > 0 && StringUtils.isEmpty(mImgs)) {
            uploadImg();
            return;
        }
        // These checks come after the upload branch. When photos are selected, a missing type or
        // empty content is reported only after the upload returns, and the uploaded result is kept
        // for the next try.
        if (StringUtils.isEmpty(mType)) {
            ToastUtils.show(mContext, "请选择反馈类型");
            return;
        }
        if (StringUtils.isEmpty(mFeedbackContent)) {
            ToastUtils.show(mContext, "请输入反馈内容");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // The loading dialog shown just above is dismissed in each of the three callbacks.
        // contactWay is sent exactly as typed, even when empty.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_FEEDBACK)
                .addParam("feedbackTypes", mType + "")
                .addParam("content", mFeedbackContent + "")
                .addParam("imageUrl", mImgs + "")
                .addParam("contactWay", mFeedbackPhone + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // Only a success response closes the screen, after showing the server's
                    // message.
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        FeedBackActivity.this.toast(msg);
                        FeedBackActivity.this.finish();
                    }

                    // The screen stays open so the user can retry. mImgs keeps the uploaded
                    // result, so a retry posts without uploading again.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        FeedBackActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick changes anything; a cancelled picker leaves the selection and
        // mImgs as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // Clearing the upload result makes the next submit upload the new selection
                    // instead of reusing the old reply.
                    mImgs = "";
                    // The list reference has changed, so the adapter needs the new list before it
                    // is told to redraw.
                    mAdapter.setList(mSelectList);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /*
     * @Description 上传图片
     */
    private void uploadImg() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        // Adds one multipart part per selected photo, all under the field name "files". Each part
        // is named after the last path segment of the path that
        // PhotoSelectSingleUtile.selectPhotoShow returns for that item.
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
                    new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))));
        }
        builder
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The reply body is stored as is and later posted as imageUrl. Calling
                        // submitFeedback again continues the same submit, and the upload step is
                        // now skipped.
                        mImgs = data;

                        submitFeedback();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error or failure mImgs stays empty, so the next submit tries the
                        // upload again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        FeedBackActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

}
