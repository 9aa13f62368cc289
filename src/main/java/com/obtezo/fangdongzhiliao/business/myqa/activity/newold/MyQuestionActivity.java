/*
 * Shows the user's questions, replies and collections as three swipeable pages under tabs.
 * initViews fills the fragments list and hands it to QuestionPagerAdapter. The adapter reads that
 * list and the titles array by the same position. The TabLayout is then tied to the pager, so each
 * tab is named from getPageTitle.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity.newold;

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

public class MyQuestionActivity extends YlBaseActivity {
    ViewPager viewPager;
    TabLayout tabLayout;



    /**
     * Filled once in initViews before the adapter is set; the adapter's page count comes straight
     * from this list.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Order must match the fragments added in initViews, since tab position indexes both; a fourth
     * fragment without a fourth title throws ArrayIndexOutOfBoundsException.
     */
    String[] titles = {"提问", "回复", "收藏"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setTitle(activity,"我的问答");
        viewPager = (ViewPager) findViewById(R.id.vp_content);

        fragments.add(TiWenFragment.newInstance());
        fragments.add(ReplyFragment.newInstance());
        fragments.add(CollectFragment.newInstance());
        QuestionPagerAdapter adapter = new QuestionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Called after setAdapter, so the tabs are built from the adapter's current pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }
    /**
     * As an inner class, it reads the activity's fragments and titles fields directly rather than
     * holding copies.
     */
    private class QuestionPagerAdapter extends FragmentPagerAdapter {

        QuestionPagerAdapter(FragmentManager fm) {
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
            // Returns the instance already built in initViews instead of creating one;
            // FragmentPagerAdapter asks for an item only when no fragment for that position is
            // attached yet.
            return fragments.get(position);
        }
    }
}
