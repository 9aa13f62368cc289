/*
 * Binds CouponActivity's tab layout (tl_1) and view pager (vp_2) into its fields; findRequiredView
 * throws when either id is missing from the layout. unbind sets both fields back to null so the
 * activity stops referring to the views.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.obtezo.fangdongzhiliao.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTabLayout_1 = finder.castView(finder.<View>findRequiredView(source, R.id.tl_1, "field 'mTabLayout_1'"), R.id.tl_1, "field 'mTabLayout_1'");
        target.mViewPager = finder.castView(finder.<View>findRequiredView(source, R.id.vp_2, "field 'mViewPager'"), R.id.vp_2, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mTabLayout_1 = null;
        target.mViewPager = null;
    }
}
