package com.yp.agential.weight;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.agential.R;

/**
 * Shows one image per URL string, loaded with Glide into iv_img of item_show_img.
 */
public class ShowUrlIamgeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ShowUrlIamgeAdapter() {
        super(R.layout.item_show_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        ImageView imageView = helper.findView(R.id.iv_img);
        Glide.with(getContext()).load(s).into(imageView);
    }
}
