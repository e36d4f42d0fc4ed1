/*
 * Popup with a title and a list of rows built from CommonSelectBean names. Tapping a row passes
 * the row view, its position and its bean to an item listener, and the cancel row closes the
 * popup. The title, the rows and the listener are set separately after construction, in any order.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.pop.bean.CommonSelectBean;

import java.util.List;

/** A titled list of choices at the bottom of the window; a tap goes to the item listener. */
public class CommonSelectPopup extends PopupWindow {

    private final Activity mContext;
    private final TextView mTitle;
    private final LinearLayout mList;
    private List<CommonSelectBean> mSelectBeans;
    private AFinalRecyclerViewAdapter.OnItemClickListener<CommonSelectBean> mListener;

    public CommonSelectPopup(Activity context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_common_select, null);
        mTitle = view.findViewById(R.id.tv_title);
        mList = view.findViewById(R.id.llyt_list);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setmSelectBeans(List<CommonSelectBean> beans) {
        mSelectBeans = beans;
        // Old rows are removed first, so calling this again replaces the list instead of appending
        // to it.
        mList.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            final int position = i;
            // Inflated against mList without attaching, so the row keeps the layout parameters
            // from its own XML.
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_common_select, mList, false);
            item.setText(beans.get(i).getName());
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    // The listener and the bean are both looked up at click time. A row tapped
                    // before setOnItemClickListener does nothing, and a tap never closes the
                    // popup.
                    mListener.onItemClick(v, position, mSelectBeans.get(position));
                }
            });
            mList.addView(item);
        }
    }

    public void setOnItemClickListener(AFinalRecyclerViewAdapter.OnItemClickListener<CommonSelectBean> listener) {
        mListener = listener;
    }
}
