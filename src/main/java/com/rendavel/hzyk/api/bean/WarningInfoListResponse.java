/*
 * Holds a list of warning records, each made of five strings: id, name, description, fault text
 * and an image string. Unlike NoticeResponse or WalletDetailBean, it carries no pages field. Every
 * value stays null until set.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class WarningInfoListResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Each record holds strings only. description and faultInfo are separate texts, and no rule
     * links them.
     */
    public static class RecordsBean {
        private String id;
        private String name;
        private String description;
        private String faultInfo;
        /**
         * The image arrives as a single string, not an ImageFile list like SiteBean uses.
         */
        private String imgStr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFaultInfo() {
            return faultInfo;
        }

        public void setFaultInfo(String faultInfo) {
            this.faultInfo = faultInfo;
        }

        public String getImgStr() {
            return imgStr;
        }

        public void setImgStr(String imgStr) {
            this.imgStr = imgStr;
        }
    }
}
