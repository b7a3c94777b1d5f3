/*
 * Fetches cooperation info for an ICooperationView from CooperationModel and maps the data object
 * to a CooperateBean for loadDataSuccess, or passes the failure reason to loadDataFail. No loading
 * indicator is shown, and nothing reaches the view when mView is null.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.CooperateBean;
import com.yp.agential.model.CooperationModel;
import com.yp.agential.ui.view.ICooperationView;

public class CooperationPresenter extends BasePresenter<ICooperationView> {

    private final CooperationModel mModel = new CooperationModel();

    public void getData() {
        mModel.getCooperationInfo(new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject data = obj.getAsJsonObject("data");
                // Gson maps the JsonObject directly; a null data yields a null CooperateBean,
                // which is handed to the view.
                CooperateBean detail = new Gson().fromJson(data, CooperateBean.class);
                if (mView == null) {
                    return;
                }
                getView().loadDataSuccess(detail);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().loadDataFail(reason);
            }
        });
    }
}
