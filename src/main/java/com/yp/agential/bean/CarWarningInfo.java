/*
 * Holder for one warning record: an image, a name, a site name and an admin id, together with the
 * warning text, a description and an int status.
 */
package com.yp.agential.bean;

public class CarWarningInfo {
    /**
     * The identifiers are strings, so compare them with equals and not ==.
     */
    private String id;
    private String imgStr;
    private String name;
    private String siteName;
    private String adminId;
    private String warningInfo;
    private String description;
    /**
     * An int code that this class does not define; it reads 0 when it is never set.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getWarningInfo() {
        return warningInfo;
    }

    public void setWarningInfo(String warningInfo) {
        this.warningInfo = warningInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
