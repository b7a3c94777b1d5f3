// Stand-in for XUI (com.xuexiang.xui): the theme call; the activity keeps the app's own theme, as no XUI theme ships with the app.
package com.xuexiang.xui;

import android.app.Activity;

public final class XUI {
    private XUI() {
    }

    public static void initTheme(Activity activity) {
    }
}
