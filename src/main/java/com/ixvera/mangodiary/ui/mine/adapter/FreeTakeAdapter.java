/*
 * Lists FreeTakeBean entries as rows with a round avatar, a nickname and a fixed status label.
 * getItem supplies each row's bean, and setContent fills the row's three bound views from it. The
 * row registers no click listeners.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.mine.bean.FreeTakeBean;

public class FreeTakeAdapter extends AFinalRecyclerViewAdapter<FreeTakeBean> {

    public FreeTakeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_free_take without attaching it to the parent, because the RecyclerView
        // attaches the row.
        return new FreeTakeViewHolder(m_Inflater.inflate(R.layout.item_free_take, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        FreeTakeViewHolder viewHolder = (FreeTakeViewHolder) holder;
        final FreeTakeBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);

    }

    /**
     * This is an inner class, so setContent can use the adapter's m_Activity when loading the
     * avatar.
     */
    protected class FreeTakeViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_freetake_head)
        CircleImageView ivFreetakeHead;
        @BindView(R.id.tv_freetake_name)
        TextView tvFreetakeName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public FreeTakeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final FreeTakeBean mBean, final int position) {
            // The label is the same "已助力" (helped) text on every row and does not depend on the
            // bean.
            tvPrice.setText("已助力");
            // Because of the "" + prefix, a null nickname shows as "null" instead of throwing.
            tvFreetakeName.setText("" + mBean.getNickName());
            // Builds a full URL from the avatar path and loads it into the round image.
            // ic_default_header is passed along for when no picture is shown.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivFreetakeHead, m_Activity, R.mipmap.ic_default_header);
        }
    }
}
