/*
 * Full-screen popup with three labels for a finished live session. The caller fills them through
 * setProfit, and the submit button only closes it.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.mangodiary.R;

/** The summary of a live that has just ended: income, viewers and duration; 确定 closes it. */
public class CloseLivePopup extends PopupWindow {
    private final TextView tvMoney;
    private final TextView tvChatNum;
    private final TextView tvDuration;

    public CloseLivePopup(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_close_live, null);
        tvMoney = view.findViewById(R.id.tv_money);
        tvChatNum = view.findViewById(R.id.tv_chat_num);
        tvDuration = view.findViewById(R.id.tv_duration);
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height as well as width match the parent, so the popup covers the whole window over a
        // transparent background.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Each value is placed after a fixed label and not reformatted. For example, totalMoney "12.5"
     * shows as 本场收益：¥12.5, so callers pass text that is already formatted.
     */
    public void setProfit(String totalMoney, String chatNum, String showDuration) {
        tvMoney.setText("本场收益：¥" + totalMoney);
        tvChatNum.setText("观看人数：" + chatNum);
        tvDuration.setText("直播时长：" + showDuration);
    }
}
