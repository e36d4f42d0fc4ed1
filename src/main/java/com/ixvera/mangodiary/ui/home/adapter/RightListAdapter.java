/*
 * Shows one row per GoodsClassifyBean, each a category title above a three-column grid of that
 * category's ClassifySecondBean items. Rows are inflated in onCreateCustomerViewHolder and filled
 * in setContent, and each row gets its own GoodsListAdapter. A tap in any grid is passed up
 * through OnRightItemClickListener with the grid position and the bean.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.adapter.BaseRecyclerViewHolder;
import com.ixvera.mangodiary.ui.home.bean.ClassifySecondBean;
import com.ixvera.mangodiary.ui.home.bean.GoodsClassifyBean;

public class RightListAdapter extends AFinalRecyclerViewAdapter<GoodsClassifyBean> {

    private OnRightItemClickListener onItemClickListener;

    public RightListAdapter(Activity activity, OnRightItemClickListener onItemClickListener) {
        super(activity);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row to parent itself rather than
        // the inflater doing it.
        return new RightClassifyViewHolder(m_Inflater.inflate(R.layout.item_right_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((RightClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class RightClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;

        public RightClassifyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, so each call installs a new three-column GridLayoutManager and a new
         * GoodsListAdapter filled from bean.getGoodsCategoryList(). A recycled row therefore drops
         * the previous category's grid.
         */
        private void setContent(GoodsClassifyBean bean, int position) {
            // Concatenating with "" turns the name into text, so a null name shows as "null".
            tvTitle.setText(bean.getCategoryName() + "");
            GridLayoutManager manager = new GridLayoutManager(m_Context, 3);
            rvGoods.setLayoutManager(manager);
            GoodsListAdapter adapter = new GoodsListAdapter(m_Activity);
            rvGoods.setAdapter(adapter);
            adapter.refreshList(bean.getGoodsCategoryList());
            adapter.setOnItemClickListener(new OnItemClickListener<ClassifySecondBean>() {
                @Override
                public void onItemClick(View v, int position, ClassifySecondBean mBean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, mBean);
                    }
                }

                @Override
                public void onItemLongClick(View v, int position, ClassifySecondBean mBean) {

                }
            });
        }
    }

    public interface OnRightItemClickListener {
        /**
         * 二级点击
         */
        void onItemClick(int position, ClassifySecondBean mBean);
    }
}
