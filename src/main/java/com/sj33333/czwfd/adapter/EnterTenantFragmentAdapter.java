/*
 * Pages a ViewPager from two parallel inputs: the fragment list sets the page count and each page,
 * and the title array supplies the tab label at the same index.
 */
package com.sj33333.czwfd.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sj33333.czwfd.fragment.BaseFragment;

import java.util.List;

/**
 * Tab pages of a TabLayout + ViewPager: page i is fragments[i], titled titles[i].
 */
public class EnterTenantFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private String[] titles;

    /**
     * behavior goes to FragmentPagerAdapter unchanged; the list and the array are kept by
     * reference, not copied.
     */
    public EnterTenantFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The count comes only from fragments, so titles needs at least as many entries; with 3
        // fragments and 2 titles, the third tab throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
