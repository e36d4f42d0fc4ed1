// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by Maven Central.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    BaseQuickAdapter<?, ?> mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    /** A tap on the child view reaches the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            itemView.findViewById(id).setOnClickListener(v -> {
                if (mAdapter != null && mAdapter.mChildClick != null) {
                    mAdapter.mChildClick.onItemChildClick(mAdapter, v, getAdapterPosition());
                }
            });
        }
        return this;
    }

    /** A long press on the child view reaches the adapter's OnItemChildLongClickListener. */
    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int id : viewIds) {
            itemView.findViewById(id).setOnLongClickListener(v -> mAdapter != null && mAdapter.mChildLongClick != null
                    && mAdapter.mChildLongClick.onItemChildLongClick(mAdapter, v, getAdapterPosition()));
        }
        return this;
    }
}
