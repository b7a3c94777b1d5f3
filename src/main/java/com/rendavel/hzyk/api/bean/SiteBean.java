/*
 * Holds a list of site records, each with an id, name, label name, introduction text, three int
 * counters and a list of ImageFile objects. The accessors store and return the same references
 * without copying or checks. An unset records list is therefore null rather than empty.
 */
package com.rendavel.hzyk.api.bean;

import com.yp.common.Bean.ImageFile;
import java.util.List;

public class SiteBean {
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One site entry. Its fields mirror part of PlaceInfoBean but carry an id and introduce, and
     * there is no live-room, car or billing data.
     */
    public static class RecordsDTO {
        private String id;
        private String name;
        /**
         * The accessor pair here is getLableName/setLableName, which differs from PlaceInfoBean's
         * getLabelName; code that moves data between the two must use each name as written.
         */
        private String lableName;
        private String introduce;
        /**
         * Three independent int counters that default to 0. Nothing relates them to each other.
         */
        private int lineUpNum;
        private int onlineNum;
        private int driveNum;
        /**
         * getFileVoList returns the stored list itself, so callers that edit it change this
         * record.
         */
        private List<ImageFile> fileVoList;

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

        public String getLableName() {
            return lableName;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getLineUpNum() {
            return lineUpNum;
        }

        public void setLineUpNum(int lineUpNum) {
            this.lineUpNum = lineUpNum;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public int getDriveNum() {
            return driveNum;
        }

        public void setDriveNum(int driveNum) {
            this.driveNum = driveNum;
        }

        public List<ImageFile> getFileVoList() {
            return fileVoList;
        }

        public void setFileVoList(List<ImageFile> fileVoList) {
            this.fileVoList = fileVoList;
        }
    }
}
