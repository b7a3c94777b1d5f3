/*
 * Runs the launch screen. It stores the app's version code in SPUtils, then checks two stored
 * flags: whether the agreement must be shown and whether the user is logged in. If the agreement
 * is pending, only AppAgreementDialog is shown and nothing here schedules navigation. Otherwise it
 * loads a splash image through SplashViewModel and starts two things: a delayed runnable that
 * leaves the screen, and a countdown label that the user can tap to leave early. Both exits share
 * one rule: a logged-in user goes to UserTypeUtils.userJumpMain, anyone else to LoginActivity, and
 * then this activity finishes.
 */
package com.rendavel.hzyk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivitySplashBinding;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.ui.view.AppAgreementDialog;
import com.rendavel.hzyk.utils.UserTypeUtils;
import com.rendavel.hzyk.viewmodel.SplashViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SplashActivity extends BaseActivity {
    /**
     * Delay before the automatic exit; the label's CountDownTimer spans 4000 ms, so the runnable
     * usually finishes the activity before that timer's empty onFinish would run.
     */
    private static final int AUTO_SKIP_DELAY_MILLIS = 3000;

    private ActivitySplashBinding binding;

    /**
     * Read once in onCreate from PreferencesUtils; both exit paths branch on it.
     */
    private boolean isLogin;

    /**
     * The activity is constructed on the main thread, so this handler posts to the UI looper and
     * the runnable may start activities directly.
     */
    private final Handler mSkipHandler = new Handler(Looper.myLooper());
    /**
     * Automatic exit; finishing keeps the back button from returning to the splash.
     */
    private final Runnable mHideRunnable = () -> {
        if (isLogin) {
            UserTypeUtils.userJumpMain(mContext);
        } else {
            jumpToNewPage(LoginActivity.class);
        }
        this.finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsInitImmersionBar(false);
        super.onCreate(savedInstanceState);
        // Runs on every launch, before the layout is set, whichever branch is taken below.
        getVersionCode();

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        boolean showAgreement = PreferencesUtils.isShowAgreement();
        isLogin = PreferencesUtils.getLogin();

        // In this branch no handler post or timer is created, so leaving the screen depends
        // entirely on what the dialog does.
        if (showAgreement) {
            AppAgreementDialog dialogFragment = new AppAgreementDialog();
            dialogFragment.show(getSupportFragmentManager(), "appAgreementDialog");
        } else {
            final SplashViewModel viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // later launches can reuse the download.
            viewModel.getSplashPicResult().observe(this, url -> {
                Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.splashLogo);
            });

            viewModel.getSplashPic();
            // Starts the 3000 ms exit independently of whether the splash image ever arrives.
            mSkipHandler.postDelayed(mHideRunnable, AUTO_SKIP_DELAY_MILLIS);

            final CountDownTimer timer = new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the seconds, e.g. 2500 ms left shows "跳过(2s)".
                    binding.tvTimer.setText("跳过(" + (millisUntilFinished / 1000) + "s)");
                }

                @Override
                public void onFinish() {
                }
            };
            timer.start();

            binding.tvTimer.setOnClickListener(v -> {
                // Clearing every pending message stops mHideRunnable from running a second
                // navigation after the manual skip.
                mSkipHandler.removeCallbacksAndMessages(null);
                timer.cancel();
                if (isLogin) {
                    UserTypeUtils.userJumpMain(mContext);
                } else {
                    jumpToNewPage(LoginActivity.class);
                }
                SplashActivity.this.finish();
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending exit if the activity is destroyed first, so it cannot start another
        // activity afterwards.
        mSkipHandler.removeCallbacks(mHideRunnable);
        super.onDestroy();
    }

    /**
     * Formats the SHA-1 of the first signing certificate as uppercase hex pairs joined by colons,
     * e.g. bytes 0x0A,0xFF give "0A:FF". A 20-byte digest always yields 59 characters. Returns
     * null if the package lookup or the digest algorithm fails.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuilder hexString = new StringBuilder();
            for (byte aByte : publicKey) {
                // Masking stops sign extension: byte -1 becomes 255 and prints "FF" rather than
                // "FFFFFFFF".
                String appendString = Integer.toHexString(0xFF & aByte).toUpperCase(Locale.US);
                // Pads single digits so every byte takes two characters, e.g. 0x0A gives "a",
                // uppercased to "A", then padded to "0A".
                if (appendString.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(appendString).append(":");
            }
            String result = hexString.toString();
            // Removes the trailing colon left by the loop.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void getVersionCode() {
        int VERSION_CODE = 0;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            VERSION_CODE = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stored under "LoginVersionCode"; stays 0 when the package lookup throws.
        SPUtils.getInstance().put("LoginVersionCode", VERSION_CODE);
    }
}
