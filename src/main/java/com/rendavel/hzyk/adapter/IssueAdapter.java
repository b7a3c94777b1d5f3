/*
 * Shows common-problem records as a list of titles. setValues replaces the list and redraws all
 * rows. onBindViewHolder sets each title from getContent and hands the tapped record to
 * JumpActivity.jumpAnswerActivity.
 */
package com.rendavel.hzyk.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.api.bean.CommonProblemResponse;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ItemIssueBinding;

import java.util.ArrayList;
import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.IssueViewHolder> {
    /**
     * Empty until setValues is called, so the list starts with no rows.
     */
    private List<CommonProblemResponse.RecordsBean> mValues = new ArrayList<>();

    public void setValues(List<CommonProblemResponse.RecordsBean> mValues) {
        this.mValues = mValues;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IssueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IssueViewHolder(ItemIssueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IssueViewHolder holder, int position) {
        CommonProblemResponse.RecordsBean item = mValues.get(position);
        holder.issueTitle.setText(item.getContent());
        // The listener captures the record bound here and uses the clicked view's context, so a
        // recycled row always passes its current item.
        holder.itemView.setOnClickListener(view -> JumpActivity.jumpAnswerActivity(view.getContext(), item));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class IssueViewHolder extends RecyclerView.ViewHolder {
        TextView issueTitle;

        public IssueViewHolder(ItemIssueBinding binding) {
            super(binding.getRoot());
            issueTitle = binding.tvIssueTitle;
        }
    }
}
