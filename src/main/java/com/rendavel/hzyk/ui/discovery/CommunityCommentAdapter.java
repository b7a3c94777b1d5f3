/*
 * Adapter that lists forum comments, each row showing the commenter's nickname followed by a colon
 * and the comment text. Data arrives only through setData, which swaps in the whole list and
 * redraws every row.
 */
package com.rendavel.hzyk.ui.discovery;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.databinding.ItemCommentsBinding;

import java.util.List;

public class CommunityCommentAdapter extends RecyclerView.Adapter<CommunityCommentAdapter.CommunityCommentViewHolder> {
    private List<ForumPageResponse.ForumBean.TreeListBean> mCommentList;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ForumPageResponse.ForumBean.TreeListBean> list) {
        mCommentList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommunityCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                         int viewType) {
        ItemCommentsBinding binding = ItemCommentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommunityCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityCommentViewHolder holder, int position) {
        ForumPageResponse.ForumBean.TreeListBean commentBean = mCommentList.get(position);
        holder.userComment.setText(commentBean.getContent());
        // A nickname "abc" appears as "abc:" in front of the comment text.
        holder.userName.setText(commentBean.getNickname() + ":");
    }

    @Override
    public int getItemCount() {
        // Covers the time before setData is first called, when mCommentList is still null.
        return mCommentList == null ? 0 : mCommentList.size();
    }

    public class CommunityCommentViewHolder extends RecyclerView.ViewHolder {
        ItemCommentsBinding itemBinding;
        private TextView userName;
        private TextView userComment;

        public CommunityCommentViewHolder(@NonNull ItemCommentsBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            userName = itemBinding.tvUserName;
            userComment = itemBinding.tvComment;
        }
    }
}
