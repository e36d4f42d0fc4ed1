/*
 * Lists AuditBean items as item_audit rows through the base adapter's create and bind hooks. The
 * holder declares no bound fields, and setContent leaves every view as inflated, so the bean and
 * position it receives change nothing on screen.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.AuditBean;

public class AuditAdapter extends AFinalRecyclerViewAdapter<AuditBean> {

    public AuditAdapter(Activity pActivity) {
        super(pActivity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int customerViewType) {
        return new AuditViewHolder(m_Inflater.inflate(R.layout.item_audit, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder creates only AuditViewHolder
        // instances.
        AuditViewHolder viewHolder = (AuditViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class AuditViewHolder extends BaseRecyclerViewHolder {

        public AuditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(AuditBean bean, int positon) {

        }

    }
}
