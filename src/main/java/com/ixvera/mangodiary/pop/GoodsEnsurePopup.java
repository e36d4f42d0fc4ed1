/*
 * Popup that lists a goods' guarantees, one plain text row per entry with its name and
 * description. A close button is its only action.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;

import java.util.List;

/**
 * The service guarantees of a goods, each with its explanation.
 */
public class GoodsEnsurePopup extends PopupWindow {

    public GoodsEnsurePopup(Activity context, List<GoodsDetailBean.GoodsSecuritysListBean> ensures) {
        super(context);
        View view = View.inflate(context, R.layout.pop_goods_ensure, null);
        LinearLayout llytList = view.findViewById(R.id.llyt_list);
        // A null list is allowed and leaves the list empty.
        for (int i = 0; ensures != null && i < ensures.size(); i++) {
            View row = View.inflate(context, R.layout.item_goods_ensure, null);
            ((TextView) row.findViewById(R.id.tv_name)).setText("" + ensures.get(i).getName());
            ((TextView) row.findViewById(R.id.tv_content)).setText("" + ensures.get(i).getDescription());
            llytList.addView(row);
        }
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
