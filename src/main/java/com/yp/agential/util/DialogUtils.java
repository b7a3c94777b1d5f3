/*
 * Creates a new NextDialog bound to the given activity on every call; nothing is cached.
 */
package com.yp.agential.util;

import com.yp.agential.base.BaseActivity;
import com.yp.agential.weight.dialog.NextDialog;

public class DialogUtils {

    public static NextDialog getNextDialog(BaseActivity activity) {
        return new NextDialog(activity);
    }
}
