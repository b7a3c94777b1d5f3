/*
 * Drives a RecyclerView in which every row is inflated from the same layout resource, and leaves
 * the binding of each row to a subclass through convert. onCreateViewHolder wraps each inflated
 * row in a RecycleHolder. onBindViewHolder then passes that holder, the list item at the bound
 * position and the position itself to convert. The row count follows the supplied list, so a null
 * list shows no rows. The two click listeners are only stored here, for subclasses to read.
 */
package com.rendavel.hzyk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {
    /**
     * The constructor stores the caller's list reference itself, so later edits to that list are
     * what the adapter reads on the next bind.
     */
    public List<T> mData;
    public Context mContext;
    public int mLayoutId;
    public LayoutInflater mInflater;
    public onViewClickListener onViewClickListener;
    public OnItemClickListener onItemClickListener;

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
    }
    @NonNull
    @Override
    public RecycleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params without adding the
        // row, since RecyclerView adds rows itself.
        View view = mInflater.inflate(mLayoutId, parent, false);
        RecycleHolder holder = new RecycleHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecycleHolder holder, int position) {
        //设置数据
        if(mData == null || mData.isEmpty()){
            // With a null or empty list the subclass receives null as its item, so convert must
            // cope with a null data argument.
            convert(holder,null,position);
        }else {
            convert(holder,mData.get(position),position);
        }
    }
    //设置holder数据
    public abstract void convert(RecycleHolder recycleHolder, T data, int position);

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and a 3-item list gives positions 0 to 2.
        return mData != null ? mData.size(): 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnViewClickListener(RecyclerAdapter.onViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface onViewClickListener {
        void onViewClickListener(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
