/*
 * Timer task that counts down once per run, at whatever period the Timer schedules it. Each run
 * reports the remaining count to the listener until the count reaches zero; that run reports
 * finish and cancels the task.
 */
package com.rendavel.hzyk.ui.userguide;

import android.util.Log;

import java.util.TimerTask;

public class CountDownTask extends TimerTask {
    public static final String TAG = "CountDownTask";
    private int mLeftSeconds;

    public interface ICountListener {
        void onCountChange(int leftSeconds);

        void onCountFinish();
    }

    private final ICountListener mListener;

    public CountDownTask(int seconds, ICountListener listener) {
        // Negative input clamps to 0, so the first run finishes at once.
        mLeftSeconds = Math.max(seconds, 0);
        mListener = listener;
    }

    @Override
    public void run() {
        Log.i(TAG, "run: " + Thread.currentThread().getName());
        if (null != mListener) {
            if (mLeftSeconds == 0) {
                mListener.onCountFinish();
                cancel();
            } else {
                mListener.onCountChange(mLeftSeconds);
            }
        }
        // The count drops on every run, with or without a listener; with 3 seconds, runs report 3,
        // 2 and 1, and the fourth run finishes.
        mLeftSeconds--;
    }
}
