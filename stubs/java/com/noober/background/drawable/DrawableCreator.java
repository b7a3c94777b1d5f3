// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background): builds a GradientDrawable from the setters.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    /**
     * Covers only a solid color, a stroke and corners; the real Builder's gradients, other shapes
     * and colors for states such as pressed or checked are absent.
     */
    public static class Builder {
        private Integer solidColor;
        private int strokeColor;
        private float strokeWidth;
        private float strokeDashGap;
        private float strokeDashWidth;
        private float cornersRadius;
        private float[] cornerRadii;

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeDashGap(float strokeDashGap) {
            this.strokeDashGap = strokeDashGap;
            return this;
        }

        public Builder setStrokeDashWidth(float strokeDashWidth) {
            this.strokeDashWidth = strokeDashWidth;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            this.cornerRadii = null;
            return this;
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius,
                                        float topLeftRadius, float topRightRadius) {
            // GradientDrawable takes the corners clockwise from the top left, two values each.
            this.cornerRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (solidColor != null) drawable.setColor(solidColor);
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor, strokeDashWidth, strokeDashGap);
            }
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }
    }
}
