/*
 * Shows the points leaderboard as three pages (day, week and month), each a ScoreBoardFragment
 * created from its title, under a segment tab bar kept in step with a view pager by listeners on
 * both. initViews sends a request for a share image URL, and the share button opens the public
 * share screen with whatever URL has arrived by the time it is tapped.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.ShareImagePublicActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.ShareImageModel;
import com.obtezo.fangdongzhiliao.business.taskhall.fragment.ScoreBoardFragment;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreBoardActivity extends YlBaseActivity {
    @Bind(R.id.tl_4)
    SegmentTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * 标题
     */
    String[] titles = {"日榜", "周榜","月榜"};
    /**
     * Built in initData with one fragment per title, in the same order as titles; the adapter
     * reads both by position.
     */
    private List<Fragment> fragments;
    /**
     * Null until the share image request succeeds, and stays null if it fails.
     */
    private String shareImageUrl;

    @Override
    protected void initViews() {
          // The reply only fills shareImageUrl, so no view waits on this request.
          loadShareImage();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity,"积分榜");

        fragments = new ArrayList<>();
        for (String str : titles) {
            Fragment fragment = ScoreBoardFragment.newInstance(str);
            fragments.add(fragment);
        }
        PagerAdapter pagerAdapter = new ScoreBoardPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabData(titles);
        // With three pages, a limit of 3 keeps every board fragment alive, so moving between tabs
        // does not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        //设置点击事件
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager here, and page swipes drive the tabs in the listener
                // below, so either control can change the board.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //添加页码选中监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //选中对应的标签
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
    /**
     * Serves the prebuilt fragments by position; the page count comes from fragments and the
     * titles from titles, so both must stay the same length.
     */
    class ScoreBoardPagerAdapter extends FragmentPagerAdapter {

        ScoreBoardPagerAdapter(FragmentManager fm) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_board;
    }

    private void loadShareImage() {

        Map<String, String> map = new HashMap<>();
        map.put("id", "2");
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getShareImgsUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // A null activity ends the callback before the reply is parsed.
                if (activity == null) {
                    return;
                }
                ShareImageModel model = new Gson().fromJson(s, ShareImageModel.class);
                // Only the oss_path of the reply is kept; onError does nothing, so shareImageUrl
                // keeps its earlier value.
                shareImageUrl = model.getData().getOss_path();


            }

            @Override
            public void onFinish() {


            }

            @Override
            public void onError(String s) {

            }
        });
    }

    @OnClick(R.id.share)
    public void onViewClicked() {
        // If the share image has not loaded yet, the intent carries a null imgUrl.
        Intent intent = new Intent(activity,ShareImagePublicActivity.class);
        intent.putExtra("imgUrl",shareImageUrl).putExtra("type","3");
        startActivity(intent);
    }
}
