/*
 * Image banner that supplies its item layout and image view id to BaseImageBanner. It loads each
 * BannerItem's image URL with Glide, center-cropped.
 */
package com.yp.agential.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;
import com.yp.agential.R;

public class MySimpleImageBanner extends BaseImageBanner<MySimpleImageBanner> {

    public MySimpleImageBanner(Context context) {
        super(context);
    }

    public MySimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MySimpleImageBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.my_banner_iv;
    }

    @Override
    protected int getImageViewId() {
        return R.id.iv;
    }

    @Override
    protected void loadingImageView(ImageView imageView, BannerItem item) {


        // Glide.with(this) ties the request to this view. bitmapTransform with CenterCrop scales
        // the image to fill the ImageView and crops the overflow.
        Glide.with(this).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(imageView);
    }
}
