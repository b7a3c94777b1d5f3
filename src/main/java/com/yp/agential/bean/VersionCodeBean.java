/*
 * Update-check result: version code and name as strings, release notes in content, and isForce as
 * an int flag. versionCode is a string, so comparing it with an installed numeric code means
 * parsing it first. isForce is 0 when the key is missing.
 */
package com.yp.agential.bean;

public class VersionCodeBean {
    private String versionCode;
    private String versionName;
    private String content;
    private int isForce;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
