/*
 * A selectable site that can be passed between components as a Parcelable. Only the selected flag
 * can be changed after creation, so the picker can tick and untick sites without touching id, name
 * or count.
 */
package com.yp.agential.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A site to bind a car to (site/select), with its car count. selected is set on this device by the
 * picker.
 */
public class PlaceOption implements Parcelable {
    private long id;
    private String name;
    private int total;
    private boolean selected;

    /**
     * Reads in the exact order writeToParcel writes: long, string, int, then byte. Adding or
     * reordering a field on one side alone would shift every later read.
     */
    protected PlaceOption(Parcel in) {
        id = in.readLong();
        name = in.readString();
        total = in.readInt();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(total);
        // selected travels as a single byte, 1 or 0. Any non-zero byte reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaceOption> CREATOR = new Creator<PlaceOption>() {
        @Override
        public PlaceOption createFromParcel(Parcel in) {
            return new PlaceOption(in);
        }

        @Override
        public PlaceOption[] newArray(int size) {
            return new PlaceOption[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
