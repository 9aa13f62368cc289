/*
 * Hosts a tab strip over a ViewPager holding one MyMissionFragment per entry in tabNames.
 * newInstance stores a type argument; initData reads it and builds the three child fragments,
 * passing each tab name as that child's tag. initViews attaches TypeMissionPagerAdapter and keeps
 * the SegmentTabLayout and ViewPager in step in both directions. Page titles and tab labels both
 * come from tabNames, while the titles list loaded from resources is not used by the pager.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.velvanor.ylframework.utils.ResourceUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TypeMissionFragment extends BaseFragment {
    private static final String TYPE_FRAGMENT_KEY = "TypeFragment";
    private String type;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    private List<Fragment> fragments;
    private List<String> titles;

    String[] tabNames = new String[]{"进行中","已结束","全部"};


    /**
     * 带参
     * @param type 要带的参数
     */
    public static BaseFragment newInstance(String type) {
        // Stores the type under TYPE_FRAGMENT_KEY, which initData reads back.
        TypeMissionFragment fragment = new TypeMissionFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_FRAGMENT_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Returns before any list is built when no arguments were supplied.
        if (getArguments() == null)return ;
        type = getArguments().getString(TYPE_FRAGMENT_KEY);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles = ResourceUtils.getStringList(activity, R.array.task_mission);
        // Each tab name becomes the child's "tag", which MyMissionFragment passes to its presenter
        // as the category to load.
        for (String title : tabNames) {
            fragments.add(MyMissionFragment.newInstance(title));
        }
    }

    /**
     * 控件初始化
     */
    @Override
    protected void initViews() {
        tabLayout = rootView.findViewById(R.id.tbaLayout_type);
        viewPager = rootView.findViewById(R.id.viewPager_type);
        // Uses the child fragment manager, so the pages are nested inside this fragment's
        // lifecycle.
        viewPager.setAdapter(new TypeMissionPagerAdapter(getChildFragmentManager()));
        // With three pages, a limit of 3 keeps every page attached once created, so switching tabs
        // does not rebuild their lists.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabData(tabNames);
        // Tab taps move the pager; the page listener below moves the tab back after a swipe,
        // keeping the two in sync.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 布局Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_mission;
    }

    private class TypeMissionPagerAdapter extends FragmentPagerAdapter {
        TypeMissionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads from the same array as the tab labels, so positions 0 to 2 line up with the
            // tabs.
            return tabNames[position];
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the fragment prebuilt in initData; FragmentPagerAdapter only asks for it
            // when that page is not already in the fragment manager.
            return fragments.get(i);
        }

    }
}
