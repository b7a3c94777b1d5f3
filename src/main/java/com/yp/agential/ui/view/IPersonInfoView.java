/*
 * Profile edit contract: supplies a name, an id and an uploaded file id, and receives upload
 * results and update success.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.common.Bean.ImageFile;

import java.util.ArrayList;

public interface IPersonInfoView extends IBaseView {
    String getName();
    String getId();
    String getFileId();
    void uploadImgSuccess(ArrayList<ImageFile> files);
    void updateSuccess();
}
