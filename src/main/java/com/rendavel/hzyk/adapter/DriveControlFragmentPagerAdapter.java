/*
 * Keeps its own fragment list for a ViewPager2. setData swaps the whole list and refreshes every
 * page, and createFragment and getItemCount both read from that list.
 */
package com.rendavel.hzyk.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the control-settings side panel; setData replaces them.
 */
public class DriveControlFragmentPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager shows no pages until setData runs.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public DriveControlFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Fragment> data) {
        // Clearing first makes setData a replacement: passing three fragments after five leaves
        // exactly three pages, not eight.
        fragments.clear();
        fragments.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
