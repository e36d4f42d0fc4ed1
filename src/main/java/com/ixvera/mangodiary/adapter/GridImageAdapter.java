/*
 * Drives a photo-picker grid. The rows are the shared LocalMedia list, plus one trailing add cell
 * while the list is shorter than mSelectMax. The add cell calls back to the owner to pick more
 * photos. Each photo cell loads its preview through PhotoSelectSingleUtile and ImageUtils, and its
 * delete mark removes that photo from the shared list.
 */
package com.ixvera.mangodiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen photos, then an add cell while fewer than the maximum are chosen. The add cell calls
 * onAddPicClick; a photo's delete mark takes it out of the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> mList = new ArrayList<>();
    private int mSelectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /** Shares the caller's list: deleting here removes from it. */
    public void setList(List<LocalMedia> list) {
        // A null list becomes a fresh empty list, which is then not shared with the caller.
        mList = list == null ? new ArrayList<>() : list;
    }

    /**
     * Nothing is notified here, so a new maximum shows at the next refresh.
     */
    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // With a maximum of 9, three photos give 4 cells, and nine photos give 9 cells with no add
        // cell.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position just past the last photo can only be the add cell, because getItemCount
        // adds that cell only when there is room.
        if (position == mList.size()) {
            holder.ivPhoto.setImageResource(R.drawable.ic_photo_add);
            holder.ivDel.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        ImageUtils.getPic(PhotoSelectSingleUtile.selectPhotoShow(mContext, mList.get(position)), holder.ivPhoto,
                mContext, R.drawable.ic_photo_placeholder);
        // Clears a click listener that a recycled add-cell holder may still carry.
        holder.ivPhoto.setOnClickListener(null);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // Reads the holder's position at click time, because the bound position goes stale
            // after earlier deletions. The range check drops clicks on an unbound holder (position
            // −1).
            int index = holder.getAdapterPosition();
            if (index >= 0 && index < mList.size()) {
                mList.remove(index);
                // A full refresh, because removing a photo can also bring the add cell back.
                notifyDataSetChanged();
            }
        });
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
