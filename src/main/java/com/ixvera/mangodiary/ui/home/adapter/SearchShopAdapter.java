/*
 * Lists shops found by a search, one SearchShopBean per row. Binding writes the shop name and
 * loads the logo through NetUrlUtils and ImageUtils. It shows the shop score as stars on a
 * non-clickable CustomRatingBar and formats the attention count with ArithUtils, followed by 关注.
 * Row taps go to the base adapter's item click listener with the bound position and bean.
 */
package com.ixvera.mangodiary.ui.home.adapter;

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
import com.ixvera.mangodiary.ui.home.bean.SearchShopBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.widget.CustomRatingBar;

/**
 * 搜索店铺
 */
public class SearchShopAdapter extends AFinalRecyclerViewAdapter<SearchShopBean> {
    public SearchShopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ShopViewHolder(m_Inflater.inflate(R.layout.item_search_shop, parent, false));
    }

    /**
     * Unlike the other holders in this package, this setContent takes the position first and the
     * bean second.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ShopViewHolder) holder).setContent(position, getItem(position));
    }
    
    protected class ShopViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.tv_go)
        TextView tvGo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ratingbar)
        CustomRatingBar ratingbar;
        @BindView(R.id.tv_concern_num)
        TextView tvConcernNum;

        public ShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(int position, SearchShopBean mBean) {
            tvTitle.setText(mBean.getShopName()+"");
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), ivImg, m_Context, R.mipmap.ic_default_header);
            // Clickability is turned off on every bind, before setStar receives the shop score.
            ratingbar.setClickable(false);
            ratingbar.setStar(mBean.getShopScore());
            // The attention count is formatted by ArithUtils.showNumber before the word 关注 is
            // appended.
            tvConcernNum.setText(ArithUtils.showNumber(mBean.getAttentionNum()) + "关注");
            // The listener keeps the position from this bind and is replaced each time the row is
            // rebound.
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
