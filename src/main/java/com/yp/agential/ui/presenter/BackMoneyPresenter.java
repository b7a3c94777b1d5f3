/*
 * Drives a BackMoneyVIew through two BackMoneyModel requests: loading the back-money list and
 * submitting a back-money request. Each call shows the loading indicator first. The DataCall
 * callback then cancels it and hands either the parsed result or the failure reason to the view.
 * The list response carries a plain JSON array under data rather than a paged object.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.BackMoneyListBean;
import com.yp.agential.model.BackMoneyModel;
import com.yp.agential.ui.view.BackMoneyVIew;

import java.util.List;

public class BackMoneyPresenter extends BasePresenter<BackMoneyVIew> {
    private final BackMoneyModel mModel = new BackMoneyModel();

    public void getBackMoneyList() {
        getView().showLoading();
        mModel.getBackMoneyList(new DataCall() {
            @Override
            public void success(String result) {
                getView().cancelLoading();
                Gson gson = new Gson();
                JsonObject obj = gson.fromJson(result, JsonObject.class);
                JsonArray datas = obj.getAsJsonArray("data");
                // The anonymous TypeToken subclass keeps the List<BackMoneyListBean> element type,
                // which erasure would otherwise drop, so Gson builds beans instead of maps.
                List<BackMoneyListBean> beans = gson.fromJson(datas.toString(), new TypeToken<List<BackMoneyListBean>>() {
                }.getType());
                if (mView == null) {
                    return;
                }
                getView().loadDataSuccess(beans);
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().reqFail(reason);
            }
        });
    }

    public void submitBackMoney() {
        getView().showLoading();
        // The item id and pledge list are read from the view when the request starts, so the view
        // must hold them before this is called.
        mModel.submitBackMoney(mView.getItemId(), mView.getPledgeList(), new DataCall() {
            @Override
            public void success(String result) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().submitSuccess();
            }

            @Override
            public void fail(String reason) {
                if (mView == null) {
                    return;
                }
                getView().cancelLoading();
                getView().reqFail(reason);
            }
        });
    }
}
