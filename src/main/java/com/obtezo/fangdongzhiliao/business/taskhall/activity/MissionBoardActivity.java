/*
 * Shows a ranking screen with one page per entry in titles, each a MissionBoardFragment built from
 * that title, and keeps a segmented tab strip and a ViewPager on the same index. initData builds
 * the fragments before attaching the adapter, then links the two widgets through a pair of
 * listeners. initViews starts a request for a share image and keeps its URL in imageUrl. The share
 * button passes that URL to ShareImagePublicActivity, so what it shares depends on whether the
 * request has finished.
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
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.ShareImagePublicActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.ShareImageModel;
import com.obtezo.fangdongzhiliao.business.taskhall.fragment.MissionBoardFragment;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MissionBoardActivity extends YlBaseActivity {


    @Bind(R.id.tl_4)
    SegmentTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Used by the tab strip, the fragment loop and getPageTitle. The adapter counts fragments but
     * indexes this array by page position, so both must stay the same length.
     */
    String[] titles = {"日榜", "周榜", "月榜"};
    private List<Fragment> fragments;
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_board;
    }

    @Override
    protected void initData() {
        // Binding must run first, because every later line here dereferences mTabLayout or
        // mViewPager, and those stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "抽奖榜");
        // Fragments are built in title order, so page i shows the fragment created from titles[i].
        fragments = new ArrayList<>();
        for (String s : titles) {
            fragments.add(MissionBoardFragment.newInstance(s));
        }
        mViewPager.setAdapter(new MissionBoardPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(titles);
        // A limit of 3 with only three pages keeps every page attached once created, so switching
        // tabs does not tear down a fragment's view.
        mViewPager.setOffscreenPageLimit(3);

        // Tab taps move the pager, and the page listener below moves the tabs back. Together they
        // keep both widgets on one index, because setTabData alone does not tie the strip to the
        // pager. Reselecting the current tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Needed for swipes. Without it, the segmented strip would stay on the previous
                // tab after the user drags to another page.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViews() {
        loadShareImage();
    }

    /**
     * Posts the fixed parameters id=2 and channel=5. On success, it parses the reply with Gson and
     * keeps the data's oss_path in imageUrl. onFailure and onFinish do nothing, so on failure
     * imageUrl keeps its earlier value.
     */
    private void loadShareImage() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "2");
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getShareImgsUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Parses only while the base class's activity reference is non-null.
                if (activity != null) {
                    ShareImageModel model = new Gson().fromJson(result, ShareImageModel.class);
                    imageUrl = model.getData().getOss_path();
                }
            }

            @Override
            public void onFinish() {


            }

            @Override
            public void onFailure(String result) {

            }
        });
    }


    @OnClick(R.id.share)
    public void onViewClicked() {
        // imageUrl is null until loadShareImage has succeeded, and it is passed as it is. The type
        // extra is always "3".
        Intent intent = new Intent(activity, ShareImagePublicActivity.class);
        intent.putExtra("imgUrl", imageUrl).putExtra("type", "3");
        startActivity(intent);
    }

    /**
     * Serves the fragments prebuilt in initData instead of creating new ones. FragmentPagerAdapter
     * calls getItem only when the fragment manager holds no fragment for that position yet.
     */
    class MissionBoardPagerAdapter extends FragmentPagerAdapter {

        MissionBoardPagerAdapter(FragmentManager fm) {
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
