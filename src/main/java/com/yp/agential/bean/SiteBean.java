/*
 * Holds a site's id and name for a picker wheel. The id and name are plain strings, null when
 * absent.
 */
package com.yp.agential.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A site in the site picker (site/getSiteSelectList).
 */
public class SiteBean implements IPickerViewData {
    private String id;
    private String name;

    /**
     * The picker calls this for each wheel label, so the entry shows the name, and the id stays
     * hidden.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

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
}
