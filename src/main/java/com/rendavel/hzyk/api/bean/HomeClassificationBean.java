/*
 * Holds one classification item (display text, value and two image strings) and lets the picker
 * library show it. getPickerViewText returns itemText, so the picker label always matches
 * getItemText.
 */
package com.rendavel.hzyk.api.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class HomeClassificationBean implements IPickerViewData {
    private String itemText;
    private String itemValue;
    private String itemImg;
    private String itemImg2;

    /**
     * The picker text comes straight from itemText; if itemText was never set, the picker receives
     * null.
     */
    @Override
    public String getPickerViewText() {
        return itemText;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getItemImg2() {
        return itemImg2;
    }

    public void setItemImg2(String itemImg2) {
        this.itemImg2 = itemImg2;
    }
}
