/*
 * Popup that builds one text row per category from the given list. When a row is tapped, it
 * reports that row's position and closes.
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
import com.ixvera.mangodiary.ui.home.bean.HomeClassifyBean;

import java.util.List;

/**
 * Drops down under the tabs listing every category by short name; a tap reports the category's
 * index and closes it.
 */
public class ClassifySelectPopup extends PopupWindow {

    public ClassifySelectPopup(Activity context, List<HomeClassifyBean> classifies, OnClassifySelect select) {
        super(context);
        View view = View.inflate(context, R.layout.pop_classify_select, null);
        LinearLayout llytList = view.findViewById(R.id.llyt_list);
        // The null check sits in the loop condition, so a null list adds no rows rather than
        // failing.
        for (int i = 0; classifies != null && i < classifies.size(); i++) {
            // The index is copied per row, so each listener reports its own position in the
            // classifies list.
            final int index = i;
            TextView row = (TextView) View.inflate(context, R.layout.item_classify_select, null);
            row.setText("" + classifies.get(i).getShortName());
            row.setOnClickListener(v -> {
                select.setOnclick(index);
                dismiss();
            });
            llytList.addView(row);
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public interface OnClassifySelect {
        void setOnclick(int index);
    }
}
