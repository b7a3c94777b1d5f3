/*
 * Binds bill records into rows, labelling each as income when its type is 1 and as expense
 * otherwise. Depending on whether a page comes from a load-more, it either replaces the list or
 * extends it.
 */
package com.yp.agential.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.BillBean;

import java.util.List;

public class BIllAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {
    public BIllAdapter() {
        super(R.layout.agential_item_car_bill);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillBean model) {
        holder.setText(R.id.tv_code, model.getIncomeExpensesType() == 1 ? "收入" : "支出");
        holder.setText(R.id.tv_name, model.getTypeName());

        holder.setText(R.id.tv_time, "时间：" + model.getCreateDate());

        holder.setText(R.id.tv_money, model.getMoney());
    }

    public void notifyData(List<BillBean> result,boolean isLoadMore) {

        // A load-more page is appended item by item after the existing rows; any other page
        // replaces them.
        if (isLoadMore){

            for (BillBean model: result) {
                addData(model);
            }
        }else {
            setList(result);
        }



    }


}
