/*
 * Holds one page of user entries for attention or blacklist lists, each with ids, nickname, icon
 * and an attention flag, all as strings.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class AttentionBlackListResponse {
    /**
     * Page count as a string; parse it before comparing it with a page index.
     */
    private String pages;
    private List<RecordsBean> records;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        /**
         * adverseId and createUserId are kept as strings, so ids are compared with equals, not ==.
         */
        private String adverseId;
        private String createUserId;
        /**
         * The attention flag is a string, not a boolean, so tests on it are string comparisons,
         * and calling equals on it while it is null throws NullPointerException.
         */
        private String isAttention;
        private String icon;
        private String nickname;

        public String getAdverseId() {
            return adverseId;
        }

        public void setAdverseId(String adverseId) {
            this.adverseId = adverseId;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
