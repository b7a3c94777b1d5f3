/*
 * Uploads local image files as one multipart request, with each file under form field "file". It
 * forwards the server's ImageFile list on success and the error message on failure.
 */
package com.rendavel.hzyk.model;

import com.yp.common.Bean.ImageFile;
import com.rendavel.hzyk.api.BaseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadModel extends BaseModel{

    public void upload(ArrayList<String> pathList, IQueryCallback<List<ImageFile>> callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // An empty pathList still sends a request, just with no parts.
        for (String s : pathList) {
            File file = new File(s);
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));
            // Names always end in ".png", and parts built within the same millisecond get
            // identical names.
            MultipartBody.Part fileName = MultipartBody.Part.createFormData("file", "Img" + System.currentTimeMillis() + ".png", requestFile);
            parts.add(fileName);
        }
        getService().uploadImg(parts).enqueue(new BaseCallBack<List<ImageFile>>() {
            @Override
            protected void onSuccess(List<ImageFile> result) {
                callback.onResponse(result);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // super runs first for the base failure handling; then only msg reaches the
                // caller, without the code.
                super.onFailed(code, msg);
                callback.onError(msg);
            }
        });
    }
}
