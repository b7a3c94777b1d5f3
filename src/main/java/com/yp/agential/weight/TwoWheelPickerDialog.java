/*
 * Full-screen popup with two wheel pickers over the same list of BottomDialogEntity items, used to
 * choose a pair. Picking an item on the first wheel narrows the second wheel to the entries after
 * it. The confirm button dismisses the popup and passes the items currently centred on both wheels
 * to the DialogSelectListance callback. setAdapterData must run once, with a non-empty list,
 * before the popup is shown.
 */
package com.yp.agential.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.yp.agential.R;

import java.util.ArrayList;
import java.util.List;

public class TwoWheelPickerDialog extends PopupWindow {
    private WheelPicker wheel1;
    private WheelPicker wheel2;
    private View.OnClickListener photoListener;
    private View.OnClickListener listListener;
    private BottomDialogEntity bottomDialogEntity;
    private BottomDialogEntity bottomDialogEntity2;
    /**
     * Read only while the constructor runs. Since it starts as true, the root view always gets the
     * dismiss listener.
     */
    private boolean isOnClickOutSide = true;
    TextView tvTitle;

    public TwoWheelPickerDialog(Context context, TwoWheelPickerDialog.DialogSelectListance listance) {
        super(context);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_wheelpicker, null);

        // Taps on the root view, outside the panel's own clickable children, close the popup.
        view.setOnClickListener(isOnClickOutSide ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);

        tvTitle = view.findViewById(R.id.tv_title);
        wheel1 = view.findViewById(R.id.wheel1);
        wheel1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // With A,B,C,D on the first wheel: choosing A (0) gives the second wheel all four
                // items, choosing B (1) gives C,D, and choosing D (3, the last one) gives just D.
                // The second wheel is therefore never left empty.
                if (position == 0) {
                    wheel2.setData(wheel1.getData());
                    bottomDialogEntity = (BottomDialogEntity) picker.getData().get(position);
                    bottomDialogEntity2 = (BottomDialogEntity) picker.getData().get(position);
                } else {
                    List list;
                    if (position == picker.getData().size() - 1) {
                        //最后一个选项
                        list = picker.getData().subList(position, list2.size());
                    } else {
                        list = picker.getData().subList(position + 1, list2.size());
                    }
                    wheel2.setData(list);
                    bottomDialogEntity = (BottomDialogEntity) picker.getData().get(position);
                    // After narrowing, the second-wheel choice resets to its first entry.
                    bottomDialogEntity2 = (BottomDialogEntity) wheel2.getData().get(0);
                }
            }
        });

        wheel2 = view.findViewById(R.id.wheel2);
        wheel2.setVisibility(View.VISIBLE);
        wheel2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                Log.i("TAG", position + "");
                bottomDialogEntity2 = (BottomDialogEntity) picker.getData().get(position);
            }
        });

        // The confirm button reads each wheel's current position directly rather than the
        // bottomDialogEntity fields.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            listance.select((BottomDialogEntity) wheel1.getData().get(wheel1.getCurrentItemPosition()),
                    (BottomDialogEntity) wheel2.getData().get(wheel2.getCurrentItemPosition()));
        });

        view.findViewById(R.id.iv_dissmiss).setOnClickListener(v -> {
            dismiss();
        });

        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupAnimation);
        // The popup takes the whole screen with a translucent background, so the panel sits over a
        // dimmed backdrop.
        this.setBackgroundDrawable(new ColorDrawable(0x33000000));
    }

    public void setTitleString(String title) {
        tvTitle.setText(title);
    }

    /**
     * Both lists are copies of the caller's items, so the second wheel's narrowing does not touch
     * the caller's list.
     */
    ArrayList<BottomDialogEntity> list1 = new ArrayList<BottomDialogEntity>();
    ArrayList<BottomDialogEntity> list2 = new ArrayList<BottomDialogEntity>();

    /**
     * addAll appends, so a second call would duplicate every entry. list.get(0) throws
     * IndexOutOfBoundsException when the list is empty.
     */
    public void setAdapterData(List<BottomDialogEntity> list) {
        list1.addAll(list);
        list2.addAll(list);
        wheel1.setData(list1);
        wheel1.setSelectedItemPosition(0);
        wheel2.setData(list2);
        wheel2.setSelectedItemPosition(0);
        bottomDialogEntity2 = list.get(0);
        bottomDialogEntity = list.get(0);
    }

    public void setAdapterDataforStirng(List<String> list) {
    }

    public void setPhotoListener(View.OnClickListener listener) {
        photoListener = listener;

    }

    public void setListListener(View.OnClickListener listener) {
        listListener= listener;
    }

    /**
     * Receives the first-wheel and second-wheel choices, in that order.
     */
    public interface DialogSelectListance {
        void select(BottomDialogEntity bean1, BottomDialogEntity bean2);
    }
}
