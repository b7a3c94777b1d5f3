/*
 * ViewPager adapter that shows one guide page per GuidePageData. Each page is inflated fresh in
 * instantiateItem, added to the container and returned as its own key object. That is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.rendavel.hzyk.ui.userguide;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.model.userguide.GuidePageData;

import java.util.Collections;
import java.util.List;

public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public static final String TAG = "PagerAdapter";
    /**
     * Empty until setData succeeds, so the pager shows no pages at first.
     */
    private List<GuidePageData> mData = Collections.emptyList();
    private final Context mContext;

    public PagerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<GuidePageData> data) {
        // Null or empty input is ignored and the previous pages stay; otherwise the given list is
        // stored as is.
        if (null == data || data.size() <= 0) return;
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.guide_page_layout, null);
        ImageView imageView = root.findViewById(R.id.guide_page_image);
        GuidePageData pageData = mData.get(position);
        // A non-empty URL wins over the resource id; with an empty or null URL, the drawable id is
        // loaded instead.
        Glide.with(mContext).load(TextUtils.isEmpty(pageData.getUrl()) ? pageData.getResourceId() : pageData.getUrl()).into(imageView);
        container.addView(root);
        return root;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Log.i(TAG, "destroyItem: " + position);
        // The object is the root view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
