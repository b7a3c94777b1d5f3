/*
 * Loads one page of bills for an IBillView, sending the view's current page and expense type to
 * BillModel. A success response is unwrapped from data.records into BillBean objects and reported
 * with the total page count from data.pages. A failure only calls loadDataFail, without the
 * reason. Nothing is delivered when mView is null.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.BillBean;
import com.yp.agential.model.BillModel;
import com.yp.agential.ui.view.IBillView;

import java.util.List;

public class BillPresenter extends BasePresenter<IBillView> {
    BillModel model = new BillModel();

    public void getBillList() {
        model.getBillList(getView().getCurPage(), getView().getExpensesType(), new DataCall() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonObject dataObj = obj.getAsJsonObject("data");
                // Both pages and records must be present in data, or these get calls throw before
                // the view is reached.
                int pages = dataObj.get("pages").getAsInt();
                JsonArray datas = dataObj.getAsJsonArray("records");
                List<BillBean> beans = gson.fromJson(datas.toString(), new TypeToken<List<BillBean>>() {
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
}
