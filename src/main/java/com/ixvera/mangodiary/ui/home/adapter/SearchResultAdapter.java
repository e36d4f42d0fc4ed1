/*
 * Lists goods found by a search, one SearchResultBean per row. Binding fills the name, the
 * promotion price and the sold count. It loads a picture whose path NetUrlUtils first turns into a
 * URL, and hides the start icon and video time. Row taps go to the base adapter's item click
 * listener with the bound position and bean.
 */
package com.ixvera.mangodiary.ui.home.adapter;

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
import com.ixvera.mangodiary.ui.home.bean.SearchResultBean;
import com.ixvera.mangodiary.widget.CustomImageView;

/**
 * 搜索结果
 */
public class SearchResultAdapter extends AFinalRecyclerViewAdapter<SearchResultBean> {

    public SearchResultAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultViewHolder(m_Inflater.inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SearchResultViewHolder) holder).setContent(getItem(position), position);
    }
    
    protected class SearchResultViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.iv_start)
        ImageView ivStart;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public SearchResultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(SearchResultBean mBean, int position) {
            tvTitle.setText(mBean.getGoodsName() + "");
            // The price gets ¥ prepended and is otherwise printed as Java string conversion
            // renders the value.
            tvPrice.setText("¥" + mBean.getPromotionPrice());
            // Passes m_Activity as the context for loading, with ic_default_shape as the default
            // image id.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            // For a real sales count of 12, the text reads 已售12件.
            tvSaleNumber.setText("已售" + mBean.getRealSales() + "件");
            // Both views are hidden on every bind, so result rows never show them.
            ivStart.setVisibility(View.GONE);
            tvVideoTime.setVisibility(View.GONE);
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
