// Stand-in for BackgroundLibrary's BLCheckBox (com.noober.background): a plain AppCompatCheckBox; the bl_* attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class BLCheckBox extends AppCompatCheckBox {
    public BLCheckBox(Context context) {
        super(context);
    }

    public BLCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
