// Stand-in for WheelPicker (com.itheima.wheelpicker): a NumberPicker wheel over a list; turning it reports the item to the listener.
package com.itheima.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends NumberPicker {
    private List data = new ArrayList();
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * Only NumberPicker's own attributes are read here; the wheel's own XML attributes, which the
     * library's WheelPicker reads, are ignored.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        // This fires for each item the wheel passes while it scrolls, whereas the library's
        // WheelPicker reports once, when the scroll settles.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null && newVal < data.size()) {
                onItemSelectedListener.onItemSelected(this, data.get(newVal), newVal);
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(this.data.size() - 1, 0));
        if (!this.data.isEmpty()) {
            String[] texts = new String[this.data.size()];
            for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(this.data.get(i));
            setDisplayedValues(texts);
        }
        setValue(0);
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        setValue(Math.min(Math.max(position, 0), getMaxValue()));
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
