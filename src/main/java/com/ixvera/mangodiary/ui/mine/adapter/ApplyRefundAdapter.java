/*
 * Shows each DetailGoodsBean as a row with the goods picture, goods name and SKU name. The base
 * adapter calls onCreateCustomerViewHolder to inflate item_apply_refund into an
 * ApplyRefundViewHolder. It then calls onBindCustomerViewHolder, which fetches the item for the
 * position and lets the holder fill its views. ButterKnife fills the holder's fields in its
 * constructor, so they are set before setContent runs.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.mine.bean.DetailGoodsBean;

public class ApplyRefundAdapter extends AFinalRecyclerViewAdapter<DetailGoodsBean> {

    public ApplyRefundAdapter(Activity pActivity) {
        super(pActivity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int customerViewType) {
        // The parent supplies layout params, and attachToRoot is false because the RecyclerView
        // adds the row itself.
        return new ApplyRefundViewHolder(m_Inflater.inflate(R.layout.item_apply_refund, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder returns only this holder type.
        ApplyRefundViewHolder viewHolder = (ApplyRefundViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class ApplyRefundViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public ApplyRefundViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(DetailGoodsBean bean, int positon) {
            // The stored picture path is made into a full URL before loading, with ic_default_wide
            // given as the default image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            // Prefixing "" turns a null name into the text "null" instead of throwing.
            tvName.setText("" + bean.getGoodsName());
            tvSpec.setText("" + bean.getSkuName());
        }

    }
}
