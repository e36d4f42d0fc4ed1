/*
 * Lists hot search keywords in rank order. Each bound row shows the keyword and a trailing badge
 * picked by the bean's status, plus a rank marker picked by the adapter position. Taps go to the
 * base adapter's item click listener with that position and bean.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.home.bean.SearchHotBean;

/**
 * 搜索热词
 */
public class SearchHotAdapter extends AFinalRecyclerViewAdapter<SearchHotBean> {
    public SearchHotAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchLabelViewHolder(m_Inflater.inflate(R.layout.item_search_hot, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SearchLabelViewHolder) holder).setContent(getItem(position), position);
    }

    protected class SearchLabelViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_up)
        TextView tvUp;
        @BindView(R.id.iv_ranking)
        ImageView ivRanking;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.tv_label)
        TextView tvLabel;

        public SearchLabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(SearchHotBean mBean, int position) {
            tvLabel.setText(mBean.getKeyword() + "");
            // Status 1 puts the sales icon to the right of the label, 2 puts the new icon there,
            // and 0 removes the compound drawables. Any other value leaves the label's drawables
            // as they were.
            if (mBean.getStatus() == 1) {
                Drawable drawableRight = m_Context.getResources().getDrawable(R.mipmap.ic_search_sales);
                // setCompoundDrawables uses the bounds already on the drawable, so they are set
                // here to its minimum width and height. Left at their empty default, the icon
                // would not show.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvLabel.setCompoundDrawables(null, null, drawableRight, null);//画在右边
            } else if (mBean.getStatus() == 2) {
                Drawable drawableRight = m_Context.getResources().getDrawable(R.mipmap.ic_search_new);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvLabel.setCompoundDrawables(null, null, drawableRight, null);//画在右边
            } else if (mBean.getStatus() == 0) {
                tvLabel.setCompoundDrawables(null, null, null, null);
            }
            // The number text is hidden first and shown again only in the else branch, so recycled
            // rows in the top three never keep a stale number.
            tvRanking.setVisibility(View.GONE);
            // Positions 0 to 2 get the top1, top2 and top3 images. For example, position 5 falls
            // to the else branch, which hides the image and shows the text "6".
            if (position == 0) {
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.mipmap.ic_search_top1);
            } else if (position == 1) {
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.mipmap.ic_search_top2);
            } else if (position == 2) {
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.mipmap.ic_search_top3);
            } else {
                tvRanking.setVisibility(View.VISIBLE);
                ivRanking.setVisibility(View.GONE);
                tvRanking.setText((position + 1) + "");
            }
            // The listener captures position and mBean from this bind and is replaced on each
            // bind.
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
