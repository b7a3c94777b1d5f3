/*
 * Builds a sample blacklist of three identical entries on a new thread after a one-second pause
 * and hands it to the registered callback. setCallback must run before getBlacklistData, or the
 * result is dropped.
 */
package com.rendavel.hzyk.ui.discovery;

import com.rendavel.hzyk.api.bean.MyBlacklistBean;

import java.util.ArrayList;
import java.util.List;

public class MyBlacklistModel {

    public interface IQueryMyBlacklistCallback {
        void onResponse(List<MyBlacklistBean> dataList);
    }

    IQueryMyBlacklistCallback callback;

    public void getBlacklistData() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt during the pause is rethrown unchecked, which ends the thread
                    // without calling the callback.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // The callback runs on this worker thread, not the main thread, so receivers must
                // move the data to the UI thread themselves.
                if (callback != null) {
                    callback.onResponse(makeMyBlacklistData());
                }
            }
        });
        t.start();
    }

    private List<MyBlacklistBean> makeMyBlacklistData() {
        List<MyBlacklistBean> dataList = new ArrayList<>();
        for (int i=0;i<3;i++){
            MyBlacklistBean bean = new MyBlacklistBean();
            bean.setHeadUrl("");
            bean.setName("猪猪女孩");
            bean.setBlacklistState(true);
            dataList.add(bean);
        }
        return dataList;
    }

    public void setCallback(IQueryMyBlacklistCallback callback) {
        this.callback = callback;
    }
}
