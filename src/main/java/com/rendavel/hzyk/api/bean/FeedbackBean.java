/*
 * Holds a list of feedback records, each with its content, date, reply, numeric status, status
 * name and attached files.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class FeedbackBean {
    /**
     * Null until set; unlike the paged beans, no page count is kept.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String content;
        private String createDate;
        private String reply;
        /**
         * status is a primitive int, so an unset status reads 0. statusName is a separate string,
         * and the class derives neither from the other.
         */
        private int status;
        private String statusName;
        /**
         * Null until set; each entry wraps a single attachment path string.
         */
        private List<FileListDTO> fileList;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public List<FileListDTO> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListDTO> fileList) {
            this.fileList = fileList;
        }

        /**
         * Holds one attachment's attDir string as received, with no check of its form.
         */
        public static class FileListDTO {
            private String attDir;

            public String getAttDir() {
                return attDir;
            }

            public void setAttDir(String attDir) {
                this.attDir = attDir;
            }
        }
    }
}
