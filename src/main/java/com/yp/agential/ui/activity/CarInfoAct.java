/*
 * One screen for adding, editing or sharing a car, chosen by intent extras. With "id" and a
 * nonzero "type" it shares the car under billing rules, and with "id" and type 0 it edits the car;
 * both load existing data through getData. Without "id" it adds a car from four required device
 * extras. On submit, selected images are split: remote URLs are matched to earlier uploads and
 * kept, and only local paths go to uploadImg. Then save (edit) or shareCar (share) runs. isAllSave
 * is set just before each save to tell a full submit from a settings-only save.
 */
package com.yp.agential.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.UploadBillingDataBean;
import com.yp.agential.bean.UploadFile;
import com.yp.agential.ui.activity.adapter.BillingNumAdapter;
import com.yp.agential.ui.activity.adapter.BillingRandomAdapter;
import com.yp.agential.ui.presenter.CarEditPresenter;
import com.yp.agential.ui.view.ICarEditView;
import com.yp.agential.util.DialogUtils;
import com.yp.agential.weight.CarDetailInfoView;
import com.yp.agential.weight.Title;
import com.yp.agential.weight.dialog.NextDialog;
import com.yp.common.picselector.SelectImageView;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要负责 添加车辆、编辑车辆 和 共享车辆
 */

public class CarInfoAct extends BaseActivity<ICarEditView, CarEditPresenter> implements ICarEditView {

    Title title;
    CarDetailInfoView carDetailInfoView;
    LinearLayout linDefault;
    SelectImageView selectIamgeVIew;
    private EditText etCarName, etCarCharacteristic, etCarMaxSpeed, etCarDrivingTime;
    private RecyclerView billingNumRecy, billingRandomRecy;
    private EditText startTimeEt, cellEt;
    private TextView tvSureAdd;

    /**
     * An empty value means add mode; initView and both settings-save handlers branch on it.
     */
    private String id_2;
    private String frontCamera;
    private String rearCamera;
    private String transmitter;
    private String receiver;
    /**
     * Neither jump method in this class sets "type", so those launches open edit mode (with an id)
     * or add mode.
     */
    private int type;
    /**
     * Set to 1 when the switch is checked and 2 when it is unchecked; it stays 2 until the switch
     * first fires.
     */
    private int mixedControl = 2;
    /**
     * Earlier uploaded files; on submit it is rebuilt to keep only entries whose attDir is still
     * among the selected URLs.
     */
    private final ArrayList<UploadFile> images = new ArrayList<>();
    private final ArrayList<UploadBillingDataBean> numList = new ArrayList<>();
    private final ArrayList<UploadBillingDataBean> randomList = new ArrayList<>();
    private BillingNumAdapter numAdapter;
    private BillingRandomAdapter randomAdapter;

    /**
     * Set to true by the submit buttons and to false by the settings-save handlers, always just
     * before the matching save call.
     */
    private boolean isAllSave = true;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_car_info;
    }

    @Override
    protected CarEditPresenter createPresenter() {
        return new CarEditPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = findViewById(R.id.age_title);
        tvSureAdd = findViewById(R.id.tv_sure_add);
        title.setBackOnClickListener(v -> finish());
        carDetailInfoView = findViewById(R.id.cardetailinfoview);

        id_2 = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        if (!TextUtils.isEmpty(id_2)) {
            if (type != 0) {
                title.setTitleTextContent("共享车辆");
                tvSureAdd.setText("确认共享");
                tvSureAdd.setVisibility(View.VISIBLE);
                tvSureAdd.setOnClickListener(this);

                // 计费类型
                billingNumRecy = findViewById(R.id.billingNumRecy);
                billingRandomRecy = findViewById(R.id.billingRandomRecy);
                startTimeEt = findViewById(R.id.startTimeEt);
                cellEt = findViewById(R.id.cellEt);
                // 按次计费列表
                numList.add(new UploadBillingDataBean());
                // Per-time billing starts with one empty row for the user to fill in.
                numAdapter = new BillingNumAdapter(R.layout.item_billing_num_view, numList);
                billingNumRecy.setLayoutManager(new LinearLayoutManager(this));
                billingNumRecy.setAdapter(numAdapter);
                // 按时间段随机计费
                for (int i = 0; i < 3; i++) {
                    randomList.add(new UploadBillingDataBean());
                }
                randomAdapter = new BillingRandomAdapter(R.layout.item_billing_random_view, randomList);
                billingRandomRecy.setLayoutManager(new LinearLayoutManager(this));
                billingRandomRecy.setAdapter(randomAdapter);
            } else {
                title.setTitleTextContent("编辑车辆");
                findViewById(R.id.lin_car_edit).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_car_delete).setOnClickListener(this);
                findViewById(R.id.tv_car_saveedit).setOnClickListener(this);
            }
            // Both id modes load the car's current data; add mode does not call getData.
            mPresenter.getData();
        } else {
            frontCamera = getIntent().getStringExtra("frontCamera");
            rearCamera = getIntent().getStringExtra("rearCamera");
            transmitter = getIntent().getStringExtra("transmitter");
            receiver = getIntent().getStringExtra("receiver");
            // Any one of the four device extras being empty shows an error toast and finishes the
            // screen.
            if (TextUtils.isEmpty(frontCamera) || TextUtils.isEmpty(rearCamera) || TextUtils.isEmpty(transmitter) || TextUtils.isEmpty(receiver)) {
                CustomToast.showToast(this, "错误请求");
                finish();
            }
            title.setTitleTextContent("添加车辆");
            tvSureAdd.setVisibility(View.VISIBLE);
            tvSureAdd.setOnClickListener(this);
            // Only add mode initialises the detail view with null.
            carDetailInfoView.initView(null);
        }
        // Settings are sent to the presenter only for an existing car; in add mode this callback
        // sends nothing.
        carDetailInfoView.setOnUseSettingSaveClickListener(() -> {
            if (!TextUtils.isEmpty(id_2)) {
                isAllSave = false;
                mPresenter.save();
            }
        });
        findViewById(R.id.tv_car_save).setOnClickListener(v -> {
            // Applies the current settings on the view first, so a following save picks them up;
            // in add mode they stay local until the car is submitted.
            carDetailInfoView.setSaveSetting();
            if (!TextUtils.isEmpty(id_2)) {
                isAllSave = false;
                mPresenter.save();
            }
        });
        findViewById(R.id.tv_car_default).setOnClickListener(v -> carDetailInfoView.setDefaultSetting());

        selectIamgeVIew = findViewById(R.id.selectiamge);
        selectIamgeVIew.initView(this);
        selectIamgeVIew.setLinerLayoutVisibility(View.GONE);
        selectIamgeVIew.setMaxSelect(1);
        selectIamgeVIew.setRequestCode(5333);

        etCarName = findViewById(R.id.et_car_name);
        etCarCharacteristic = findViewById(R.id.et_car_characteristic);
        etCarMaxSpeed = findViewById(R.id.et_car_max_speed);
        etCarDrivingTime = findViewById(R.id.et_car_driving_time);

        Switch switchBtn = findViewById(R.id.switchBtn_fj);
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> mixedControl = isChecked ? 1 : 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same forwarding as for the selector's own code: both 5333 and 188 go to the selector.
        if (requestCode == 5333 || requestCode == 188) {
            selectIamgeVIew.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_car_delete) {
            NextDialog nextDialog = DialogUtils.getNextDialog(this);
            nextDialog.show();
            nextDialog.setTvTitle("删除车辆");
            nextDialog.setOnClick(v1 -> CustomToast.showToast(this, "删除车辆"));
        } else if (v.getId() == R.id.tv_car_saveedit || v.getId() == R.id.tv_sure_add) {
            isAllSave = true;
            // With no picture selected, there is nothing to upload, so the screen goes straight to
            // save or share.
            if (selectIamgeVIew.getSelectImagePath() == null || selectIamgeVIew.getSelectImagePath().isEmpty()) {
                if (type == 0) { //编辑
                    mPresenter.save();
                } else { //共享
                    String listStr = CreateBillingList();
                    mPresenter.shareCar(listStr);
                }
            } else {
                ArrayList<String> list2 = new ArrayList<>();
                // A copy is needed because images is cleared and then refilled from the earlier
                // entries.
                ArrayList<UploadFile> temp = new ArrayList<>(images);
                images.clear();
                for (String path : selectIamgeVIew.getSelectImagePath()) {
                    if (path.contains("http://") || path.contains("https://")) {
                        for (UploadFile file : temp) {
                            if (TextUtils.equals(file.getAttDir(), path)) {
                                images.add(file);
                            }
                        }
                        continue;
                    }
                    list2.add(path);
                }
                // If every selected path was already remote, the upload is skipped and the request
                // goes out directly.
                if (!list2.isEmpty()) {
                    mPresenter.uploadImg(list2);
                } else {
                    if (type == 0) { //编辑
                        mPresenter.save();
                    } else { //共享
                        String listStr = CreateBillingList();
                        mPresenter.shareCar(listStr);
                    }
                }
            }
        }
    }

    /**
     * 计费类型列表
     *
     * @return 计费规则的 JSON，规则不完整时为 null
     */
    private String CreateBillingList() {
        List<UploadBillingDataBean> list = new ArrayList<>();
        List<UploadBillingDataBean> list1 = new ArrayList<>();
        List<UploadBillingDataBean> list2 = new ArrayList<>();

        // numAdapter exists only in share mode, so in other modes list1 stays empty and the method
        // returns null.
        if (numAdapter != null) {
            for (UploadBillingDataBean bean : numAdapter.getData()) {
                if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getCell())) {
                    try {
                        // Only startTime is parsed; cell just has to be non-empty. A row of ("0",
                        // "5") is dropped, and a row that fails to parse shows a toast and is
                        // skipped.
                        if (Integer.parseInt(bean.getStartTime()) != 0) {
                            // The adapter's own row object is tagged in place with type "1".
                            bean.setBillingType("1");
                            list1.add(bean);
                        }
                    } catch (Exception e) {
                        Log.w("[代理商共享]", "createBillingList: >> 按次计费错误");
                        CustomToast.showToast(this, "按次计费规则错误");
                    }
                }
            }
        }
        if (list1.isEmpty()) {
            return null;
        }
        String stime = startTimeEt.getText().toString();
        String scell = cellEt.getText().toString();
        // Both fields must parse to nonzero numbers; ("60", "10") adds one entry with type "2".
        if (!TextUtils.isEmpty(stime) && !TextUtils.isEmpty(scell)) {
            try {
                if (Integer.parseInt(stime) != 0 && Integer.parseInt(scell) != 0) {
                    list2.add(new UploadBillingDataBean(stime, scell, null, "2"));
                }
            } catch (Exception e) {
                Log.w("[代理商共享]", "createBillingList: >> 按时间计费错误");
                CustomToast.showToast(this, "按时间计费规则错误");
            }
        }
        if (list2.isEmpty()) {
            return null;
        }
        // Type-1 rows come first, followed by the single type-2 entry; for example, rows
        // [("30","5")] plus fields ("60","10") produce a two-element JSON array.
        list.addAll(list1);
        list.addAll(list2);

        return new Gson().toJson(list);
    }

    /**
     * Puts only "id", so the screen opens in edit mode.
     */
    public static void jumpAddCarInfoAct(Context mContext, String id) {
        Intent intent = new Intent(mContext, CarInfoAct.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * Supplies the four device extras that add mode requires.
     */
    public static void jumpAddCarInfoAct(Context mContext, String frontCamera, String rearCamera, String transmitter, String receiver) {
        Intent intent = new Intent(mContext, CarInfoAct.class);
        intent.putExtra("frontCamera", frontCamera);
        intent.putExtra("rearCamera", rearCamera);
        intent.putExtra("transmitter", transmitter);
        intent.putExtra("receiver", receiver);
        mContext.startActivity(intent);
    }

}
