/*
 * Shows the user's current and total points, passed in the launching intent as strings, above
 * three tabbed pages (all, income and spending) of ScoreDetailFragment. Each page is built from
 * its title and served by position through a private pager adapter, and the design TabLayout takes
 * its labels from that adapter.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.fragment.ScoreDetailFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailActivity extends YlBaseActivity {

    @Bind(R.id.now_score)
    TextView nowScore;
    @Bind(R.id.all_score)
    TextView allScore;
    @Bind(R.id.tbaLayout_type)
    TabLayout mTabLayout;
    @Bind(R.id.viewPager_type)
    ViewPager mViewPager;
    /**
     * 标题
     */
    String[] titles = {"全部", "收入", "支出"};
    String currentScore;
    String totalScore;

    private List<Fragment> fragments;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.money_score));
        // Binding comes after setTitle here but must come before the setText calls below.
        ButterKnife.bind(this);
        currentScore = getIntent().getStringExtra("score_now");
        totalScore = getIntent().getStringExtra("score_all");
        // A missing extra gives null, which the TextView shows as empty text.
        nowScore.setText(currentScore);
        allScore.setText(totalScore);

        fragments = new ArrayList<>();
        for (String str : titles) {
            Fragment fragment = ScoreDetailFragment.newInstance(str);
            fragments.add(fragment);
        }
        PagerAdapter pagerAdapter = new ScoreDetailPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set first.
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages, a limit of 3 keeps all fragments alive.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_detail;
    }

    private class ScoreDetailPagerAdapter extends FragmentPagerAdapter {

        ScoreDetailPagerAdapter(FragmentManager fm) {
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
