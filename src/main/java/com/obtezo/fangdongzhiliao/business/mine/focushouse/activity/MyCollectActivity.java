/*
 * Shows the user's saved listings as three swipeable tabs, with a ViewPager holding one fragment
 * per category and a TabLayout following it. The inner adapter reads the fragments list and the
 * titles array by the same index, so entry i of each belongs to the same page.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment.FindCollectFragment;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment.RentCollectFragment;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment.SellCollectFragment;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Filled once in initView. Its size is the page count the adapter reports to the pager.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels indexed by page position. There must be one entry per fragment, or getPageTitle
     * reads past the end.
     */
    String[] titles = {"二手房", "租房", "找房"};

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(activity, "我的收藏");
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        fragments.add(new SellCollectFragment());
        fragments.add(new RentCollectFragment());
        fragments.add(new FindCollectFragment());
        CollectPagerAdapter adapter = new CollectPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The tabs take their labels from the adapter's getPageTitle, so the adapter is attached
        // to the pager before this call.
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 3 keeps every page's fragment alive, so switching tabs does
        // not recreate their views.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void afterInit() {

    }

    private class CollectPagerAdapter extends FragmentPagerAdapter {

        CollectPagerAdapter(FragmentManager fm) {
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
