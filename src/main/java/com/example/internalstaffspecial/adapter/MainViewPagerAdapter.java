/*
 * Serves a fixed list of fragments as ViewPager pages, with the position as the list index and the
 * list size as the page count.
 */
package com.example.internalstaffspecial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments in list order.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public MainViewPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the list's own instance, not a new fragment.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
