/*
 * Produces sample feed data for the discovery screen: five identical posts, each with three
 * picture entries "0" to "2" and three comments. getDiscoveryCareData builds the list on a new
 * thread after a one-second delay and hands it to the registered callback on that worker thread,
 * so receivers must switch threads before touching views. setCallback must be called before the
 * delay ends, or the result is dropped.
 */
package com.rendavel.hzyk.ui.discovery;

import com.rendavel.hzyk.model.CircleFriendItemBean;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryCareModel {
    IQueryDiscoveryCareCallback callback;

    public void getDiscoveryCareData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is rethrown unchecked, which ends the worker thread without
                    // calling the callback.
                    throw new RuntimeException(e);
                }
                // With no callback set, the data is never built.
                if (null != callback) {
                    callback.onResponse(makeCircleItemData());
                }
            }
        }).start();
    }

    private List<CircleFriendItemBean> makeCircleItemData() {
        List<CircleFriendItemBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            CircleFriendItemBean itemBean = new CircleFriendItemBean();
            itemBean.setUserName("美少女");
            itemBean.setContent("这个车驾驶感觉非常不错，强烈推荐！！！");
            itemBean.setCommentNum(33);
            itemBean.setThumbNum(66);
            itemBean.setPicList(makeCarPicList());
            itemBean.setCreateTime("2023年4月1日 12:30");
            itemBean.setCommentBeanList(makeComments());
            list.add(itemBean);
        }
        return list;
    }

    private List<String> makeCarPicList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Entries are just index strings, not image addresses.
            list.add(String.valueOf(i));
        }
        return list;
    }

    private List<CircleFriendItemBean.CommentBean> makeComments(){
        List<CircleFriendItemBean.CommentBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CircleFriendItemBean.CommentBean commentBean = new CircleFriendItemBean.CommentBean();
            commentBean.setCommentFrom("美少女");
            commentBean.setCommentContent("哇，看起来真不错！");
            list.add(commentBean);
        }
        return list;
    }

    public void setCallback(IQueryDiscoveryCareCallback callback) {
        this.callback = callback;
    }

    public interface IQueryDiscoveryCareCallback {
        void onResponse(List<CircleFriendItemBean> list);
    }
}
