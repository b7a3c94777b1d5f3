/*
 * One page of notices: pages gives the page count, and records holds NoticeDetail entries made of
 * four strings. The accessors store and return the list itself, not a copy, so changes made
 * through getRecords show up in this object.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class NoticeResponse {
    /**
     * pages defaults to 0, and records defaults to null rather than an empty list, until they are
     * set.
     */
    private int pages;
    private List<NoticeDetail> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<NoticeDetail> getRecords() {
        return records;
    }

    public void setRecords(List<NoticeDetail> records) {
        this.records = records;
    }

    /**
     * All four fields are plain strings; createTime is kept as text and is never parsed or checked
     * here.
     */
    public static class NoticeDetail {
        private String picture;
        private String createTime;
        private String title;
        private String content;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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
}
