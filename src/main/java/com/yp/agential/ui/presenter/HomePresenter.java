/*
 * Fetches the two badge counts "stay" and "yet" from the "data" object of CarWarningModel's
 * response and hands them to loadBadgeSuccess. Failures are ignored and leave the view untouched.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.model.CarWarningModel;
import com.yp.agential.ui.view.IHomeView;

public class HomePresenter extends BasePresenter<IHomeView> {
    private final CarWarningModel mModel = new CarWarningModel();

    public void getBadgeNum() {
        mModel.getBadgeNum(new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonObject dataObs = jsonObject.getAsJsonObject("data");

                // Both integers are read before the view check, so an absent key fails during
                // parsing rather than during delivery.
                int stay = dataObs.get("stay").getAsInt();
                int yet = dataObs.get("yet").getAsInt();

                if (mView == null) return;
                // Argument order matters: stay goes first, yet second.
                getView().loadBadgeSuccess(stay, yet);
            }

            @Override
            public void fail(String msg) {

            }
        });
    }
}
