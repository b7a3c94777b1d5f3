/*
 * Filled by Gson through its fields: there are no setters, and a key missing from the JSON leaves
 * its getter returning null.
 */
package com.rendavel.hzyk.utils;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order created by the server: the fields PayReq needs, and the whole result as text.
 */
public class WxPayBean {
    private KeyValuesDTO keyValues;
    private String allResult;

    public KeyValuesDTO getKeyValues() {
        return keyValues;
    }

    public String getAllResult() {
        return allResult;
    }

    /**
     * Each field matches a JSON key of the same name, except packageX.
     */
    public static class KeyValuesDTO {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the JSON key is mapped onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as the text received, not parsed to a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
