/*
 * Collects the details for opening a shop and passes them to StoreActivity as bundle strings;
 * nothing is submitted from this screen. Photo taps start the picker with request codes 101 to
 * 103; onActivityResult previews the chosen image and uploadImg stores the server's returned value
 * in mImgs at the matching index. The area picker fills mProvince and mCity from an asset file,
 * and the category popup fills mCategoryId from GET_SHOP_CLASSIFY. openStore checks the required
 * values in a fixed order and toasts the first missing one before opening StoreActivity with the
 * chosen entry type.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.CommonSelectPopup;
import com.ixvera.mangodiary.pop.bean.CommonSelectBean;
import com.ixvera.mangodiary.ui.mine.bean.JsonBean;
import com.ixvera.mangodiary.utils.GetJsonDataUtil;
import com.ixvera.mangodiary.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我要开店: the contact (name, ID card number and photos, phone, province, city and address), the
 * qualification photo and the shop category, handed to StoreActivity (the shop form), which
 * submits them and closes this screen.
 */
public class OpenShopActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_side)
    ImageView ivSide;
    @BindView(R.id.iv_qc)
    ImageView ivQc;
    @BindView(R.id.tv_category)
    TextView tvCategory;

    /**
     * Empty until a place is picked; openStore requires mProvince but not mCity, which stays ""
     * for a province without cities.
     */
    private String mProvince = "";
    private String mCity = "";
    //身份证正面、反面、资质照片 (uploaded paths), by request code 101-103
    private final String[] mImgs = {"", "", ""};
    /**
     * Empty until a category is picked in the popup; openStore checks it last.
     */
    private String mCategoryId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_shop;
    }

    @Override
    protected void initData() {
        initTitle("我要开店");
    }

    /**
     * Every listed id is sent to this one method, which dispatches on the view id.
     */
    @OnClick({R.id.tv_area, R.id.iv_positive, R.id.iv_side, R.id.iv_qc, R.id.tv_category, R.id.tv_personal, R.id.tv_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                showPickerView();
                break;
            case R.id.iv_positive:
                // The request code marks the photo slot the result belongs to: 101 front, 102
                // back, 103 qualification, read back in onActivityResult.
                PhotoSelectSingleUtile.selectPhoto(mContext, new ArrayList<>(), 101);
                break;
            case R.id.iv_side:
                PhotoSelectSingleUtile.selectPhoto(mContext, new ArrayList<>(), 102);
                break;
            case R.id.iv_qc:
                PhotoSelectSingleUtile.selectPhoto(mContext, new ArrayList<>(), 103);
                break;
            case R.id.tv_category:
                getCategories();
                break;
            case R.id.tv_personal:
                openStore("个人入驻");
                break;
            case R.id.tv_company:
                openStore("企业入驻");
                break;
            default:
                break;
        }
    }

    private void openStore(String type) {
        String name = edtName.getText().toString().trim();
        String card = edtCard.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        // values[i] pairs with hints[i], so both arrays must stay in the same order; e.g. with the
        // name filled and the card empty, the loop toasts 请输入身份证号 and stops.
        String[] values = {name, card, phone, mProvince, address, mImgs[0], mImgs[1], mImgs[2], mCategoryId};
        String[] hints = {"请输入联系人姓名", "请输入身份证号", "请输入联系电话", "请选择所在省市", "请输入详细地址",
                "请上传身份证正面照", "请上传身份证反面照", "请上传资质照片", "请选择店铺类目"};
        // The first empty value ends the check, so only one hint shows per tap.
        for (int i = 0; i < values.length; i++) {
            if (StringUtils.isEmpty(values[i])) {
                toast(hints[i]);
                return;
            }
        }
        Bundle bundle = new Bundle();
        // Every value goes as a string, including mCity, which is not checked and may be empty.
        bundle.putString("type", type);
        bundle.putString("name", name);
        bundle.putString("card", card);
        bundle.putString("phone", phone);
        bundle.putString("province", mProvince);
        bundle.putString("city", mCity);
        bundle.putString("address", address);
        bundle.putString("positive", mImgs[0]);
        bundle.putString("side", mImgs[1]);
        bundle.putString("shopQc", mImgs[2]);
        bundle.putString("shopCategoryId", mCategoryId);
        MyApplication.openActivity(mContext, StoreActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes; the range check keeps requestCode - 101
        // between 0 and 2 for the views array and mImgs.
        if (resultCode != RESULT_OK || requestCode < 101 || requestCode > 103) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0) {
            // The same path is previewed and uploaded; only the first selected item is used.
            String path = PhotoSelectSingleUtile.selectPhotoShow(mContext, selectList.get(0));
            ImageView[] views = {ivPositive, ivSide, ivQc};
            // E.g. request code 102 gives index 1, so the preview goes to ivSide and the upload
            // result to mImgs[1]; the preview appears before the upload finishes, and mImgs
            // changes only in uploadImg's callbacks.
            ImageUtils.getPic(path, views[requestCode - 101], mContext, R.mipmap.ic_default_header);
            uploadImg(requestCode - 101, new File(path));
        }
    }

    private void uploadImg(int index, File file) {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO)
                .addFile("files", "" + file.getName(), file)
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The returned value becomes the slot's entry; openStore only checks that
                        // it is not empty.
                        mImgs[index] = result;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure clears the slot, so openStore asks for that photo
                        // again.
                        mImgs[index] = "";
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /** The shop categories to choose from, in a popup. */
    private void getCategories() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SHOP_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A new popup is built for each fetch, so every tap on the category row
                        // requests the list again.
                        CommonSelectPopup popup = new CommonSelectPopup(mContext);
                        popup.setTitle("店铺类目");
                        // The response data is parsed as a JSON array of selectable items.
                        popup.setmSelectBeans(JSONUtils.jsonString2Beans(data, CommonSelectBean.class));
                        popup.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CommonSelectBean>() {
                            @Override
                            public void onItemClick(View view, int position, CommonSelectBean itemData) {
                                // Picking an item closes the popup and records both the shown name
                                // and the id sent on.
                                popup.dismiss();
                                tvCategory.setText("" + itemData.getName());
                                mCategoryId = itemData.getId();
                            }

                            @Override
                            public void onItemLongClick(View view, int position, CommonSelectBean itemData) {

                            }
                        });
                        popup.showAtLocation(tvCategory, Gravity.BOTTOM, 0, 0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /** The province/city picker over assets province.json, as in StoreActivity. */
    private void showPickerView() {
        // province.json is read and parsed each time the picker opens.
        List<JsonBean> provinces = JSONUtils.jsonString2Beans(new GetJsonDataUtil().getJson(this, "province.json"), JsonBean.class);
        // cities is indexed like provinces: cities.get(i) holds the city names of
        // provinces.get(i), which lets setPicker link the second column to the first.
        List<List<String>> cities = new ArrayList<>();
        for (JsonBean province : provinces) {
            List<String> names = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                names.add(city.getName());
            }
            cities.add(names);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            mProvince = provinces.get(options1).getPickerViewText();
            // A province with no cities gives mCity ""; otherwise e.g. options1 0 and options2 2
            // pick the third city of the first province.
            mCity = cities.get(options1).size() > 0 ? cities.get(options1).get(options2) : "";
            tvArea.setText(mProvince + " " + mCity);
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Two linked columns, province then city; no third column is set.
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }
}
