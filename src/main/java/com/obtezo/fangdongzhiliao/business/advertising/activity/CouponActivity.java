/*
 * Shows the user's coupons under four tabs (unused, used, expired, all), each page a
 * CouponFragment created with its tab title. initData builds the fragment list and the tab entries
 * from three arrays that are read by the same index. It then puts a pager adapter over the
 * fragments and links the CommonTabLayout and the ViewPager so that selecting either one moves the
 * other.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.entity.TabEntity;
import com.obtezo.fangdongzhiliao.business.advertising.fragment.CouponFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;

public class CouponActivity extends YlBaseActivity {
    @Bind(R.id.tl_1)
    CommonTabLayout mTabLayout_1;
    @Bind(R.id.vp_2)
    ViewPager mViewPager;
    /**
     * titles, uncheckedIcons and checkedIcons are read by the same index, so all three need the
     * same length and order; a shorter icon array makes the tab loop throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"未使用", "已使用", "已过期", "全部"};
    private int[] uncheckedIcons = {R.mipmap.mine_coupon_not_used_unchecked, R.mipmap.mine_coupon_used_unchecked, R.mipmap.mine_coupon_expired_unchecked, R.mipmap.mine_coupon_whole_unchecked};
    private int[] checkedIcons = {R.mipmap.mine_coupon_not_used_checked, R.mipmap.mine_coupon_used_checked, R.mipmap.mine_coupon_expired_checked, R.mipmap.mine_coupon_whole_checked};
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        // Binding comes first so mTabLayout_1 and mViewPager are set before the calls below use
        // them.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "我的优惠券");
        for (String title : titles) {
            fragments.add(CouponFragment.newInstance(title));
        }
        for (int i = 0; i < titles.length; i++) {
            // The checked icon goes second and the unchecked icon third; for i = 0 this pairs 未使用
            // with mine_coupon_not_used_checked and mine_coupon_not_used_unchecked.
            tabItems.add(new TabEntity(titles[i], checkedIcons[i], uncheckedIcons[i]));
        }
        mViewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager()));
        // 4 equals titles.length, so every coupon page stays alive once built.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout_1.setTabData(tabItems);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the highlighted tab; the tab listener below covers the opposite
                // direction.
                mTabLayout_1.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the same index, which is valid because tabs and
                // fragments come from the same titles array.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Page count and titles come from the activity's own lists, so the adapter stays correct only
     * while fragments and titles keep the same length.
     */
    private class TitlePagerAdapter extends FragmentPagerAdapter {
        public TitlePagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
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
