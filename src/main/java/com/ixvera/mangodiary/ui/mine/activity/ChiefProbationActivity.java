/*
 * Shows a chief's probation and deposit status and lets the user save a configured picture.
 * initData starts two independent requests. One loads the chief details and chooses the status
 * text; the other fetches the picture path, keeps its full URL in mImgUrl and displays it. A long
 * press on the picture opens a save popup that downloads mImgUrl to a timestamped file and asks
 * the media scanner to index it. The two tappable views act only after mChiefBean has arrived, and
 * a string event fetches the details again.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.SystemDir;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.SaveImagePopup;
import com.ixvera.mangodiary.ui.mine.bean.ChiefBean;
import com.ixvera.mangodiary.utils.TimerUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class ChiefProbationActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_extension_num)
    TextView tvExtensionNum;
    @BindView(R.id.tv_extension_profit)
    TextView tvExtensionProfit;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_deposit_price)
    TextView tvDepositPrice;

    /**
     * mTimerUtil drives the probation countdown shown in tvTime. mChiefBean holds the latest
     * details and is null until the first details response succeeds.
     */
    private TimerUtil mTimerUtil;
    private ChiefBean mChiefBean;
    @BindView(R.id.tv_extension)
    TextView tvExtension;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_probation;
    }

    @Override
    protected void initData() {
        initTitle("团长认证");
        getPersonData();
        getWXCode();
        // Registered in initData. Returning false from onLongClick leaves the long press
        // unconsumed.
        imgCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ArrayList<String> data = new ArrayList<>();
                data.add("保存图片");

                SaveImagePopup popup = new SaveImagePopup(mContext);
                popup.setOnSaveClickListener(new SaveImagePopup.OnSaveClickListener() {
                    @Override
                    public void saveImage() {
                        // Sets up FileDownloader with this context on each save, before getImpl
                        // creates the task.
                        FileDownloader.setup(mContext);
                        StyledDialogUtils.getInstance().loading(mContext);
                        // Names the file after the current time in milliseconds, as <millis>.png
                        // under the image directory, so each save writes a new file. The path is
                        // kept in a field so that completed can read it back.
                        mFilePath = SystemDir.DIR_IMAGE
                                + "/" + System.currentTimeMillis() + ".png";
                        // setForceReDownload(true) makes the library download again rather than
                        // reuse an earlier finished task for the same URL and path. mImgUrl comes
                        // from getWXCode's success callback.
                        FileDownloader.getImpl().create(mImgUrl)
                                .setPath(mFilePath)
                                .setForceReDownload(true)
                                .setListener(new FileDownloadListener() {
                                    @Override
                                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                    }

                                    @Override
                                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        // Multiplies before dividing so integer division keeps the
                                        // percentage; for example, 512 of 2048 bytes gives 51200 /
                                        // 2048 = 25.
                                        int percent = soFarBytes * 100 / totalBytes;
                                        LogUtils.e("TAG", "totalBytes=" + percent);
                                    }

                                    @Override
                                    protected void completed(BaseDownloadTask task) {
                                        StyledDialogUtils.getInstance().dismissLoading();
                                        ToastUtils.show(mContext, "保存成功");
                                        // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with the
                                        // saved file's URI asks the media scanner to index it, so
                                        // it shows up for gallery apps.
                                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mFilePath))));
                                    }

                                    // paused, error and warn each dismiss the loading dialog and
                                    // report a download error, so the user sees one outcome
                                    // whichever way the task stops early.
                                    @Override
                                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        StyledDialogUtils.getInstance().dismissLoading();
                                        ToastUtils.show(mContext, "下载出错");

                                    }

                                    @Override
                                    protected void error(BaseDownloadTask task, Throwable e) {
                                        StyledDialogUtils.getInstance().dismissLoading();
                                        ToastUtils.show(mContext, "下载出错");
                                    }

                                    @Override
                                    protected void warn(BaseDownloadTask task) {
                                        StyledDialogUtils.getInstance().dismissLoading();
                                        ToastUtils.show(mContext, "下载出错");
                                    }
                                }).start();
                    }
                });
                popup.showAtLocation(imgCode, Gravity.BOTTOM, 0, 0);
                return false;
            }
        });
    }

    /**
     * Set only in getWXCode's success callback and read when the image is saved.
     */
    private String mImgUrl;
    /**
     * Fetches the configured picture path by configName and turns it into a full URL with
     * createPhotoUrl. It keeps the URL for saving and loads it into imgCode with a default
     * placeholder. It opens no loading dialog itself, but both its success and error callbacks
     * dismiss the shared dialog that getPersonData opened.
     */
    private void getWXCode() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_CHIEF_RULE)
                .addParam("configName", "chiefWeChatPicture")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mImgUrl = NetUrlUtils.createPhotoUrl(data);
                        StyledDialogUtils.getInstance().dismissLoading();
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(data), imgCode, mContext, R.mipmap.ic_default_shape);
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
    * @Description: 获取个人信息
    */
    private void getPersonData() {
        // Opens the loading dialog that each callback below dismisses.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_CHIEF_MSG)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the body into ChiefBean. The values below are concatenated with
                        // "" so that numbers become text for setText.
                        mChiefBean = JSONUtils.jsonString2Bean(data, ChiefBean.class);

                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mChiefBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                        tvNickname.setText(mChiefBean.getChiefName() + "");
                        tvExtensionNum.setText(mChiefBean.getOrderNumber() + "");
                        tvExtensionProfit.setText(mChiefBean.getPromotionIncome() + "");
                        tvDepositPrice.setText(mChiefBean.getDepositMoney() + "");
                        //确定状态
                        if ("0".equals(mChiefBean.getIsPayDeposit())) {//未交押金
                            tvDeposit.setText("缴纳押金");
                            //查看是否还在试用期内
                            if (!StringUtils.isEmpty(mChiefBean.getProbationTime())) {//在试用期内
                                // The remaining probation seconds arrive as a string that may hold
                                // a decimal. Parsing it as a Double and taking longValue truncates
                                // it, so "90.5" becomes 90 seconds, that is 90000 ms for the
                                // timer.
                                Double endTime = new Double(mChiefBean.getProbationTime());// 试用剩余秒数
                                mTimerUtil.millisInFuture = endTime.longValue() * 1000;
                                mTimerUtil = new TimerUtil(tvTime, "试用倒计时");
                                mTimerUtil.halfHourTimers();
                            } else {
                                tvTime.setText("试用期已过，请及时缴纳押金");
                            }
                        } else {
                            // Runs when IsPayDeposit is not "0". An IsRefundExamine of "0" shows
                            // the paid state; any other value shows that a refund is under review.
                            if ("0".equals(mChiefBean.getIsRefundExamine())) {//无押金退回审核
                                tvDeposit.setText("押金明细");
                                tvTime.setText("已缴纳押金");
                            } else {
                                tvDeposit.setText("押金明细");
                                tvTime.setText("押金退回审核中...");
                            }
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
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));

                    }
                });
    }

    private String mFilePath;

    @OnClick({R.id.tv_extension, R.id.tv_deposit})
    public void onClick(View view) {
        // Taps before the details load are ignored, because both branches read mChiefBean.
        if (mChiefBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_extension://跳转商品推广
                // Probation counts as over only when ProbationTime is empty or exactly the string
                // "0"; any other value, for example "0.0", takes the still-in-probation branch.
                if (StringUtils.isEmpty(mChiefBean.getProbationTime()) || "0".equals(mChiefBean.getProbationTime())) {//试用过期
                    // After probation the goods list opens only if IsPayDeposit is "1" and the
                    // deposit parses to a nonzero number. For example, "1" with "0.00" shows the
                    // pay-deposit toast instead.
                    if ("1".equals(mChiefBean.getIsPayDeposit()) && new Double(mChiefBean.getDepositMoney()).doubleValue() != 0.00) {
                        MyApplication.openActivity(mContext, ChiefGoodsListActivity.class);
                    } else {
                        toast("请先缴纳押金");
                    }
                } else {
                    MyApplication.openActivity(mContext, ChiefGoodsListActivity.class);
                }
                break;
            case R.id.tv_deposit:
                // When unpaid, this opens PlayMoenyActivity with the system deposit as orderMoney,
                // jumpType "2" and isBalance "0". When paid, it opens ChiefDepositListActivity
                // with the paid amount, the refund-review flag and the system deposit.
                if ("0".equals(mChiefBean.getIsPayDeposit())) {//未交押金
                    Bundle bundle = new Bundle();
                    bundle.putString("orderMoney", mChiefBean.getSystemDepositMoney() + "");
                    bundle.putString("jumpType", "2");
                    bundle.putString("isBalance", "0");
                    MyApplication.openActivity(mContext, PlayMoenyActivity.class, bundle);
                } else {//已交押金
                    Bundle bundle = new Bundle();
                    bundle.putString("depositMoney", mChiefBean.getDepositMoney() + "");
                    //是否存在退款
                    bundle.putString("isRefundExamine", mChiefBean.getIsRefundExamine() + "");
                    bundle.putString("systemDepositMoney", mChiefBean.getSystemDepositMoney() + "");
                    MyApplication.openActivity(mContext, ChiefDepositListActivity.class, bundle);

                }
                break;
        }
    }

    /**
     * Receives String events from EventBus. Only "EB_REFRESH_CHIEF_DETAIL" starts a new details
     * request, which applies the status branches again; any other string is ignored.
     */
    @Subscribe
    public void onEventMainThread(String what) {
        switch (what) {
            case "EB_REFRESH_CHIEF_DETAIL":
                getPersonData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimerUtil.millisInFuture = 0;
    }
}
