/*
 * Holds three fields: an id, a sort value and the file path attDir. It has the same fields as
 * com.yp.common.Bean.ImageFile but is not Parcelable. sort is 0 when the key is absent.
 */
package com.yp.agential.bean;

/**
 * An uploaded file as the server returns it (file/uploadImg, fileVoList, fileList).
 * It is sent back as it came, so it keeps the id and sort the server gave.
 */
public class UploadFile {
    private String id;
    private int sort;
    private String attDir;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAttDir() {
        return attDir;
    }

    public void setAttDir(String attDir) {
        this.attDir = attDir;
    }
}
