// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview): the settings OptionsPickerBuilder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public int dividerColor = Color.parseColor("#d5d5d5");
    public boolean isRestoreItem;
    public int textColorCenter = Color.parseColor("#2a2a2a");
    public int textSizeContent = 18;
    public boolean isDialog;
    public int option1;
    public int option2;
    public int option3;
}
