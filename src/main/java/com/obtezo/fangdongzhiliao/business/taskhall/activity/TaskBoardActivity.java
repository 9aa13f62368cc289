/*
 * Shows a ranking board with one pager page per entry in tabTitles, each a TaskSortFragment, and
 * keeps the segment tab bar and the pager in step through a pair of listeners. A separate POST
 * fetches a share image path, which the share button hands to ShareImagePublicActivity together
 * with a fixed type. initViews starts that request, and initData binds the views and builds the
 * pages.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.ShareImagePublicActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.ShareImageModel;
import com.obtezo.fangdongzhiliao.business.taskhall.fragment.TaskSortFragment;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskBoardActivity extends YlBaseActivity {

    @Bind(R.id.tl_4)
    SegmentTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * One array gives the order of both the tabs and the pages: setTabData and getPageTitle both
     * read it by position, so tab i always matches page i.
     */
    String[] tabTitles = {"日榜", "周榜", "月榜"};
    private List<Fragment> fragments;
    /**
     * Null until the share image request succeeds; onViewClicked passes whatever value it holds at
     * the moment of the tap.
     */
    private String ossPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_board;
    }

    @Override
    protected void initViews() {
        // The share image path is used by the share button.
        loadShareImage();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "任务榜");

        fragments = new ArrayList<>();

        // One fragment is built for each title, so fragments.size() equals tabTitles.length and
        // getPageTitle never reads past the array.
        for (String title : tabTitles) {
            fragments.add(TaskSortFragment.newInstance(title));
        }

        // The adapter reads the fragments list, so the list has to be filled before this call.
        mViewPager.setAdapter(new TaskPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(tabTitles);
        // With only three pages, a limit of 3 keeps every page's view alive, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);//  最多缓存三个页面视图

        // A tab tap moves the pager, and the page listener below moves the tab on a swipe, so both
        // input paths keep the two widgets in step.
        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    private void loadShareImage() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "2");
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getShareImgsUrl(), map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String t) {
                // ossPath is set only when the screen still exists; a failed request leaves it
                // null.
                if (activity != null) {
                    ShareImageModel model = new Gson().fromJson(t, ShareImageModel.class);
                    ossPath = model.getData().getOss_path();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Returns the fragment instances built in initData instead of creating new ones in getItem.
     */
    class TaskPagerAdapter extends FragmentPagerAdapter {
        TaskPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @OnClick(R.id.share)
    public void onViewClicked() {
        // The current ossPath goes out as imgUrl along with the fixed type "3".
        Intent it = new Intent(activity, ShareImagePublicActivity.class);
        it.putExtra("imgUrl", ossPath);
        it.putExtra("type", "3");
        startActivity(it);
    }
}
