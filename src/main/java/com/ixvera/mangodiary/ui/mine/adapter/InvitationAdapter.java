/*
 * Lists InvitationBean items in a RecyclerView, one item_invitation row each. Binding casts each
 * holder to IncitationViewHolder and calls setContent. Its body has no statements, so rows show
 * the layout as inflated, with no bean data.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.InvitationBean;

public class InvitationAdapter extends AFinalRecyclerViewAdapter<InvitationBean> {

    public InvitationAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, which leaves adding the row to the RecyclerView while parent only
        // gives layout params.
        return new IncitationViewHolder(m_Inflater.inflate(R.layout.item_invitation,  parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because only IncitationViewHolder instances are created above.
        IncitationViewHolder viewHolder = (IncitationViewHolder) holder;
        viewHolder.setContent(getItem(position),position);
    }

    protected class IncitationViewHolder extends BaseRecyclerViewHolder {


        public IncitationViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
        }


        private void setContent(InvitationBean mBean, int position) {

        }
    }

}
