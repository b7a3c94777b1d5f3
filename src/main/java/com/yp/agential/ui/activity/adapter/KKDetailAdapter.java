/*
 * Lists deduction items, each with a checkbox. Ticking an item toggles it in a selection list,
 * recomputes the selected total and reports it to a listener. getSelectIds returns the ids of the
 * chosen items.
 */
package com.yp.agential.ui.activity.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.BackMoneyListBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Description : 扣款详情适配器
 */

public class KKDetailAdapter extends BaseQuickAdapter<BackMoneyListBean, BaseViewHolder> {
    OnClickCheckBosListener bosListener;
    /**
     * Items are found with contains and remove, so selection depends on how BackMoneyListBean
     * defines equals.
     */
    ArrayList<BackMoneyListBean> selectIndexs =new ArrayList();

    public KKDetailAdapter() {
        super(R.layout.agential_item_kk_detail);
    }

    public void setBosListener(OnClickCheckBosListener bosListener) {
        this.bosListener = bosListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BackMoneyListBean s) {
        holder.setText(R.id.tv_title,s.getContent());
        holder.setText(R.id.tv_money,s.getMoney()+"");
        CheckBox checkBox = holder.getView(R.id.check);
        // The checked state comes from the selection list, so a recycled row does not keep a stale
        // tick.
        checkBox.setChecked(selectIndexs.contains(s));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndexs.contains(s)){
                    selectIndexs.remove(s);
                }else {
                    selectIndexs.add(s);
                }
                notifyDataSetChanged();
                BigDecimal sum = BigDecimal.ZERO;
                for (BackMoneyListBean selectIndex : selectIndexs) {
                    // Each money string is parsed as a double and summed with BigDecimal; for
                    // example, 1.5 and 2.25 give 3.75.
                    sum = sum.add(BigDecimal.valueOf(Double.parseDouble(selectIndex.getMoney())));
                }
                // A listener must be set through setBosListener before the first tap.
                bosListener.setMoneyCount(sum.doubleValue());
            }
        });
    }

    /**
     * Returns the ids in the order the items were ticked.
     */
    public ArrayList<String> getSelectIds() {
        ArrayList<String> list = new ArrayList();
        for (BackMoneyListBean selectIndex : selectIndexs) {
            list.add(selectIndex.getId());
        }
        return list;
    }

    public interface OnClickCheckBosListener{
        void setMoneyCount(double count);
    }
}
