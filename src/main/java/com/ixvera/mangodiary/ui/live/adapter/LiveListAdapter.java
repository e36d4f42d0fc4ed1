/*
 * Lists live streams. Each row shows a cover image, a title, a shop logo and a status label, and
 * tapping the row sends the position and bean to the shared item-click listener.
 * onBindCustomerViewHolder casts every holder to LiveViewHolder. The cast holds because
 * onCreateCustomerViewHolder creates only that type, and every row uses the single item_live_list
 * layout.
 */
package com.ixvera.mangodiary.ui.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.live.bean.LiveListBean;
import com.ixvera.mangodiary.widget.CustomImageView136;

/**
 * @description：直播列表
 */
public class LiveListAdapter extends AFinalRecyclerViewAdapter<LiveListBean> {
    public LiveListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(m_Inflater.inflate(R.layout.item_live_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((LiveViewHolder) holder).setContent(getItem(position), position);

    }

    protected class LiveViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView136 ivImg;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public LiveViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. setContent relies on this having run
            // first.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(LiveListBean mBean, int position) {

            // Both the cover and logo paths go through createPhotoUrl before loading, with
            // separate fallback images for the wide cover and the round header.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getThumb()), ivImg, m_Context, R.mipmap.ic_default_wide);

            // Appending "" turns a null theme into the text "null" instead of throwing.
            tvTitle.setText(mBean.getTheme() + "");

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), ivHeader, m_Context, R.mipmap.ic_default_header);

            // Status "2" shows the label and "3" hides it. Any other value, null included, leaves
            // its visibility unchanged, and calling equals on the literal keeps a null status from
            // throwing.
            if ("2".equals(mBean.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
            } else if ("3".equals(mBean.getStatus())) {
                tvStatus.setVisibility(View.GONE);
            }

            // Set again on every bind so that the captured position and bean match the row's
            // current content.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
