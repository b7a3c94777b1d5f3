/*
 * Loads one page of YJBean records for the state and page the IYJView reports, through YHModel,
 * and hands the total page count and that page's items back to the view. A view must be attached
 * when getList is called; the callback later skips the view if mView is null.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.YJBean;
import com.yp.agential.model.YHModel;
import com.yp.agential.ui.view.IYJView;

import java.util.List;

public class YJPresenter extends BasePresenter<IYJView> {
    private final YHModel mModel;
    public YJPresenter(){
        mModel = new YHModel();
    }
    public void getList(){
        mModel.getList(getView().getState(), getView().getCurPage(), new DataCall() {
            @Override
            public void success(String s) {
                JsonObject root = new Gson().fromJson(s, JsonObject.class);
                JsonObject data = root.getAsJsonObject("data");
                int pages = data.get("pages").getAsInt();
                JsonArray records = data.getAsJsonArray("records");
                // Records are read back from text with a TypeToken so Gson builds a List<YJBean>;
                // an empty records array gives an empty list.
                List<YJBean> list = new Gson().fromJson(records.toString(), new TypeToken<List<YJBean>>() {}.getType());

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
}
