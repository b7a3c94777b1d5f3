/*
 * Lists top-level forum comments with author, date, text, avatar, an optional reply label and a
 * nested list of child replies. Each bind builds a fresh child adapter that gets the same
 * OnClickComm, so taps on the top level go to onClickOne and nested taps go to onClickTwo. Call
 * setClickComm before any rows bind, because the listener is copied into each child adapter at
 * bind time.
 */
package com.rendavel.hzyk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.base.RecycleHolder;
import com.rendavel.hzyk.base.RecyclerAdapter;

import java.util.List;

public class ForumDetailCommentAdapter<T> extends RecyclerAdapter<ForumPageResponse.ForumBean.TreeListBean> {

    ForumDetailCommentChildAdapter.OnClickComm clickComm;

    public void setClickComm(ForumDetailCommentChildAdapter.OnClickComm clickComm) {
        this.clickComm = clickComm;
    }

    public ForumDetailCommentAdapter(Context mContext, List<ForumPageResponse.ForumBean.TreeListBean> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    @Override
    public void convert(RecycleHolder helper, ForumPageResponse.ForumBean.TreeListBean item, int position) {
        // A null or empty nickname falls back to a fixed unknown-user label.
        helper.setText(R.id.userNameTv, TextUtils.isEmpty(item.getNickname()) ? "未知用户" : item.getNickname());
        String time = item.getCreateDate();
        // Keeps the text before the first space, so "A B" shows "A", and text with no space is
        // shown whole. Only a null date throws, and the catch then shows the raw value.
        try {
            String timePre = time.split(" ")[0];
            helper.setText(R.id.timeTv, timePre);
        } catch (Exception e) {
            helper.setText(R.id.timeTv, time);
        }
        helper.setText(R.id.contentTv, item.getContent());
        GlideUtil.showCircular(mContext, item.getIconStr(), (ImageView) helper.findView(R.id.userHeadIv), R.mipmap.ic_logo);
        TextView replyTv = (TextView) helper.findView(R.id.replyTv);

        // An empty or "0" parent id marks a top-level comment and hides the reply label. Any other
        // id shows a reply prefix followed by the addressed nickname.
        if (!TextUtils.isEmpty(item.getParentId()) && !"0".equals(item.getParentId())) {
            replyTv.setVisibility(View.VISIBLE);
            replyTv.setText(new StringBuilder().append("回复").append(item.getByNickname()).append("：").toString());
        } else {
            replyTv.setVisibility(View.GONE);
        }

        RecyclerView childRecy = (RecyclerView) helper.findView(R.id.childRecy);
        childRecy.setVisibility(View.VISIBLE);
        ForumDetailCommentChildAdapter childAdapter = new ForumDetailCommentChildAdapter<ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean>(mContext, item.getChildrenList(), R.layout.item_forum_detail_comment_list);
        childAdapter.setClickComm(clickComm);
        childRecy.setLayoutManager(new LinearLayoutManager(mContext));
        childRecy.setAdapter(childAdapter);
        helper.setOnClickListener(R.id.lin_back, v -> {
            clickComm.onClickOne(item);
        });
    }


}
