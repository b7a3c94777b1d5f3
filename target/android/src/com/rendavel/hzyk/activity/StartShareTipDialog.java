package com.rendavel.hzyk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.ui.userguide.CountDownTask;

import java.util.Timer;

/**
 * Tip with a 15-second countdown. The timer starts in the constructor, so counting begins even
 * before show().
 */
public class StartShareTipDialog extends Dialog {

    private Timer timer;

    public StartShareTipDialog(Activity context, StartDriListener listener) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_start_driving_tip);

        // Each button cancels the timer first, so the countdown cannot also fire start()
        // afterwards.
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            listener.report();
        });
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            listener.start();
            // Disabled after the first tap, so start() runs only once from this button.
            v.setEnabled(false);
        });
        TextView tvTime = findViewById(R.id.tv_time);
        timer = new Timer();
        // Ticks every 1000 ms starting at once, on the Timer's own thread. Text updates are posted
        // to the UI thread. onCountFinish calls listener.start() directly on the timer thread.
        timer.schedule(new CountDownTask(15, new CountDownTask.ICountListener() {

            @Override
            public void onCountChange(int time) {
                if (tvTime != null)
                    context.runOnUiThread(() -> tvTime.setText("倒计时：" + time + "s"));
            }

            @Override
            public void onCountFinish() {
                listener.start();
            }
        }), 0L, 1 * 1000L);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the dialog cancels the countdown, so a dismissed dialog never fires start() on
        // its own.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface StartDriListener {
        void report();

        void start();
    }
}
