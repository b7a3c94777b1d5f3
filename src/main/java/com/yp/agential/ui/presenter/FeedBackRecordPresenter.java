/*
 * Loads one page of feedback records. The page number comes from the view, and the model fetches
 * that page. The success callback reads the integer "pages" and the "records" array from the
 * response's "data" object and passes both to loadListSuccess. A failure forwards its message
 * through the view's fail method.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.FeedBackRecordBean;
import com.yp.agential.model.FeedBackRecordModel;
import com.yp.agential.ui.view.IFeedBackRecordView;

import java.util.List;

public class FeedBackRecordPresenter extends BasePresenter<IFeedBackRecordView> {
    FeedBackRecordModel model = new FeedBackRecordModel();

    /**
     * 反馈记录
     */
    public void getList() {
        // getCurPage is read once, when the request is issued, so the page fetched is the one the
        // view held at that moment.
        model.getList(getView().getCurPage(), new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonObject dataObs = jsonObject.getAsJsonObject("data");

                // "pages" is passed through unchanged, alongside this page's records.
                int pages = dataObs.get("pages").getAsInt();

                JsonArray records = dataObs.getAsJsonArray("records");
                // The records array is turned back into text and reparsed; the resulting list is
                // the same as binding the JsonArray directly.
                List<FeedBackRecordBean> arrayList = new Gson().fromJson(records.toString(), new TypeToken<List<FeedBackRecordBean>>() {
                }.getType());

                if (mView == null) return;
                // Parsing runs before this check, so a detached view only skips delivery.
                getView().loadListSuccess(pages, arrayList);
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;

                getView().fail(msg);
            }
        });

    }
}
