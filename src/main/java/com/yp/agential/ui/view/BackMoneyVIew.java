/*
 * Screen contract that supplies an item id and a pledge list for submission, and receives a
 * BackMoneyListBean list, a submit signal or a failure message.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.BackMoneyListBean;

import java.util.ArrayList;
import java.util.List;

public interface BackMoneyVIew  extends IBaseView {
    String  getItemId();
    ArrayList<String> getPledgeList();
    void reqFail(String mes);
    void submitSuccess();
    void loadDataSuccess(List<BackMoneyListBean> data);

}
