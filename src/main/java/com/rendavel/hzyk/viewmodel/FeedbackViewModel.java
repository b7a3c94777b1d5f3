/*
 * Holds the feedback screen's state. submitFeedback and getFeedbackPage pass their arguments to a
 * FeedbackModel. When its callback answers, each posts the outcome into submitResult or
 * feedbackData, and the screen reads those through the two getters.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yp.common.Bean.ImageFile;
import com.rendavel.hzyk.api.bean.FeedbackBean;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.mine.FeedbackModel;

import java.util.List;

public class FeedbackViewModel extends ViewModel {

    private final MutableLiveData<List<FeedbackBean.RecordsDTO>> feedbackData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    private FeedbackModel feedbackModel = new FeedbackModel();

    public MutableLiveData<List<FeedbackBean.RecordsDTO>> getFeedbackData() {
        return feedbackData;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    /**
     * @param content       反馈内容
     * @param fileUrlList   反馈图片文件
     */
    public void  submitFeedback(String content, List<ImageFile> fileUrlList) {
        // Only onResponse is overridden, so submitResult is only ever set to true here. A
        // submission that never reaches onResponse posts nothing from this class.
        feedbackModel.submitFeedback(content, fileUrlList, new IQueryCallback<Object>() {
            @Override
            public void onResponse(Object data) {
                submitResult.postValue(true);
            }
        });
    }

    public void getFeedbackPage(int page) {
        feedbackModel.getFeedbackPage(page, new IQueryCallback<FeedbackBean>() {
            @Override
            public void onResponse(FeedbackBean result) {
                // Only the records of the requested page are posted, and they replace the previous
                // list rather than being appended to it. An observer that shows several pages must
                // keep the earlier ones itself.
                feedbackData.postValue(result.getRecords());
            }
        });
    }

}
