/*
 * Carries one appeal reason as a single title string, null until set.
 */
package com.rendavel.hzyk.api.bean;

public class AppealReason {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
