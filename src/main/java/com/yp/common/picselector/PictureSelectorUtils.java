/*
 * Two entry points into PictureSelector's image gallery, both using ReasonDescription to explain
 * permission requests. chooseSingleImage builds a single-selection picker with camera and preview
 * and delivers the result to the given listener. chooseMultipleImage starts from
 * Utils.getPictureSelector, adds the limit and the current selection, and lets the result return
 * through requestCode. ReasonDescription shows the caller's reason as a tagged banner on the
 * picker fragment's root view while a permission is requested, and removes it on dismiss.
 */
package com.yp.common.picselector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens PictureSelector's gallery for one image (result through OnFinishListener) or for several
 * (result through the host activity's onActivityResult). While the picker asks for a permission,
 * the reason given by the caller is shown at the top of the picker.
 */
public class PictureSelectorUtils {
    /**
     * The tag finds the banner again for removal and also keeps a second banner from being added.
     */
    private static final String REASON_TAG = "picture_selector_permission_reason";

    /**
     * Created eagerly; the object holds no state, so one instance serves every caller.
     */
    private static final PictureSelectorUtils INSTANCE = new PictureSelectorUtils();

    public static PictureSelectorUtils instance() {
        return INSTANCE;
    }

    public interface OnFinishListener {
        /**
         * One image was picked: its file path and its file name.
         */
        void onLocalFinished(String path, String fileName);

        void onLocalMultipleFinished(List<LocalMedia> list);
    }

    public void chooseSingleImage(Activity activity, OnFinishListener listener, String reason) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .isPreviewImage(true)
                .setPermissionDescriptionListener(new ReasonDescription(reason))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result means nothing was confirmed, so the listener is
                        // not called.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // SINGLE mode with max 1 should give one item; if more come back, the
                        // whole list still goes to onLocalMultipleFinished rather than being
                        // dropped.
                        if (result.size() == 1) {
                            LocalMedia media = result.get(0);
                            // Uses the real path when it is non-empty and otherwise falls back to
                            // the available path.
                            String path = !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getAvailablePath();
                            listener.onLocalFinished(path, media.getFileName());
                        } else {
                            listener.onLocalMultipleFinished(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The picked list (the whole selection, starting from selected) comes back to the activity's
     * onActivityResult with requestCode; PictureSelector.obtainSelectorList reads it.
     */
    public void chooseMultipleImage(Context context, List<LocalMedia> selected, int max, int requestCode, String reason) {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        Utils.getPictureSelector((Activity) context)
                .setMaxSelectNum(max)
                .setSelectedData(selected)
                .setPermissionDescriptionListener(new ReasonDescription(reason))
                .forResult(requestCode);
    }

    private static class ReasonDescription implements OnPermissionDescriptionListener {
        private final String reason;

        ReasonDescription(String reason) {
            this.reason = reason;
        }

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View root = fragment.getView();
            // Returns early when no reason was given, when the fragment has no ViewGroup root, or
            // when a banner is already showing. This keeps repeated permission prompts from
            // stacking banners.
            if (TextUtils.isEmpty(reason) || !(root instanceof ViewGroup) || root.findViewWithTag(REASON_TAG) != null) {
                return;
            }
            TextView tv = new TextView(root.getContext());
            tv.setTag(REASON_TAG);
            tv.setText(reason);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // An ARGB colour: semi-opaque black behind the white text.
            tv.setBackgroundColor(0xCC000000);
            // 12 dp in px, truncated; for example, density 3.0 gives 36 px on every side.
            int pad = (int) (12 * root.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            ViewGroup group = (ViewGroup) root;
            // FrameLayout params with Gravity.TOP pin the banner to the top. Other ViewGroups get
            // plain params, and their own layout rules decide where it sits.
            if (group instanceof FrameLayout) {
                group.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            } else {
                group.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // Removes the banner, if present, once the permission request is dismissed, so it does
            // not stay over the picker.
            View root = fragment.getView();
            if (root instanceof ViewGroup) {
                View tv = root.findViewWithTag(REASON_TAG);
                if (tv != null) {
                    ((ViewGroup) root).removeView(tv);
                }
            }
        }
    }
}
