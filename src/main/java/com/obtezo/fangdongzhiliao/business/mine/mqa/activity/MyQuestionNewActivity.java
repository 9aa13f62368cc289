/*
 * Shows three fragment pages in a swipeable ViewPager with a TabLayout above it. initData fills
 * the shared fragments list, wraps it in the inner adapter and links the tabs to the pager, so
 * each tab label comes from titles at the same position.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.fragment.CollectFragment;
import com.obtezo.fangdongzhiliao.business.myqa.fragment.ReplyFragment;
import com.obtezo.fangdongzhiliao.business.myqa.fragment.TiWenFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问答
 */
public class MyQuestionNewActivity extends YlBaseActivity {

    ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * Read by the adapter for both page count and page content; its order sets the page order and
     * must line up with titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed by page position in getPageTitle, so it needs at least as many entries as fragments
     * holds, here three for three.
     */
    String[] titles = new String[]{"我的提问", "我的回答", "我的收藏"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "我的问答");

        viewPager = (ViewPager) findViewById(R.id.vp_content);
        // Cleared first so that running initData again does not stack duplicate pages behind the
        // existing ones.
        fragments.clear();
        fragments.add(TiWenFragment.newInstance());
        fragments.add(ReplyFragment.newInstance());
        fragments.add(CollectFragment.newInstance());
        MyQuestionPagerAdapter myQuestionPagerAdapter = new MyQuestionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myQuestionPagerAdapter);
        // A limit of 3 keeps all three pages attached, so swiping between them does not tear pages
        // down and rebuild them.
        viewPager.setOffscreenPageLimit(3);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Tabs are created from the adapter's page titles, and tab taps and swipes stay in sync in
        // both directions.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Serves the prebuilt fragments by position. FragmentPagerAdapter calls getItem only when its
     * FragmentManager has no fragment yet for that position.
     */
    private class MyQuestionPagerAdapter extends FragmentPagerAdapter {

        MyQuestionPagerAdapter(FragmentManager fm) {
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
