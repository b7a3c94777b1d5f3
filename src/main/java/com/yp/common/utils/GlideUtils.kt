/*
 * Helpers that wrap Glide loads into an ImageView. Each one builds a single request from a context
 * and any model object. It may add a drawable id used as both placeholder and error image, a size
 * override, or a shape transform. Sizes and corner radii are given in dp and converted to pixels
 * through Dp2PxUtils before Glide sees them. Each call starts the load immediately through into.
 */
package com.yp.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideUtils {
    /**
     * 原始加载
     */
    fun load(context: Context, objects: Any?, imageView: ImageView) {
        Glide
            .with(context)
            .load(objects)
            .into(imageView)
    }

    /**
     * 加载需要占位的图。error和placeholder。
     */
    fun load(context: Context, objects: Any?, imageView: ImageView, id: Int) {
        // The same resource id is shown while loading and after a failure, so a failed load looks
        // the same as a pending one.
        val options = RequestOptions()
            .error(id)
            .placeholder(id)
        Glide
            .with(context)
            .load(objects)
            .apply(options)
            .into(imageView)
    }

    /**
     * 指定宽高
     */
    fun load(context: Context, objects: Any?, imageView: ImageView, id: Int,width:Int,height:Int) {
        val options = RequestOptions()
            .error(id)
            .placeholder(id)
        Glide
            .with(context)
            .load(objects)
            .apply(options)
            .override(Dp2PxUtils.dp2px(context,width), Dp2PxUtils.dp2px(context,height))
            .into(imageView)
    }

    /**
     * 加载圆角
     */
    fun loadCorner(context: Context, objects: Any?, corner: Int, imageView: ImageView) {
        val corners = RoundedCorners(Dp2PxUtils.dp2px(context,corner))
        Glide
            .with(context)
            .load(objects)
            .transform(CenterCrop(), corners)
            .into(imageView)
    }

    /**
     * 加载原始占位状态的圆角
     */
    fun loadCorner(context: Context, objects: Any?, corner: Int, imageView: ImageView,id: Int) {
        val corners = RoundedCorners(Dp2PxUtils.dp2px(context,corner))
        Glide
            .with(context)
            .load(objects)
            .transform(CenterCrop(), corners)
            .error(id)
            .placeholder(id)
            .into(imageView)
    }

    /**
     * 加载自定义圆角
     */
    fun loadCorners(context: Context, objects: Any?, corner: Int, imageView: ImageView,id: Int,leftTop:Boolean,rightTop:Boolean,leftBottom:Boolean,
                    rightBottom:Boolean,width: Int,height: Int) {
        val transform = CornerTransform(context, Dp2PxUtils.dp2px(context,corner))
        // The corner flags are set on the transform before the request is built, so they are
        // already in place when Glide applies it.
        transform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
        Glide
            .with(context)
            .load(objects)
            .transform(CenterCrop(), transform)
            .error(id)
            .placeholder(id)
            .override(Dp2PxUtils.dp2px(context,width), Dp2PxUtils.dp2px(context,height))
            .into(imageView)
    }

    /**
     * 采用RequestOptions.circleCropTransform加载圆形图片
     */
    fun loadCircle(context: Context, objects: Any?, imageView: ImageView,id: Int) {
        // circleCropTransform supplies the circle crop, and the error and placeholder drawables
        // are added to that same options object.
        val options = RequestOptions.circleCropTransform()
            .error(id)
            .placeholder(id)
        Glide
            .with(context)
            .load(objects)
            .apply(options)
            .into(imageView)
    }
}
