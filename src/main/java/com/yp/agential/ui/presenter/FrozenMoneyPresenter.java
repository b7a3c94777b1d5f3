/*
 * Loads one page of frozen-money entries from BillModel. The request is keyed by the view's
 * current page. On success, the "pages" count and the "records" array are pulled from the
 * response's "data" object and bound to FrozenMoneyInfo. A failure calls loadDataFail without the
 * message.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.FrozenMoneyInfo;
import com.yp.agential.model.BillModel;
import com.yp.agential.ui.view.IFrozenMoneyView;

import java.util.List;

public class FrozenMoneyPresenter extends BasePresenter<IFrozenMoneyView> {
    BillModel model = new BillModel();

    public void getFrozenList() {
        // The page number is taken from the view at call time and not stored in the presenter.
        model.getFrozenList(getView().getCurPage(), new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonObject dataObs = jsonObject.getAsJsonObject("data");

                int pages = dataObs.get("pages").getAsInt();

                JsonArray records = dataObs.getAsJsonArray("records");
                // Each record is bound to FrozenMoneyInfo through a TypeToken, so the list holds
                // typed beans rather than generic maps.
                List<FrozenMoneyInfo> arrayList = new Gson().fromJson(records.toString(), new TypeToken<List<FrozenMoneyInfo>>() {
                }.getType());

                if (mView == null) return;

                getView().loadDataSuccess(pages, arrayList);
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;

                // The failure message is dropped; the view gets only a parameterless signal.
                getView().loadDataFail();
            }
        });
    }
}
