/*
 * Loads paged car warnings for an ICarWarningView, filtered by the view's current status, along
 * with two badge counts read from the stay and yet fields. del and dispose act on one warning by
 * id and tell the view only when they succeed; their failures, like badge failures, are dropped. A
 * list failure calls loadDataFail without the reason. Nothing reaches the view when mView is null.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.CarWarningInfo;
import com.yp.agential.model.CarWarningModel;
import com.yp.agential.ui.view.ICarWarningView;

import java.util.List;

public class CarWarningPresenter extends BasePresenter<ICarWarningView> {

    private final CarWarningModel mModel = new CarWarningModel();

    public void getList() {
        // Status comes before page in the model call. Both are read from the view when the request
        // starts, so a change during the request applies only to the next call.
        mModel.getList(getView().getCurStatus(), getView().getCurPage(), new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject dataObj = obj.getAsJsonObject("data");
                // data holds pages and records; pages travels with the parsed CarWarningInfo list
                // to loadDataSuccess.
                int pages = dataObj.get("pages").getAsInt();
                JsonArray datas = dataObj.getAsJsonArray("records");
                List<CarWarningInfo> beans = gson.fromJson(datas.toString(), new TypeToken<List<CarWarningInfo>>() {
                }.getType());
                if (mView == null) {
                    return;
                }
                getView().loadDataSuccess(pages, beans);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().loadDataFail();
            }
        });
    }

    public void getBadgeNum() {
        mModel.getBadgeNum(new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject data = obj.getAsJsonObject("data");
                // stay and yet must be present as numbers, or getAsInt fails before the view is
                // checked; they reach loadBadgeSuccess in that order.
                int stay = data.get("stay").getAsInt();
                int yet = data.get("yet").getAsInt();
                if (mView == null) {
                    return;
                }
                getView().loadBadgeSuccess(stay, yet);
            }

            @Override
            public void fail(String reason) {

            }
        });
    }

    public void del(String id) {
        mModel.del(id, new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().delSuccess();
            }

            @Override
            public void fail(String reason) {

            }
        });
    }

    /**
     * Sends only the id; the view learns of success through disposeSuccess and hears nothing on
     * failure.
     */
    public void dispose(String id) {
        mModel.dispose(id, new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().disposeSuccess();
            }

            @Override
            public void fail(String reason) {

            }
        });
    }
}
