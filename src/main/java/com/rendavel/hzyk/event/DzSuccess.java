/*
 * Wraps one ForumPageResponse.ForumBean so it can travel as an event; the field keeps the
 * reference it is given, and setBean swaps it.
 */
package com.rendavel.hzyk.event;

import com.rendavel.hzyk.api.bean.ForumPageResponse;

public class DzSuccess {
    ForumPageResponse.ForumBean bean;

    public DzSuccess(ForumPageResponse.ForumBean bean) {
        this.bean = bean;
    }

    public ForumPageResponse.ForumBean getBean() {
        return bean;
    }

    public void setBean(ForumPageResponse.ForumBean bean) {
        this.bean = bean;
    }
}
