/*
 * Connects an AdvertMineActivity to its inflated layout: bind looks up the promote image, tab
 * layout and view pager by id and casts each into the matching activity field, and routes taps on
 * the promote image to onViewClicked, while unbind sets the same three fields back to null so the
 * activity stops holding the views.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.obtezo.fangdongzhiliao.R;

public class AdvertMineActivity$$ViewBinder<T extends AdvertMineActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when promote_image is absent from the layout, so every layout
        // this activity uses must contain that id.
        view = finder.findRequiredView(source, R.id.promote_image, "field 'promoteImage' and method 'onViewClicked'");
        target.promoteImage = finder.castView(view, R.id.promote_image, "field 'promoteImage'");
        // The debouncing listener drops extra taps that land before the first one is handled, so
        // the exit and navigation in onViewClicked run once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tbaLayout_type, "field 'mTabLayout'"), R.id.tbaLayout_type, "field 'mTabLayout'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager_type, "field 'mViewPager'"), R.id.viewPager_type, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.promoteImage = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
