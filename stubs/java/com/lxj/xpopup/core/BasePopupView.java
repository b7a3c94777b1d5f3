// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a full-screen shadow holding the popup's own layout, shown in a Dialog (or over the activity in view mode).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private Dialog dialog;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(XPopup.getShadowBgColor());
    }

    /** The layout of the popup's content; 0 when the popup builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content built in code, for popups without a layout. */
    protected View createImplView() {
        return null;
    }

    /** The gravity of the content inside the full-screen shadow. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Runs once, after the content view is in place. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /**
     * Shows at once with no animation, while XPopup animates the shadow and content in.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            popupImplView = layoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                    : createImplView();
            if (popupImplView != null) {
                LayoutParams lp = popupImplView.getLayoutParams() instanceof LayoutParams
                        ? (LayoutParams) popupImplView.getLayoutParams()
                        : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = getPopupGravity();
                addView(popupImplView, lp);
                popupImplView.setClickable(true);
            }
            onCreate();
        }
        showing = true;
        if (popupInfo.isViewMode) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (getParent() == null) {
                decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setFocusableInTouchMode(true);
            requestFocus();
        } else {
            if (dialog == null) createDialog(activity);
            dialog.show();
        }
        focusEditText();
        onShow();
        return this;
    }

    private void createDialog(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> afterDismissed());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            if (popupInfo.isLightNavigationBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText && !Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) return;
        EditText editText = findEditText(this);
        if (editText == null) return;
        editText.requestFocus();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            editText.post(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Removes the popup at once; XPopup first plays the dismiss animation and only then finishes.
     */
    public void dismiss() {
        if (!showing) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (popupInfo.isViewMode) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            afterDismissed();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void dismissWith(Runnable afterDismiss) {
        this.afterDismiss = afterDismiss;
        dismiss();
    }

    /**
     * The same as dismiss here; XPopup closes an open soft keyboard first and dismisses after it
     * is gone.
     */
    public void smartDismiss() {
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    private void afterDismissed() {
        if (!showing) return;
        showing = false;
        onDismiss();
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            if (popupImplView != null) popupImplView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())
                    && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (popupInfo.isViewMode && event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == android.view.KeyEvent.ACTION_UP
                    && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
