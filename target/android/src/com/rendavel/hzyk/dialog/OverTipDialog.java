package com.rendavel.hzyk.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.rendavel.hzyk.databinding.LayoutOverTipBinding;
import com.rendavel.hzyk.event.OverTipEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 28-second countdown tip. Confirm posts OverTipEvent(true), while timing out only closes and
 * posts nothing.
 */
public class OverTipDialog extends DialogFragment {

    private LayoutOverTipBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutOverTipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requireDialog().setCanceledOnTouchOutside(false);
        // Back press and outside taps are blocked, leaving only the confirm button or the timer to
        // close it.
        requireDialog().setCancelable(false);

        // The returned timer is already started.
        CountDownTimer countDownTimer = getCountDownTimer();

        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            countDownTimer.cancel();// 弹窗消失，cancel计时器
            EventBus.getDefault().post(new OverTipEvent(true));
        });
    }

    @NonNull
    private CountDownTimer getCountDownTimer() {

        return new CountDownTimer(28000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 27999 ms left shows as 27.
                binding.tvCountDown.setText((millisUntilFinished / 1000) + "s后自动结束驾驶");
            }

            @Override
            public void onFinish() {
                // Skips the dismiss if the dialog is already gone.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                    cancel();// 弹窗消失，cancel计时器
                }

            }
        }.start();
    }
}
