/*
 * Withdrawal screen that shows the balance, takes an amount and a payout method, and submits
 * through MineViewModel. The wx method needs an uploaded code image, whose URL from uploadImg is
 * kept in wxImg; the ali method needs a typed account and real name. The balance is fetched again
 * on every onResume, and a true submit result opens WithdrawResultActivity and closes this screen.
 */
package com.rendavel.hzyk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.yp.common.picselector.PictureSelectorUtils;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity {
    private RadioButton rbtWx, rbtAli;
    private EditText etMoney, etAliAccount,etAliRealName;
    private AppCompatImageView ivWxImg;
    private TextView tvBalance;
    private MineViewModel viewModel;
    /**
     * Remote URL of the uploaded code image; it stays null until an upload returns a non-empty URL
     * and is sent as the account for the wx method.
     */
    private String wxImg;
    /**
     * Latest balance from the view model; it is 0 until the first result arrives, so every amount
     * fails the check until then.
     */
    private double balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initView();
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.getBalanceInfoResult().observe(this, balanceInfo -> {
            balance = balanceInfo.getBalance();
            tvBalance.setText(String.valueOf(balanceInfo.getBalance()));
        });
        viewModel.getSubmitWithdrawResult().observe(this, result -> {
            if (result) {
                startActivity(new Intent(this, WithdrawResultActivity.class));
                finish();
            }
        });
        viewModel.getUploadWxImgResult().observe(this,url -> {
            if (!TextUtils.isEmpty(url)){
                wxImg = url;
                GlideUtil.showNormal(this, url, ivWxImg, R.mipmap.icon_upimg2);
            }
        });
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(view -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("我的钱包");

        TextView withdraw = findViewById(R.id.withdraw);
        tvBalance = findViewById(R.id.tv_balance);
        etMoney = findViewById(R.id.et_money);

        rbtWx = findViewById(R.id.rbtn_wx);
        rbtAli = findViewById(R.id.rbtn_ali);
        etAliAccount = findViewById(R.id.zfb_ed);
        etAliRealName = findViewById(R.id.zfb_real_name);
        ivWxImg = findViewById(R.id.iv_wx_img);
        ivWxImg.setOnClickListener(view -> selectImage());
        withdraw.setOnClickListener(view -> {
            // Empty or non-integer input leaves amount at 0, which fails the 500 minimum. Example:
            // with balance 800.5, 500 to 800 pass, while 499 or 801 show the error toast.
            int amount = 0;
            try {
                amount = Integer.parseInt(etMoney.getText().toString());
            } catch (Exception ignored) {
            }
            if (amount < 500 || amount > balance) {
                toast("提现金额不符合要求");
                return;
            }

            // Type is 2 for ali and 1 whenever ali is not checked.
            int type = rbtAli.isChecked() ? 2 : 1;
            String account;
            if (rbtAli.isChecked()){
                account =etAliAccount.getText().toString();
            }else {
                account =wxImg;
            }
            if (rbtWx.isChecked() && TextUtils.isEmpty(account)) {
                toast("请上传微信收款码");
                return;
            }
            if(rbtAli.isChecked() && TextUtils.isEmpty(account)){
                toast("请输入支付宝提现账户");
                return;
            }
            if(rbtAli.isChecked() && TextUtils.isEmpty(etAliRealName.getText().toString())){
                toast("请输入支付宝姓名");
                return;
            }

            // The real-name field is sent for both methods; for wx it is whatever the field holds.
            viewModel.submitWithdraw(amount, type, account,etAliRealName.getText().toString());
        });
        // The two buttons are kept exclusive by hand: checking one unchecks the other, and
        // unchecking changes nothing.
        rbtWx.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rbtAli.setChecked(false);
            }
        });
        rbtAli.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rbtWx.setChecked(false);
            }
        });
    }

    /**
     * Picks one image and uploads its local path; the resulting URL arrives through
     * getUploadWxImgResult, which stores it and shows it in ivWxImg. Only the single-image
     * callback does anything.
     */
    public void selectImage() {
        PictureSelectorUtils.instance().chooseSingleImage(this, new PictureSelectorUtils.OnFinishListener() {
            @Override
            public void onLocalFinished(String localPath, String filename) {
                Log.w("[选择收款码]", "onLocalFinished: >>>>>>path:  "+localPath);
                Log.w("[选择收款码]", "onLocalFinished: >>>>>>fileName:  "+filename);
                ArrayList<String> urls = new ArrayList<>();
                urls.add(localPath);
                viewModel.uploadImg(urls);
            }

            @Override
            public void onLocalMultipleFinished(List<LocalMedia> picList) {

            }
        }, "为了保障您的提现功能的使用，需要您上传收款码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the balance updates
        // when the user returns from other screens.
        viewModel.getBalanceInfo();
    }
}
