/*
 * Hosts two tabs over a ViewPager: the shares the user joined and the shares the user started.
 * initData creates the two fragments in that order and puts them in a pager adapter. It then links
 * the TabLayout to the pager, so the tabs and their labels come from the adapter. initViews does
 * nothing.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.fragment.MyJoinSpellFragment;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.fragment.MySpellFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼房租房：我加入的拼房和我发起的拼房
 */
public class MySpellActivity extends YlBaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    List<Fragment> fragments;
    /**
     * The order must match the fragment list, because getPageTitle picks a title by the same
     * position.
     */
    String[] titles = {"我加入的拼房", "我发起的拼房"};

    @Override
    protected void initData() {
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        fragments = new ArrayList<>();
        fragments.add(MyJoinSpellFragment.getInstance());           // 我加入的拼
        fragments.add(MySpellFragment.getInstance());               //我发起的拼

        // The adapter keeps these references. Changing the list later would change what the pager
        // shows.
        SpellPagerAdapter pagerAdapter = new SpellPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Linking creates one tab per adapter page and labels it with getPageTitle, so the adapter
        // must be set first.
        tabLayout.setupWithViewPager(viewPager);        //将TabLayout和ViewPager关联起来。
        TitleBarHelper.setTitle(activity, "我的拼房租房");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Serves a fixed list of fragments, with one title for each position.
     */
    public class SpellPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;

        SpellPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
            super(fm);
            this.fragments = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {    //获得每个页卡的title显示
            // titles needs at least as many entries as fragments. Otherwise this index runs past
            // the end of the array.
            return titles[position];
        }
    }
}
