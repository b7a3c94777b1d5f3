/*
 * Uploads local image files as a single multipart request in which every part is named file. The
 * response goes to the caller's DataCall.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadModel extends BaseModel {


    public void upload(ArrayList<String> list, DataCall call) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : list) {
            // Each path is read as a File and labelled image/png whatever its real format.
            RequestBody requestBody = RequestBody.create(new File(path), MediaType.parse("image/png"));
            // File names come from the current millisecond time, so parts built within the same
            // millisecond share a name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "Img" + System.currentTimeMillis() + ".png", requestBody);
            parts.add(part);
        }

        // An empty path list still sends a request, just with no parts.
        request(apiService.uploadImg(parts), call);
    }

}
