/*
 * Shows the goods lines of one order as a RecyclerView list, one row per OrderGoodsBean. The base
 * adapter supplies the inflater, the activity and the item list. This class inflates
 * item_order_goods, fills each row through OrderGoodsViewHolder.setContent and forwards row taps
 * to the inherited click listener. setFree has to be called before rows are bound, because the
 * label it stores is put in front of every goods name.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.mine.bean.OrderGoodsBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.RadiusBackgroundSpan;

public class OrderGoodsAdapter extends AFinalRecyclerViewAdapter<OrderGoodsBean> {

    /**
     * Label shown before each goods name. An empty value means no label, and the highlight span
     * then covers zero characters.
     */
    private String mFree = "";

    public void setFree(String free) {
        mFree = free;
    }

    public OrderGoodsAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new OrderGoodsViewHolder(m_Inflater.inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((OrderGoodsViewHolder) holder).setContent(getItem(position), position);
    }

    protected class OrderGoodsViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public OrderGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row from the bean and sets the click listener again each time, so a recycled
         * view reports the bean and position it now shows.
         */
        private void setContent(final OrderGoodsBean mBean, final int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            // The label and the name are joined with a space, and the rounded background span
            // covers only the label's characters. With the label "免运费" the span covers the first
            // three characters, and the space and the name stay plain. The theme colour is passed
            // for both colour arguments.
            SpannableString styledText = new SpannableString(mFree + " " + mBean.getGoodsName());
            styledText.setSpan(new RadiusBackgroundSpan(28, 10, 30,
                    m_Activity.getResources().getColor(R.color.theme),
                    m_Activity.getResources().getColor(R.color.theme)), 0, mFree.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(styledText);
            tvSpec.setText("" + mBean.getSkuName());
            tvNumber.setText("x" + mBean.getNum());
            tvPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPrice()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
