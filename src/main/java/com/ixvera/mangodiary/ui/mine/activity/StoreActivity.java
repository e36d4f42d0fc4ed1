/*
 * Runs a shop registration form: it can restore an earlier application passed in the "bean" extra,
 * lets the user pick province and city, images and a drawn signature, and posts everything
 * together with contact details from the launching intent. Province and city data are parsed from
 * a bundled JSON asset on a worker thread. The handler starts that thread and later sets isLoaded,
 * which gates the picker. Each picked image is uploaded at once, and the upload callback stores
 * the path the server returns in mImg1 to mImg5 or mSignImg. submit only reads those stored paths,
 * so an image counts only after its upload has succeeded.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.SignUpPopupWindow;
import com.ixvera.mangodiary.ui.mine.bean.ApplyFailBean;
import com.ixvera.mangodiary.ui.mine.bean.JsonBean;
import com.ixvera.mangodiary.utils.GetJsonDataUtil;
import com.ixvera.mangodiary.utils.PhotoSelectSingleUtile;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * @ClassName StoreActivity
 * @Description 商家入驻
 */
public class StoreActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.right_title)
    TextView mRightTitle;
    @BindView(R.id.edt_store_name)
    EditText mEdtStoreName;
    @BindView(R.id.tv_store_province)
    TextView tvStoreProvince;
    @BindView(R.id.tv_store_city)
    TextView tvStoreCity;
    @BindView(R.id.edt_store_id)
    TextView mEdtStoreId;
    @BindView(R.id.iv_store_license)
    ImageView mIvStoreLicense;
    @BindView(R.id.iv_store_logo)
    ImageView mIvStoreLogo;
    @BindView(R.id.tv_store_submit)
    TextView tvStoreSubmit;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.tv_store_up)
    TextView tvStoreUp;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_trademark)
    ImageView ivTrademark;
    @BindView(R.id.iv_authorize)
    ImageView ivAuthorize;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_businessLicense)
    ImageView ivBusinessLicense;
    /**
     * Handler message codes. MSG_LOAD_DATA starts the parsing thread, MSG_LOAD_SUCCESS sets
     * isLoaded, and MSG_LOAD_FAILED shows a toast. A parse error in parseData sends
     * MSG_LOAD_FAILED, but initJsonData still goes on to send MSG_LOAD_SUCCESS, so the picker can
     * open with whatever entries were parsed before the error.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Held per activity instance, so each instance waits for its own parsing thread. The code here
     * only ever sets it from false to true.
     */
    private boolean isLoaded = false;
    /**
     * Picker data aligned by index. Entry i of mOptions2Items holds the city names of province i
     * in mOptions1Items, and entry i of mOptions3Items holds one area list per city of that
     * province. The picker shown here uses only the first two levels.
     */
    private List<JsonBean> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();

    /**
     * Set once by the handler and never cleared, so the province data is parsed at most once per
     * activity instance.
     */
    private Thread mThread;
    /**
     * Picker results for request codes 104 to 108, in that order. Each list is replaced in
     * onActivityResult, and its entry 0 is used both for the preview and for the upload.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<LocalMedia> mSelectList2 = new ArrayList<>();
    private List<LocalMedia> mSelectList3 = new ArrayList<>();
    private List<LocalMedia> mSelectList4 = new ArrayList<>();
    private List<LocalMedia> mSelectList5 = new ArrayList<>();
    /**
     * Set either from the picker or from the restored application. submit requires mProvince but
     * does not check mCity.
     */
    private String mProvince = "";
    private String mCity = "";
    //营业执照电子图片
    private String mImg1 = "";
    //店铺logo
    private String mImg2 = "";
    //品牌证书
    private String mImg3 = "";
    //授权证书
    private String mImg4 = "";
    //营业执照
    private String mImg5 = "";
    //是否更新审核状态
    private String mIsUpdateAuth = "";
    //电子签名
    private String mSignImg = "";
    //商家入驻类型
    private String mShopType = "";
    /**
     * Kept in a field so the popup's own submit callback can dismiss it.
     */
    private SignUpPopupWindow mSignUpPopupWindow;
    /**
     * The earlier application from the "bean" extra; it is null when none was passed.
     */
    private ApplyFailBean.ShopApplyBean mApplyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }


    /**
     * Created on the main thread, so its messages run there. The worker thread hands results back
     * through this handler, which means isLoaded is written and read only on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(mContext, "解析失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Sends the load message first, so parsing can run while the form is being filled from the
     * intent.
     */
    @Override
    protected void initData() {
        initTitle("商家入驻");
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        mIsUpdateAuth = getIntent().getStringExtra("updateAuth");
        mShopType = getIntent().getStringExtra("type");
        try {
            // Restored image fields keep the raw server paths rather than display URLs, so an
            // image the user leaves unchanged is resubmitted as-is without another upload. Any
            // exception, such as a failed cast, is printed, and the form keeps whatever was set
            // before it.
            mApplyBean = (ApplyFailBean.ShopApplyBean) getIntent().getSerializableExtra("bean");
            if (mApplyBean!=null){
                mEdtStoreName.setText(""+mApplyBean.getShopName());
                mProvince = (""+mApplyBean.getShopAreap());
                tvStoreProvince.setText(""+mApplyBean.getShopAreap());
                tvStoreCity.setText(""+mApplyBean.getShopAreac());
                mCity = (""+mApplyBean.getShopAreac());
                mEdtStoreId.setText(""+mApplyBean.getShopAddressDetail());
                mImg1 = mApplyBean.getBusinessLicenceNumberElectronic();
                mImg2 = mApplyBean.getShopLogo();
                mImg3 = mApplyBean.getTrademarkCertificate();
                mImg4 = mApplyBean.getAuthCertificate();
                mImg5 = mApplyBean.getBusinessLicense();
                // createPhotoUrl turns each stored path into a loadable URL for display only;
                // ic_default_header is the placeholder image.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getBusinessLicenceNumberElectronic()),mIvStoreLicense,mContext,R.mipmap.ic_default_header);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getShopLogo()),mIvStoreLogo,mContext,R.mipmap.ic_default_header);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getTrademarkCertificate()),ivTrademark,mContext,R.mipmap.ic_default_header);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getAuthCertificate()),ivAuthorize,mContext,R.mipmap.ic_default_header);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getBusinessLicense()),ivBusinessLicense,mContext,R.mipmap.ic_default_header);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the five image views opens a single-photo picker with its own list and request code
     * from 104 to 108. onActivityResult uses that code to route the result. Province and city
     * share one picker that sets both values.
     */
    @OnClick({R.id.iv_store_license, R.id.tv_store_province, R.id.tv_store_submit, R.id.tv_store_city, R.id.iv_store_logo,
            R.id.tv_sign_up, R.id.tv_store_up, R.id.iv_trademark, R.id.iv_authorize, R.id.tv_agreement, R.id.iv_businessLicense})
    public void onClick(View view) {
        switch (view.getId()) {
            //营业执照电子
            case R.id.iv_store_license:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 104);
                break;
            case R.id.iv_store_logo:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList2, 105);
                break;
            case R.id.iv_trademark:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList3, 106);
                break;
            case R.id.iv_authorize:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList4, 107);
                break;
            case R.id.iv_businessLicense:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList5, 108);
                break;
            case R.id.tv_sign_up:
                // When the popup submits a signature path, the file is uploaded to fill mSignImg,
                // and the local file is previewed right away without waiting for the upload.
                mSignUpPopupWindow = new SignUpPopupWindow(mContext, new SignUpPopupWindow.OnSignUpCallback() {
                    @Override
                    public void submit(String path) {
                        mSignUpPopupWindow.dismiss();
                        uploadImg(path);
                        ImageUtils.getPic(path, ivSign, mContext, R.mipmap.ic_default_wide);
                    }
                });
                mSignUpPopupWindow.showAtLocation(tvAgreement, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_store_city:
            case R.id.tv_store_province:
                // Hides the keyboard so it does not cover the picker.
                SoftInputUtils.hideKeyboard(mEdtStoreName);
                // The picker needs the parsed lists, so it stays closed until MSG_LOAD_SUCCESS has
                // set isLoaded.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(mContext, "数据加载中，请稍后再试....", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_store_submit:
                submit();
                break;
            case R.id.tv_agreement:
                // Opens the agreement screen with an empty "photo" extra.
                Bundle bundle = new Bundle();
                bundle.putString("photo", "");
                MyApplication.openActivity(mContext, ShopAgreementActivity.class, bundle);
                break;
            case R.id.tv_store_up:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: shop name, province, address, the mImg1 electronic licence, then the
     * mImg2 logo, and only the first failure is toasted. The trademark, authorisation, business
     * licence and signature paths are sent even when they are empty.
     */
    private void submit() {
        String name = mEdtStoreName.getText().toString().trim();
        String address = mEdtStoreId.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入店铺名称");
            return;
        }
        if (StringUtils.isEmpty(mProvince)) {
            toast("请选择省份");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        // mImg1 and mImg2 change only when an upload succeeds. A newly picked image whose upload
        // is still pending or has failed leaves the field empty, or holding the restored value.
        if (StringUtils.isEmpty(mImg1)) {
            toast("请选择营业执照");
            return;
        }
        if (StringUtils.isEmpty(mImg2)) {
            toast("请选择店铺LOGO");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        // Contact and category fields come from the launching intent's extras; the shop fields
        // come from this form. For example, a "type" extra of "个人入驻" sends applyType "1", and any
        // other value sends "2".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_APPLY_SHOP)
                .addParam("contactsName", "" + getIntent().getStringExtra("name"))
                .addParam("contactsCardNo", "" + getIntent().getStringExtra("card"))
                .addParam("contactsPhone", "" + getIntent().getStringExtra("phone"))
                .addParam("contactsAreap", "" + getIntent().getStringExtra("province"))
                .addParam("contactsAreac", "" + getIntent().getStringExtra("city"))
                .addParam("contactsAddressDetail", "" + getIntent().getStringExtra("address"))
                .addParam("contactsCardFront", "" + getIntent().getStringExtra("positive"))
                .addParam("contactsCardContrary", "" + getIntent().getStringExtra("side"))
                .addParam("shopQc", "" + getIntent().getStringExtra("shopQc"))
                .addParam("shopCategoryId", "" + getIntent().getStringExtra("shopCategoryId"))
                .addParam("applyType", "" + (getIntent().getStringExtra("type").equals("个人入驻") ? "1" : "2"))
                .addParam("shopName", "" + name)
                .addParam("shopAreap", "" + mProvince)
                .addParam("shopAreac", "" + mCity)
                .addParam("shopAddressDetail", "" + address)
                .addParam("businessLicenceNumberElectronic", "" + mImg1)
                .addParam("shopLogo", "" + mImg2)
                .addParam("trademarkCertificate", "" + mImg3)
                .addParam("authCertificate", "" + mImg4)
                .addParam("autographUrl", "" + mSignImg)
                .addParam("businessLicense", "" + mImg5)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    // The loading dialog is dismissed first. OpenShopActivity is then closed
                    // through AppManager, and SubmitActivity opens in place of this screen.
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        AppManager.getInstance().finishActivity(OpenShopActivity.class);
                        MyApplication.openActivity(mContext, SubmitActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows the generic service error string instead of a
                        // server message.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Results are handled only when resultCode is RESULT_OK. Each request code selects a list, a
     * preview view and an upload type. For example, 106 fills mSelectList3, previews it in
     * ivTrademark, and calls uploadImg(3), which stores the result in mImg3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 104:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // 预览图片
                    if (mSelectList != null && mSelectList.size() > 0) {
                        ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(0)), mIvStoreLicense, mContext, R.mipmap.ic_default_header);
                    }
                    this.uploadImg(1);
                    break;
                case 105:
                    // 图片选择结果回调
                    mSelectList2 = PictureSelector.obtainMultipleResult(data);
                    // 预览图片
                    if (mSelectList2 != null && mSelectList2.size() > 0) {
                        ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList2.get(0)), mIvStoreLogo, mContext, R.mipmap.ic_default_header);
                    }
                    this.uploadImg(2);
                    break;
                case 106:
                    // 图片选择结果回调
                    mSelectList3 = PictureSelector.obtainMultipleResult(data);
                    // 预览图片
                    if (mSelectList3 != null && mSelectList3.size() > 0) {
                        ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList3.get(0)), ivTrademark, mContext, R.mipmap.ic_default_header);
                    }
                    this.uploadImg(3);
                    break;
                case 107:
                    // 图片选择结果回调
                    mSelectList4 = PictureSelector.obtainMultipleResult(data);
                    // 预览图片
                    if (mSelectList4 != null && mSelectList4.size() > 0) {
                        ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList4.get(0)), ivAuthorize, mContext, R.mipmap.ic_default_header);
                    }
                    this.uploadImg(4);
                    break;
                case 108:
                    // 图片选择结果回调
                    mSelectList5 = PictureSelector.obtainMultipleResult(data);
                    // 预览图片
                    if (mSelectList5 != null && mSelectList5.size() > 0) {
                        ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList5.get(0)), ivBusinessLicense, mContext, R.mipmap.ic_default_header);
                    }
                    this.uploadImg(5);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * The type from 1 to 5 selects which list's entry 0 is sent, as the multipart part "files",
     * named after the file's name. The display path from selectPhotoShow serves both as the file
     * and as its name. On success, the server's result string goes into the matching mImg field.
     * On an error or a failure, that field keeps its previous value. Every callback dismisses the
     * loading dialog shown at the start.
     */
    private void uploadImg(int type) {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        if (type == 1) {
            build.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(0))).getName(), new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList.get(0))));
        } else if (type == 2) {
            build.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList2.get(0))).getName(), new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList2.get(0))));
        } else if (type == 3) {
            build.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList3.get(0))).getName(), new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList3.get(0))));
        } else if (type == 4) {
            build.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList4.get(0))).getName(), new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList4.get(0))));
        } else if (type == 5) {
            build.addFile("files", "" + new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList5.get(0))).getName(), new File(PhotoSelectSingleUtile.selectPhotoShow(mContext, mSelectList5.get(0))));
        }
        build.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {

                    // type is captured by the callback, so each response writes to the field for
                    // the image that was sent, even when several uploads overlap.
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (type == 1) {
                            mImg1 = result;
                        } else if (type == 2) {
                            mImg2 = result;
                        } else if (type == 3) {
                            mImg3 = result;
                        } else if (type == 4) {
                            mImg4 = result;
                        } else if (type == 5) {
                            mImg5 = result;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * Uploads the signature to the same endpoint as the images; the returned path is stored in
     * mSignImg for the autographUrl parameter.
     */
    private void uploadImg(String path) {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        build.addFile("files", "" + new File(path).getName(), new File(path));
        build.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mSignImg = result;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }

    /**
     * Builds a new two-level picker on each call from mOptions1Items and mOptions2Items. The
     * listener turns the selected indexes into names. For example, options1 = 2 and options2 = 0
     * give the third province's text and that province's first city. If the lists are empty, both
     * names stay "", and mProvince and mCity are always overwritten together.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        String province = "";
                        String city = "";

                        if (mOptions1Items.size() > 0) {
                            province = mOptions1Items.get(options1).getPickerViewText();
                        }

                        if (mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0) {
                            city = mOptions2Items.get(options1).get(options2);
                        }
                        mProvince = province;
                        mCity = city;
                        tvStoreProvince.setText("" + province);
                        tvStoreCity.setText("" + city);
                    }
                })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Passing only two lists makes this a province and city picker; the area lists in
        // mOptions3Items are not shown.
        pvOptions.setPicker(mOptions1Items, mOptions2Items);//二级选择器
        pvOptions.show();
    }


    /**
     * Runs on the worker thread. It reads province.json through GetJsonDataUtil, parses it, and
     * builds the index-aligned city and area lists. The picker touches these lists only after
     * isLoaded has been set by the success message.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        mOptions1Items = jsonBean;

        // For example, a province with three cities adds one CityList of three names and one
        // Province_AreaList of three area lists, all at that province's index.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份


            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            mOptions2Items.add(CityList);

            /**
             * 添加地区数据
             */
            mOptions3Items.add(Province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Converts each array element back into a JSON string and maps it to JsonBean with Gson. On
     * any exception, such as invalid JSON or a null element, it posts MSG_LOAD_FAILED and returns
     * the beans parsed so far, which may be none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Removes all pending messages and callbacks from the handler, so none that were already
     * queued run after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);

        }
    }
}
