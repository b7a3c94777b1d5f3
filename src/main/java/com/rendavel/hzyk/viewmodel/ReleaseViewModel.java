/*
 * Submits a forum post through ReleaseModel and signals completion by posting true to isSubmit.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.yp.common.Bean.ImageFile;
import com.rendavel.hzyk.api.bean.ForumSaveRequestBody;
import com.rendavel.hzyk.model.ReleaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseViewModel extends ViewModel {
    private final Gson gson = new Gson();
    private final MutableLiveData<Boolean> isSubmit = new MutableLiveData<>();
    private final ReleaseModel model = new ReleaseModel();

    public MutableLiveData<Boolean> getIsSubmit() {
        return isSubmit;
    }


    /**
     * Each ImageFile is reduced to its id and sort, and the list is serialized by Gson into a JSON
     * string sent as the fileVoList field. When saveBeans is null, fileVoList is left out of the
     * request, but an empty list still sends "[]".
     */
    public void forumSave(String typeId, String title, List<ImageFile> saveBeans) {
        List<ForumSaveRequestBody.FileVoListBean> fileVoList = new ArrayList<>();
        if (saveBeans != null) {
            for (ImageFile saveBean : saveBeans) {
                ForumSaveRequestBody.FileVoListBean bean = new ForumSaveRequestBody.FileVoListBean();
                bean.setId(saveBean.getId());
                bean.setSort(saveBean.getSort());
                fileVoList.add(bean);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("contentType", typeId);
        params.put("title", title);
        if (saveBeans != null) {
            params.put("fileVoList", gson.toJson(fileVoList));
        }
        // The reply is ignored, and true is posted whenever the callback fires.
        model.forumSave(params, result -> isSubmit.postValue(true));
    }
}
