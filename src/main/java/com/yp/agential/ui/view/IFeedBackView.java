/*
 * Feedback form contract: supplies the getNav value and the uploaded images for submission, and
 * receives upload and submit results.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.UploadFile;

import java.util.ArrayList;

public interface IFeedBackView extends IBaseView {
    String getNav();
    ArrayList<UploadFile> getImages();
    void submitSuccess();
    void uploadImgSuccess(ArrayList<UploadFile> fIles);
}
