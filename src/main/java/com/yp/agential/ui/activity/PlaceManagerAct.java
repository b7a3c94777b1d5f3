/*
 * Builds the form for adding or editing a venue: with no "id" extra it starts in add mode with one
 * empty billing row, otherwise it asks the presenter to load the record and fills the form in
 * loadDataSuccess. The presenter also returns labels and region lists through the view callbacks,
 * and these feed the label popup and the province/city picker. Form values go out through the
 * IPlaceEditView getters. On save, the form is checked first, then any new local pictures are
 * uploaded, and only after that does the presenter save. Success posts a PlaceRefreshEvent so
 * other screens can refresh.
 */
package com.yp.agential.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.yp.agential.MainActivity;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.UploadFile;
import com.yp.agential.event.PlaceRefreshEvent;
import com.yp.agential.ui.presenter.PlaceEditPresenter;
import com.yp.agential.ui.view.IPlaceEditView;
import com.yp.agential.util.Constants;
import com.yp.agential.util.LogUtils;
import com.yp.agential.weight.BottomDialogEntity;
import com.yp.agential.weight.Title;
import com.yp.agential.weight.TwoWheelPickerDialog;
import com.yp.common.ActivityManager;
import com.yp.common.Bean.ProvinceInfo;
import com.yp.common.picselector.SelectImageView;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceManagerAct extends BaseActivity<IPlaceEditView, PlaceEditPresenter>  implements IPlaceEditView {

    EditText edPlaceName;
    EditText edPlaceTip;
    Title title;
    LinearLayout llBottom;
    EditText edTimeMinute, edCashPledge;
    EditText edPowerNum;
    /**
     * Read from the "id" intent extra in initData. Null or empty selects add mode, and the same
     * value is returned to the presenter by getId.
     */
    private String id_2;
    /**
     * Set either by the label popup or by loadDataSuccess. A null or empty value stops save with a
     * prompt.
     */
    private String selectedLabelId;

    /**
     * Kept parallel to labelNames: the position picked in the popup indexes this list to find the
     * id, so both lists must be filled together, as getLabelsSuccess does.
     */
    private final List<String> labelIds = new ArrayList<>();

    private final List<String> labelNames = new ArrayList<>();

    /**
     * Returned as-is by getlatList.
     */
    ArrayList<PlaceInfo.LatLngBaen> lst = new ArrayList<>();
    TextView tvLabel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_manager;
    }

    @Override
    public void initAMap(Bundle savedInstanceState) {
        super.initAMap(savedInstanceState);
    }

    /**
     * Passing a null or empty id opens the screen in add mode, because initData tests the extra
     * with TextUtils.isEmpty.
     */
    public static void jumpPlaceManagerAct(Context context, String id) {
        Intent intent = new Intent(context, PlaceManagerAct.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected PlaceEditPresenter createPresenter() {
        return new PlaceEditPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        XUI.initTheme(this);
        title = findViewById(R.id.title);
        title.setBackOnClickListener(v -> finish());
        edPlaceTip = findViewById(R.id.ed_place_tip);
        edPlaceName = findViewById(R.id.ed_place_name);
        tvLabel = findViewById(R.id.tv_label);
        tvLabel.setOnClickListener(this);
        edTimeMinute = findViewById(R.id.ed_time_minute);
        edPowerNum = findViewById(R.id.ed_power_num);
        edCashPledge = findViewById(R.id.ed_cash_pledge);
        llBottom = findViewById(R.id.ll_bottom);
        findViewById(R.id.tv_del).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_place_location).setOnClickListener(this);
        tvAdd = findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);
        linType1 = findViewById(R.id.lin_type_1);
        selective = findViewById(R.id.selectiamge);
        // Allows at most 3 pictures, judging by the argument. Request code 5444 must match the
        // check in onActivityResult so that picker results come back to this view.
        selective.initView(this, 3);
        selective.setLinerLayoutVisibility(View.GONE);
        selective.setRequestCode(5444);
        tvTime = findViewById(R.id.tv_time);
        findViewById(R.id.lin_time).setOnClickListener(this);
        if (getIntent().hasExtra("data")) {

        }
        initData();
    }

    /**
     * In add mode one blank billing row is created at once. In edit mode the rows are built later
     * by setTurnList once loadDataSuccess runs, so the row container starts empty until the data
     * arrives.
     */
    private void initData() {
        id_2 = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id_2)) {
            title.setTitleTextContent("添加场地");
            addItem();
            tvAdd.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        } else {
            title.setTitleTextContent("编辑场地");
            tvAdd.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            mPresenter.getData();
        }
        // Labels and regions are requested in both modes. Until their callbacks fill the lists,
        // the label popup and city picker show nothing.
        mPresenter.getLabels();
        mPresenter.getRegionData();
    }

    LinearLayout linType1;

    /**
     * Appends a billing row pre-filled with a start time and cell value, used when loading an
     * existing record. Each call ends by recomputing which row shows the add control.
     */
    private void addItem(String time, String price) {
        View view = View.inflate(this, R.layout.agemtoal_item_timetype, null);
        LinearLayout linearLayout = (LinearLayout) view;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 15, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        EditText et_time = linearLayout.findViewById(R.id.ed_time);
        EditText et_price = linearLayout.findViewById(R.id.ed_power);
        et_time.setText(time);
        et_price.setText(price);
        linType1.addView(linearLayout);
        showHideAddBtn();
    }

    /**
     * Appends a blank billing row to linType1. It is reached from initData in add mode and from
     * the click listener that showHideAddBtn puts on the last row.
     */
    private void addItem() {
        View view = View.inflate(this, R.layout.agemtoal_item_timetype, null);
        LinearLayout linearLayout = (LinearLayout) view;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 15, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        linType1.addView(linearLayout);
        showHideAddBtn();
    }

    TextView tvAdd;

    /**
     * Child 4 of each row is shown only on the last row, and the last row gets a listener that
     * appends another row. For example, with 3 rows, rows 0 and 1 hide child 4 and row 2 shows it.
     * Earlier rows keep any listener set when they were last.
     */
    private void showHideAddBtn() {
        int childCount = linType1.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout linearLayout = (LinearLayout) linType1.getChildAt(i);
            View childAt = linearLayout.getChildAt(4);
            if (i == childCount - 1) {
                linearLayout.setOnClickListener(v -> addItem());
                childAt.setVisibility(View.VISIBLE);
            } else {
                childAt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads child 1 and child 3 of each row as a (first, second) pair and skips rows where either
     * is blank after trimming. For example, rows ("30","2") and ("","5") give one entry,
     * {"30","2"}.
     */
    public ArrayList<String[]> getTimeTypeData() {
        ArrayList<String[]> lst = new ArrayList();
        int childCount = linType1.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout linearLayout = (LinearLayout) linType1.getChildAt(i);
            EditText childAt = (EditText) linearLayout.getChildAt(1);
            EditText time = (EditText) linearLayout.getChildAt(3);
            if (!TextUtils.isEmpty(childAt.getText().toString().trim()) && !TextUtils.isEmpty(time.getText().toString().trim())) {
                lst.add(new String[]{childAt.getText().toString().trim(), time.getText().toString().trim()});
            }
        }
        return lst;
    }

    /**
     * Reads the EditTexts at child positions 1, 3 and 6 of the given layout into {start, end,
     * price}, each trimmed. Missing text stays "".
     */
    private String[] getData(int viewResID) {
        String[] typeRule = {"", "", ""};
        LinearLayout linearLayout = findViewById(viewResID);
        EditText et_start_time = (EditText) linearLayout.getChildAt(1);
        EditText et_end_time = (EditText) linearLayout.getChildAt(3);
        EditText et_price = (EditText) linearLayout.getChildAt(6);
        typeRule[0] = et_start_time.getText().toString().trim();
        typeRule[1] = et_end_time.getText().toString().trim();
        typeRule[2] = et_price.getText().toString().trim();
        return typeRule;
    }

    /**
     * Mirror of getData: writes start, end and price into the same child positions 1, 3 and 6.
     */
    private void setData(int viewResID, String startTime, String endTime, String price) {
        LinearLayout linearLayout = findViewById(viewResID);
        EditText et_start_time = (EditText) linearLayout.getChildAt(1);
        EditText et_end_time = (EditText) linearLayout.getChildAt(3);
        EditText et_price = (EditText) linearLayout.getChildAt(6);
        et_start_time.setText(startTime);
        et_end_time.setText(endTime);
        et_price.setText(price);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.lin_time) {
            // The two picked entries are joined with "-" into tvTime. getBusinessStart and
            // getBusinessEnd later split that text on "-", so the format must stay "start-end".
            TwoWheelPickerDialog pickerDialog = new TwoWheelPickerDialog(this, new TwoWheelPickerDialog.DialogSelectListance() {
                @Override
                public void select(BottomDialogEntity entity, BottomDialogEntity entity1) {
                    tvTime.setText(entity.getName() + "-" + entity1.getName());
                }
            });
            pickerDialog.setAdapterData(Constants.getTime());
            pickerDialog.showAsDropDown(v);

        }else if (v.getId()==R.id.tv_label){
            // Shows the names loaded by getLabelsSuccess. The chosen position is looked up in
            // labelIds, which relies on both lists sharing the same order.
            int size = labelNames.size();
            String[] arr = labelNames.toArray(new String[size]);
            new XPopup.Builder(this)
                    .asCenterList("请选择", arr, (position, text) -> {
                        LogUtils.d("选择的标签是>>>> " + text);
                        LogUtils.d("选择的标签是>>>> " + labelIds.get(position));
                        tvLabel.setText(text);
                        selectedLabelId = labelIds.get(position);
                    }).show();
        } else if (v.getId() == R.id.tv_add || v.getId() == R.id.tv_save) {
            // Both the add and save buttons run the same checks in this order, and the first
            // failure shows a toast and stops. Nothing is sent to the presenter until all checks
            // pass.
            if (TextUtils.isEmpty(getName())) {
                CustomToast.showToast(this, "请输入场地名称");
                return;
            }
            if (TextUtils.isEmpty(getIntroduce())) {
                CustomToast.showToast(this, "请输入场地介绍");
                return;
            }
            if (TextUtils.isEmpty(getLabelId())){
                CustomToast.showToast(this, "请选择场地标签");
                return;
            }

            if (TextUtils.isEmpty(getProvince()) || TextUtils.isEmpty(getCity())) {
                CustomToast.showToast(this, "请选择场所位置");
                return;
            }

            if (TextUtils.isEmpty(tvTime.getText())) {
                CustomToast.showToast(this, "请选择营业时间");
                return;
            }

            if (TextUtils.isEmpty(edTimeMinute.getText())) {
                CustomToast.showToast(this, "请输入时间计费时间");
                return;
            }

            if (TextUtils.isEmpty(edPowerNum.getText())) {
                CustomToast.showToast(this, "请输入时间计费电池");
                return;
            }
            // By this point both fields for the time-billing entry are known to be non-empty, so
            // getBillingList always adds that entry. A size of 1 therefore means no billing row
            // was complete.
            if (getBillingList().size() == 1) {
                CustomToast.showToast(this, "请输入计费规则");
                return;
            }

            // With no selected pictures, images is emptied and save runs straight away.
            if (selective.getSelectImagePath() == null || selective.getSelectImagePath().isEmpty()) {
                images.clear();
                mPresenter.save();
                return;
            }

            // Paths starting with http or https are pictures already on the server: their
            // UploadFile entries are copied back from the old images list by matching attDir.
            // Other paths are local files and are collected for upload. Old entries whose URL is
            // no longer selected are dropped.
            ArrayList<String> lst = new ArrayList<>();
            ArrayList<UploadFile> file_list = new ArrayList<>(images);
            images.clear();
            if (null != selective.getSelectImagePath()) {
                for (String s : selective.getSelectImagePath()) {
                    if (s.contains("http://") || s.contains("https://")) {
                        for (UploadFile uploadImages :
                                file_list) {
                            if (TextUtils.equals(uploadImages.getAttDir(), s)) {
                                images.add(uploadImages);
                            }
                        }
                    } else {
                        lst.add(s);
                    }
                }
            }
            // If there are local files, saving waits for uploadImgSuccess, which adds the new
            // uploads to images and then calls save. Otherwise the kept server images are saved
            // straight away.
            if (!lst.isEmpty()) {
                mPresenter.uploadImg(lst);
            } else {
                mPresenter.save();
            }
        } else if (v.getId() == R.id.tv_del) {
            mPresenter.del();
        } else if (v.getId() == R.id.tv_place_location) {
            showBottomCityPicker();
        }
    }


    SelectImageView selective;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5444 is the one given to selective in initView. Results with 188 are passed to it
        // as well, so the picture view can handle both of its request codes.
        if (requestCode == 5444 || requestCode == 188) {
            selective.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 9595 || requestCode == 5959) {
            if (data != null && data.hasExtra("data")) {
                String stringExtra = data.getStringExtra("data");
            }
        }
    }

    @Override
    public String getId() {
        return id_2;
    }

    @Override
    public void getLabelsSuccess(List<String> ids, List<String> names) {
        this.labelIds.addAll(ids);
        this.labelNames.addAll(names);
    }

    PlaceInfo details = null;
    TextView tvTime;

    @Override
    public void loadDataSuccess(PlaceInfo data) {
        details = data;
        edPlaceName.setText(data.getName());
        edPlaceTip.setText(data.getIntroduce());
        edCashPledge.setText(data.getCashPledge());
        tvTime.setText(data.getBusinessHoursStart() + "-" + data.getBusinessHoursEnd());
        tvLabel.setText(data.getLabelName());
        provinceName = data.getLocProvince();
        cityName = data.getLocCity();
        setTextViewStr(R.id.tv_place_location, provinceName + cityName);
        selectedLabelId = data.getLabelId();
        setImages(data.getFileVoList());
        if (data.getBillingList() != null) {
            setTurnList(data.getBillingList().getTurn());
            setTimeList(data.getBillingList().getTime());
        }
    }

    /**
     * Only the first time-billing entry is used; it fills the minute and battery fields.
     */
    private void setTimeList(List<PlaceInfo.BillingDTO.BillingItem> tEntityList) {
        edTimeMinute.setText(String.valueOf(tEntityList.get(0).getStartTime()));
        edPowerNum.setText(String.valueOf(tEntityList.get(0).getCell()));
    }

    /**
     * Each turn-billing entry becomes one pre-filled row, and the last row added shows the add
     * control.
     */
    private void setTurnList(List<PlaceInfo.BillingDTO.BillingItem> tEntityList) {
        for (PlaceInfo.BillingDTO.BillingItem item : tEntityList) {
            addItem(String.valueOf(item.getStartTime()), String.valueOf(item.getCell()));
        }
    }

    /**
     * Seeds images with the server files so that the save path can match them by attDir against
     * the URLs shown in selective.
     */
    private void setImages(List<UploadFile> data) {
        if (null == data || data.isEmpty()) return;
        images.addAll(data);
        ArrayList<String> pic = new ArrayList<>();
        for (UploadFile f : data) {
            pic.add(f.getAttDir());
        }
        selective.setImageURl(pic);
    }

    @Override
    public void saveSuccess() {
        cancelLoading();
        CustomToast.showToast(this, "保存成功");
        EventBus.getDefault().post(new PlaceRefreshEvent());
        finish();
    }

    @Override
    public void delSuccess() {
        CustomToast.showToast(this, "删除成功");
        ActivityManager.getInstance().finishOthersActivity(MainActivity.class);
        EventBus.getDefault().post(new PlaceRefreshEvent());
    }

    @Override
    public void uploadImgSuccess(ArrayList<UploadFile> data) {
        cancelLoading();
        images.addAll(data);
        mPresenter.save();
    }

    @Override
    public String getCity() {
        return cityName;
    }

    @Override
    public String getName() {
        return edPlaceName.getText().toString();
    }

    @Override
    public String getIntroduce() {
        return edPlaceTip.getText().toString();
    }

    @Override
    public String getLabelId() {
        return selectedLabelId;
    }

    @Override
    public List<PlaceInfo.BillingDTO.BillingItem> getBillingList() {
        List<PlaceInfo.BillingDTO.BillingItem> lst = new ArrayList<>();
        ArrayList<String[]> timeTypeData = getTimeTypeData();
        for (String[] strings : timeTypeData) {
            if (!TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
                PlaceInfo.BillingDTO.BillingItem billingEntity = new PlaceInfo.BillingDTO.BillingItem();
                billingEntity.setStartTime(Integer.parseInt(strings[0]));
                billingEntity.setCell(Integer.parseInt(strings[1]));
                billingEntity.setBillingType(1);
                lst.add(billingEntity);
            }
        }
        if (!TextUtils.isEmpty(edTimeMinute.getText().toString()) && !TextUtils.isEmpty(edPowerNum.getText().toString())) {
            PlaceInfo.BillingDTO.BillingItem billingEntity = new PlaceInfo.BillingDTO.BillingItem();
            billingEntity.setStartTime(Integer.parseInt(edTimeMinute.getText().toString()));
            billingEntity.setCell(Integer.parseInt(edPowerNum.getText().toString()));
            billingEntity.setBillingType(2);
            lst.add(billingEntity);
        }
        return lst;
    }

    @Override
    public String getBusinessStart() {
        // Takes the part before the first "-" in tvTime, so "08:00-22:00" gives "08:00".
        return tvTime.getText().toString().split("-")[0];
    }

    @Override
    public String getBusinessEnd() {
        // Takes the second "-"-separated part, so "08:00-22:00" gives "22:00". This needs a "-" in
        // tvTime, which save ensures by rejecting empty text.
        return tvTime.getText().toString().split("-")[1];
    }

    @Override
    public String getCashPledge() {
        // An empty deposit field is sent as "0" rather than as an empty string.
        if (TextUtils.isEmpty(edCashPledge.getText().toString())) return "0";
        return edCashPledge.getText().toString();
    }

    @Override
    public String getProvince() {
        return provinceName;
    }

    /**
     * Server-side image records for this place. They are filled from loaded data, filtered on
     * save, extended by uploads, and handed to the presenter through getImages.
     */
    private final ArrayList<UploadFile> images = new ArrayList<>();

    @Override
    public ArrayList<UploadFile> getImages() {
        return images;
    }

    @Override
    public ArrayList<PlaceInfo.LatLngBaen> getlatList() {
        return lst;
    }

    @Override
    public void getProvinceDataSuccess(List<ProvinceInfo> options1Items) {
        provinceItems.addAll(options1Items);
    }

    @Override
    public void getCityDataSuccess(List<List<String>> options2Items) {
        cityItems.addAll(options2Items);
    }

    @Override
    public void saveFail(String msg) {
        cancelLoading();
        CustomToast.showToast(this, msg);
    }

    @Override
    public void uploadImgFail(String msg) {
        cancelLoading();
        CustomToast.showToast(this, msg);
    }

    /**
     * Parallel lists: cityItems.get(i) holds the city names for provinceItems.get(i), which is how
     * showBottomCityPicker turns the two wheel positions into names.
     */
    private final List<ProvinceInfo> provinceItems = new ArrayList<>();
    private final List<List<String>> cityItems = new ArrayList<>();

    private String provinceName;
    private String cityName;

    private void showBottomCityPicker() {
        int[] cityIndex = getDefaultCity();
        // options1 picks the province and indexes cityItems, and option2 picks the city within it.
        // The combined text is shown in the location field, and the two names become the values
        // checked on save.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(PlaceManagerAct.this, (v, options1, option2, options3) -> {
            provinceName = provinceItems.get(options1).getPickerViewText();
            cityName = cityItems.get(options1).get(option2);
            setTextViewStr(R.id.tv_place_location, provinceName + cityName);
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(false)
                .setSelectOptions(cityIndex[0], cityIndex[1])
                .build();
        pvOptions.setPicker(provinceItems, cityItems);//二级选择器
        pvOptions.show();
    }

    //默认南京市的雨花台区
    private int[] getDefaultCity() {
        // Each index defaults to 0 when its name is not found, so the picker then opens at the
        // first entry. Only index[0] and index[1] are used by showBottomCityPicker, and index[2]
        // is filled only when the district list is non-empty.
        int[] index = new int[3];
        for (int i = 0; i < provinceItems.size(); i++) {
            ProvinceInfo provinceInfo = provinceItems.get(i);
            if ("江苏省".equals(provinceInfo.getName())) {
                index[0] = i;
                List<ProvinceInfo.City> city = provinceInfo.getCityList();
                for (int j = 0; j < city.size(); j++) {
                    ProvinceInfo.City city1 = city.get(j);
                    if ("南京市".equals(city1.getName())) {
                        index[1] = j;
                        List<String> area = city1.getArea();
                        if (null != area && !area.isEmpty()) {
                            for (int k = 0; k < area.size(); k++) {
                                if ("雨花台区".equals(area.get(k))) {
                                    index[2] = k;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
    }
}
