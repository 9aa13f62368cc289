/*
 * Shows the user's promotions in three tabs and offers an image button that leads on to publishing
 * a promotion. initData records the running screen in a static field, binds the views and keeps
 * the segment tabs and the pager in step both ways. initViews creates one MyPromoteFragment per
 * tab title for the pager's adapter. Other code can reach the running screen through getInstance
 * or isInstanceNull and call setPromoteImageVisible or updatePublishState. The flag that
 * updatePublishState sets decides where proceedToPublish leads.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.fragment.MyPromoteFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class PromoteMineActivity extends YlBaseActivity {

    @Bind(R.id.tbaLayout_type)
    SegmentTabLayout mTabLayout;
    @Bind(R.id.viewPager_type)
    ViewPager mViewPager;
    @Bind(R.id.promote_image)
    ImageView promoteImage;

    /**
     * Holds one fragment per tab title in the same order, so pager position i matches
     * tabTitles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();

    String[] tabTitles = {"全部", "进行中", "已结束"
    };

    private boolean canPublish = true;
    public static PromoteMineActivity instance;

    @Override
    protected void initData() {
        // instance is set on every initData and is cleared in onDestroy.
        instance = this;
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "我的推广");

        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With three tabs and an off-screen limit of 3, no tab's fragment is dropped while
        // switching.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setTabData(tabTitles);
        // Tab taps move the pager here, and pager swipes move the tab below, so the two stay in
        // step.
        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //监听页面滑动
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initViews() {
        // Each title is passed to MyPromoteFragment.newInstance, building the list the adapter
        // returns by position.
        for(String s:tabTitles){
            fragments.add(MyPromoteFragment.newInstance(s));
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_mine;
    }

    /**
     * Shows the image only when isFinal is true; false leaves its visibility as it is.
     */
    public void setPromoteImageVisible(boolean isFinal) {
        if(isFinal)
            promoteImage.setVisibility(View.VISIBLE);
    }

    /**
     * Stores whether publishing is allowed; when it is not, the image is replaced with the
     * release-house picture.
     */
    public void updatePublishState(boolean isAuth){
        this.canPublish = isAuth;
        if(!isAuth){
            Glide.with(activity).load(R.mipmap.my_promotion_release_house).dontAnimate().into(promoteImage);
        }
    }

    public static PromoteMineActivity getInstance() {
        return  instance;
    }

    public static boolean isInstanceNull(){
        return instance == null;
    }

    @Override
    protected void onDestroy() {
        // Clearing only when instance still points to this keeps a newer screen's reference intact
        // if an older one is destroyed later.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    @OnClick({R.id.promote_image})
    public void onViewClicked() {
        proceedToPublish();
    }

    /**
     * With canPublish true this opens PromoteHouseActivity, otherwise the sell entry; either way
     * this screen closes. canPublish starts true, so only a call to updatePublishState(false)
     * sends the user to the sell entry.
     */
    public void proceedToPublish(){
        if(canPublish)
            startActivity(new Intent(activity, PromoteHouseActivity.class));
        else
            ActivityNavigator.openSetSellEntry(activity);
        finish();
    }
}
