/*
 * Backs an ICarManagerView that shows cars in two paged lists, PlaceInfo items from the bind
 * request and CarInfo items from the unbind request, plus badge counts for both. Other calls
 * change a car's display or bind status, delete it, fetch place options and start a drive, and
 * each reports back through a matching view callback. Every success handler parses the JSON before
 * checking mView and returns without touching the view when mView is null. Failures of the badge,
 * display, bind and place requests are dropped, while list, delete and drive failures reach the
 * view.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.CarInfo;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.PlaceOption;
import com.yp.agential.model.CarManagerModel;
import com.yp.agential.ui.view.ICarManagerView;

import java.util.ArrayList;
import java.util.List;

public class CarManagerPresenter extends BasePresenter<ICarManagerView> {

    private final CarManagerModel mModel = new CarManagerModel();

    /**
     * Requests the page the view reports as current. The response's data holds pages and records,
     * and both are passed on, so the view gets the page count together with the PlaceInfo items.
     */
    public void getBindList() {
        mModel.getBindList(getView().getCurPage(), new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject dataObj = obj.getAsJsonObject("data");
                int pages = dataObj.get("pages").getAsInt();
                JsonArray datas = dataObj.getAsJsonArray("records");
                List<PlaceInfo> records = gson.fromJson(datas.toString(), new TypeToken<List<PlaceInfo>>() {
                }.getType());
                if (mView == null) {
                    return;
                }
                getView().loadBindListSuccess(pages, records);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().loadBindListFail();
            }
        });
    }

    /**
     * Same paged shape as getBindList, but the records are CarInfo and a failure goes to
     * loadUnBindBindListFail.
     */
    public void getUnBindList() {
        mModel.getUnbindList(getView().getCurPage(), new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject dataObj = obj.getAsJsonObject("data");
                int pages = dataObj.get("pages").getAsInt();
                JsonArray datas = dataObj.getAsJsonArray("records");
                List<CarInfo> records = gson.fromJson(datas.toString(), new TypeToken<List<CarInfo>>() {
                }.getType());
                if (mView == null) {
                    return;
                }
                getView().loadUnBindListSuccess(pages, records);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().loadUnBindBindListFail();
            }
        });
    }

    public void getBadgeNum() {
        mModel.getBadgeNum(new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject dataObj = gson.fromJson(result, JsonObject.class);
                JsonObject badgeObject = dataObj.getAsJsonObject("data");
                // Both counts must be present and numeric in data. A missing key makes get return
                // null and getAsInt throw before the view is reached.
                int allocated = badgeObject.get("allocated").getAsInt();
                int undistributed = badgeObject.get("undistributed").getAsInt();
                if (mView == null) {
                    return;
                }
                getView().loadBadgeSuccess(allocated, undistributed);
            }

            @Override
            public void fail(String reason) {

            }
        });
    }

    /**
     * tabType is sent along with the change. Only success is reported, so the view is left as it
     * was when the request fails.
     */
    public void changeDisplayStatus(String id, String displayStatus, String tabType) {
        mModel.changeDisplayStatus(id, displayStatus, tabType, new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().changeDisplaySuccess();
            }

            @Override
            public void fail(String reason) {

            }
        });
    }

    /**
     * Like changeDisplayStatus, this passes the id, new status and tabType to the model and
     * reports only success.
     */
    public void changeBindStatus(String id, String bindStatus, String tabType) {
        mModel.changeBindStatus(id, bindStatus, tabType, new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().changeBindStatusSuccess();
            }

            @Override
            public void fail(String reason) {

            }
        });
    }

    /**
     * Loading is shown before the request and cancelled on both outcomes, with the reason passed
     * to delFail.
     */
    public void del(String id) {
        getView().showLoading();
        mModel.delCar(id, new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().delSuccess();
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().delFail(reason);
            }
        });
    }

    /**
     * The id is not sent to the model; the callback captures it and hands it back with the options
     * through getPlaceOptionSuccess. Here data is a plain array, parsed straight from the
     * JsonArray.
     */
    public void getPlaceSelection(String id) {
        mModel.getPlaceSelection(new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonArray dataArray = obj.getAsJsonArray("data");
                ArrayList<PlaceOption> beans = gson.fromJson(dataArray, new TypeToken<ArrayList<PlaceOption>>() {
                }.getType());
                if (mView == null) {
                    return;
                }
                getView().getPlaceOptionSuccess(beans, id);
            }

            @Override
            public void fail(String reason) {

            }
        });
    }

    /**
     * Flag 1 goes to the model's startDrive. The id is echoed to startDriveSuccess, and on failure
     * the reason goes to startDriveFail.
     */
    public void startDrive(String id) {
        mModel.startDrive(1, id, new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().startDriveSuccess(id);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().startDriveFail(reason);
            }
        });
    }
}
