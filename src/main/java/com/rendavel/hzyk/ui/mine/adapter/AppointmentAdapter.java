/*
 * Binds appointment records into list rows, showing the views that match each status from 1 to 5.
 * Cancel, start-driving, end-driving and appeal taps go to an optional listener. Each bind first
 * hides the shared state views and then re-shows them per status, because rows are recycled. Click
 * handlers are re-attached on every bind so they capture the current item. Without a listener set
 * through setListener, taps do nothing.
 */
package com.rendavel.hzyk.ui.mine.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.AppointmentBean;

public class AppointmentAdapter extends BaseQuickAdapter<AppointmentBean.RecordsDTO, BaseViewHolder> {

    /**
     * Stays null until setListener is called, and each click handler checks for null before
     * calling it.
     */
    private OnItemclicklistener listener;

    public AppointmentAdapter() {
        super(R.layout.item_appointment);

    }

    @Override
    protected void convert(BaseViewHolder holder, AppointmentBean.RecordsDTO item) {
        holder.setText(R.id.appointNo, item.getReservationNumber() + "");
        holder.getView(R.id.appointNo).setOnClickListener(view -> copyNo(item.getReservationNumber()));
        holder.setText(R.id.appointFees, item.getChargeMode() + "");
        holder.setText(R.id.appointVenue, TextUtils.isEmpty(item.getSiteName()) ? "个人共享车辆" : item.getSiteName());
        holder.setText(R.id.appointTime, item.getCreateDate());
        holder.setText(R.id.appointCarName,item.getCarName());

        // 先隐藏所有状态相关的视图，再按状态显示
        holder.setGone(R.id.appointBooking,true);
        holder.setGone(R.id.cancelTv,true);
        holder.setGone(R.id.ll_appeal,true);
        holder.setGone(R.id.goDriveingTv,true);
        holder.setGone(R.id.appointBooking1,true);
        holder.setGone(R.id.appointBooking2,true);
        holder.setGone(R.id.appointBooking3,true);
        holder.setGone(R.id.appointNum,true);

        // Status 1 shows the queue number, for example a current number of 3 gives "3号", plus the
        // booking views and cancel. setVisible(true) undoes the GONE applied by the reset above.
        if (item.getStatus() == 1) {
            holder.setText(R.id.appointNum,item.getCurrentNumber()+"号");
            holder.setVisible(R.id.appointNum,true);
            holder.setVisible(R.id.appointBooking2,true);
            holder.setVisible(R.id.appointBooking,true);
            holder.setVisible(R.id.cancelTv,true);
            holder.setGone(R.id.goEndTv,true);

            Log.w("[预约列表]", "Adapter >> 状态: " + item.getStatus());
        } else if (item.getStatus() == 2) {
            // Status 2 shows only the appointBooking3 view and hides the end button.
            holder.setVisible(R.id.appointBooking3,true);
            holder.setGone(R.id.goEndTv,true);

            Log.w("[预约列表]", "Adapter >> 状态: " + item.getStatus());
        } else if (item.getStatus() == 3) {
            // Status 3 shows only the appointBooking1 view and hides the end button.
            holder.setVisible(R.id.appointBooking1,true);
            holder.setGone(R.id.goEndTv,true);

            Log.w("[预约列表]", "Adapter >> 状态: " + item.getStatus());
        } else if (item.getStatus() == 4){
            // Status 4 matches status 1, but offers the start-driving button instead of cancel.
            holder.setText(R.id.appointNum,item.getCurrentNumber()+"号");
            holder.setVisible(R.id.appointNum,true);
            holder.setVisible(R.id.appointBooking2,true);
            holder.setVisible(R.id.appointBooking,true);
            holder.setVisible(R.id.goDriveingTv,true);
            holder.setGone(R.id.goEndTv,true);

            Log.w("[预约列表]", "Adapter >> 状态: " + item.getStatus());
        } else if(item.getStatus() == 5){
            // Status 5 makes the end button and appointBooking2 visible, since setGone(false)
            // means visible.
            holder.setGone(R.id.appointBooking,true);
            holder.setGone(R.id.goEndTv,false);
            holder.setGone(R.id.appointBooking2,false);
        }

        // The appeal section depends only on isAppeal being 1, whatever the status is.
        if (1 == item.getIsAppeal()) {
            holder.setVisible(R.id.ll_appeal, true);
        }

        holder.getView(R.id.cancelTv).setOnClickListener(view -> {
            if (listener != null) {
                // getItemPosition looks up where the item sits now, so the position reflects the
                // list at tap time rather than at bind time.
                listener.cancelclick( item.getId() ,getItemPosition(item));
            }
        });
        holder.getView(R.id.goDriveingTv).setOnClickListener(view -> {
            if (listener != null) {
                listener.startDriveClick(item);
            }
        });
        holder.getView(R.id.goEndTv).setOnClickListener(view -> {
            if (listener != null) {
                listener.endDriveClick(item);
            }
        });
        holder.getView(R.id.appeal).setOnClickListener(view -> {
            // The appeal tap reaches the listener only when isSettlement is 0 and the status is 3.
            // The null check comes first, so comparing the value to 0 cannot fail on null.
            if (listener != null && item.getIsSettlement() != null && item.getIsSettlement() == 0 && 3 == item.getStatus()) {
                listener.appealClick(item.getId());
            }
        });

    }

    public void setListener(OnItemclicklistener listener) {
        this.listener = listener;
    }

    /**
     * 复制编号
     */
    private void copyNo(String no) {
        ClipboardManager systemService = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("预约编号", no);
        systemService.setPrimaryClip(clipData);
        CustomToast.showToast(getContext(), "已复制到粘贴板");
    }

    /**
     * Cancel and appeal receive the record id, with cancel also receiving the row position. Start
     * and end receive the whole record.
     */
    public interface OnItemclicklistener {
        void cancelclick(String id,int postion);
        void startDriveClick(AppointmentBean.RecordsDTO dto);
        void endDriveClick(AppointmentBean.RecordsDTO dto);
        void appealClick(String id);
    }
}
