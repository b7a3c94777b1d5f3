/*
 * Binds deposit records into rows showing billing type, site, car, begin and end time on two
 * lines, and the deposit amount. An audit badge and refund block follow the cash pledge status. A
 * nested vertical list shows the detail lines along with their summed total.
 */
package com.rendavel.hzyk.ui.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.DepositBean;

import java.math.BigDecimal;
import java.util.List;

public class DepositAdapter extends BaseQuickAdapter<DepositBean.RecordsDTO, BaseViewHolder> {

    public DepositAdapter() {
        super(R.layout.item_deposit);
    }


    @Override
    protected void convert(BaseViewHolder holder, DepositBean.RecordsDTO item) {
        holder.setText(R.id.itemdepositType, item.getBillingTypeName());// 计费方式
        holder.setText(R.id.itemdepositVenue, item.getSiteName());//场地
        holder.setText(R.id.itemdepositCar, item.getCarName()); // 车辆
        holder.setText(R.id.itemdepositTime, item.getBeginDateStr() + "\n" + item.getEndDateStr()); // 时间
        holder.setText(R.id.itemdepositCash, "￥" + item.getMoney()); // 押金

        //明细列表
        RecyclerView rv_details = (RecyclerView) holder.getView(R.id.rv_details);
        // A new detail adapter and layout manager are created on every bind, replacing whatever a
        // recycled row held.
        DepositDetailsItemRvAdapter depositDetailsItemRvAdapter = new DepositDetailsItemRvAdapter();
        rv_details.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_details.setAdapter(depositDetailsItemRvAdapter);

        // Both audit badges are reset to invisible first. Status 1 then shows the first badge and
        // hides the refund block, while status 2 shows the second badge and the refund amount.
        holder.setVisible(R.id.itemdepositAudit, false);
        holder.setVisible(R.id.itemdepositAudit2, false);
        if (item.getCashPledgeStatus() == 1) {
            holder.setVisible(R.id.itemdepositAudit, true);
            holder.setGone(R.id.ll_back_money_wrap, true);  // 退款信息不显示
        } else if (item.getCashPledgeStatus() == 2) {
            holder.setVisible(R.id.itemdepositAudit2, true);
            holder.setGone(R.id.ll_back_money_wrap, false); // 退款信息
            holder.setText(R.id.itemdepositMoney, "￥" + item.getBackMoney()); // 退款金额
        }

        if (item.getDetailList() != null && item.getDetailList().size() > 0) {
            holder.setGone(R.id.ll_details_wrap, false); // 明细信息
            List<DepositBean.RecordsDTO.DetailListDTO> detailList = item.getDetailList();
            // 明细集合
            BigDecimal totalPrice = BigDecimal.ZERO;
            for (DepositBean.RecordsDTO.DetailListDTO detailItem : detailList) {
                totalPrice = totalPrice.add(BigDecimal.valueOf(Double.parseDouble(detailItem.getMoney())));
            }
            depositDetailsItemRvAdapter.setNewInstance(item.getDetailList());

            holder.setText(R.id.tv_money_count, "总计:￥" + totalPrice.doubleValue());// 总计

        } else {
            // With no details the section is hidden, and the freshly created nested adapter stays
            // empty.
            holder.setGone(R.id.ll_details_wrap, true); // 明细信息
        }


    }
}
