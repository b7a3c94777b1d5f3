/*
 * Shows one shared venue: banner images, name, label, hours, queue/online/driving counts, optional
 * live-stream links and a list of cars. Tapping a car leads to either an optional password check
 * or the driving agreement dialog, then a billing-mode dialog, then the payment screen. All server
 * data arrives through SharePlaceInfoViewModel LiveData observers registered in initData. Later
 * dialogs read fields cached by those observers and by the tap handler: the place, the deposit,
 * the selected row and the password. The "isAShow" preference flag lets the agreement dialog show
 * once until something clears the flag again.
 */
package com.rendavel.hzyk.ui.homeshare;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.yp.agential.bean.LiveStreamingBean;
import com.yp.agential.util.AppKit;
import com.yp.common.Bean.AgreementBean;
import com.yp.common.Bean.ImageFile;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.SharePlaceInfoAdapter;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.PlaceInfoBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivitySharePlaceInfoBinding;
import com.rendavel.hzyk.dialog.EntryPwdDialog;
import com.rendavel.hzyk.ui.mine.AppointmentActivity;
import com.rendavel.hzyk.ui.view.DrivePrivacyDialog;
import com.rendavel.hzyk.ui.view.ShareRuleDialog;
import com.rendavel.hzyk.viewmodel.SharePlaceInfoViewModel;
import com.rendavel.hzyk.weight.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers registered in onCreate use mBanner and adapter, which initView assigns afterwards.
 * This works because LiveData delivers values only once the activity is started, and initView has
 * run by then.
 */
public class SharePlaceInfoActivity extends BaseActivity {
    ActivitySharePlaceInfoBinding binding;
    SharePlaceInfoViewModel viewModel;
    private EntryPwdDialog entryPwdDialog;
    DrivePrivacyDialog drivePrivacyDialog;
    /**
     * Deposit value taken from the latest site data and passed unchanged to the payment screen.
     */
    private String cashPledge = "";
    /**
     * Cleared on every car tap and set only after a password is entered, so it stays empty for
     * cars without a password.
     */
    private String password = "";
    private SharePlaceInfoAdapter<PlaceInfoBean.CarInfoListDTO> adapter;
    ShareRuleDialog shareRuleDialog;
    private List<PlaceInfoBean.CarInfoListDTO> datas = new ArrayList<>();
    private PlaceInfoBean placeInfo;
    private Banner mBanner;
    /**
     * Position in datas of the last tapped car; -1 means none has been tapped yet.
     */
    private int seleIndex = -1;
    /**
     * Stays null until the agreement response arrives; the agreement dialog captures whatever
     * value it holds when the dialog is first built.
     */
    private String agreementContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySharePlaceInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clears the shown-once flag so the agreement dialog can appear again each time this
        // screen is created.
        SPUtils.getInstance().put("isAShow", false);
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        viewModel.getCancelAppointmentResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    toast("取消成功");
                }
            }
        });

    }

    private void initData() {
        // If the id is empty, finish() is requested, but the rest of initData still runs with that
        // id.
        String shareId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(shareId)) {
            toast("场地错误");
            finish();
        }
        viewModel = new ViewModelProvider(this).get(SharePlaceInfoViewModel.class);
        viewModel.getSiteData().observe(this, new Observer<PlaceInfoBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(PlaceInfoBean placeInfoBean) {
                if (placeInfoBean != null) {
                    placeInfo = placeInfoBean;
                    cashPledge = placeInfoBean.getCashPledge();
                    // A new banner adapter is built on every site update, replacing the previous
                    // images instead of merging with them.
                    mBanner.setAdapter(new BannerImageAdapter<ImageFile>(placeInfoBean.getFileVoList()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, ImageFile bannerBean, int position, int size) {

                            GlideUtil.showNormal(mContext, bannerBean.getAttDir(), holder.imageView, 0);

                        }
                    });
                    binding.toolbar.tvTitle.setText(placeInfoBean.getName());
                    binding.tvPlaceName.setText(placeInfoBean.getName());
                    binding.tvPlaceState.setText(placeInfoBean.getLabelName());
                    // Start and end are joined inside the full-width brackets, e.g. "08:00" and
                    // "22:00" give 营业时间（08:00-22:00）.
                    binding.tvPlaceTime.setText("营业时间（" + placeInfoBean.getBusinessHoursStart() + "-" + placeInfoBean.getBusinessHoursEnd() + "）");
                    // Appending "" turns the number into text, so setText never takes it as a
                    // string resource id.
                    binding.tvWatingNumber.setText(placeInfoBean.getLineUpNum() + "");
                    binding.tvOnlinecarNumber.setText(placeInfoBean.getOnlineNum() + "");
                    binding.tvDringcarNumber.setText(placeInfoBean.getDriveNum() + "");
                    LiveStreamingBean liveStreamingBean = placeInfoBean.getLiveRoomInfoVO();
                    // The live-stream block appears only if at least one of the two links is
                    // non-empty; otherwise the whole block is hidden. Inside it, each row is
                    // hidden separately when its own link is empty.
                    if (liveStreamingBean != null && (!TextUtils.isEmpty(liveStreamingBean.getLinkUrlKwai()) || !TextUtils.isEmpty(liveStreamingBean.getLinkUrlTiktok()))) {
                        //抖音
                        if (!TextUtils.isEmpty(liveStreamingBean.getLinkUrlTiktok())) {
                            binding.tvDyName.setText(liveStreamingBean.getTitleTiktok());
                            // A flag value of 1 shows the "live now" badge; any other value hides
                            // it.
                            binding.ivLabDy.setVisibility(liveStreamingBean.isLiveBroadcastTiktok() == 1 ? View.VISIBLE : View.GONE);
                            binding.llDy.setOnClickListener(v -> {
                                new XPopup.Builder(SharePlaceInfoActivity.this)
                                        .asConfirm("提示", "是否跳转到抖音？"
                                                , () -> {
                                                    // The stored link value is appended to a fixed
                                                    // profile URI; AppKit opens it in the app with the
                                                    // given package after the user confirms.
                                                    String deepLink = "snssdk1128://user/profile/" + liveStreamingBean.getLinkUrlTiktok();
                                                    AppKit.INSTANCE.startApp(SharePlaceInfoActivity.this, "com.ss.android.ugc.aweme", deepLink);
                                                }, null)
                                        .show();
                            });
                        } else {
                            binding.llDy.setVisibility(View.GONE);
                        }
                        //快手
                        if (!TextUtils.isEmpty(liveStreamingBean.getLinkUrlKwai())) {
                            binding.tvKsName.setText(liveStreamingBean.getTitleKwai());
                            binding.ivLabKs.setVisibility(liveStreamingBean.isLiveBroadcastKwai() == 1 ? View.VISIBLE : View.GONE);
                            binding.llKs.setOnClickListener(v -> {
                                new XPopup.Builder(SharePlaceInfoActivity.this)
                                        .asConfirm("提示", "是否跳转到快手？"
                                                , () -> {
                                                    String deepLink = "kwai://profile/" + liveStreamingBean.getLinkUrlKwai();
                                                    AppKit.INSTANCE.startApp(SharePlaceInfoActivity.this, "com.smile.gifmaker", deepLink);
                                                }, null)
                                        .show();
                            });
                        } else {
                            binding.llKs.setVisibility(View.GONE);
                        }


                    } else {
                        binding.llLiveStreaming.setVisibility(View.GONE);
                    }
                    // The list is cleared and refilled in place because the adapter holds this
                    // same list instance. notifyDataSetChanged then redraws every row.
                    datas.clear();
                    datas.addAll(placeInfoBean.getCarInfoList());
                    adapter.notifyDataSetChanged();
                }

            }
        });
        //费率信息
        viewModel.getRuleData().observe(this, new Observer<CarPayRuleBean>() {
            @Override
            public void onChanged(CarPayRuleBean carPayRuleBeans) {
                // New rate data is applied only to a billing dialog that is currently open; if
                // none is open, the value is ignored here.
                if (shareRuleDialog != null && shareRuleDialog.isShowing()) {
                    shareRuleDialog.setResponse(carPayRuleBeans);
                }
            }
        });
        //协议
        viewModel.getXyResult().observe(this, new Observer<AgreementBean>() {
            @Override
            public void onChanged(AgreementBean xyBean) {
                // Cached for the agreement dialog. A dialog that has already been built keeps its
                // old text.
                agreementContent = xyBean.getContent();
            }
        });
        // The fetches start only after the observers above are registered, so their results reach
        // those observers.
        viewModel.siteFetch(shareId);
        viewModel.getDriveAgreement();

        viewModel.checkPwdResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ends the spinner started when the password was submitted, whether or not the
                // check passed. The next step opens only on true.
                dismissLoading();
                if (aBoolean) {
                    //验证通过
                    showDrivePrivacyDialog();
                }
            }
        });
    }

    private void initView() {
        mBanner = binding.banner;
        mBanner.isAutoLoop(true);
        adapter = new SharePlaceInfoAdapter<>(mContext, datas, R.layout.item_share_place_info_car_list);
        // Every tap resets the selection and the password before deciding between the queue
        // warning, the password dialog and the agreement dialog.
        adapter.setOnViewClickListener((view, position) -> {
            seleIndex = position;
            password = "";
            PlaceInfoBean.CarInfoListDTO carInfoListDTO = datas.get(position);
            //判断是否已经在排队中  1-排队中，
            if (datas.get(position).getIsAdminUserReserved() == 1) {
                toast("您当前已经在排队了");
            } else {
                // 判断账号是否停有预约中的车位
                int num = 0;
                // Counts queued rows across the whole list. Example: rows with flags [0,1,0] and a
                // tap on row 0 give num = 1, so the user is offered the appointment page instead
                // of a new booking.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getIsAdminUserReserved() == 1) {
                        num++;
                    }
                }
                if (num > 0) {
                    new XPopup.Builder(SharePlaceInfoActivity.this)
                            .asConfirm("提示", "您当前已有正在排队的订单，是否前往预约页面取消预约订单？"
                                    , "取消", "确定", () -> {
                                        jumpToNewPage(AppointmentActivity.class);
                                    }, null, false)
                            .show();
                    return;
                }
                // 1 means the car is password protected. Any other value goes straight to the
                // agreement dialog.
                int Returns = carInfoListDTO.getIsSetPassword();//0-不是，1-是
                if (1 == Returns) {
                    showEntryPwdDialog();
                } else {
                    // Clears the flag so the agreement dialog is not blocked by an earlier
                    // showing.
                    SPUtils.getInstance().put("isAShow", false);
                    showDrivePrivacyDialog();
                }
            }
        });
        binding.dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        Drawable decorDraw = ContextCompat.getDrawable(mContext, R.drawable.inset_detail);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        if (decorDraw != null) {
            itemDecoration.setDrawable(decorDraw);
        }
        binding.dataRecy.addItemDecoration(itemDecoration);
        binding.dataRecy.setAdapter(adapter);
    }

    private void showDrivePrivacyDialog() {
        // Built only once, with agreementContent as it is at that moment. Agreement text that
        // arrives later does not reach an existing dialog.
        if (drivePrivacyDialog == null) {
            drivePrivacyDialog = new DrivePrivacyDialog(this, agreementContent);
        }
        // Skips showing while the activity is finishing or once the flag is set. Setting the flag
        // right after show() stops repeated taps from opening it again.
        if (!isFinishing() && !SPUtils.getInstance().getBoolean("isAShow")) {
            drivePrivacyDialog.show();
            SPUtils.getInstance().put("isAShow", true);
            drivePrivacyDialog.setCanceledOnTouchOutside(false);
            // Confirming the agreement opens the billing-mode dialog.
            drivePrivacyDialog.setClickListener(() -> {
                showChargeModeDialog();
            });
        }
    }

    private void showChargeModeDialog() {
        // A fresh dialog is built each time and stored in the field, so the rate observer only
        // updates the newest one.
        shareRuleDialog = new ShareRuleDialog(this);
        shareRuleDialog.setOnClickListener((rate, type) -> {
            // Passes the chosen rate and type, the tapped car's id, the cached deposit and the
            // password (empty if none was needed) to the payment screen.
            if (seleIndex != -1) {
                JumpActivity.jumpPayForSubscribeActivityActivity(SharePlaceInfoActivity.this, rate, datas.get(seleIndex).getCarId(), cashPledge, password, type);
            }
        });
        shareRuleDialog.show();
        if (shareRuleDialog != null && shareRuleDialog.isShowing()) {
            // placeInfo is non-null here because car rows, and so this path, exist only after site
            // data has arrived.
            shareRuleDialog.setResponse(placeInfo.getBillingList());
        }

    }


    private void showEntryPwdDialog() {
        if (entryPwdDialog == null) {
            entryPwdDialog = new EntryPwdDialog(this, R.style.HomeDialog);
        }
        // Clears the flag so the agreement dialog can show after a successful password check.
        SPUtils.getInstance().put("isAShow", false);
        entryPwdDialog.show();
        // Wipes any text left from an earlier attempt, since the dialog instance is reused.
        entryPwdDialog.clearContent();
        // The confirm handler is set again on every show. It uses seleIndex as set by the tap that
        // opened this dialog.
        entryPwdDialog.setOnConfirmClick(pass -> {
            if (TextUtils.isEmpty(pass)) {
                CustomToast.showToast(this, "请输入密码");
            } else {
                showLoading();
                password = pass;
                // The password is stored before the check so it can go to the payment screen if
                // checkPwdResult reports success.
                viewModel.checkSharePwd(datas.get(seleIndex).getCarId(), pass);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initData again, which re-reads the id, registers the observers again and refetches
        // site and agreement data, so counts update when the user returns to this screen.
        initData();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An open agreement dialog is dismissed and the flag cleared so the dialog can appear
        // again after the screen resumes.
        if (drivePrivacyDialog != null && drivePrivacyDialog.isShowing()) {
            drivePrivacyDialog.dismiss();
            SPUtils.getInstance().put("isAShow", false);
        }
    }
}
