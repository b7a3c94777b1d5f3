/*
 * Serves a list of fragment instances to a ViewPager2, one page per entry. setData copies the
 * elements into the adapter's own list, so later changes to the caller's list have no effect, and
 * a null list throws from addAll. After notifyDataSetChanged, FragmentStateAdapter asks getItemId
 * and containsItem which items still exist. Both use the identity hash, so an instance still in
 * the list keeps its page.
 */
package com.rendavel.hzyk.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager2 from a list of fragments. setData replaces the list; a page whose fragment
 * changed is replaced too, because each fragment is its own item id.
 */
public class MainFragmentPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public MainFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setData(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment f : fragments) {
            if (System.identityHashCode(f) == itemId) return true;
        }
        return false;
    }
}
