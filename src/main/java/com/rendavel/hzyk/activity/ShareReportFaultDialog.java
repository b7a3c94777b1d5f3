/*
 * Full-screen dialog fragment where the user picks one fault reason from a grid of options and can
 * add free text before submitting. The result is not returned to a caller; it is posted as a
 * ShareReportCarFaultEvent on the default EventBus, and the quit button posts the same event with
 * two empty strings. Arguments supply the option texts (data), a layout type (type 2 gives two
 * columns and a 40 dp top margin, any other value four columns) and showQuit, which switches
 * between the quit/submit bar and a single report button. getArguments() is read directly, so the
 * fragment must be created with an arguments bundle.
 */
package com.rendavel.hzyk.activity;

import android.content.Intent;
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
import com.rendavel.hzyk.event.ShareReportCarFaultEvent;
import com.rendavel.hzyk.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareReportFaultDialog extends DialogFragment implements OnItemClickListener {

    /**
     * Options built from the data argument; each holds its content text and a selected flag that
     * onItemClick rewrites.
     */
    private final List<SimpleOption> optionList = new ArrayList<>();
    private FaultOptionItemAdapter mGirdAdapter;
    private LayoutReportFaultBinding binding;
    /**
     * Null until the user taps an option; toSubmit will not post while it is null.
     */
    private SimpleOption selectedOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup happens in onCreateView, before the fragment's view is placed into the
        // dialog, which is when requestWindowFeature must be called.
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
        BarUtils.setStatusBarVisibility(window, false);//不显示状态栏
        BarUtils.setNavBarVisibility(window, false);//不显示导航栏

        binding = LayoutReportFaultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setOnClickListener(v -> dismiss());
        // Defaults to true, so without the flag the quit/submit bar is shown and the standalone
        // report button is hidden.
        boolean isShowQuit = getArguments().getBoolean("showQuit", true);

        binding.llBottom.setVisibility(isShowQuit ? View.VISIBLE : View.GONE);
        binding.tvReport.setVisibility(isShowQuit ? View.GONE : View.VISIBLE);
        binding.tvReport.setOnClickListener(v -> {
            toSubmit();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            toSubmit();
        });
        binding.tvQuit.setOnClickListener(v -> {
            dismiss();
            // A quit posts empty reason and text, which subscribers can tell apart from a submit
            // that carries the chosen reason.
            EventBus.getDefault().post(new ShareReportCarFaultEvent("", ""));
        });

        int type = getArguments().getInt("type", 0);
        if (type == 2) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rl.getLayoutParams();
            // Type 2 moves the content down 40 dp, converted to pixels for the current screen
            // density.
            layoutParams.topMargin = DensityUtil.dp2px(requireContext(), 40f);
        }

        ArrayList<String> data = getArguments().getStringArrayList("data");
        // Without a data list no adapter is set, so no option can be chosen and submitting only
        // shows the prompt toast.
        if (data != null) {
            // optionList is a field that outlives the view, so it is cleared before refilling;
            // otherwise a recreated view would list every option twice.
            optionList.clear();
            for (String item : data) {
                SimpleOption option = new SimpleOption(item, false);
                optionList.add(option);
            }
            binding.rvList.setHasFixedSize(true);
            GridLayoutManager manager = new GridLayoutManager(requireContext(), type == 2 ? 2 : 4, RecyclerView.VERTICAL, false);
            binding.rvList.setLayoutManager(manager);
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
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.END;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single selection by content text: every option whose text equals the tapped one is
        // marked and all others are cleared, so two options with the same text would both show as
        // selected.
        selectedOption = optionList.get(position);
        for (SimpleOption option : optionList) {
            option.setSelected(selectedOption.getContent().equals(option.getContent()));
        }
        // Refreshes every row because the position of the previous selection is not kept.
        mGirdAdapter.notifyItemRangeChanged(0, optionList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requires a chosen reason, while the text field may be empty; the dialog is dismissed before
     * the event is posted.
     */
    private void toSubmit() {
        if (selectedOption == null) {
            CustomToast.showToast(requireContext(), "请选择故障原因");
            return;
        }
        String content = binding.etContent.getText().toString();
        dismiss();
        EventBus.getDefault().post(new ShareReportCarFaultEvent(selectedOption.getContent(), content));
    }
}
