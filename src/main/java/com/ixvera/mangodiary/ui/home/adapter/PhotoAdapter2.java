/*
 * Binds a post's pictures, one image row per PhotoBean, loading each from the bean's img path made
 * into a URL. A tap forwards the row to the item listener.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.bean.PhotoBean;

/**
 * A post's pictures one under another, full width; a tap goes to the item listener.
 */
public class PhotoAdapter2 extends AFinalRecyclerViewAdapter<PhotoBean> {

    public PhotoAdapter2(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_photo2, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        PhotoBean bean = getItem(position);
        // The URL is rebuilt on every bind, and ic_default_wide is the drawable given to the
        // loader as its default.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImg()), (ImageView) holder.itemView.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_wide);
        // The listener receives the PhotoBean, so it can tell which picture was tapped without
        // looking it up by position.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
