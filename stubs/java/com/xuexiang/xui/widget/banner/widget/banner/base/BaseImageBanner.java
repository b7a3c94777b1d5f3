// Stand-in for XUI's BaseImageBanner (com.xuexiang.xui): the base of an image banner whose subclasses name the page layout and load each picture.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

/**
 * Unlike XUI's banner, this never calls getItemLayoutId or loadingImageView, so nothing shows.
 */
public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {

    public BaseImageBanner(Context context) {
        super(context);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getItemLayoutId();

    protected abstract int getImageViewId();

    protected abstract void loadingImageView(ImageView imageView, BannerItem item);
}
