/*
 * Full-screen dialog for reporting a fault, in one of two modes set by its arguments. With a
 * "data" string list it shows the faults as a single-choice grid and one must be picked; without
 * the list the user must type a description. Submitting or quitting dismisses the dialog and posts
 * a ReportCarFaultEvent on the default EventBus, carrying the chosen fault and the typed text, or
 * two empty strings on quit. It must be created with an arguments bundle, because onViewCreated
 * reads it without a null check.
 */
package com.rendavel.hzyk.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.adapter.FaultOptionItemAdapter;
import com.rendavel.hzyk.api.bean.SimpleOption;
import com.rendavel.hzyk.databinding.LayoutReportFaultBinding;
import com.rendavel.hzyk.event.ReportCarFaultEvent;
import com.rendavel.hzyk.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ReportFaultDialog extends DialogFragment implements OnItemClickListener {

    // 故障列表
    private final List<SimpleOption> optionList = new ArrayList<>();
    private LayoutReportFaultBinding binding;
    /**
     * Null means free-text mode; toSubmit uses this to decide which input is required.
     */
    private ArrayList<String> faultList = null;
    private FaultOptionItemAdapter mGirdAdapter;
    /**
     * Stays null until the first tap, which is how toSubmit detects that nothing was picked.
     */
    private SimpleOption selectedOption;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The window is set up before inflating: full size, no title, fullscreen, screen kept on,
        // status and navigation bars hidden.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT);
        BarUtils.setStatusBarVisibility(window, false);
        BarUtils.setNavBarVisibility(window, false);

        this.binding = LayoutReportFaultBinding.inflate(inflater, container, false);
        return this.binding.getRoot();

    }




    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setOnClickListener(v -> dismiss());
        // showQuit defaults to true, which shows the bottom bar with submit and quit; false shows
        // only the standalone report button, which submits the same way.
        boolean showQuit = getArguments().getBoolean("showQuit", true);
        binding.llBottom.setVisibility(showQuit ? View.VISIBLE : View.GONE);
        binding.tvReport.setVisibility(showQuit ? View.GONE : View.VISIBLE);
        binding.tvReport.setOnClickListener(v -> toSubmit());
        binding.tvSubmit.setOnClickListener(v -> toSubmit());

        binding.tvQuit.setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new ReportCarFaultEvent("", ""));
        });


        int type = getArguments().getInt("type", 0);
        // Type 2 gives the content a 40 dp top margin and a two-column grid; any other type uses
        // four columns.
        if (type == 2) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rl.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(requireContext(), 40);
        }



        faultList = getArguments().getStringArrayList("data");

        if (faultList != null) {
            // Cleared first so that recreating the view does not duplicate the options.
            optionList.clear();
            for (String fault: faultList) {
                SimpleOption option = new SimpleOption(fault, false);
                optionList.add(option);
            }
            binding.rvList.setHasFixedSize(true);
            binding.rvList.setLayoutManager(new GridLayoutManager(requireContext(),  type == 2 ? 2 : 4, RecyclerView.VERTICAL,false));
            mGirdAdapter = new FaultOptionItemAdapter();
            mGirdAdapter.setNewInstance(optionList);
            mGirdAdapter.setOnItemClickListener(this);
            binding.rvList.setAdapter(mGirdAdapter);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Reapplied when shown: a full-size layout anchored to the end edge on a transparent
            // background.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Selection matches by content, not position. Example: with faults "A", "B", "A", tapping
        // the third item marks both the first and third as selected, and the third is stored as
        // selectedOption.
        selectedOption = optionList.get(position);
        for (SimpleOption option: optionList) {
            option.setSelected(selectedOption.getContent().equals(option.getContent()));
        }
        // Every item is refreshed because any earlier selection may have been cleared.
        mGirdAdapter.notifyItemRangeChanged(0, optionList.size());
    }

    private void toSubmit() {
        // In list mode a choice is required but the text may be empty; in free-text mode the text
        // is required.
        if (faultList != null && selectedOption == null) {
            CustomToast.showToast(requireContext(), "请选择故障原因");
            return;
        }

        String result = Objects.requireNonNull(binding.etContent.getText()).toString();
        if (faultList == null && result.isEmpty()) {
            CustomToast.showToast(requireContext(), "请输入故障原因");
            return;
        }
        dismiss();
        // In free-text mode the fault field of the event is an empty string.
        EventBus.getDefault().post(new ReportCarFaultEvent(selectedOption == null ? "" : selectedOption.getContent(), result));
    }
}
