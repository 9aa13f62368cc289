/*
 * Shows a two-tab screen over one ViewPager. getLayoutId supplies the tabs-and-pager layout and
 * initViews sets the title bar. initData builds both fragments, puts them behind a
 * FragmentPagerAdapter and ties the TabLayout to the pager. Its findViewById calls need that
 * layout already set as the content view.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.fragment.NewTaskZhuanFragment;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.fragment.TypeMissionFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.velvanor.ylframework.activity.YlBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The task hall: the reward tasks open to everyone (task/taskList) and the tasks the user has
 * joined (task/myTask), one tab each. Its layout is the tabs-and-pager page of MissionMineActivity.
 */
public class TaskHallActivity extends YlBaseActivity {

    /** Same order as the pages added in initData. */
    private final String[] titles = {"赚赏金", "我的任务"};
    /**
     * Holds the fragment instances that the pager adapter hands out by index; it is filled in
     * initData before the adapter is set, so getCount is 2 from the start.
     */
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mission_mine;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setTitle(activity, "任务大厅");
    }

    @Override
    protected void initData() {
        // Both pages get the same "task_hall" argument; which list each one loads is decided
        // inside the fragment classes.
        pages.add(NewTaskZhuanFragment.newInstance("task_hall"));
        pages.add(TypeMissionFragment.newInstance("task_hall"));
        ViewPager pager = (ViewPager) findViewById(R.id.viewPager_type);
        // getItem returns the prebuilt instances instead of creating new ones, and getPageTitle
        // feeds the tab labels through setupWithViewPager.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit equal to the page count (2) keeps both fragments alive while the user switches
        // tabs, so neither is rebuilt.
        pager.setOffscreenPageLimit(pages.size());
        ((TabLayout) findViewById(R.id.tbaLayout_type)).setupWithViewPager(pager);
    }
}
