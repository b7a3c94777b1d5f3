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

import com.rendavel.hzyk.databinding.LayoutAutoQuitDriveBinding;
import com.rendavel.hzyk.event.DriveQuitEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Five-second countdown that ends driving unless cancelled. Timing out posts DriveQuitEvent(true),
 * and cancelling posts false.
 */
public class AutoQuitDialog extends DialogFragment {

    private LayoutAutoQuitDriveBinding binding;

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutAutoQuitDriveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requireDialog().setCanceledOnTouchOutside(false);
        // Back press and outside taps are blocked, so only the cancel button or the timer can
        // close it.
        requireDialog().setCancelable(false);

        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates: 4999 ms left shows as 4.
                binding.tvCountDown.setText((millisUntilFinished / 1000) + "s后自动结束驾驶");
            }

            @Override
            public void onFinish() {
                // Posts the quit event only if the dialog is still showing when time runs out.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                    cancel();
                    EventBus.getDefault().post(new DriveQuitEvent(true));
                }

            }
        }.start();

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            countDownTimer.cancel();
            EventBus.getDefault().post(new DriveQuitEvent(false));
        });
    }
}
