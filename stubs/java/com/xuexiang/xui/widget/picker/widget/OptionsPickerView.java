// Stand-in for XUI's OptionsPickerView (com.xuexiang.xui): two linked wheels in a dialog; confirm reports the chosen indexes to the listener.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.contrarywind.interfaces.IPickerViewData;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Options options;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(Options options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        int barHeight = Math.round(44 * density);
        TextView cancel = button(context, "取消");
        TextView title = button(context, options.title);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView confirm = button(context, "确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        bar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        Column column1 = new Column(context, options);
        Column column2 = new Column(context, options);
        column1.setItems(options1Items, options.option1);
        column2.setItems(secondItems(column1.getValue()), options.option2);
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int keep = options.isRestoreItem ? 0 : column2.getValue();
            column2.setItems(secondItems(newVal), keep);
        });
        wheels.addView(column1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (options2Items != null) {
            wheels.addView(column2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(options.isDialog ? Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.85f)
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            options.option1 = column1.getValue();
            options.option2 = column2.getValue();
            boolean keepOpen = false;
            List<T> second = secondItems(options.option1);
            boolean chosen = options1Items != null && !options1Items.isEmpty()
                    && (options2Items == null || (second != null && !second.isEmpty()));
            if (chosen && options.listener != null) {
                keepOpen = options.listener.onOptionsSelect(v, options.option1, options.option2, 0);
            }
            if (!keepOpen) dialog.dismiss();
        });
        dialog.show();
    }

    private List<T> secondItems(int option1) {
        if (options2Items == null || option1 < 0 || option1 >= options2Items.size()) return null;
        return options2Items.get(option1);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#299EE3"));
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /** The settings OptionsPickerBuilder collects. */
    public static class Options {
        public Context context;
        public OnOptionsSelectListener listener;
        public String title = "";
        public int dividerColor = Color.parseColor("#d5d5d5");
        public boolean isRestoreItem;
        public int textColorCenter = Color.parseColor("#2a2a2a");
        public int textSize = 18;
        public boolean isDialog;
        public int option1;
        public int option2;
    }

    /** One wheel: a NumberPicker with lines of the divider colour around the chosen row. */
    private static class Column extends NumberPicker {
        private final Paint dividerPaint = new Paint();
        private final float dividerDistance;

        Column(Context context, Options options) {
            super(context);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            setWrapSelectorWheel(false);
            dividerPaint.setColor(options.dividerColor);
            dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
            dividerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    context.getResources().getDisplayMetrics());
            // Text colour and size take effect only on Android 10 and up here, where NumberPicker
            // gains those setters; XUI's wheels apply them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setSelectionDividerHeight(0);
                setTextColor(options.textColorCenter);
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSize,
                        context.getResources().getDisplayMetrics()));
            }
        }

        void setItems(List<?> items, int selected) {
            setDisplayedValues(null);
            int count = items == null ? 0 : items.size();
            setMinValue(0);
            setMaxValue(Math.max(count - 1, 0));
            if (count > 0) {
                String[] texts = new String[count];
                for (int i = 0; i < count; i++) {
                    Object item = items.get(i);
                    texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                            : String.valueOf(item);
                }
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
}
