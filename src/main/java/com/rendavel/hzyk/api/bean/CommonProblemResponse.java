/*
 * Holds a list of problem records, each pairing the problem content with its reply text.
 */
package com.rendavel.hzyk.api.bean;

import java.io.Serializable;
import java.util.List;

public class CommonProblemResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Serializable, so one record can go into an Intent or Bundle as an extra; the outer response
     * class is not Serializable.
     */
    public static class RecordsBean implements Serializable {
        private String content;
        private String reply;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }
    }
}
