/*
 * Binds goods reviews. Each row shows the reviewer's nickname, creation time, the spec bought
 * after the "规格：" label and the review text, and loads the avatar. Rows get no click handling
 * here.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.GoodsEvaluateBean;

/**
 * 商品评价
 */
public class GoodsEvaluateAdapter extends AFinalRecyclerViewAdapter<GoodsEvaluateBean> {

    public GoodsEvaluateAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_goods_evaluate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        GoodsEvaluateBean bean = getItem(position);
        // The holder keeps no view references, so each field is found again on every bind. Joining
        // with "" turns each value into a String, and a null value appears as the text null.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText("" + bean.getNickname());
        ((TextView) view.findViewById(R.id.tv_time)).setText("" + bean.getCreateTime());
        ((TextView) view.findViewById(R.id.tv_spec)).setText("规格：" + bean.getSkuName());
        ((TextView) view.findViewById(R.id.tv_content)).setText("" + bean.getContent());
        // The avatar path is made into a full URL by NetUrlUtils.createPhotoUrl before loading.
        // ic_default_header is the drawable handed to the loader as its default.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()), (ImageView) view.findViewById(R.id.iv_header), m_Activity, R.mipmap.ic_default_header);
    }
}
