/*
 * resourceId is 0 until setResourceId runs, and 0 is never a valid Android resource id, so an
 * unset page has no usable drawable.
 */
package com.rendavel.hzyk.model.userguide;

/**
 * One page of the user guide: a picture URL, or a drawable when there is no URL.
 */
public class GuidePageData {
    private String url;
    private int resourceId;

    public String getUrl() {
        return url;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
