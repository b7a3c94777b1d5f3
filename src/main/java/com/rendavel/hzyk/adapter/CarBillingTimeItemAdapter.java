/*
 * Binds the rows of time-based billing rules, each with a start time and a cell value, and writes
 * valid edits back into that row's CarBillingRule. For each EditText, convert first removes the
 * watcher stored in the view's tag under the field's own id. It then sets the rule's text, adds a
 * new watcher and stores it in the tag, so a recycled view carries only the watcher for the rule
 * it now shows. Each watcher parses the text as an int and stores non-zero values; a zero becomes
 * "1" in both the rule and the field.
 */
package com.rendavel.hzyk.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;

import java.util.List;

public class CarBillingTimeItemAdapter extends BaseQuickAdapter<CarPayRuleBean.CarBillingRule, BaseViewHolder> {

    public CarBillingTimeItemAdapter(int layoutResId, @Nullable List<CarPayRuleBean.CarBillingRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CarPayRuleBean.CarBillingRule item) {
        EditText startTimeEt = holder.findView(R.id.startTimeEt);
        // The old watcher has to come off before setText, or the previous row's watcher would copy
        // this row's text into the previous rule. On the first bind the tag is null and nothing is
        // removed.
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
                            // Setting "1" runs onTextChanged again with value 1, which stores "1"
                            // and stops there. For example, typing "0" or "00" leaves both the
                            // rule and the field at "1".
                            startTimeEt.setText("1");
                        }
                    } catch (Exception exception) {
                        // Text that is not a number, or too large for an int (e.g. "abc" or
                        // "99999999999"), is only logged, and the rule keeps its previous value.
                        Log.w("[按时间计费]", "onTextChanged: " + s);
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
                // Follows the same zero-to-one rule as the start time; "05" parses to 5 but is
                // stored as the string "05", not "5".
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        int value = Integer.parseInt(s.toString());
                        if (value != 0) {
                            item.setCell(s.toString());
                        } else {
                            //只能1开始
                            item.setCell("1");
                            cellEt.setText("1");
                        }
                    } catch (Exception exception) {
                        Log.w("[按时间计费]", "onTextChanged: " + s);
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
