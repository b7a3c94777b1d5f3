/*
 * Serves a caller-built list of fragments to ViewPager2: position n returns element n of that
 * list, and the page count is the list's size.
 */
package com.rendavel.hzyk.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the car management tabs, one fragment each.
 */
public class CarChildAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public CarChildAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // The caller's list is stored as given, not copied.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance at that index rather than creating one; a position outside
        // 0 to size-1 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
