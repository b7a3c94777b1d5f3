/*
 * Binds the rows of per-ride billing rules, each with a start value and a cell value, and lets the
 * user add rows up to three or delete them. From the row's position, convert decides whether to
 * show the add icon or the delete icon. Both icons change getData() directly and then call
 * notifyDataSetChanged. Tag-tracked TextWatchers push edits into the row's CarBillingRule: the
 * start field turns a zero into "1", while the cell field keeps a zero and shows a confirm dialog
 * warning that a battery setting of 0 means free driving.
 */
package com.rendavel.hzyk.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;

import java.util.List;

public class CarBillingTurnItemAdapter extends BaseQuickAdapter<CarPayRuleBean.CarBillingRule, BaseViewHolder> {

    /**
     * A new dialog is built on every bind, so this holds the one from the most recently bound row;
     * cell watchers use whichever instance is current when they fire.
     */
    private ConfirmPopupView tipDialog;
    public CarBillingTurnItemAdapter(int layoutResId, @Nullable List<CarPayRuleBean.CarBillingRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CarPayRuleBean.CarBillingRule item) {
        tipDialog = new XPopup.Builder(getContext())
                .asConfirm("注意", "电池设置为0则表示免费驾驶,望知晓。", null,
                        null)
                .setConfirmText("已知晓").setCancelText("关闭");


        ImageView addIv = holder.findView(R.id.addIv);
        ImageView delIv = holder.findView(R.id.delIv);
        // Found by looking the rule up in getData(), and both click handlers below use this
        // captured index. Each add or delete calls notifyDataSetChanged, which rebinds the rows
        // and works the index out again.
        int itemPosition = getItemPosition(item);
        // Only the last row can show the add icon, and only while there are fewer than three rows.
        // With rows [a, b] the icon shows on b; with [a, b, c] it shows nowhere, which caps the
        // list at three through this button.
        if (itemPosition == getData().size() - 1){
            if (getData().size() < 3){
                addIv.setVisibility(View.VISIBLE);
            }else {
                addIv.setVisibility(View.GONE);
            }
        }else {
            addIv.setVisibility(View.GONE);
        }

        // Each row shows exactly one of the two icons, so the last row of a short list has no
        // delete icon and a single row can't be removed here.
        if (addIv.getVisibility() == View.GONE){
            delIv.setVisibility(View.VISIBLE);
        }
        else {
            delIv.setVisibility(View.GONE);
        }

        addIv.setOnClickListener(v->{
            // A new row is appended only when the clicked row's start value parses to a non-zero
            // int. An empty or non-numeric value shows a toast, and a zero adds nothing without
            // any message.
            if (!TextUtils.isEmpty(getData().get(itemPosition).getStartTime())){
                try {
                    int value = Integer.parseInt(getData().get(itemPosition).getStartTime());
                    if (value != 0) {
                        CarPayRuleBean.CarBillingRule rule = new CarPayRuleBean.CarBillingRule();
                        // New rows start with billing type 1 and with start and cell both "1",
                        // which already passes the non-zero check for adding the next row.
                        rule.setBillingType(1);
                        rule.setStartTime("1");
                        rule.setCell("1");
                        getData().add(rule);
                        notifyDataSetChanged();
                    }
                } catch (Exception exception) {
                    CustomToast.showToast(getContext(), "请完善收费规则");
                }

            }else {
                CustomToast.showToast(getContext(), "请完善收费规则");
            }
        });

        delIv.setOnClickListener(v->{
            getData().remove(itemPosition);
            notifyDataSetChanged();
        });

        EditText startTimeEt = holder.findView(R.id.startTimeEt);
        // Same watcher swap as in the time-based adapter: the old watcher is taken from the tag
        // and removed before setText, so refilling a recycled view doesn't write into the rule it
        // showed before.
        startTimeEt.removeTextChangedListener((TextWatcher) startTimeEt.getTag(R.id.startTimeEt));
        startTimeEt.setText(item.getStartTime());
        TextWatcher startTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        int value = Integer.parseInt(s.toString());
                        if (value != 0) {
                            item.setStartTime(s.toString());
                        } else {
                            //只能1开始
                            item.setStartTime("1");
                            startTimeEt.setText("1");
                        }
                    } catch (Exception exception) {
                        Log.w("[增加按次计费]", "onTextChanged: " + s);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        startTimeEt.addTextChangedListener(startTimeWatcher);
        startTimeEt.setTag(R.id.startTimeEt, startTimeWatcher);

        EditText cellEt = holder.findView(R.id.cellEt);
        cellEt.removeTextChangedListener((TextWatcher) cellEt.getTag(R.id.cellEt));
        cellEt.setText(item.getCell());
        TextWatcher cellWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the start field, the raw text is stored before any check, so clearing the
                // field sets the cell to "" and a zero is kept as "0".
                item.setCell(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        int value = Integer.parseInt(s.toString());
                        if (value == 0) {
                            // The dialog is shown only when it isn't already open, so typing "0"
                            // and then "00" doesn't open a second copy while the first is showing.
                            if (tipDialog!=null && !tipDialog.isShow()){
                                tipDialog.show();
                            }
                        }
                    } catch (Exception exception) {
                        Log.w("[增加按次计费]", "onTextChanged: " + s);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cellEt.addTextChangedListener(cellWatcher);
        cellEt.setTag(R.id.cellEt, cellWatcher);
    }
}
