/*
 * Shows IntegralCardBean cards in a RecyclerView, with one item_integral_card row each, and
 * binding hands each row's bean to DisCountViewHolder.setContent. setContent picks one of two
 * looks from getStatus(): 0 gets one look and any other value gets the other. It then writes the
 * code, mobile, time and points text. It also attaches a click handler to tvCopy that puts the
 * exchange code on the clipboard and shows a toast.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.mine.bean.IntegralCardBean;

public class IntegralCardAdapter extends AFinalRecyclerViewAdapter<IntegralCardBean> {

    public IntegralCardAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies layout params and the RecyclerView adds
        // the row itself.
        return new DisCountViewHolder(m_Inflater.inflate(R.layout.item_integral_card, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder returns only DisCountViewHolder.
        DisCountViewHolder viewHolder = (DisCountViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class DisCountViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_integral_unit)
        TextView tvIntegralUnit;
        @BindView(R.id.tv_exchange_code)
        TextView tvExchangeCode;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        public DisCountViewHolder(View inflate) {
            super(inflate);
            // Fills the @BindView fields below through
            // IntegralCardAdapter$DisCountViewHolder_ViewBinding, and setContent needs every one
            // of them set.
            ButterKnife.bind(this, inflate);
        }

        /**
         * position is not read. The copy listener captures mBean, so each bind replaces it with
         * one for the current bean.
         */
        private void setContent(IntegralCardBean mBean, int position) {
            // Only status 0 takes this branch, with the ic_card_theme background, white text, and
            // phone and time hidden. Every other value, not just 1, takes the else branch with
            // ic_card_no, grey text, and phone and time shown. Both branches set the same views,
            // so a recycled row keeps no styling from its previous bean.
            if (mBean.getStatus() == 0) {
                tvStatus.setText("未使用");
                tvStatus.setTextColor(m_Activity.getResources().getColor(R.color.white));
                tvStatus.setBackgroundResource(R.drawable.shape_25radius_10ff0000);
                tvPhone.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                rlItem.setBackgroundResource(R.mipmap.ic_card_theme);
                setColor(R.color.white);
                // Bounds are set from the minimum size because setCompoundDrawables, unlike
                // setCompoundDrawablesWithIntrinsicBounds, uses the drawable's own bounds, and
                // empty bounds would draw nothing.
                Drawable yourDrawable = m_Context.getResources().getDrawable(R.mipmap.ic_card_copy);
                yourDrawable.setBounds(0, 0, yourDrawable.getMinimumWidth(), yourDrawable.getMinimumHeight());
                tvCopy.setCompoundDrawables(yourDrawable, null, null, null);
                tvTips.setTextColor(m_Context.getResources().getColor(R.color.color_811a05));
            } else {
                tvStatus.setText("已使用");
                tvStatus.setTextColor(m_Activity.getResources().getColor(R.color.color_999999));
                tvStatus.setBackgroundResource(R.drawable.shape_eeeeee_16);
                setColor(R.color.color_666666);
                tvPhone.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                rlItem.setBackgroundResource(R.mipmap.ic_card_no);
                Drawable yourDrawable = m_Context.getResources().getDrawable(R.mipmap.ic_card_copy_gray);
                yourDrawable.setBounds(0, 0, yourDrawable.getMinimumWidth(), yourDrawable.getMinimumHeight());
                tvCopy.setCompoundDrawables(yourDrawable, null, null, null);
                tvTips.setTextColor(m_Context.getResources().getColor(R.color.color_40333333));
            }
            // A null exchange code would print as the text null here, below and on the clipboard,
            // since each use goes through string concatenation.
            tvNumber.setText("NO：" + mBean.getExchangeCode());
            tvExchangeCode.setText("兑换码：" + mBean.getExchangeCode());
            tvPhone.setText("兑换人手机号：" + mBean.getExchangeMobile());
            tvTime.setText("兑换时间：" + mBean.getUpdateTime());
            // Adding "" makes a String, so setText takes it as text and not as a string resource
            // id.
            tvIntegral.setText(mBean.getPonitsNumber() + "");
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) m_Activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", mBean.getExchangeCode() + "");
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.show(m_Activity, "复制成功");
                }
            });
        }

        /**
         * Colors the six text views both states share. tvStatus and tvTips get their colors in
         * setContent, while tvPhone and tvTime keep the color from the layout.
         */
        public void setColor(int colorNo) {
            tvNumber.setTextColor(m_Context.getResources().getColor(colorNo));
            tvJine.setTextColor(m_Context.getResources().getColor(colorNo));
            tvIntegral.setTextColor(m_Context.getResources().getColor(colorNo));
            tvIntegralUnit.setTextColor(m_Context.getResources().getColor(colorNo));
            tvExchangeCode.setTextColor(m_Context.getResources().getColor(colorNo));
            tvCopy.setTextColor(m_Context.getResources().getColor(colorNo));
        }
    }
}
