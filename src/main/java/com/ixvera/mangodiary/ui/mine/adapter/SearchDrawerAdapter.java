/*
 * Shows a list of PricesBean entries as drawer rows, each showing the bean's screen name. The base
 * adapter supplies the inflater, the item lookup and the click listener. Creating a holder
 * inflates the row layout and binds its views. Binding a row passes that position's bean to the
 * holder, which sets the text and hooks row taps to the listener.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.PricesBean;

public class SearchDrawerAdapter extends AFinalRecyclerViewAdapter<PricesBean> {
    public SearchDrawerAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Uses attachToRoot false because the RecyclerView attaches the row view itself.
        return new SearchDrawerViewHolder(m_Inflater.inflate(R.layout.item_drawer_price, parent, false));
    }

    /**
     * The cast is valid because creation only ever returns SearchDrawerViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((SearchDrawerViewHolder) holder).setContent(getItem(position), position);
    }


    /**
     * Declared non-static so its click handler can reach the adapter's listener field.
     */
    protected class SearchDrawerViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public SearchDrawerViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields; they stay null until this runs, so setContent depends on
            // it.
            ButterKnife.bind(this,itemView);
        }

        private void setContent(final PricesBean mBean, final int position){
            tvName.setText(mBean.getScreenName());
            // Replaced on every bind, so a recycled row reports its current bean and position, not
            // an earlier one.
            rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while no listener is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position,mBean);
                    }
                }
            });

        }
    }
}
