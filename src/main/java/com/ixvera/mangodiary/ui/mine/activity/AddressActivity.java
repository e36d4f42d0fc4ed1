package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.bean.AddressBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * The user's delivery addresses. Opened with the boolean extra "type" true it is a picker: a tap
 * gives the address back as "bean".
 */
public class AddressActivity extends BaseActivity {

    private AFinalRecyclerViewAdapter<AddressBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        initTitle("收货地址");
        RecyclerView rlvAddress = findViewById(R.id.rlv_address);
        rlvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AFinalRecyclerViewAdapter<AddressBean>(mContext) {
            @Override
            protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
                return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_address, parent, false));
            }

            @Override
            protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
                AddressBean bean = getItem(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getReciverName() + "  " + bean.getReciverTelephone());
                ((TextView) holder.itemView.findViewById(R.id.tv_address)).setText(bean.getAreap() + bean.getAreac() + bean.getAreax() + bean.getDetailedAddress());
                holder.itemView.setOnClickListener(v -> onPick(bean));
            }
        };
        rlvAddress.setAdapter(mAdapter);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADDRESS_RLV).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mAdapter.refreshList(JSONUtils.jsonString2Beans(data, AddressBean.class));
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

    private void onPick(AddressBean bean) {
        if (getIntent().getBooleanExtra("type", false)) {
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
