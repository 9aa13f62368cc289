/*
 * Hosts the cash task section: a segmented tab bar over a ViewPager with three pages, one per
 * status title, plus an icon that opens MoneyBoardActivity. initData builds the page fragments
 * from tabTitles. initViews then wires the pager to them and keeps the tabs and pages in step in
 * both directions.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.velvanor.ylframework.utils.ResourceUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.MoneyBoardActivity;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 现金榜任务fragment
 * <p>
 */
public class MoneyMissionFragment extends BaseFragment{

    private List<String> taskTypes;

    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    ImageView rankImage;

    /**
     * Argument key under which newInstance stores the mission type and initData reads it back.
     */
    private static final String typeArgKey = "TypeFragment";
    private String missionType;
    private List<Fragment> pageFragments;
    /**
     * These titles label the tabs and pages and are also passed to each child page as its tag, so
     * their order fixes the page order.
     */
    String[] tabTitles = {"进行中", "已结束", "全部"};

    public static BaseFragment newInstance(String missionType) {
        MoneyMissionFragment fragment = new MoneyMissionFragment();
        Bundle args = new Bundle();
        args.putString(typeArgKey, missionType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        // With no arguments nothing is set up, leaving missionType and pageFragments null.
        if (getArguments() == null) {
            return;
        }
        missionType = getArguments().getString(typeArgKey);
        pageFragments = new ArrayList<>();
        taskTypes = new ArrayList<>();
        taskTypes = ResourceUtils.getStringList(activity, R.array.task_mission);
        // One NewMyMissionFragment per title, in the same order as tabTitles, so pager index i
        // matches tab i.
        for (String str : tabTitles) {
            pageFragments.add(NewMyMissionFragment.newInstance(str));
        }
    }

    @Override
    protected void initViews() {

        tabLayout = rootView.findViewById(R.id.tbaLayout_type);
        viewPager = rootView.findViewById(R.id.viewPager_type);
        rankImage = rootView.findViewById(R.id.paihangbang);
        rankImage.setVisibility(View.VISIBLE);
        rankImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(activity, MoneyBoardActivity.class));
            }
        });
        // The adapter reads pageFragments, so this relies on initData having filled it. The child
        // manager makes the pages belong to this fragment.
        viewPager.setAdapter(new MissionPagerAdapter(getChildFragmentManager()));
        // A limit of 3 covers every neighbour of any of the three pages, so none is torn down when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);

        tabLayout.setTabData(tabTitles);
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
        // Swipes update the tab bar, while tab taps move the pager above, which keeps both
        // selections equal.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_mission;
    }


    private class MissionPagerAdapter extends FragmentPagerAdapter {

        MissionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by position, which stays in range because getCount comes from pageFragments,
            // built one per title.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }
    }
}
