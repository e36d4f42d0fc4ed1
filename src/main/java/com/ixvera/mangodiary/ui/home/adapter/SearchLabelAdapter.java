/*
 * Shows search labels as a list of single-text rows built from SearchLabelBean. Each bind writes
 * the bean's search name into the label. It also sets a row click listener that passes the view,
 * position and bean to the base adapter's item click listener when one is set.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.home.bean.SearchLabelBean;

/**
 * 搜索标签
 */
public class SearchLabelAdapter extends AFinalRecyclerViewAdapter<SearchLabelBean> {
    public SearchLabelAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchLabelViewHolder(m_Inflater.inflate(R.layout.item_search_label, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SearchLabelViewHolder) holder).setContent(getItem(position), position);
    }

    protected class SearchLabelViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_label)
        TextView tvLabel;

        public SearchLabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(SearchLabelBean mBean, int position) {
            // A null search name is shown as the text "null", since concatenation with "" turns it
            // into a string.
            tvLabel.setText(mBean.getSearch_name() + "");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is the one captured at bind time, because the listener is
                        // replaced on each bind.
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
