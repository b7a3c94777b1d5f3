/*
 * Renders the replies nested under one forum comment: author, date, text and avatar, with the
 * divider hidden. The parent adapter creates one instance per bound comment and passes in its
 * OnClickComm. onClickTwo receives a tapped reply, and onClickOne serves the parent's own rows.
 */
package com.rendavel.hzyk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.base.RecycleHolder;
import com.rendavel.hzyk.base.RecyclerAdapter;

import java.util.List;

public class ForumDetailCommentChildAdapter<T> extends RecyclerAdapter<ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean> {

    OnClickComm clickComm;

    public void setClickComm(OnClickComm clickComm) {
        this.clickComm = clickComm;
    }

    public ForumDetailCommentChildAdapter(Context mContext, List<ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    @Override
    public void convert(RecycleHolder helper, ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean item, int position) {
        // Unlike the parent list, this has no nickname fallback, so an empty name shows as empty.
        helper.setText(R.id.userNameTv, item.getNickname());
        String time = item.getCreateDate();
        // Keeps the text before the first space. A null date is the only case that throws, and the
        // raw value is then set.
        try {
            String timePre = time.split(" ")[0];
            helper.setText(R.id.timeTv, timePre);
        } catch (Exception e) {
            helper.setText(R.id.timeTv, time);
        }
        helper.setText(R.id.contentTv, item.getContent());
        GlideUtil.showCircular(mContext, item.getIconStr(), (ImageView) helper.findView(R.id.userHeadIv), R.mipmap.ic_logo);
        // The divider is hidden on every nested row.
        helper.setVisible(R.id.lineView, false);
        TextView replyTv = (TextView) helper.findView(R.id.replyTv);

        helper.setOnClickListener(R.id.lin_back, v -> {
            clickComm.onClickTwo(item);
        });

        // Uses the same rule as the top level: an empty or "0" parent id hides the reply label,
        // and any other id shows the addressed nickname.
        if (!TextUtils.isEmpty(item.getParentId()) && !"0".equals(item.getParentId())) {
            replyTv.setVisibility(View.VISIBLE);
            replyTv.setText(new StringBuilder().append("回复").append(item.getByNickname()).append("：").toString());
        } else {
            replyTv.setVisibility(View.GONE);
        }
    }

    public interface OnClickComm {
        void onClickOne(ForumPageResponse.ForumBean.TreeListBean item);

        void onClickTwo(ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean item);
    }
}
