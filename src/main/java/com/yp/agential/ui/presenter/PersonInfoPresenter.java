/*
 * Handles the personal-info screen. uploadImg sends local image paths through UploadModel and
 * returns the "data" array as ImageFile beans. confirm reads the user id, name and file id from
 * the view and sends them to PersonInfoModel.updateUser. The file id comes from the view, not from
 * the upload result, so any link between the two steps lives in the view. Only successes are
 * reported; both failure callbacks are empty.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.model.PersonInfoModel;
import com.yp.agential.model.UploadModel;
import com.yp.agential.ui.view.IPersonInfoView;
import com.yp.common.Bean.ImageFile;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoPresenter extends BasePresenter<IPersonInfoView> {
    private final UploadModel uploadModel = new UploadModel();
    private final PersonInfoModel infoModel = new PersonInfoModel();

    /**
     * 上传头像
     *
     * @param filePaths
     */
    public void uploadImg(ArrayList<String> filePaths) {
        uploadModel.upload(filePaths, new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonArray records = jsonObject.getAsJsonArray("data");
                // The "data" array is bound through a List<ImageFile> TypeToken; Gson's default
                // List type is ArrayList, which satisfies the declared variable.
                ArrayList<ImageFile> imageFiles = new Gson().fromJson(records, new TypeToken<List<ImageFile>>() {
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
     * 保存信息
     */
    public void confirm() {
        // All three values are read synchronously before the request, so the view's state at the
        // moment confirm runs is what gets sent.
        String id = getView().getId();
        String nickname = getView().getName();
        String fileId = getView().getFileId();

        // Argument order follows updateUser: id, then nickname, then fileId.
        infoModel.updateUser(id, nickname, fileId, new DataCall() {
            @Override
            public void success(String data) {
                if (mView == null) return;
                // Success is reported only to an attached view; there is no loading indicator to
                // dismiss.
                getView().updateSuccess();
            }

            @Override
            public void fail(String msg) {

            }
        });

    }
}
