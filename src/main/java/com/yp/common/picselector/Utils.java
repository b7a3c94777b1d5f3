/*
 * Static helpers for the image picker: a preconfigured gallery builder and a file-name check for
 * image extensions.
 */
package com.yp.common.picselector;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

public class Utils {
    /**
     * Returns an unstarted builder for an image-only, multi-select gallery with at least one pick,
     * preview and a camera entry; callers add limits and launch it.
     */
    public static PictureSelectionModel getPictureSelector(Activity activity) {
        PictureSelectionModel selector = PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setMinSelectNum(1)//图片最小选择数量
                .setSelectionMode(SelectModeConfig.MULTIPLE)//单选 or 多选 SINGLE or MULTIPLE
                .isPreviewImage(true)//是否可预览图片 true or false
                .isDisplayCamera(true);//是否显示拍照按钮 true or false
        return selector;
    }

    /**
     * 判断文件名结尾是否能用于图片资源
     *
     * @param name 文件名
     * @return 是否通过校验的布尔结果
     */
    public static boolean isImage(String name) {
        if (TextUtils.isEmpty(name)){
            return false;
        }
        // Case-sensitive suffix match that needs no dot, so "photo.jpg" and "a.webp" pass but
        // "photo.JPG" and "photo.gif" fail.
        return name.endsWith("jpg") || name.endsWith("webp") || name.endsWith("png") || name.endsWith("jpeg");
    }



}
