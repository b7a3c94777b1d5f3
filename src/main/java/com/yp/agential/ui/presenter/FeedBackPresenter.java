/*
 * Backs the feedback screen in two steps. uploadImg sends local file paths through UploadModel and
 * returns the response's "data" array to the view as UploadFile beans. save reads the text and the
 * image list from the view when it is called, serializes the list, and submits both through
 * FeedBackModel. Neither failure callback reports anything to the view.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.UploadFile;
import com.yp.agential.model.FeedBackModel;
import com.yp.agential.model.UploadModel;
import com.yp.agential.ui.view.IFeedBackView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {
    UploadModel uploadModel = new UploadModel();
    FeedBackModel feedBackModel = new FeedBackModel();

    /**
     * 上传图片
     *
     * @param filePaths
     */
    public void uploadImg(ArrayList<String> filePaths) {
        uploadModel.upload(filePaths, new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonArray records = jsonObject.getAsJsonArray("data");
                // The "data" array is bound through a List<UploadFile> TypeToken and assigned to
                // an ArrayList, which matches Gson's default List implementation.
                ArrayList<UploadFile> imageFiles = new Gson().fromJson(records, new TypeToken<List<UploadFile>>() {
                }.getType());

                if (mView == null) return;
                getView().uploadImgSuccess(imageFiles);
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    /**
     * 提交反馈
     */
    public void save() {
        // Both inputs are read from the view synchronously, before the request starts, so later
        // edits do not affect this submission.
        String nav = getView().getNav();
        // The image list travels as a single JSON string. For example, a two-element list becomes
        // a two-element JSON array, and a null list becomes the text "null".
        String files = new Gson().toJson(getView().getImages());
        feedBackModel.addFeedBack(nav, files, new DataCall() {
            @Override
            public void success(String data) {
                // Success is delivered only to an attached view; a failure is silently dropped.
                if (mView == null) return;

                getView().submitSuccess();
            }

            @Override
            public void fail(String msg) {

            }
        });
    }
}
