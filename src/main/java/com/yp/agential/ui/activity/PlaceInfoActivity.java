/*
 * Shows one place's details (name, opening hours, label, car counts, an image banner and a list of
 * cars) and lets the user switch the place's business status or start driving one of its cars. The
 * place id comes from the launching intent's "id" extra, and the presenter reads it back through
 * getId. Each onStart asks the presenter for data, and loadDataSuccess fills the views and
 * restyles the floating button. A status change calls changeBusinessStatusSuccess, which reloads
 * and posts a PlaceRefreshEvent. A car's start button first requests permissions, then calls the
 * presenter's startDrive; startDriveSuccess then opens a driving screen by an intent action picked
 * from the car type.
 */
package com.yp.agential.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.noober.background.view.BLTextView;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.CarInfo;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.UploadFile;
import com.yp.agential.event.PlaceRefreshEvent;
import com.yp.agential.ui.activity.adapter.CarInfoAdapter;
import com.yp.agential.ui.presenter.PlaceInfoPresenter;
import com.yp.agential.ui.view.IPlaceInfoView;
import com.yp.agential.util.BackGroundUtil;
import com.yp.agential.util.LogUtils;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceInfoActivity extends BaseActivity<IPlaceInfoView, PlaceInfoPresenter>
        implements IPlaceInfoView, OnItemChildClickListener {
    private Banner banner;
    private TextView tvPlaceName;
    private TextView tvPlaceLabel;
    TextView tvConuntNumber;
    TextView tvDringNumber;
    TextView tvOnlineNumber;
    TextView tvWaringNUmber;
    TextView tvTime;
    RecyclerView ryData;
    CarInfoAdapter adapter;
    /**
     * Place id from the "id" intent extra, or null if the extra is absent. It is returned by getId
     * and passed to the place editor.
     */
    private String id_2;
    private BLTextView btnChange;
    /**
     * Mirrors the status from the last load: 1 counts as open and any other value as closed. It
     * starts at 1, so a tap before the first load sends "0".
     */
    private int currentBusinessStatus = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_info;
    }


    /**
     * Reloads every time the screen becomes visible, so returning from the place editor or the
     * add-car screen shows fresh data.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.w("[场地]", "onStart: >>>>  获取场地详情");
        mPresenter.getData();
    }

    @Override
    protected PlaceInfoPresenter createPresenter() {
        return new PlaceInfoPresenter();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this, Color.parseColor("#00000000"));
        banner = findViewById(R.id.banner_header);
        tvPlaceName = findViewById(R.id.tv_place_name);
        tvPlaceLabel = findViewById(R.id.tv_place_state);
        tvConuntNumber = findViewById(R.id.tv_count_car_number);
        tvDringNumber = findViewById(R.id.tv_dringcar_number);
        tvOnlineNumber = findViewById(R.id.tv_onlinecar_number);
        tvWaringNUmber = findViewById(R.id.tv_wating_number);
        tvTime = findViewById(R.id.tv_place_time);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_edit_place).setOnClickListener(this);


        ryData = findViewById(R.id.ry_data);
        ryData.setLayoutManager(new LinearLayoutManager(this));
        ryData.setBackgroundColor(Color.parseColor("#FFF7F8FA"));
        // Starts with an empty list so the adapter has data before the first load. Only the
        // tv_start_drive child view reports clicks to onItemChildClick.
        adapter = new CarInfoAdapter(true);
        ryData.setAdapter(adapter);
        adapter.setNewInstance(new ArrayList<>());
        adapter.addChildClickViewIds(R.id.tv_start_drive);
        adapter.setOnItemChildClickListener(this);
        id_2 = getIntent().getStringExtra("id");

        // The floating button is shown only over this activity, anchored to the bottom with a
        // fixed offset. btnChange is assigned in this layout callback, and loadDataSuccess uses
        // it, so this callback must run before data arrives. A tap sends the opposite of
        // currentBusinessStatus: 1 sends "0", and anything else sends "1".
        EasyFloat.with(this)
                .setLayout(R.layout.float_detail, view -> {
                    btnChange = view.findViewById(R.id.btn_change);
                    btnChange.setOnClickListener(view1 -> {
                    if (1 == currentBusinessStatus) {
                        mPresenter.changeBusinessStatus("0");
                    } else {
                        mPresenter.changeBusinessStatus("1");
                    }
                    });
                })
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setGravity(Gravity.BOTTOM, 30, -60)
                .show();

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the back and edit ids are checked here.
        super.onClick(view);
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.tv_edit_place) {
            PlaceManagerAct.jumpPlaceManagerAct(this, id_2);
        }
    }

    /**
     * The list must be non-null. Only non-empty attDir paths become banner URLs, so three files
     * with one empty path show two images. Glide skips both the memory and disk caches, so each
     * bind fetches the image again. The lifecycle observer ties the banner to this activity's
     * lifecycle.
     */
    private void setBannerList(List<UploadFile> list) {
        List<String> urls = new ArrayList<>();
        List<BannerItem> jsonList = new ArrayList<>();
        for (int i =0 ;i < list.size(); i++ ) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.imgUrl = list.get(i).getAttDir();
            bannerItem.title = "";
            jsonList.add(bannerItem);
            if (!TextUtils.isEmpty(list.get(i).getAttDir()))
                urls.add(list.get(i).getAttDir());
        }
        banner.setAdapter(new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.noTransformation()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imageView);
            }
        });
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        banner.setIndicator(new CircleIndicator(this));
    }
    /**
     * A null or empty list shows the empty view, whose add-car button opens EditCarAct with an
     * empty id. The adapter's list is also cleared so stale cars do not remain above it.
     */
    private void setCarList(List<CarInfo> list) {
        if (list == null || list.isEmpty()) {
            View view = View.inflate(this, R.layout.ui_car_empty, null);
            view.findViewById(R.id.tv_add_car).setOnClickListener(v -> {
                EditCarAct.jumpEditCarAct(this, "");
            });
            adapter.setUseEmpty(true);
            adapter.setEmptyView(view);
            adapter.setList(new ArrayList<>());
        } else {
            adapter.setList(list);
        }
    }

    /**
     * Fills the texts from the loaded place, replaces the banner and car list, and stores the
     * status. It then makes the floating button visible and restyles it. Status 1 labels it to
     * close business on a grey background; any other status labels it to start business on a blue
     * background.
     */
    @Override
    public void loadDataSuccess(PlaceInfo data) {
        tvPlaceName.setText(data.getName());
        tvTime.setText(getString(R.string.place_open_time, data.getBusinessHoursStart(), data.getBusinessHoursEnd()));
        tvPlaceLabel.setText(data.getLabelName());
        tvWaringNUmber.setText(String.valueOf(data.getLineUpNum()));
        tvOnlineNumber.setText(String.valueOf(data.getOnlineNum()));
        tvDringNumber.setText(String.valueOf(data.getDriveNum()));
        setBannerList(data.getFileVoList());
        setCarList(data.getCarInfoList());
        // Stored before restyling so the next tap on the floating button requests the opposite
        // status.
        currentBusinessStatus = data.getStatus();
        btnChange.setVisibility(View.VISIBLE);
        if (1 == data.getStatus()) {
            btnChange.setText("关闭\n营业");
            btnChange.setTextColor(getColor(R.color.color_333333));
            // The outline shadow colour setters exist only from API 28, so older devices keep
            // their default shadow.
            if (Build.VERSION.SDK_INT >= 28) {
                btnChange.setOutlineAmbientShadowColor(getColor(R.color.color_DEDEDE));
                btnChange.setOutlineSpotShadowColor(getColor(R.color.color_DEDEDE));
            }
            btnChange.setBackground(BackGroundUtil.INSTANCE.getBackGround(this, R.color.color_DEDEDE,90f,90f,90f,90f,90f, R.color.color_DEDEDE,0f,0f,0f));
        } else {
            btnChange.setText("开始\n营业");
            btnChange.setTextColor(getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= 28) {
                btnChange.setOutlineAmbientShadowColor(getColor(R.color.cl_009fe9));
                btnChange.setOutlineSpotShadowColor(getColor(R.color.cl_009fe9));
            }
            btnChange.setBackground(BackGroundUtil.INSTANCE.getBackGround(this, R.color.cl_009fe9,90f,90f,90f,90f,90f, R.color.cl_009fe9,0f,0f,0f));
        }
    }

    /**
     * RECORD_AUDIO is checked again here. If it is not granted, nothing is launched and nothing is
     * requested. The screen is chosen by action, not by class. For example, carType "301" with
     * subtype "301201" opens the hydraulic excavator action, while "301" with any other subtype
     * opens the plain excavator action. Types other than "301", "901" and "401" fall through to
     * the generic drive action.
     */
    @Override
    public void startDriveSuccess(String carId, String carType, String carSubType) {
        final List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        LogUtils.d("devuser", "carId: " +carId+ " -- carType = " + carType+ " -- carSubType" + carSubType);
        if (permissions.isEmpty()) {
            Intent startIntent;
            startIntent = new Intent();
            // The receiving screen reads the car id from the "carid" extra.
            startIntent.putExtra("carid", carId);
            switch (carType) {
                case "301":
                    if ("301201".equals(carSubType)) {//挖机(液压)
                        startIntent.setAction("com.yp.action.drive.excavator_hydraulic_person");
                    } else {
                        startIntent.setAction("com.yp.action.drive.excavator_person");
                    }
                    break;
                case "901": //抓机
                    startIntent.setAction("com.yp.action.claw_machine_person");
                    break;
                case "401": //推土机
                    startIntent.setAction("com.yp.action.drive.bulldozer_person");
                    break;
                default:
                    startIntent.setAction("com.yp.action.drive");
                    break;
            }
            startIntent.addCategory("android.intent.category.DEFAULT");

            // Resolved against activities that declare this action; if none does, startActivity
            // throws ActivityNotFoundException.
            startActivity(startIntent);
        }
    }

    @Override
    public void startDriveFail(String message) {
        // Shows the presenter's message as-is.
        CustomToast.showToast(this, message);
    }

    @Override
    public String getId() {
        return id_2;
    }

    @Override
    public void changeBusinessStatusSuccess() {
        mPresenter.getData();
        EventBus.getDefault().post(new PlaceRefreshEvent());
    }

    /**
     * Only taps on tv_start_drive start anything; other child clicks just log the item.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        LogUtils.d("点击了Item >>> " + this.adapter.getData().get(position));
        if (view.getId() == R.id.tv_start_drive) {
            // Requests both RECORD_AUDIO and MANAGE_EXTERNAL_STORAGE in one go. startDrive is
            // called only when all of them are granted, using that row's car id, type and subtype
            // read at grant time. A partial grant shows the same request to grant "always allow"
            // as a denial.
            XXPermissions.with(this)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                CarInfoAdapter carAdapter = PlaceInfoActivity.this.adapter;
                                mPresenter.startDrive(carAdapter.getData().get(position).getCarId(), carAdapter.getData().get(position).getCarType(),
                                        carAdapter.getData().get(position).getCarSubType());
                            } else {
                                CustomToast.showToast(PlaceInfoActivity.this, "请您授予\"始终允许\"权限");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Both branches show the same message, whether or not the user chose
                            // never to be asked again.
                            if (never) {
                                CustomToast.showToast(PlaceInfoActivity.this, "请您授予\"始终允许\"权限");
                            } else {
                                CustomToast.showToast(PlaceInfoActivity.this, "请您授予\"始终允许\"权限");
                            }
                        }
                    });
        }
    }

}
