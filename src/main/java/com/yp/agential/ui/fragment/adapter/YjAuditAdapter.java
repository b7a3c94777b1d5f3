/*
 * Binds YJBean records into agential_item_yj_audit rows, filling user, site, car, time and money
 * text in every row. The type given at construction picks the mode: 0 hides the back-money button
 * and the detail block, and any other value shows them and fills a nested list of detail items
 * with their summed total. notifyData either appends a page of records or replaces the whole list.
 */
package com.yp.agential.ui.fragment.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;
import com.yp.agential.bean.YJBean;
import com.yp.common.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class YjAuditAdapter extends BaseQuickAdapter<YJBean, BaseViewHolder> {

    /**
     * Display mode fixed at construction; only 0 is tested, so every other value takes the detail
     * branch.
     */
    private int type = 0;

    public YjAuditAdapter(int type) {
        super(R.layout.agential_item_yj_audit);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, YJBean bean) {
        GlideUtil.showImageCir(getContext(), (ImageView) holder.getView(R.id.iv_head), bean.getIconStr());
        holder.setText(R.id.tv_nickname, bean.getUserName())
                .setText(R.id.tv_id, "用户ID:" + bean.getUserId())
                .setText(R.id.tv_type, bean.getBillingTypeName())
                .setText(R.id.tv_place, bean.getSiteName())
                .setText(R.id.tv_car_name, bean.getCarName())
                .setText(R.id.tv_time, bean.getBeginDateStr() + "\n" + bean.getEndDateStr())
                .setText(R.id.tv_money, bean.getMoney());
        if (type == 0) {
            holder.setGone(R.id.bt_back_money, false);
            holder.setGone(R.id.lin_detail, true);
        } else {
            holder.setText(R.id.tv_back_money, bean.getBackMoney());
            holder.setGone(R.id.bt_back_money, true);
            holder.setGone(R.id.lin_detail, false);
            // A fresh LinearLayoutManager and BackMoneyDetailAdapter are set on every bind, so a
            // recycled row never keeps the previous record's detail items.
            RecyclerView detailRv = holder.getView(R.id.ry_detail);
            detailRv.setLayoutManager(new LinearLayoutManager(getContext()));
            BackMoneyDetailAdapter detailAdapter = new BackMoneyDetailAdapter();
            detailRv.setAdapter(detailAdapter);
            if (bean.getDetailList() != null && bean.getDetailList().size() > 0) {
                holder.setGone(R.id.lin_moeny_detail, false);
                detailAdapter.setNewInstance(bean.getDetailList());
                // Summing with BigDecimal built from each parsed string makes "0.1" and "0.2"
                // total 0.3 rather than the double sum 0.30000000000000004; for "10.5" and "2.25"
                // the label reads 总计:￥12.75. Each detail money string must be accepted by
                // Double.parseDouble.
                BigDecimal count = BigDecimal.ZERO;
                for (YJBean.DetailListDTO listDTO : bean.getDetailList()) {
                    count = count.add(BigDecimal.valueOf(Double.parseDouble(listDTO.getMoney())));
                }
                holder.setText(R.id.tv_money_count, "总计:￥" + count.doubleValue());
            } else {
                holder.setGone(R.id.lin_moeny_detail, true);
                detailAdapter.setNewInstance(new ArrayList<>());
                holder.setText(R.id.tv_money_count, "总计:￥0.0");
            }
        }
    }

    /**
     * With isLoadMore, each record is appended in order after the current items; otherwise setList
     * replaces the current items with beanList.
     */
    public void notifyData(List<YJBean> beanList, boolean isLoadMore) {
        if (isLoadMore) {
            for (YJBean record : beanList) {
                addData(record);
            }
        } else {
            setList(beanList);
        }
    }
}
