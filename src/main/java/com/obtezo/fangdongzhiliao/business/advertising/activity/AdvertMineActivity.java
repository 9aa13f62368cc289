/*
 * Shows the user's promotions as three tabbed pages (all, in progress, ended), each an
 * AdvertFragment built from its title, plus a promote image whose tap leaves for another screen.
 * initData fills the fragment list from the titles, gives the pager an adapter over that list, and
 * links the segment tab layout and the view pager so that changing either one moves the other. A
 * static instance field lets other code reach the live activity. setPromoted stores the flag that
 * exitWithResult later reads to pick its destination, and showPromoteImage can only reveal the
 * image.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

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
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.fragment.AdvertFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class AdvertMineActivity extends YlBaseActivity {

    @Bind(R.id.promote_image)
    ImageView promoteImage;

    /**
     * Set by initData and by getInstance, cleared by onDestroy; isInstanceNull reports whether it
     * is currently empty.
     */
    public static AdvertMineActivity instance;
    @Bind(R.id.tbaLayout_type)
    SegmentTabLayout mTabLayout;
    @Bind(R.id.viewPager_type)
    ViewPager mViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Array order fixes both tab order and page order: index i in titles, fragments and the tab
     * layout always refers to the same page.
     */
    String[] titles = new String[]{"全部", "进行中", "已结束"};


    /**
     * Stays false until setPromoted(true) is called; exitWithResult reads it to choose where to
     * go.
     */
    private boolean promoted = false;

    @Override
    protected void initData() {
        instance = this;
        TitleBarHelper.setTitle(activity, "置顶推广");
        // Binding has to come before the pager and tab calls below, or mViewPager and mTabLayout
        // would still be null when they are used.
        ButterKnife.bind(this);
        for (String title : titles) {
            fragments.add(AdvertFragment.newInstance(title));
        }
        mViewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager()));
        // The limit equals the page count of 3, so once built no page is torn down when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(titles.length);
        mTabLayout.setTabData(titles);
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
                // Keeps the highlighted tab in step with swipes; the tab listener above covers the
                // opposite direction.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert_mine_layout;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Reads the activity's fragments and titles by the same index, so each page's title always
     * matches its fragment.
     */
    private class TitlePagerAdapter extends FragmentPagerAdapter {
        TitlePagerAdapter(FragmentManager fm) {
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

    /**
     * Only ever makes the image visible: false leaves its visibility unchanged. The null check
     * covers calls made before binding.
     */
    public void showPromoteImage(boolean promote) {
        if (promote && promoteImage != null) {
            promoteImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A false value also loads the release-house picture into the image through Glide; true only
     * stores the flag.
     */
    public void setPromoted(boolean promoted) {
        this.promoted = promoted;
        if (!promoted && promoteImage != null) {
            Glide.with(activity).load(R.mipmap.my_promotion_release_house).into(promoteImage);
        }
    }


    public static AdvertMineActivity getInstance() {
        if (isInstanceNull()) {
            instance = new AdvertMineActivity();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    @Override
    protected void onDestroy() {
        // The comparison keeps a newer activity that already replaced instance from being cleared
        // when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.promote_image)
    public void onViewClicked() {
        exitWithResult();

    }


    /**
     * For example, after setPromoted(true) a tap opens the fresh-top selector, while the default
     * false opens the sell entry; either way this activity then finishes.
     */
    public void exitWithResult() {
        if (promoted) {
            ActivityNavigator.openFreshTopSelector(activity);
        } else {
            ActivityNavigator.openSetSellEntry(activity);
        }
        finish();
    }

}
