/*
 * Requests the splash image as a string, handing the caller's BaseCallBack straight to enqueue.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;

public class SplashModel extends BaseModel{

    public void getSplashPic(BaseCallBack<String> callBack) {
        getService().getSplashPic().enqueue(callBack);
    }
}
