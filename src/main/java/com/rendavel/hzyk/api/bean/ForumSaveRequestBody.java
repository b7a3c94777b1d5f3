/*
 * Holds the id-and-sort pairs for the forum save body. FileVoListBean has setters only, so nothing
 * in this class reads id or sort back.
 */
package com.rendavel.hzyk.api.bean;

/**
 * Pieces of the forum/save body; fileVoList goes out as a JSON string of FileVoListBean.
 */
public class ForumSaveRequestBody {

    /**
     * sort is a primitive int, so an entry whose sort is never set carries 0 rather than an absent
     * value.
     */
    public static class FileVoListBean {
        private String id;
        private int sort;

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
