/*
 * Shows the user's own tasks on two pages in a ViewPager. The first page is a MissionMineFragment
 * and the second is a MoneyMissionFragment created with "mission". initData builds both fragments
 * and attaches the adapter. It then lets the design-library TabLayout create its tabs from
 * getPageTitle and follow the pager, so no listeners are written by hand. initViews is left empty.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.fragment.MissionMineFragment;
import com.obtezo.fangdongzhiliao.business.taskhall.fragment.MoneyMissionFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MissionMineActivity extends YlBaseActivity {


    /**
     * getPageTitle indexes this array by page position, so it needs one entry for each fragment
     * added in initData.
     */
    String[] titles = {"积分任务", "现金任务"};
    @Bind(R.id.tbaLayout_type)
    TabLayout mTabLayout;
    @Bind(R.id.viewPager_type)
    ViewPager mViewPager;
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mission_mine;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.my_mission));
        // Must precede the adapter setup below, which dereferences both bound fields.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        fragments.add(new MissionMineFragment());
        fragments.add(MoneyMissionFragment.newInstance("mission"));
        mViewPager.setAdapter(new MissionMinePagerAdapter(getSupportFragmentManager()));
        // Runs after setAdapter, so the tabs are built from the adapter's two titles and stay in
        // sync with page swipes.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(2);
        // ViewPager clamps an index past the last page. With two pages, 2 selects index 1, the
        // MoneyMissionFragment page.
        mViewPager.setCurrentItem(2);
    }

    class MissionMinePagerAdapter extends FragmentPagerAdapter {

        MissionMinePagerAdapter(FragmentManager fm) {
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
