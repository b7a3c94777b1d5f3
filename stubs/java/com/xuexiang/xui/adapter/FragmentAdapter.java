// Stand-in for XUI's FragmentAdapter (com.xuexiang.xui): a FragmentPagerAdapter over added fragments and their titles.
package com.xuexiang.xui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public FragmentAdapter<T> addFragment(T fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
