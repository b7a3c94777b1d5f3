/*
 * Feeds a paged list of places, two badge counts and business-status changes to an
 * IPlaceManagerView, with PlaceManagerModel making the requests. getList reads the current status
 * and page from the view on each call, so the view must set them first. Results come back through
 * DataCall callbacks that skip the view when mView is null. changeBusinessStatus takes the place
 * id as an argument instead of reading it from the view, so it can act on any row of the list.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.model.PlaceManagerModel;
import com.yp.agential.ui.view.IPlaceManagerView;

import java.util.List;

public class PlaceManagerPresenter extends BasePresenter<IPlaceManagerView> {
    private final PlaceManagerModel mModel;
    public PlaceManagerPresenter(){
        mModel = new PlaceManagerModel();
    }
    public void getList(){
        mModel.getList(getView().getCurStatus(), getView().getCurPage(), new DataCall() {
            @Override
            public void success(String s) {
                JsonObject dictionary = new Gson().fromJson(s, JsonObject.class);
                JsonObject data = dictionary.getAsJsonObject("data");
                // pages is the total page count the view pages against; for example
                // {"data":{"pages":3,"records":[{...},{...}]}} gives pages 3 and a two-item list.
                int pages = data.get("pages").getAsInt();
                JsonArray records = data.getAsJsonArray("records");
                // The records array is turned back into text and read again through a TypeToken,
                // so Gson keeps the PlaceInfo element type of the list.
                List<PlaceInfo> list = new Gson().fromJson(records.toString(), new TypeToken<List<PlaceInfo>>() {}.getType());

                if (mView == null) return;
                getView().loadDataSuccess(pages, list);
            }

            @Override
            public void fail(String s) {
                if (mView == null) return;
                getView().loadDataFail();
            }
        });
    }
    public void getBadgeNum(){
        mModel.getBadgeNum(new DataCall() {
            @Override
            public void success(String s) {
                JsonObject dic = new Gson().fromJson(s, JsonObject.class);
                JsonObject data = dic.getAsJsonObject("data");
                // Both keys must be present under data: JsonObject.get returns null for a missing
                // key, and getAsInt would then throw.
                int business = data.get("business").getAsInt();
                int unBusiness = data.get("unBusiness").getAsInt();

                if (mView == null) return;
                getView().loadBadgeSuccess(business, unBusiness);
            }

            @Override
            public void fail(String s) {

            }
        });
    }
    public void changeBusinessStatus(String id, String status){
        mModel.changeBusinessStatus(id, status, new DataCall() {
            @Override
            public void success(String s) {
                if (mView == null) return;
                getView().changeBusinessStatusSuccess();
            }

            @Override
            public void fail(String s) {

            }
        });
    }
}
