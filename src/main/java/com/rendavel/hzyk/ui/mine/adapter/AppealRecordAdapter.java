/*
 * Binds appointment records into appeal-history rows: reservation number, charge mode, site,
 * creation date, and a handled or pending state taken from the refund status. Tapping the number
 * copies it to the clipboard.
 */
package com.rendavel.hzyk.ui.mine.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.AppointmentBean;

public class AppealRecordAdapter extends BaseQuickAdapter <AppointmentBean.RecordsDTO, BaseViewHolder> {

    public AppealRecordAdapter() {
        super(R.layout.item_appeal_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppointmentBean.RecordsDTO item) {
        holder.setText(R.id.appointNo, item.getReservationNumber() + "");
        holder.getView(R.id.appointNo).setOnClickListener(view -> copyNo(item.getReservationNumber()));
        holder.setText(R.id.appointType, item.getChargeMode() + "");
        // An empty site name falls back to the fixed shared-vehicle text.
        holder.setText(R.id.appointVenue, TextUtils.isEmpty(item.getSiteName()) ? "个人共享车辆" : item.getSiteName());
        holder.setText(R.id.appointTime,item.getCreateDate());
        // A refund status of 1 shows "待处理" and hides the result section and the description. Any
        // other value shows "已处理", with the audit reason or "无" when that reason is empty.
        holder.setText(R.id.appealStatus,item.getRefundStatus() == 1 ?"待处理":"已处理");

        holder.setGone(R.id.ll_result, item.getRefundStatus() == 1);
        holder.setText(R.id.appealResult, TextUtils.isEmpty(item.getRefundAuditReason())?"无":item.getRefundAuditReason());

        holder.setGone(R.id.tv_desc, item.getRefundStatus() == 1);

    }

    /**
     * 复制编号
     */
    private void copyNo(String no) {
        // Puts the number on the system clipboard under the label "预约编号", then confirms with a
        // toast.
        ClipboardManager systemService = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("预约编号", no);
        systemService.setPrimaryClip(clipData);
        CustomToast.showToast(getContext(), "已复制到粘贴板");
    }
}
