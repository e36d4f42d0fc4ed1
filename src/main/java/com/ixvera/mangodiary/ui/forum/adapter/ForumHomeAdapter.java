/*
 * Binds forum posts into rows showing shop name, title, text, the first image, and like and
 * collect labels that reflect the user's state. One click listener is shared by the like label,
 * the collect label and the whole row. The item listener therefore receives whichever view was
 * tapped and can tell the actions apart by the view's id.
 */
package com.ixvera.mangodiary.ui.forum.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.forum.bean.ForumHomeBean;

/**
 * 论坛帖子: title, text, first image and the like / collect counts. A tap on the like or collect
 * count reaches the item listener with that view, a tap elsewhere with the row.
 */
public class ForumHomeAdapter extends AFinalRecyclerViewAdapter<ForumHomeBean> {

    public ForumHomeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_forum_home, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ForumHomeBean bean = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText("" + bean.getShopName());
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_content)).setText("" + bean.getContent());
        TextView tvPraise = view.findViewById(R.id.tv_praise);
        TextView tvCollect = view.findViewById(R.id.tv_collect);
        // An isLike of 1 reads "已赞 " plus the count, so 1 and 12 give "已赞 12"; any other value
        // gives "点赞 12".
        tvPraise.setText((bean.getIsLike() == 1 ? "已赞 " : "点赞 ") + bean.getLikeNumber());
        // Same rule for collections: isCollection 1 gives "已收藏 " and the count, otherwise "收藏 "
        // and the count.
        tvCollect.setText((bean.getIsCollection() == 1 ? "已收藏 " : "收藏 ") + bean.getCollectionNumber());
        ImageView ivImg = view.findViewById(R.id.iv_img);
        // contentImgs is a comma-separated list; "a.jpg,b.jpg" yields "a.jpg", and an empty field
        // yields "".
        String img = StringUtils.isEmpty(bean.getContentImgs()) ? "" : bean.getContentImgs().split(",")[0];
        // The image view is hidden when there is no first image, but the load below is still
        // called with the empty path.
        ivImg.setVisibility(StringUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(img), ivImg, m_Activity, R.mipmap.ic_default_wide);
        // One listener serves three views, so the view passed on is what tells the host which one
        // was tapped.
        View.OnClickListener click = v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        };
        tvPraise.setOnClickListener(click);
        tvCollect.setOnClickListener(click);
        view.setOnClickListener(click);
    }
}
