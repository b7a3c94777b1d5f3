/*
 * Center-crops to Glide's target size and then rounds all four corners, both steps using Glide's
 * TransformationUtils. The dp radius becomes px once, in the constructor, and equality, hash and
 * cache key all use that px value. The same dp on screens of different density therefore gives
 * different cache entries.
 */
package com.yp.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops to the target size, then rounds all four corners by a radius
 * given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.yp.common.utils.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        this.radius = Dp2PxUtils.dp2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded on the final-size bitmap; cropping
        // afterwards would cut the rounded corners off.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // 4 bytes holding the px radius, written after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
