/*
 * Carries an announcement's title and content as two plain strings, each null until set, with no
 * formatting or length checks.
 */
package com.rendavel.hzyk.api.bean;

/**
 * Main-screen pop-up (loginpop/find).
 */
public class AnnouncementBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
