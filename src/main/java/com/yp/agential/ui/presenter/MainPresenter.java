/*
 * Requests version information from MainModel, binds the response's "data" object to
 * VersionCodeBean, and passes it to getUpdate. The failure callback takes no action whether or not
 * a view is attached.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.VersionCodeBean;
import com.yp.agential.model.MainModel;
import com.yp.agential.ui.view.IMainView;

public class MainPresenter extends BasePresenter<IMainView> {
    private final MainModel mModel = new MainModel();

    public void getVersion() {
        mModel.getVersion(new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                // jsonObject is reassigned to its own "data" member, so only that inner object is
                // bound to VersionCodeBean.
                jsonObject=jsonObject.getAsJsonObject("data");
                VersionCodeBean versionCodeBean = new Gson().fromJson(jsonObject, VersionCodeBean.class);
                if (mView == null) return;
                // getUpdate receives the parsed bean, not the raw response.
                getView().getUpdate(versionCodeBean);

            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;
            }
        });
    }
}
