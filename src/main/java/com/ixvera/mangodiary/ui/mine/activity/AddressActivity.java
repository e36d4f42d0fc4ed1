/*
 * Loads the address list with a GET and shows each entry as name, phone and the joined address
 * text. The add form is a hidden section of the same layout, shown by the title's right button.
 * Saving checks the fields, posts them, then hides the form and reloads the whole list. A tap on
 * an entry returns it only when the activity was opened as a picker; otherwise the tap does
 * nothing.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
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
 * gives the address back as "bean". 新增地址 opens the form above the list; 保存 adds the address
 * (MINE_ADD_ADDRESS) and reloads the list.
 */
public class AddressActivity extends BaseActivity {

    /**
     * Shared by load, which hands it each fetched list, and by the row binder, which reads items
     * from it.
     */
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
                // areap, areac and areax are joined with no separator and followed by the detail
                // address. The name and phone are separated by two spaces.
                AddressBean bean = getItem(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getReciverName() + "  " + bean.getReciverTelephone());
                ((TextView) holder.itemView.findViewById(R.id.tv_address)).setText(bean.getAreap() + bean.getAreac() + bean.getAreax() + bean.getDetailedAddress());
                // Every row gets this listener; onPick decides whether a tap does anything.
                holder.itemView.setOnClickListener(v -> onPick(bean));
            }
        };
        rlvAddress.setAdapter(mAdapter);
        TextView rightTitle = findViewById(R.id.right_title);
        rightTitle.setText("新增地址");
        rightTitle.setOnClickListener(v -> findViewById(R.id.llyt_add).setVisibility(View.VISIBLE));
        findViewById(R.id.tv_save).setOnClickListener(v -> add());
        load();
    }

    private void load() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADDRESS_RLV).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Each load passes the whole parsed list to the adapter, so after an add the list
                // shows what the server returns.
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

    /**
     * Reads a field by id and trims it on each call. add calls it again for every parameter, so
     * the values sent are read fresh after the checks.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void add() {
        // Only the name, areap and the detail address are required; areac and areax may be empty.
        if (StringUtils.isEmpty(text(R.id.edt_name)) || StringUtils.isEmpty(text(R.id.edt_areap)) || StringUtils.isEmpty(text(R.id.edt_detail))) {
            toast("请填写收货人和地址");
            return;
        }
        // The phone is checked after the required fields and has its own message.
        if (!InputCheckUtil.checkPhoneNum(text(R.id.edt_phone))) {
            toast("请输入正确的手机号");
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADD_ADDRESS)
                .addParam("reciverName", text(R.id.edt_name))
                .addParam("reciverTelephone", text(R.id.edt_phone))
                .addParam("areap", text(R.id.edt_areap))
                .addParam("areac", text(R.id.edt_areac))
                .addParam("areax", text(R.id.edt_areax))
                .addParam("detailedAddress", text(R.id.edt_detail))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The form is hidden only on success. On an error it stays open with the typed
                // values, ready for another try.
                findViewById(R.id.llyt_add).setVisibility(View.GONE);
                load();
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
        // When the "type" extra is absent it defaults to false, and taps do nothing.
        if (getIntent().getBooleanExtra("type", false)) {
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            // The caller receives RESULT_OK with the tapped address under "bean".
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
