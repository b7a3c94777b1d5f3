/*
 * A car list result: total as a string plus a list of RecordsDTO entries. Each entry has an id,
 * name, time, cell, image, an int password flag and province and city strings. Because total is
 * text, comparing it with records.size() needs parsing, and nothing here keeps the two in
 * agreement. The list is stored and returned by reference.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class ShareCarListBean {
    /**
     * total is a string, not a number, and stays null when unset.
     */
    private String total;
    private List<RecordsDTO> records;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Each entry keeps its location as two separate strings, province and city, and either may be
     * null.
     */
    public static class RecordsDTO {
        private String id;
        private String name;
        /**
         * time is free text; no format is enforced or parsed.
         */
        private String time;
        private String cell;
        private String imgStr;
        /**
         * isSetPassword is an int rather than a boolean, and it defaults to 0 when never set.
         */
        private int isSetPassword;
        private String locProvince;
        private String locCity;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCell() {
            return cell;
        }

        public void setCell(String cell) {
            this.cell = cell;
        }

        public String getImgStr() {
            return imgStr;
        }

        public void setImgStr(String imgStr) {
            this.imgStr = imgStr;
        }

        public int getIsSetPassword() {
            return isSetPassword;
        }

        public void setIsSetPassword(int isSetPassword) {
            this.isSetPassword = isSetPassword;
        }

        public String getLocProvince() {
            return locProvince;
        }

        public void setLocProvince(String locProvince) {
            this.locProvince = locProvince;
        }

        public String getLocCity() {
            return locCity;
        }

        public void setLocCity(String locCity) {
            this.locCity = locCity;
        }
    }
}
