package com.yp.agential.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时
 */
public class CustomCountDownTime extends CountDownTimer {


    private int textColor=-1;
    private Context mContext;
    private TextView btnVerification;
    private String mFinishedTxt;
    private String fraStr="";
    private int mFinishedBg;
    private int mCountTimeBg;

    public CustomCountDownTime(Context context,long millisInFuture, long countDownInterval,String mFinishedTxt) {
        super(millisInFuture, countDownInterval);
        this.mContext=context;
        this.mFinishedTxt = mFinishedTxt;
    }
    /**
     * @param verification           计时点击的按钮
     * @param millisInFuture 倒计时的时间 传入的参数是 毫秒
     * @param countDownInterval 设置的间隔时间
     */
    public CustomCountDownTime(Context context,TextView verification, long millisInFuture,
                               long countDownInterval,String mFinishedTxt) {
        super(millisInFuture, countDownInterval);
        this.btnVerification = verification;
        this.mContext=context;
        this.mFinishedTxt = mFinishedTxt;
    }

    public CustomCountDownTime(Context context,TextView verification, long millisInFuture,
                               long countDownInterval,int textColor,String mFinishedTxt,int mFinishedBg,int mCountTimeBg) {
        super(millisInFuture, countDownInterval);
        this.btnVerification = verification;
        this.textColor=textColor;
        this.mContext=context;
        this.mFinishedTxt = mFinishedTxt;
        this.mFinishedBg = mFinishedBg;
        this.mCountTimeBg = mCountTimeBg;
    }

    public void setFraStr(String fraStr) {
        this.fraStr = fraStr;
    }

    /**
     * Restores the finish text and makes the view clickable again. A textColor of -1 uses the
     * built-in red, and any other value is read as a color resource id.
     */
    @Override
    public void onFinish() {
        btnVerification.setText(mFinishedTxt);
        if (textColor==-1){
            btnVerification.setTextColor(Color.parseColor("#FFEC4040"));
        }else{
            btnVerification.setTextColor(mContext.getResources().getColor(textColor));
        }
        // -1 skips the change. The shorter constructors leave this field at 0, which still passes
        // the check, so 0 is passed to setBackgroundResource.
        if (-1 != mFinishedBg){
            btnVerification.setBackgroundResource(mFinishedBg);
        }
        btnVerification.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view cannot be clicked while the countdown runs.
        btnVerification.setClickable(false);
        if (-1 != mCountTimeBg){
            btnVerification.setBackgroundResource(mCountTimeBg);
        }
        btnVerification.setTextColor(Color.parseColor("#FF999999"));
        // Whole seconds left, rounded down, for example 59999 ms shows fraStr + "59".
        btnVerification.setText(fraStr+millisUntilFinished / 1000);
    }
}
