/*
 * Binds each ItemVideoBean to an item_video row and forwards row taps to mOnItemClickListener with
 * the position and the bean.
 */
package com.ixvera.mangodiary.ui.video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.video.bean.ItemVideoBean;
import com.ixvera.mangodiary.utils.ArithUtils;

/**
 * 视频列表: cover, title and play count of each video; a tap goes to the item listener.
 */
public class ItemVideoAdapter extends AFinalRecyclerViewAdapter<ItemVideoBean> {

    public ItemVideoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ItemVideoBean bean = getItem(position);
        // The "" prefix turns a null title into the text "null" rather than throwing. showNumber
        // parses the text play count and treats null or blank as 0; for example, "123456" becomes
        // "12.3万", since it divides by 10000 and rounds down to one decimal.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_number)).setText(ArithUtils.showNumber(bean.getPlayNum()) + "次播放");
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getVideoPic()), (ImageView) view.findViewById(R.id.iv_img), m_Activity, R.mipmap.ic_default_wide);
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // position and bean are captured at bind time, so a tap reports the values the row
                // was last bound with.
                mOnItemClickListener.onItemClick(v, position, bean);
            }
        });
    }
}
