// Stand-in helper for Android-PickerView's wheel (com.bigkoo.pickerview): one column, a NumberPicker with lines of the divider colour around the chosen row.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

class WheelColumn extends android.widget.NumberPicker {
    private final Paint dividerPaint = new Paint();
    private final float dividerDistance;

    WheelColumn(Context context, int dividerColor, int textColor, int textSizeSp) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        dividerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        // Text colour and size are applied only from Android Q on; below that the NumberPicker
        // keeps its default look, unlike the library's own wheel view, which uses them on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setSelectionDividerHeight(0);
            setTextColor(textColor);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
    }

    static String textOf(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    void setItems(List<?> items, int selected) {
        setDisplayedValues(null);
        int count = items == null ? 0 : items.size();
        setMinValue(0);
        setMaxValue(Math.max(count - 1, 0));
        if (count > 0) {
            String[] texts = new String[count];
            for (int i = 0; i < count; i++) texts[i] = textOf(items.get(i));
            setDisplayedValues(texts);
        }
        setValue(Math.min(Math.max(selected, 0), Math.max(count - 1, 0)));
        setVisibility(count > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = (getHeight() - dividerDistance) / 2;
        float bottom = top + dividerDistance;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
    }
}
