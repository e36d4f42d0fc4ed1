/*
 * Binds each post comment into a row showing its nickname, text and time. Its child comments, if
 * any, are joined into a single reply text below. A tap on the row goes to the base adapter's item
 * listener with that comment.
 */
package com.ixvera.mangodiary.ui.forum.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.forum.bean.FirstCommentBean;

/**
 * 帖子评论: name, text and time of each comment, its replies below ("name：reply" a line); a tap
 * goes to the item listener (to reply).
 */
public class FirstCommentAdapter extends AFinalRecyclerViewAdapter<FirstCommentBean> {

    public FirstCommentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_first_comment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        FirstCommentBean bean = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText("" + bean.getNickname());
        ((TextView) view.findViewById(R.id.tv_content)).setText("" + bean.getContent());
        ((TextView) view.findViewById(R.id.tv_time)).setText("" + bean.getCreateTime());
        // The builder stays empty when there are no child comments, which also decides whether the
        // reply view is shown.
        StringBuilder replies = new StringBuilder();
        if (bean.getChilds() != null) {
            for (FirstCommentBean reply : bean.getChilds()) {
                // Each child comment becomes "nickname：content", separated by newlines; A ("yes")
                // and B ("no") give "A：yes\nB：no".
                replies.append(replies.length() > 0 ? "\n" : "").append(reply.getNickname()).append("：").append(reply.getContent());
            }
        }
        TextView tvReply = view.findViewById(R.id.tv_reply);
        tvReply.setText(replies);
        // An empty reply list hides the view entirely instead of leaving a blank gap.
        tvReply.setVisibility(replies.length() > 0 ? View.VISIBLE : View.GONE);
        // The listener receives the parent comment, not any of its replies.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
