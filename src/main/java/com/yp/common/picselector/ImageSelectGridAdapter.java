/*
 * Shows the picked LocalMedia list as grid cells, plus one trailing add cell while the list is
 * shorter than selectMax. The add cell calls onAddPicClick. Tapping a picture reports its position
 * to OnItemClickListener. The delete button removes that entry from the list and redraws the whole
 * grid. The list is held by reference, so a caller that changes it elsewhere must call
 * notifyDataSetChanged itself.
 */
package com.yp.common.picselector;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.databinding.AdapterSelectImageGridItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images with a delete button on each, followed by an "add" cell while fewer than
 * the maximum are picked. The list given to setSelectList is shown and edited in place.
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final OnAddPicClickListener onAddPicClickListener;
    /**
     * setSelectList replaces this reference and does not copy, so deletions here change the
     * caller's list as well.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default maximum is 9; once 9 images are picked the add cell is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onDeleteClick();
    }

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setSelectList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, 3 picked gives 4 cells, the add cell at index 3; 9 picked
        // gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index list.size() is the add cell; when the list is full that index lies past
        // getItemCount and is never bound.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSelectImageGridItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterSelectImageGridItemBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            // Clears any Glide load still attached to this recycled view, so an earlier picture
            // cannot arrive over the add icon.
            Glide.with(binding.ivShow).clear(binding.ivShow);
            binding.ivShow.setImageResource(R.drawable.ic_publish_add);
            // INVISIBLE rather than GONE, so the delete area keeps its space in the layout.
            binding.llDelete.setVisibility(View.INVISIBLE);
            binding.ivSelectPic.setOnClickListener(v -> onAddPicClickListener.onAddPicClick());
            return;
        }
        binding.llDelete.setVisibility(View.VISIBLE);
        LocalMedia media = list.get(position);
        String path;
        // A cropped but uncompressed image shows its crop path. Any compressed image, cropped or
        // not, shows its compressed path. Everything else shows the available path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getAvailablePath();
        }
        Glide.with(binding.ivShow).load(path).centerCrop().into(binding.ivShow);
        binding.llDelete.setOnClickListener(v -> {
            // The position is read at click time, because earlier deletions shift items. The
            // checks ignore a holder that is no longer bound and the add cell.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh, because a removal changes both the positions and whether the add
                // cell is shown.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteClick();
                }
            }
        });
        binding.ivSelectPic.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Passes whatever the holder reports, which is NO_POSITION (-1) when the holder is
                // not bound.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSelectImageGridItemBinding binding;

        ViewHolder(AdapterSelectImageGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
