/*
 * Sends feedback text with its images in one body map. The images arrive already as one JSON
 * string and are put under fileVoList as a String value, so they are sent as text rather than as a
 * nested array.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.HashMap;

public class FeedBackModel extends BaseModel {

    /**
     * 提交反馈
     * @param content
     * @param images the uploaded images as one JSON text
     * @param call
     */
    public void addFeedBack(String content, String images, DataCall call) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("content", content);
        bodyMap.put("fileVoList", images);
        request(apiService.addFeedBack(bodyMap), call);
    }
}
