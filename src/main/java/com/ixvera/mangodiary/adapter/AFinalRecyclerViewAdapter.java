/*
 * Base adapter for the app's RecyclerView lists. It owns the row data in one list and hands view
 * holder creation and binding to the subclass's two abstract hooks. Subclasses read rows through
 * getItem. Replacing, appending and clearing rows each end in a full data-set refresh. The click
 * listener interface passes the view, the position and the row, and subclasses decide when to call
 * it.
 */
package com.ixvera.mangodiary.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter the app's lists share: holds the rows, and hands row creation and binding to the
 * subclass.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Activity m_Activity;
    protected Context m_Context;
    protected LayoutInflater m_Inflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    private final List<T> mList = new ArrayList<>();

    /**
     * The activity serves as both the context and the inflater's source, so it must not be null.
     */
    public AFinalRecyclerViewAdapter(Activity activity) {
        m_Activity = activity;
        m_Context = activity;
        m_Inflater = LayoutInflater.from(activity);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        // Throws for a position outside 0 to size − 1, as List.get does.
        return mList.get(position);
    }

    public List<T> getList() {
        // Returns the live list itself. Changes made through it appear on screen only after a
        // notify call.
        return mList;
    }

    /** Shows these rows in place of the current ones. */
    public void refreshList(List<T> list) {
        mList.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Adds these rows after the current ones. */
    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Redraws every row, even though only the new rows were added at the end.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);

        void onItemLongClick(View view, int position, T t);
    }
}
