/*
 * getPickerViewText returns itemText, so the picker shows the text and the caller reads itemValue
 * from the chosen item; a null itemText reaches the picker as null.
 */
package com.yp.agential.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A dictionary item (car type or subtype) as shown in a picker.
 */
public class CarTypeBean implements IPickerViewData {
    private String itemValue;
    private String itemText;

    @Override
    public String getPickerViewText() {
        return itemText;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
}
