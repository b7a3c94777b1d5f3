/*
 * Loads one page of driving records for an IDrivingRecordView, sending the view's current page to
 * DrivingRecordModel. On success, data.records becomes a DrivingRecord list passed with the
 * data.pages count to loadListSuccess. On failure, loadListFail is called without the reason.
 * Nothing reaches the view when mView is null.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.DrivingRecord;
import com.yp.agential.model.DrivingRecordModel;
import com.yp.agential.ui.view.IDrivingRecordView;

import java.util.List;

public class DrivingRecordPresenter extends BasePresenter<IDrivingRecordView> {

    private final DrivingRecordModel mModel = new DrivingRecordModel();

    public void getList() {
        mModel.getList(getView().getCurPage(), new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject dataObj = obj.getAsJsonObject("data");
                int pages = dataObj.get("pages").getAsInt();
                JsonArray datas = dataObj.getAsJsonArray("records");
                // Records are re-serialised to a string and parsed with a TypeToken, so Gson keeps
                // the DrivingRecord element type through erasure.
                List<DrivingRecord> beans = gson.fromJson(datas.toString(), new TypeToken<List<DrivingRecord>>() {
                }.getType());
                if (mView == null) {
                    return;
                }
                getView().loadListSuccess(pages, beans);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().loadListFail();
            }
        });
    }
}
