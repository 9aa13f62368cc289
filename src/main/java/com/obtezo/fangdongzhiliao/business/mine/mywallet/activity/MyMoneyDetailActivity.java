/*
 * Shows a three-page wallet detail screen: a segmented tab bar above a ViewPager whose pages are
 * MyWallectFragment instances, one for each entry in titles. initViews builds the fragment list,
 * and initData wires up the pager adapter and keeps tab and page selection in step through two
 * listeners. The adapter can therefore only be asked for pages after initViews has filled
 * fragments. The titles array is the single source of tab labels, page titles and fragment
 * arguments, so index i names the same page everywhere.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.fragment.MyWallectFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MyMoneyDetailActivity extends YlBaseActivity {
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Filled in initViews in the same order as titles; TabPagerAdapter reads it for both the page
     * count and the items.
     */
    private List<Fragment> fragments;
    /**
     * Adding or removing an entry changes the tab count, the page count and the fragment list
     * together.
     */
    String[] titles = new String[]{"全部", "余额收入", "余额提现"};

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.money_mingxi));
        tabLayout = (SegmentTabLayout) findViewById(R.id.tbaLayout_type);
        viewPager = (ViewPager) findViewById(R.id.viewPager_type);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tabLayout.setTabData(titles);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate fragments.
        viewPager.setOffscreenPageLimit(3);
        // Tab clicks move the pager and the page listener below moves the tab back, so the two
        // stay in step in either direction.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the segmented tab in step when the user swipes instead of tapping.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        // Each fragment receives its tab title as its argument; for example, the second page gets
        // titles[1].
        for (String title : titles) {
            fragments.add(MyWallectFragment.newInstance(title));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_detail;
    }

    /**
     * Serves the prebuilt fragments instead of creating them in getItem, so page i is always
     * fragments.get(i).
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }



        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
