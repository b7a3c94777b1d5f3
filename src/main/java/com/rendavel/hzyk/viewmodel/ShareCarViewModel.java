/*
 * Handles the car-sharing screen: share, detail, save and drive-timing requests are forwarded to
 * ShareCarModel and their results published on LiveData fields. getRegionData reshapes the region
 * tree into two parallel lists, one of ProvinceInfo objects with nested cities and one of plain
 * city-name lists, so entry i in both describes the same province. endDrive and updateDriveTime
 * only log success and publish nothing, while the other requests each feed their own LiveData.
 */
package com.rendavel.hzyk.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.yp.common.Bean.CityBean;
import com.yp.common.Bean.ProvinceInfo;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.ShareCarRequestParam;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.homepersonal.ShareCarModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareCarViewModel extends ViewModel {
    MutableLiveData<Boolean> shareResult = new MutableLiveData<>();
    MutableLiveData<CarInfoBean> dataResult = new MutableLiveData<>();
    MutableLiveData<List<ProvinceInfo>> provinceDataResult = new MutableLiveData<>();
    MutableLiveData<List<List<String>>> cityDataResult = new MutableLiveData<>();
    MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    ShareCarModel model = new ShareCarModel();

    public MutableLiveData<Boolean> getShareResult() {
        return shareResult;
    }

    public MutableLiveData<CarInfoBean> getDataResult() {
        return dataResult;
    }

    public MutableLiveData<List<ProvinceInfo>> getProvinceDataResult() {
        return provinceDataResult;
    }

    public MutableLiveData<List<List<String>>> getCityDataResult() {
        return cityDataResult;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    /**
     * The Boolean carried by the reply is ignored: any response posts true and any error posts
     * false.
     */
    public void shareCar(ShareCarRequestParam param) {
        model.shareCar(param, new IQueryCallback<Boolean>() {
            @Override
            public void onResponse(Boolean data) {
                shareResult.postValue(true);
            }

            @Override
            public void onError(String err) {
                shareResult.postValue(false);
            }
        });
    }

    /**
     * The empty error handler means dataResult only changes when a detail actually arrives.
     */
    public void getCarDetail(String id) {
        model.getCarDetail(id, new IQueryCallback<CarInfoBean>() {
            @Override
            public void onResponse(CarInfoBean data) {
                dataResult.postValue(data);
            }

            @Override
            public void onError(String err) {

            }
        });
    }

    /**
     * params goes to the model unchanged; on failure BaseCallBack's default handling runs through
     * super before false is posted.
     */
    public void save(Map<String, Object> params) {
        model.saveInfo(params, new BaseCallBack<JsonElement>() {
            @Override
            protected void onSuccess(JsonElement data) {
                saveResult.postValue(true);
            }

            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, message);
                saveResult.postValue(false);
            }
        });
    }

    public void getRegionData() {
        model.getRegionData(new IQueryCallback<List<CityBean>>() {
            @Override
            public void onResponse(List<CityBean> data) {
                // Example: input [A{a1,a2}, B{b1}] gives provinceInfos [A(a1,a2), B(b1)] and
                // double_city [[a1,a2],[b1]]; provinces and cities keep the order in which the
                // model returned them.
                List<ProvinceInfo> provinceInfos = new ArrayList<>();
                List<List<String>> double_city = new ArrayList<>();

                for (CityBean cityBean : data) {
                    ProvinceInfo provinceInfo = new ProvinceInfo();
                    List<ProvinceInfo.City> cities = new ArrayList<>();
                    provinceInfo.setName(cityBean.getName());
                    List<String> city_list = new ArrayList<>();
                    // Every province must carry a non-null child list; an empty one still adds the
                    // province, with no cities and an empty name list at the same index.
                    for (CityBean.ChildListDTO city : cityBean.getChildList()) {
                        city_list.add(city.getName());
                        ProvinceInfo.City city_bean = new ProvinceInfo.City();
                        city_bean.setName(city.getName());
                        cities.add(city_bean);
                    }
                    provinceInfo.setCityList(cities);
                    provinceInfos.add(provinceInfo);
                    double_city.add(city_list);
                }
                // The two lists are posted back to back but through separate LiveData, so an
                // observer of one should not assume the other has already been delivered.
                provinceDataResult.postValue(provinceInfos);
                cityDataResult.postValue(double_city);
            }
        });
    }

    /**
     * Ending a drive reuses the model's startDrive call with 0 as its first argument and null as
     * its third; the reply is only logged and no LiveData changes.
     */
    public void endDrive(String id) {
        model.startDrive(0, id, null, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                Log.i("[共享车辆]", "endDrive onResponse: " + data);
            }
        });
    }

    /**
     * Success is only logged; nothing is posted, so the UI gets no signal either way.
     */
    public void updateDriveTime(String id) {
        model.updateDriveTime(id, new BaseCallBack<JsonElement>() {
            @Override
            protected void onSuccess(JsonElement data) {
                Log.i("[共享车辆]", "onResponse: 更新驾驶时间 >> 成功");
            }
        });
    }
}
