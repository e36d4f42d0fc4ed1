/*
 * Binds first-level video comments into rows. A comment whose reply list has been filled shows all
 * replies as text. A comment with only a reply count shows a "查看N条回复" link instead, and the link
 * asks the host through SetShowMoreComment to load that comment's replies. After loading, the host
 * fills responseBeans, and the row shows the reply text on its next bind.
 */
package com.ixvera.mangodiary.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.pop.bean.VideoEvaluateBean;
import com.ixvera.mangodiary.ui.video.bean.ResponseBean;

/**
 * 视频评论: each comment with its replies once loaded; "查看N条回复" asks the host to load them.
 */
public class VideoEvaluateAdapter extends AFinalRecyclerViewAdapter<VideoEvaluateBean> {

    /**
     * Optional; with no listener set, tapping the more-replies link does nothing.
     */
    private SetShowMoreComment mShowMoreComment;

    public VideoEvaluateAdapter(Activity activity) {
        super(activity);
    }

    public void setmShowMoreComment(SetShowMoreComment showMoreComment) {
        mShowMoreComment = showMoreComment;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_video_evaluate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VideoEvaluateBean bean = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText("" + bean.getNickname());
        ((TextView) view.findViewById(R.id.tv_content)).setText("" + bean.getDiscussContent());
        ((TextView) view.findViewById(R.id.tv_time)).setText("" + bean.getCreateTime());
        TextView tvMore = view.findViewById(R.id.tv_more);
        TextView tvReply = view.findViewById(R.id.tv_reply);
        // Loaded replies take priority: the "more" link is hidden as soon as the list has at least
        // one entry.
        if (bean.getResponseBeans() != null && bean.getResponseBeans().size() > 0) {
            StringBuilder replies = new StringBuilder();
            for (ResponseBean response : bean.getResponseBeans()) {
                // Replies are joined one per line; two replies from A ("hi") and B ("ok") give
                // "A：hi\nB：ok".
                replies.append(replies.length() > 0 ? "\n" : "").append(response.getNickname()).append("：").append(response.getDiscussContent());
            }
            tvReply.setText(replies);
            tvReply.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.GONE);
        } else {
            tvReply.setVisibility(View.GONE);
            // With no loaded list, the link appears only when responseNum is above zero. A
            // responseNum of 3 reads "查看3条回复", and 0 hides the link.
            tvMore.setVisibility(bean.getResponseNum() > 0 ? View.VISIBLE : View.GONE);
            tvMore.setText("查看" + bean.getResponseNum() + "条回复");
        }
        tvMore.setOnClickListener(v -> {
            if (mShowMoreComment != null) {
                // The comment id tells the host which replies to fetch, and the position tells it
                // which row to refresh afterwards.
                mShowMoreComment.setOnShow(bean.getId(), position);
            }
        });
        // Tapping anywhere else in the row goes to the base adapter's item listener with this
        // comment.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }

    public interface SetShowMoreComment {
        void setOnShow(String discussId, int position);
    }
}
