/*
 * Lets the user write a report, pick up to six images and submit both in two network steps.
 * Submitting first checks that text and at least one image are present, then uploads all selected
 * files in one multipart request. Only when that succeeds is the response stored in mImgs and the
 * report posted with type, shop id, content id, image data and text. Image picking goes through
 * PictureSelector, whose result comes back in onActivityResult and replaces the list shared with
 * the grid adapter. A successful report closes the screen.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.GridImageAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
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

public class ReportActivity extends BaseActivity {

    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private GridImageAdapter mAdapter;

    /**
     * Picker theme; assigned in initData, so the picker must not be opened before initData has
     * run.
     */
    private int mThemeId;
    /**
     * Filled from the launching Intent in initData; mType falls back to 0 when the "type" extra is
     * absent.
     */
    private int mType = 0;
    private String mShopId = "";
    private String mOtherId = "";
    /**
     * Empty until an upload succeeds; report() sends whatever it holds, so it carries data only
     * after uploadImg's success path has set it.
     */
    private String mImgs = ""; //上传返回的图片
    /**
     * The same list is handed to the adapter and to the picker as preselected media;
     * onActivityResult swaps in a new list, so each new list must be given to the adapter again.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private int mChooseMode = PictureMimeType.ofImage();
    /**
     * One limit shared by the grid's add tile and the picker, so at most six images can be chosen.
     */
    private int mMaxSelectNum = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData() {
        mThemeId = R.style.picture_default_style;
        initTitle("举报");
        mType = getIntent().getIntExtra("type", 0);
        mShopId = getIntent().getStringExtra("shopId");//商家ID
        mOtherId = getIntent().getStringExtra("contentId");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,
                3, GridLayoutManager.VERTICAL, false);
        rlvPhoto.setLayoutManager(manager);
        // The listener field is initialised when the activity object is constructed, before
        // initData runs, so it is not null here.
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mAdapter.setList(mSelectList);
        mAdapter.setSelectMax(mMaxSelectNum);
        rlvPhoto.setAdapter(mAdapter);
    }

    /**
     * Second step of submission, called only from the upload success callback with the already
     * trimmed text; it reopens the loading dialog that the upload callback has just closed.
     */
    private void report(String content) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_REPORT)
                .addParam("type", String.valueOf(mType))
                .addParam("shopId", String.valueOf(mShopId))
                .addParam("reportContentId", String.valueOf(mOtherId))
                .addParam("reportImgs", String.valueOf(mImgs))
                .addParam("reportContent", content)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // Every outcome closes the loading dialog, but only success finishes the
                    // activity; after an error or network failure the typed text and images stay,
                    // and submitting again uploads the images again.
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show(mContext, message);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        uploadImg();
    }

    private void uploadImg() {
        // The trimmed text is captured here and carried into the callback, so edits made while the
        // upload runs are not sent.
        String content = etFeedbackContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入内容");
            return;
        }
        // An image is required: with an empty list no request is sent.
        if (mSelectList.size() == 0) {
            ToastUtils.show(mContext, "请选择举报图片");
            return;
        }
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        // Every selected item is attached under the same form name "files", with the file name
        // taken from the path resolved for it; three images give three parts in one request.
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
                    new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(i))));
        }

        builder.post()
                .build()
                .enqueue(ReportActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The upload response body is kept as it is and sent in the report as the
                        // image reference.
                        mImgs = data;
                        report(content);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection untouched, since only RESULT_OK is
        // handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    mAdapter.setList(mSelectList);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Invoked by the grid's add tile; the log line prints the current selection as JSON before the
     * picker opens.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            // Opens the gallery for images only, allowing one to six picks with camera capture,
            // compression and no cropping; the result arrives in onActivityResult under
            // CHOOSE_REQUEST.
            PictureSelector.create(mContext)
                    .openGallery(mChooseMode)
                    .theme(mThemeId)
                    .maxSelectNum(mMaxSelectNum)
                    .minSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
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
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };
}
