// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

/**
 * Keeps only a few of XPopup's options.
 */
public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isLightNavigationBar = false;
    public boolean isViewMode = false;
}
