/*
 * Draws the source bitmap through a BitmapShader into a same-size pooled ARGB_8888 bitmap. Only
 * the area inside a rounded-rectangle path is drawn, and each corner gets either the radius or 0.
 * The output keeps the input size and ignores outWidth and outHeight, so any cropping must happen
 * in an earlier transformation. equals, hashCode and the disk cache key all combine the radius
 * with a 4-bit mask of the square corners. Call setExceptCorner before handing the transform to
 * Glide, because changing it later changes the key.
 */
package com.yp.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by a radius in px, except the corners
 * passed as true to setExceptCorner, which stay square.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Prefixes the cache key, so another transformation writing the same radius and mask bytes
     * gets a different key.
     */
    private static final String ID = "com.yp.common.utils.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * The radius is used in pixels exactly as given; no dp conversion happens here.
     */
    public CornerTransform(Context context, int radius) {
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // pool.get returns a cleared bitmap, and setHasAlpha marks it as transparent-capable, so
        // the corners outside the path stay see-through.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the source one to one from the origin; the path covers exactly the
        // source bounds, so CLAMP edge stretching never shows.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // addRoundRect takes x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Example: radius 20 with only the top-right corner excepted gives
        // {20,20,0,0,20,20,20,20}.
        float lt = exceptLeftTop ? 0 : radius;
        float rt = exceptRightTop ? 0 : radius;
        float rb = exceptRightBottom ? 0 : radius;
        float lb = exceptLeftBottom ? 0 : radius;
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);

        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaches the canvas from the result before the bitmap is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    private int cornerBits() {
        // Bits 1, 2, 4 and 8 mark the top-left, top-right, bottom-left and bottom-right corners as
        // square; both top corners square gives 3.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return other.radius == radius && other.cornerBits() == cornerBits();
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + Float.floatToIntBits(radius)) * 31 + cornerBits();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // 8 bytes: 4 for the float radius followed by 4 for the mask int, written after the ID
        // bytes.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerBits()).array());
    }
}
