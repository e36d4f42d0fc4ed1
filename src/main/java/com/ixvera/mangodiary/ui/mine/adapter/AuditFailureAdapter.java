/*
 * Lists AuditFailureBean items as item_audit_failure rows. The base adapter inflates a row in
 * onCreateCustomerViewHolder, then hands the item at each position to the holder in
 * onBindCustomerViewHolder. The holder declares no bound fields, and setContent changes no view,
 * so every row shows the layout exactly as inflated.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.AuditFailureBean;

public class AuditFailureAdapter extends AFinalRecyclerViewAdapter<AuditFailureBean> {

    public AuditFailureAdapter(Activity pActivity) {
        super(pActivity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int customerViewType) {
        return new AuditFailureViewHolder(m_Inflater.inflate(R.layout.item_audit_failure, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast depends on onCreateCustomerViewHolder returning only AuditFailureViewHolder.
        AuditFailureViewHolder viewHolder = (AuditFailureViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class AuditFailureViewHolder extends BaseRecyclerViewHolder {

        public AuditFailureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(AuditFailureBean bean, int positon) {

        }

    }
}
