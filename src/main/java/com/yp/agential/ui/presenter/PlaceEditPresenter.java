/*
 * Backs the place edit screen. getData, del and save all use the view's getId, so they act on
 * whichever place the view currently holds. save gathers a dozen values from the view's getters
 * and passes them to PlaceManagerModel.savePlace. getLabels and getRegionData reshape server lists
 * into the simple forms the view consumes: parallel id/name lists, and province beans with
 * matching lists of child names. Loading is shown by getData, save and uploadImg. The failures of
 * del, getLabels and getRegionData are not reported to the view.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.UploadFile;
import com.yp.agential.model.PlaceManagerModel;
import com.yp.agential.model.UploadModel;
import com.yp.agential.ui.view.IPlaceEditView;
import com.yp.agential.util.LogUtils;
import com.yp.common.Bean.CityBean;
import com.yp.common.Bean.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

public class PlaceEditPresenter extends BasePresenter<IPlaceEditView> {
    private final PlaceManagerModel mModel = new PlaceManagerModel();
    private final UploadModel uploadModel = new UploadModel();

    public void getData() {
        getView().showLoading();
        // The id is read once when the request is issued, and loading is shown before it.
        mModel.getDetails(getView().getId(), new DataCall() {
            @Override
            public void success(String data) {
                getView().cancelLoading();

                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                jsonObject = jsonObject.getAsJsonObject("data");
                // The "data" object is bound to PlaceInfo, even though the local variable is named
                // carDetail.
                PlaceInfo carDetail = new Gson().fromJson(jsonObject, PlaceInfo.class);

                if (mView == null) return;

                getView().loadDataSuccess(carDetail);
            }

            @Override
            public void fail(String msg) {
                // A failed detail load only dismisses loading; the message is discarded.
                if (mView == null) return;
                getView().cancelLoading();
            }
        });
    }

    /**
     * 删除场地
     */
    public void del() {
        // Deletion shows no loading indicator, and the failure callback is empty, so only success
        // reaches the view.
        mModel.delPlace(getView().getId(), new DataCall() {
            @Override
            public void success(String data) {
                if (mView == null) return;

                getView().delSuccess();
            }

            @Override
            public void fail(String msg) {

            }
        });

    }

    public void save() {
        // Each save field is logged at debug level first. Every getter is called again below, so
        // the logged values and the sent values come from separate calls.
        LogUtils.d("保存>>> \n" + getView().getId());
        LogUtils.d("保存>>> \n" + getView().getName());
        LogUtils.d("保存>>> \n" + getView().getCity());
        LogUtils.d("保存>>> \n" + getView().getIntroduce());
        LogUtils.d("保存>>> \n" + getView().getLabelId());
        LogUtils.d("保存>>> \n" + getView().getBillingList());
        LogUtils.d("保存>>> \n" + getView().getBusinessStart());
        LogUtils.d("保存>>> \n" + getView().getBusinessEnd());
        LogUtils.d("保存>>> \n" + getView().getCashPledge());
        LogUtils.d("保存>>> \n" + getView().getImages());
        LogUtils.d("保存>>> \n" + getView().getProvince());
        LogUtils.d("保存>>> \n" + getView().getlatList());

        // Loading is shown before the getters are evaluated for the request; both callbacks
        // dismiss it only when a view is attached.
        getView().showLoading();
        // Arguments must match savePlace's parameter order: lat list, id, province, city, name,
        // introduce, label id, billing list, business start, business end, cash pledge, images.
        mModel.savePlace(getView().getlatList(),
                getView().getId(),
                getView().getProvince(),
                getView().getCity(),
                getView().getName(),
                getView().getIntroduce(),
                getView().getLabelId(),
                getView().getBillingList(),
                getView().getBusinessStart(),
                getView().getBusinessEnd(),
                getView().getCashPledge(),
                getView().getImages(),
                new DataCall() {
                    @Override
                    public void success(String data) {
                        if (mView == null) return;
                        getView().cancelLoading();
                        getView().saveSuccess();
                    }

                    @Override
                    public void fail(String msg) {
                        if (mView == null) return;
                        getView().cancelLoading();
                        getView().saveFail(msg);

                    }
                });
    }

    //上传图片
    public void uploadImg(ArrayList<String> filePaths) {
        // Unlike the other upload methods in this document, this one shows loading and reports a
        // failure through uploadImgFail.
        getView().showLoading();
        uploadModel.upload(filePaths, new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                // The "data" array is bound to UploadFile beans, not ImageFile as in the car and
                // profile uploads.
                ArrayList<UploadFile> imageFiles = new Gson().fromJson(jsonArray, new TypeToken<List<UploadFile>>() {
                }.getType());
                if (mView == null) return;
                getView().cancelLoading();
                getView().uploadImgSuccess(imageFiles);
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;
                getView().cancelLoading();
                getView().uploadImgFail(msg);
            }
        });
    }

    //获取标签数据
    public void getLabels() {
        mModel.getLabels(new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonArray dataArr = jsonObject.getAsJsonArray("data");
                // ids and names are built in parallel, so index i of each comes from the same
                // element. For example, [{"id":"1","name":"A"},{"id":"2","name":"B"}] gives ids
                // ["1","2"] and names ["A","B"].
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (JsonElement json : dataArr) {
                    JsonObject obj = json.getAsJsonObject();
                    // Each element must carry both "id" and "name"; they are read as strings.
                    String id = obj.get("id").getAsString();
                    String name = obj.get("name").getAsString();
                    ids.add(id);
                    names.add(name);
                }

                if (mView == null) return;
                getView().getLabelsSuccess(ids, names);
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    //获取省市区
    public void getRegionData() {
        mModel.getRegionData(new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);

                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                // Gson first binds the "data" array into a CityBean tree, which the loop below
                // reshapes.
                List<CityBean> cityBeans = new Gson().fromJson(jsonArray, new TypeToken<List<CityBean>>() {
                }.getType());

                // provinceInfos and citys stay parallel by province index: citys.get(i) holds the
                // same child names as the city list of provinceInfos.get(i).
                List<ProvinceInfo> provinceInfos = new ArrayList<>();
                List<List<String>> citys = new ArrayList<>();
                // For example, a province "P" with children "X" and "Y" yields a ProvinceInfo
                // named P with cities X and Y, plus the entry ["X","Y"] in citys.
                for (CityBean bean : cityBeans) {
                    //对象转换
                    ProvinceInfo provinceInfo = new ProvinceInfo();
                    provinceInfo.setName(bean.getName());

                    List<ProvinceInfo.City> cityList = new ArrayList<>();
                    List<String> areaList = new ArrayList<>();

                    // Only getName is copied from each child; each name goes into both the
                    // ProvinceInfo.City list and the plain string list.
                    for (CityBean.ChildListDTO childList : bean.getChildList()) {
                        areaList.add(childList.getName());

                        ProvinceInfo.City city = new ProvinceInfo.City();
                        city.setName(childList.getName());

                        cityList.add(city);
                    }
                    provinceInfo.setCityList(cityList);

                    provinceInfos.add(provinceInfo);
                    citys.add(areaList);
                }


                if (mView == null) return;
                // One null check guards both deliveries, and the province list is delivered before
                // the city lists.
                getView().getProvinceDataSuccess(provinceInfos);
                getView().getCityDataSuccess(citys);

            }

            @Override
            public void fail(String msg) {

            }
        });

    }
}
