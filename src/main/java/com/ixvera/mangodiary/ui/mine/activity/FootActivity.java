/*
 * Lists the user's footprints grouped by day and reloads them on every onResume, including the
 * first display after initData. getFootList flattens each day into a header row followed by its
 * goods rows for FootTvAdapter2, which uses one layout for goods and one for day headers. A tap on
 * a row's child view opens GoodsDetailActivity with the goods id; a long press asks for
 * confirmation in a WornPopup and then calls deleteFoot, which reloads the list on success. Only
 * pageNo 1 is ever requested.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.WornPopup;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.mine.adapter.FootTvAdapter2;
import com.ixvera.mangodiary.ui.mine.bean.FootGoodsBean;
import com.ixvera.mangodiary.ui.mine.bean.FootTimeBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的足迹: the goods the user opened, under the day they were seen (MINE_FOOTER_LIST). A tap
 * opens the goods; a long press offers deleting the footprint (MINE_DELETE_FOOTER).
 */
public class FootActivity extends BaseActivity {

    @BindView(R.id.rlv_foot)
    RecyclerView rlvFoot;

    private FootTvAdapter2 mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot;
    }

    @Override
    protected void initData() {
        initTitle("我的足迹");
        rlvFoot.setLayoutManager(new LinearLayoutManager(mContext));
        // The first layout is for goods rows and the second for day headers; the list starts empty
        // until getFootList fills it.
        mAdapter = new FootTvAdapter2(R.layout.item_foot_goods, R.layout.item_foot_time, new ArrayList<>());
        rlvFoot.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The row's wrapped goods bean (t) gives the goods id, passed as a string under "id".
            bundle.putString("id", "" + mAdapter.getItem(position).t.getGoodsId());
            MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
        });
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Captured as final so the confirm callback deletes the footprint that was
            // long-pressed; getId() is the footprint id, not the goods id used for opening
            // details.
            final FootGoodsBean goods = mAdapter.getItem(position).t;
            WornPopup popup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                @Override
                public void submit() {
                    deleteFoot(goods.getId());
                }

                @Override
                public void cancel() {

                }
            });
            popup.setTitle("确定删除该足迹吗？");
            popup.showAtLocation(rlvFoot, Gravity.CENTER, 0, 0);
            // Returning true consumes the long press.
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFootList();
    }

    /** Each day from the server becomes its header row followed by its goods rows. */
    private void getFootList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_FOOTER_LIST)
                .addParam("pageNo", "1").addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<FootTimeBean> rows = new ArrayList<>();
                for (FootTimeBean day : JSONUtils.parserArray(data, "records", FootTimeBean.class)) {
                    // A header row is built from the day's createTime; e.g. two days holding 3 and
                    // 1 goods give 6 rows: header, 3 goods, header, 1 goods.
                    rows.add(new FootTimeBean(true, day.getCreateTime()));
                    for (FootGoodsBean goods : day.getGoodsList()) {
                        rows.add(new FootTimeBean(goods));
                    }
                }
                // Replaces the whole list, so rows from an earlier load never remain.
                mAdapter.setNewData(rows);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    private void deleteFoot(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_DELETE_FOOTER).addParam("ids", "" + id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(mContext, msg);
                // Reloads from the server instead of removing the row locally, so the rows,
                // including a day left without goods, follow what the server returns.
                getFootList();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
