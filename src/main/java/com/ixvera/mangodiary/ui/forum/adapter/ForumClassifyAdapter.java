/*
 * Shows forum category names in a list and marks one in the theme color. A tap records that
 * position as selected, redraws every row so the previous mark turns back to the normal color, and
 * then passes the category to the item listener.
 */
package com.ixvera.mangodiary.ui.forum.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.forum.bean.ForumClassifyBean;

/**
 * 论坛分类: a strip of category names; the tapped one is marked and goes to the item listener.
 */
public class ForumClassifyAdapter extends AFinalRecyclerViewAdapter<ForumClassifyBean> {

    /**
     * -1 means no category is marked until the first tap.
     */
    private int mSelected = -1;

    public ForumClassifyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_forum_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ForumClassifyBean bean = getItem(position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText("" + bean.getName());
        // Only the row whose position equals mSelected gets the theme color; all others use
        // color_333333.
        tvName.setTextColor(ContextCompat.getColor(m_Context, position == mSelected ? R.color.theme : R.color.color_333333));
        holder.itemView.setOnClickListener(v -> {
            // The selection is stored by position, so it follows the row's position rather than
            // the category if the list data changes.
            mSelected = position;
            // A full refresh is used because the previously marked row has to be rebound to lose
            // its color.
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
