/*
 * Lists problems, binding each issue's content text to the row's title view.
 */
package com.yp.agential.ui.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.IssueBean;

/**
 * @Description 问题列表
 */
public class IssueAdapter extends BaseQuickAdapter<IssueBean, BaseViewHolder> {


    public IssueAdapter() {
        super(R.layout.agential_item_issue);
    }

    @Override
    protected void convert(BaseViewHolder holder, IssueBean issueBean) {
        holder.setText(R.id.tv_title, issueBean.getContent());
    }
}
