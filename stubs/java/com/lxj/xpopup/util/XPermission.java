// Stand-in for XPopup's XPermission (com.lxj.xpopup): only its callback type.
package com.lxj.xpopup.util;

public final class XPermission {

    private XPermission() {
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
