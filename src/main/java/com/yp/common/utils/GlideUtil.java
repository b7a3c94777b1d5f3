/*
 * Wraps Glide to load images into ImageViews in plain, circular and rounded-corner forms, and also
 * picks the first image path from a list and grabs the first frame of a video as a Bitmap. The
 * showNormal and showRoundedCorners loaders cast the Context to Activity and skip loading when
 * that activity is finishing or destroyed; showCircular and the image helpers accept any Context.
 * Each failed load shows the given fallback drawable where one is passed.
 */
package com.yp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.yp.common.Bean.ImageFile;

import java.util.List;

public class GlideUtil {

    /**
     * 返回界面的Glide请求
     *
     * @param context
     * @param imgUrl
     * @param iv_result
     * @param defaultPic 默认显示的图片
     */
    public static synchronized void showNormal(final Context context, String imgUrl, ImageView iv_result, int defaultPic) {
        if (context == null) {
            Log.d("BOBO", "设置图片context为空");
            return;
        }
        // The context must be an Activity here because it is cast; a finishing or destroyed
        // activity means no request is started.
        boolean isDestroy = isDestroy((Activity) context);
        if (!isDestroy) {
            // The same drawable is used while loading, on error, and as the fallback when imgUrl
            // is null.
            RequestBuilder<Drawable> thumb = Glide.with(context).load(imgUrl).error(defaultPic).placeholder(defaultPic).fallback(defaultPic);
            thumb.into(iv_result);
        }
    }

    public static synchronized void showNormal(final Context context, int resId, ImageView iv_result, int defaultPic) {
        if (context == null) {
            Log.d("BOBO", "设置图片context为空");
            return;
        }
        boolean isDestroy = isDestroy((Activity) context);
        if (!isDestroy) {
            // Unlike the URL overload, only an error drawable is set, so no placeholder shows
            // while loading.
            RequestBuilder<Drawable> thumb = Glide.with(context).load(resId).error(defaultPic);
            thumb.into(iv_result);
        }
    }

    /**
     * 返回一个圆形的Glide请求
     *
     * @param context
     * @param imgUrl
     * @param iv_result
     * @param defaultPic 加载失败时显示的图片
     */
    public static void showCircular(Context context, String imgUrl, ImageView iv_result, int defaultPic) {
        if (context == null || iv_result == null) {
            Log.d("BOBO", "设置图片错误");
            return;
        }
        RequestBuilder<Drawable> thumb = Glide.with(context).load(imgUrl).error(defaultPic);
        thumb.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_result);
    }

    /**
     * 获取圆角效果
     *
     * @param context
     * @param imgUrl  图片地址
     * @param radius  圆角半径
     * @param iv      显示的ImageView
     * @param resId   加载失败时显示的图片
     */
    public static synchronized void showRoundedCorners(Context context, String imgUrl, int radius, ImageView iv, int resId) {
        if (context == null || iv == null) {
            Log.d("BOBO", "设置图片错误");
            return;
        }
        boolean isDestroy = isDestroy((Activity) context);
        if (!isDestroy) {
            // DiskCacheStrategy.ALL keeps both the original download and the transformed result on
            // disk.
            RequestBuilder<Drawable> thumb = Glide.with(context).load(imgUrl).error(resId).transform(new GlideRoundTransform(context, radius)).diskCacheStrategy(DiskCacheStrategy.ALL);
            thumb.into(iv);
        }
    }

    /**
     * A null activity counts as destroyed, so callers treat it as "do not load".
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }


    /**
     * Returns the first file's getAttDir value, or "" for a null or empty list.
     */
    public static String getSingleImage(List<ImageFile> imageFiles) {
        String imgs = "";
        if (imageFiles != null && !imageFiles.isEmpty()) {
            imgs = imageFiles.get(0).getAttDir();
        }
        return imgs;
    }


    /**
     * Instance method, so it needs a GlideUtil object. SIZE_ORIGINAL loads at full source
     * resolution before centre-cropping, and any exception is ignored.
     */
    public void showImage(Context context, ImageView image, String string) {
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(string)
                    .apply(options)
                    .into(image);

        } catch (Exception e) {

        }


    }


    /**
     * Circle-crops the image; both branches issue the same request. A null url throws on contains,
     * which the empty catch absorbs.
     */
    public static void showImageCir(Context context, ImageView image, String url, int d) {

        try {
            RequestOptions options = new RequestOptions()
                    .circleCrop();
            if (url.contains("storage/emulated")) {
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(image);
            } else {
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(image);
            }

        } catch (Exception e) {

        }
    }

    public static void showImageCir(Context context, ImageView image, String url) {
        // Delegates with 90 as the final argument.
        showImageCir(context, image, url, 90);
    }

    public static void showLocalImage(Context context, ImageView imageView, String imgurl) {
        // Decodes to a circle-cropped Bitmap and sets it on the view directly from the target;
        // onLoadCleared leaves the view as it is.
        Glide.with(context)
                .asBitmap()
                .load(imgurl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Opens the video through a content or file Uri and takes the sync frame closest to time 0; a
     * bad source or failed read returns null.
     */
    public static Bitmap createVideoThumbnail(Context ctx, Uri uri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(ctx, uri);
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        if (bitmap == null) {
            return null;
        }
        return bitmap;
    }

    /**
     * Same as the Uri overload but takes a file path string.
     */
    public static Bitmap createVideoThumbnail(String uri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri);
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        if (bitmap == null) {
            return null;
        }
        return bitmap;
    }
}
