/*
 * One feedback entry from the user's own history: its text, its creation date as a string, and the
 * files attached to it.
 */
package com.yp.agential.bean;

import java.util.List;

public class FeedBackRecordBean {
    private String content;
    private String createDate;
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

    public List<FileListDTO> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListDTO> fileList) {
        this.fileList = fileList;
    }

    /**
     * Each attached file maps only attDir, and any other key of a file entry is dropped on
     * parsing.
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
