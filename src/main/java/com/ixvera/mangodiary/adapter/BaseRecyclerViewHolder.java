package com.ixvera.mangodiary.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of the rows that AFinalRecyclerViewAdapter shows. */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
