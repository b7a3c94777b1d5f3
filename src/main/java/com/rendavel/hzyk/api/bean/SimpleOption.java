/*
 * The option's content is fixed at construction and has no setter, while the selected flag can
 * change afterwards.
 */
package com.rendavel.hzyk.api.bean;

/**
 * A text option with a selection mark, for the report and fault pickers.
 */
public class SimpleOption {
    private String content;
    private boolean selected;

    public SimpleOption(String content, boolean selected) {
        this.content = content;
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only selected can change, so a list of options can be toggled in place without rebuilding
     * the entries.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
