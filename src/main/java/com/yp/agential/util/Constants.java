/*
 * Builds a picker list in half-hour steps from 0:00 to 24:00 inclusive, 49 entries in all, with
 * unpadded hours such as 9:30 and an empty first field.
 */
package com.yp.agential.util;

import com.yp.agential.weight.BottomDialogEntity;

import java.util.ArrayList;

public class Constants {

    public static ArrayList<BottomDialogEntity> getTime() {

        ArrayList<BottomDialogEntity> data = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            data.add(new BottomDialogEntity("", i + ":00"));
            if (i != 24) {
                data.add(new BottomDialogEntity("", i + ":30"));
            }
        }
        return data;
    }
}
