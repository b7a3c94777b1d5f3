/*
 * An uploaded file with id, sort and attDir. It is Parcelable so that it can be passed between
 * components. There are no setters and no public constructor, so instances come from CREATOR or
 * from deserialization.
 */
package com.yp.common.Bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An uploaded file as the server returns it (file/uploadImg, fileVoList, fileList, fileImg).
 */
public class ImageFile implements Parcelable {
    private String id;
    private int sort;
    private String attDir;

    /**
     * Reads in the same order writeToParcel writes: string, int, string. Changing one side alone
     * would garble every later field.
     */
    protected ImageFile(Parcel in) {
        id = in.readString();
        sort = in.readInt();
        attDir = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(sort);
        dest.writeString(attDir);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getAttDir() {
        return attDir;
    }
}
