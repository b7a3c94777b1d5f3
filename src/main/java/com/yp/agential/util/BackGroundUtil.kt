/*
 * Builds a shape drawable through DrawableCreator from colour resource ids and dp sizes; the
 * defaults give a white fill, a zero-width stroke and square corners.
 */
package com.yp.agential.util

import android.content.Context
import android.graphics.drawable.Drawable

import com.noober.background.drawable.DrawableCreator
import com.yp.agential.R

object BackGroundUtil {

    /** 生成shape背景图片 */
    fun getBackGround(
        context: Context,
        solidColor: Int = R.color.white,
        cornersRadius: Float = 0f,
        cornersTopLeftRadius: Float = 0f,
        cornersTopRightRadius: Float = 0f,
        cornersBottomLeftRadius: Float = 0f,
        cornersBottomRightRadius: Float = 0f,
        strokeColor: Int = R.color.white,
        strokeWidth: Float = 0f,
        dashGap: Float = 0f,
        dashWidth: Float = 0f,
    ): Drawable {
        // Colours go through context.getColor, so solidColor and strokeColor must be resource ids,
        // not ARGB values; every size is converted from dp to pixels.
        val creator = DrawableCreator.Builder()
            .setSolidColor(context.getColor(solidColor))
            .setStrokeColor(context.getColor(strokeColor))
            .setStrokeWidth(DensityUtil.dp2px(context,strokeWidth))
            .setStrokeDashGap(DensityUtil.dp2px(context,dashGap))
            .setStrokeDashWidth(DensityUtil.dp2px(context,dashWidth))
        // A nonzero cornersRadius overrides the four per-corner values: 8 rounds every corner by
        // 8dp, while 0 with cornersTopLeftRadius 8 rounds only the top-left corner.
        if (cornersRadius == 0f) {
            creator.setCornersRadius(
                DensityUtil.dp2px(context,cornersBottomLeftRadius),
                DensityUtil.dp2px(context,cornersBottomRightRadius),
                DensityUtil.dp2px(context,cornersTopLeftRadius),
                DensityUtil.dp2px(context,cornersTopRightRadius)
            )
        } else {
            creator.setCornersRadius(DensityUtil.dp2px(context,cornersRadius))
        }
        return creator.build()
    }
}
