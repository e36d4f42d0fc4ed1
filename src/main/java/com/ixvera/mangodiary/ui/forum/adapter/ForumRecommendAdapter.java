/*
 * Binds recommended posts into rows showing each post's title and the first entry of its
 * comma-separated image list. A tap on the row gives the post to the item listener.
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
 * 相关推荐: title and first image of each recommended post; a tap goes to the item listener.
 */
public class ForumRecommendAdapter extends AFinalRecyclerViewAdapter<ForumHomeBean> {

    public ForumRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_forum_recommend, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ForumHomeBean bean = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getTitle());
        // "a.jpg,b.jpg" gives "a.jpg". An empty list gives "", which is still passed on to the
        // loader.
        String img = StringUtils.isEmpty(bean.getContentImgs()) ? "" : bean.getContentImgs().split(",")[0];
        // Unlike ForumHomeAdapter, the image view is never hidden here; ic_default_wide is passed
        // as the default picture.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(img), (ImageView) view.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_wide);
        // The whole row is the only click target here.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
