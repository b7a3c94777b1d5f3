/*
 * Bottom-anchored dialog that shows billing rules in three horizontal lists (turn, time, play),
 * lets the user tap one rule and pick a currency type with two radio buttons, and passes both to a
 * listener on save. onCreate builds the adapters over the three rule lists. setResponse refills
 * those lists and refreshes the adapters, so it must be called after the dialog has been created.
 * A tap stores the rule in selectedItem and redraws the selection marks; save hands the stored
 * rule and currency code to the listener and dismisses.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.ShareRuleAdapter;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.databinding.LayoutDialogChargeModeBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareRuleDialog extends AlertDialog {

    public static final String TAG = "ShareRuleDialog";
    LayoutDialogChargeModeBinding binding;
    private Context mContext;
    //转次
    private List<CarPayRuleBean.CarBillingRule> turnDTOS = new ArrayList<>();
    //计时
    private List<CarPayRuleBean.CarBillingRule> timeDTOS = new ArrayList<>();
    //游玩
    private List<CarPayRuleBean.CarBillingRule> playDTOS = new ArrayList<>();
    private ShareRuleAdapter turnAdapter, timeAdapter, playAdapter;
    public onDialogClickListener onClickListener;
    /**
     * Currency code sent on save: 101 while rbBattery is checked, 201 while rbEnergy is checked;
     * it starts at 101.
     */
    private int payCurrencyType = 101;
    /**
     * Rule last tapped in any of the three lists; null until the first tap, and setResponse does
     * not reset it.
     */
    private CarPayRuleBean.CarBillingRule selectedItem;

    public ShareRuleDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Each non-null list in the response replaces the matching local list in place, after its
     * rules have their selected flag cleared; a null list leaves the old contents. The adapter
     * calls need onCreate to have run, since the adapters are built there.
     */
    public void setResponse(CarPayRuleBean response) {
        if (response == null) return;
        if (response.getTurn() != null) {
            turnDTOS.clear();
            for (CarPayRuleBean.CarBillingRule d : response.getTurn()) {
                d.setSelected(false);
            }
            turnDTOS.addAll(response.getTurn());
        }
        if (response.getTime() != null) {
            timeDTOS.clear();
            for (CarPayRuleBean.CarBillingRule d : response.getTime()) {
                d.setSelected(false);
            }
            timeDTOS.addAll(response.getTime());
        }
        if (response.getPlay() != null) {
            playDTOS.clear();
            for (CarPayRuleBean.CarBillingRule d : response.getPlay()) {
                d.setSelected(false);
            }
            playDTOS.addAll(response.getPlay());
        }
        turnAdapter.notifyDataSetChanged();
        timeAdapter.notifyDataSetChanged();
        playAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogChargeModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All three lists use the same item layout and scroll horizontally; each adapter is built
        // over the field list that setResponse later refills.
        binding.turnRecy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        turnAdapter = new ShareRuleAdapter(mContext, turnDTOS, R.layout.item_share_rule_dialog_list);
        binding.turnRecy.setAdapter(turnAdapter);
        binding.timeRecy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        timeAdapter = new ShareRuleAdapter(mContext, timeDTOS, R.layout.item_share_rule_dialog_list);
        binding.timeRecy.setAdapter(timeAdapter);
        binding.playRecy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        playAdapter = new ShareRuleAdapter(mContext, playDTOS, R.layout.item_share_rule_dialog_list);
        binding.playRecy.setAdapter(playAdapter);
        initEvent();
        // Only the turn and time adapters get the battery switch; the play adapter is not told.
        binding.rbBattery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payCurrencyType = 101;
                turnAdapter.setBattery(true);
                timeAdapter.setBattery(true);
            }
        });
        binding.rbEnergy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payCurrencyType = 201;
                turnAdapter.setBattery(false);
                timeAdapter.setBattery(false);
            }
        });
        // A tap in any list stores that rule as the selection; initList then updates the marks in
        // the turn and time lists by id.
        turnAdapter.setOnItemClickListener((v, position) -> {
            selectedItem = turnDTOS.get(position);
            initList();

        });
        timeAdapter.setOnItemClickListener((v, position) -> {
            selectedItem = timeDTOS.get(position);
            initList();
        });
        playAdapter.setOnItemClickListener((v, position) -> {
            selectedItem = playDTOS.get(position);
            initList();
        });
        binding.btnSave.setOnClickListener(v -> {
            // Saving needs both a tapped rule and a registered listener; otherwise a toast asks
            // the user to choose a billing mode and the dialog stays open.
            if (selectedItem == null || onClickListener == null) {
                CustomToast.showToast(getContext(), "请选择计费方式");
                return;
            }
            onClickListener.onDialogClickListener(selectedItem, payCurrencyType);
            dismiss();
        });
    }


    /**
     * Sets each turn and time rule's selected flag to whether its id equals the selected rule's
     * id, so one tap clears any earlier mark in those two lists. selectedItem must be non-null
     * here.
     */
    private void initList() {
        for (CarPayRuleBean.CarBillingRule d : turnDTOS) {
            d.setSelected(selectedItem.getId().equals(d.getId()));
        }
        turnAdapter.notifyDataSetChanged();
        for (CarPayRuleBean.CarBillingRule d : timeDTOS) {
            d.setSelected(selectedItem.getId().equals(d.getId()));
        }
        timeAdapter.notifyDataSetChanged();
    }

    private void initEvent() {
        binding.icClose.setOnClickListener(v -> {
            // Closing records false under the isAShow preference key before dismissing; the save
            // path does not write it.
            SPUtils.getInstance().put("isAShow", false);
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show: ");
        // Window settings come after super.show() so they apply to the created window: clear
        // background, full width, pinned to the bottom edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public void setOnClickListener(onDialogClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onDialogClickListener {
        void onDialogClickListener(CarPayRuleBean.CarBillingRule rule, int payCurrencyType);
    }
}
