/*
 * Shows ChiefDepositBean.RecordsBean entries as rows of the shared item_detail layout. The base
 * adapter inflates a ChiefDepositViewHolder, and for each position passes the record to
 * setContent, which writes the title, the sign joined to the changed amount, and the creation
 * time. ButterKnife binds the four text views in the holder's constructor.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.ChiefDepositBean;

public class ChiefDepositAdapter extends AFinalRecyclerViewAdapter<ChiefDepositBean.RecordsBean> {

    public ChiefDepositAdapter(Activity pActivity) {
        super(pActivity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int customerViewType) {
        // item_detail has a type label as well, which setContent hides for these rows.
        return new ChiefDepositViewHolder(m_Inflater.inflate(R.layout.item_detail, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ChiefDepositViewHolder viewHolder = (ChiefDepositViewHolder) holder;
        // The cast holds since this adapter's create hook builds only ChiefDepositViewHolder.
        viewHolder.setContent(getItem(position), position);
    }

    protected class ChiefDepositViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_detail_title)
        TextView tvDetailTitle;
        @BindView(R.id.tv_detail_money)
        TextView tvDetailMoney;
        @BindView(R.id.tv_detail_date)
        TextView tvDetailDate;
        @BindView(R.id.tv_type)
        TextView tvType;

        public ChiefDepositViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ChiefDepositBean.RecordsBean bean, int positon) {
            tvDetailTitle.setText("" + bean.getTitle());
            tvDetailMoney.setText(bean.getSign() + bean.getChangeMoney());
            // The empty-string prefix shows a null creation time as "null" rather than failing.
            tvDetailDate.setText("" + bean.getCreateTime());
            // GONE rather than INVISIBLE, so the hidden type label takes no room in the row.
            tvType.setVisibility(View.GONE);
        }

    }
}
