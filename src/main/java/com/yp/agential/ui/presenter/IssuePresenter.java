/*
 * Loads one page of the common-questions list. It follows the same paging shape as the other list
 * presenters: the page number comes from the view, and "pages" plus "records" are read from the
 * response's "data" object. The records are bound to IssueBean and delivered with the page count.
 * A failure passes its message to fail.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.IssueBean;
import com.yp.agential.model.IssueModel;
import com.yp.agential.ui.view.IssureView;

import java.util.List;

public class IssuePresenter extends BasePresenter<IssureView> {
    IssueModel model = new IssueModel();

    //常见问题列表
    public void getList() {
        // getCurPage is read when the request is issued; advancing the page is left to the view.
        model.getList(getView().getCurPage(), new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonObject dataObs = jsonObject.getAsJsonObject("data");

                int pages = dataObs.get("pages").getAsInt();

                JsonArray records = dataObs.getAsJsonArray("records");
                // Reparsing records.toString() gives the same IssueBean list as binding the array
                // directly.
                List<IssueBean> arrayList = new Gson().fromJson(records.toString(), new TypeToken<List<IssueBean>>() {
                }.getType());

                if (mView == null) return;

                getView().loadListSuccess(pages, arrayList);
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;

                // Unlike the frozen-money list, the error text reaches the view here.
                getView().fail(msg);
            }
        });

    }
}
