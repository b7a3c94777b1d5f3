/*
 * Place edit form contract in which the view exposes each field a save needs. These include
 * province and city, business hours, cash pledge, boundary points as LatLngBaen, label id, images
 * and billing items. In return it receives save, delete and upload outcomes, the loaded PlaceInfo,
 * label names with their ids, and province and city option lists.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.UploadFile;
import com.yp.common.Bean.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

public interface IPlaceEditView extends IBaseView {
    String getId();
    String getName();
    String getProvince();
    String getCity();
    String getBusinessStart();
    String getBusinessEnd();
    String getCashPledge();
    String getIntroduce();
    ArrayList<PlaceInfo.LatLngBaen> getlatList();
    String getLabelId();
    ArrayList<UploadFile> getImages();

    void saveSuccess();
    void delSuccess();
    void saveFail(String s);
    void uploadImgSuccess(ArrayList<UploadFile> files);
    void uploadImgFail(String s);
    void loadDataSuccess(PlaceInfo placeInfo);
    void getLabelsSuccess(List<String> list, List<String> idList);
    void getProvinceDataSuccess(List<ProvinceInfo> list);
    void getCityDataSuccess(List<List<String>> list);
    List<PlaceInfo.BillingDTO.BillingItem> getBillingList();
}
