/*
 * Collects a live title and an optional goods selection, then chains up to two requests before
 * handing over to the broadcast screen. The selection lives in mGoodsBeans and is replaced
 * whenever an RxLiveGoodsBean event arrives from the bus. The subscription is taken in initData
 * and released in onDestroy. createLive checks the title and posts it. On success it reads the
 * reply twice, once as an OpenLiveBean and once for the live's id, and calls addGoods only when
 * goods were chosen. Both paths end in openLive, which also finishes this screen.
 */
package com.ixvera.mangodiary.ui.live;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.activity.GoodsClassifyActivity;
import com.ixvera.mangodiary.ui.live.bean.LiveAddGoodsBean;
import com.ixvera.mangodiary.ui.live.bean.OpenLiveBean;
import com.ixvera.mangodiary.ui.live.bean.RxLiveGoodsBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;

/**
 * Before going live: the title of the live and its goods (chosen through GoodsClassifyActivity in
 * select mode; LiveGoodsActivity's local mode posts them as RxLiveGoodsBean). 开始直播 creates the
 * live on the server, adds the chosen goods to it and opens OpenLiveActivity with its "id" and "bean".
 */
public class PreLiveActivity extends BaseActivity {
    private EditText mEdtTheme;
    private TextView mTvGoods;
    /**
     * Starts empty, so a live can be created with no goods. Each goods event replaces the list
     * instead of adding to it, so the latest selection wins.
     */
    private List<LiveAddGoodsBean> mGoodsBeans = new ArrayList<>();
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_live;
    }

    @Override
    protected void initData() {
        initTitle("开播");
        mEdtTheme = findViewById(R.id.edt_theme);
        mTvGoods = findViewById(R.id.tv_goods);
        // Opens the goods classify screen with isSelect true and isOpen false. The selection comes
        // back through the RxBus subscription below, not as an activity result.
        mTvGoods.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelect", true);
            bundle.putBoolean("isOpen", false);
            MyApplication.openActivity(mContext, GoodsClassifyActivity.class, bundle);
        });
        findViewById(R.id.tv_start).setOnClickListener(v -> createLive());
        // The event carries the selection as a JSON string that is parsed into the list. For
        // example, three goods make the label read 已选3件商品.
        mDisposable = RxBus.getInstance().toObservable(RxLiveGoodsBean.class).subscribe(event -> {
            mGoodsBeans = JSONUtils.jsonString2Beans(event.getBean(), LiveAddGoodsBean.class);
            mTvGoods.setText("已选" + mGoodsBeans.size() + "件商品");
        });
    }

    @Override
    protected void onDestroy() {
        // Disposed here so bus events stop reaching this activity's views once it is destroyed.
        mDisposable.dispose();
        super.onDestroy();
    }

    private void createLive() {
        // The title is trimmed, so a title of only spaces counts as empty and nothing is sent.
        String theme = mEdtTheme.getText().toString().trim();
        if (StringUtils.isEmpty(theme)) {
            toast("请输入直播标题");
            return;
        }
        // Every callback below dismisses this dialog before doing anything else.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_CREATE)
                .addParam("theme", theme)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                OpenLiveBean bean = JSONUtils.jsonString2Bean(json, OpenLiveBean.class);
                // The id is read separately from the raw JSON. If the reply has no id, a service
                // error is shown and nothing opens, even though the bean was already parsed.
                String id;
                try {
                    id = new JSONObject(json).getString("id");
                } catch (JSONException e) {
                    toast(getString(R.string.toast_service_error));
                    return;
                }
                // With no goods chosen, the add-goods request is skipped and the live opens
                // straight away.
                if (mGoodsBeans.isEmpty()) {
                    openLive(id, bean);
                } else {
                    addGoods(id, bean);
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

    /** Adds the chosen goods to the new live; the live opens whether or not they were added. */
    private void addGoods(String id, OpenLiveBean bean) {
        // Joins the goods ids with commas and no trailing comma. For example, ids 5, 8 and 12 give
        // "5,8,12".
        StringBuilder goodsIds = new StringBuilder();
        for (LiveAddGoodsBean goods : mGoodsBeans) {
            goodsIds.append(goodsIds.length() == 0 ? "" : ",").append(goods.getId());
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_ADD_GOODS)
                .addParam("liveId", id)
                .addParam("goodsIds", goodsIds.toString())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The live already exists at this point, so every outcome of this request opens
                // it; failures are only shown as toasts.
                openLive(id, bean);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                openLive(id, bean);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
                openLive(id, bean);
            }
        });
    }

    private void openLive(String id, OpenLiveBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("bean", bean);
        MyApplication.openActivity(mContext, OpenLiveActivity.class, bundle);
        // finish takes this screen off the stack, so going back from the broadcast screen does not
        // return here.
        finish();
    }
}
