/*
 * Binds one editable row per per-use billing rule, writing each row's start time and cell value
 * straight into its bean in the adapter's data. Only the last row shows the add button, and only
 * while fewer than three rows exist. Every other row shows delete instead. Adding appends a bean
 * preset to "1" after checking the last row's start time is a non-zero integer, and deleting
 * removes a row by position; both then rebind every row. Typing a cell value of 0 opens a popup
 * warning that zero battery means free driving.
 */
package com.yp.agential.ui.activity.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.yp.agential.R;
import com.yp.agential.bean.UploadBillingDataBean;
import com.yp.common.utils.CustomToast;

import java.util.List;

/**
 * @Description 按次计费
 */
public class BillingNumAdapter extends BaseQuickAdapter<UploadBillingDataBean, BaseViewHolder> {

    /**
     * Popup that warns about a zero cell value. It is rebuilt on each bind, and the cell watcher
     * shows it only if it is not already showing, so repeated zeros do not stack popups.
     */
    private ConfirmPopupView tipDialog;

    public BillingNumAdapter(int layoutResId, List<UploadBillingDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadBillingDataBean uploadBillingDataBean) {

        // Both buttons get null listeners; the popup carries only the warning text.
        tipDialog = new XPopup.Builder(getContext())
                .asConfirm("注意", "电池设置为0则表示免费驾驶,望知晓。",
                        null, null)
                .setConfirmText("已知晓")
                .setCancelText("关闭");


        ImageView addIv = holder.findView(R.id.addIv);
        ImageView delIv = holder.findView(R.id.delIv);
        // The position is looked up once here, and the click handlers below keep using this value.
        int itemPosition = getItemPosition(uploadBillingDataBean);
        // Example: with two rows, index 1 is the last row and 2 < 3, so it shows add; with three
        // rows, even the last row hides add.
        boolean isEnableAddOrDel = itemPosition == (getData().size() - 1);
        addIv.setVisibility(isEnableAddOrDel && getData().size() < 3 ? View.VISIBLE : View.GONE);

        // Delete is always the opposite of add, so each row shows exactly one of the two buttons.
        if (addIv.getVisibility() == View.GONE) {
            delIv.setVisibility(View.VISIBLE);
        } else {
            delIv.setVisibility(View.GONE);
        }
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add is only visible on the last row, so this reads that row's start time; an
                // empty value asks the user to complete the rule.
                if (!TextUtils.isEmpty(getData().get(itemPosition).getStartTime())) {
                    try {
                        // Non-numeric text throws here and shows the same prompt; a parsed 0 adds
                        // nothing and shows nothing.
                        int time = Integer.parseInt(getData().get(itemPosition).getStartTime());
                        if (time != 0) {
                            UploadBillingDataBean uploadBillingDataBean = new UploadBillingDataBean();
                            uploadBillingDataBean.setBillingType("1");
                            uploadBillingDataBean.setStartTime("1");
                            uploadBillingDataBean.setCell("1");
                            getData().add(uploadBillingDataBean);
                            // Rebinding every row lets the previous last row swap add for delete.
                            notifyDataSetChanged();
                        }
                    } catch (Exception ex) {
                        CustomToast.showToast(getContext(), "请完善收费规则");
                    }

                } else {
                    CustomToast.showToast(getContext(), "请完善收费规则");
                }
            }
        });
        delIv.setOnClickListener(view -> {
            // After removal the list rebinds, so the new last row may show add again.
            getData().remove(itemPosition);
            notifyDataSetChanged();
        });
        EditText startTimeEt = holder.findView(R.id.startTimeEt);
        startTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // A start time of 0 is forced to 1 in both the bean and the field. The
                        // setText call fires this watcher again with "1", which is then stored
                        // through the non-zero branch.
                        int startTime = Integer.parseInt(s.toString());
                        if (startTime != 0) {
                            uploadBillingDataBean.setStartTime(s.toString());
                        } else {
                            uploadBillingDataBean.setStartTime("1");
                            startTimeEt.setText("1");
                        }
                    } catch (Exception e) {
                        // Unparseable input is only logged and leaves the bean's previous start
                        // time in place.
                        Log.w("[增加按次计费]", "onTextChanged: " + s);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EditText cellEt = holder.findView(R.id.cellEt);
        cellEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is stored before any check, so empty or non-numeric input still reaches
                // the bean; only a parsed 0 triggers the popup.
                uploadBillingDataBean.setCell(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        int cell = Integer.parseInt(s.toString());
                        if (cell == 0 && tipDialog != null && !tipDialog.isShow()) {
                            tipDialog.show();
                        }
                    } catch (Exception e) {
                        Log.w("[增加按次计费]", "onTextChanged: " + s);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

}
