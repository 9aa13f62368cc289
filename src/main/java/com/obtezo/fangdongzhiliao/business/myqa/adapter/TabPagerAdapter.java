/*
 * Supplies a ViewPager with a fixed list of fragments and a title for each page, both read by
 * index from the list and array given at construction.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page's fragment here and keeps created fragments with
        // the FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments, because getCount follows the
        // fragment list. With 3 fragments and 2 titles, the title for page 2 throws.
        return titles[position];
    }
}
