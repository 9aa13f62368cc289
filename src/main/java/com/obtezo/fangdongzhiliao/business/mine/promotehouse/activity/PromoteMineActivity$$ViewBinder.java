/*
 * Wires the tab layout, view pager and promote image of the promote-mine screen into a
 * PromoteMineActivity and releases them in unbind. A click on the image goes, debounced, to
 * onViewClicked, which takes no view argument.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class PromoteMineActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteMineActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If any of the three ids is missing from the layout, findRequiredView fails during bind.
        view = finder.findRequiredView(source, R.id.tbaLayout_type, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tbaLayout_type, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.viewPager_type, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager_type, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.promote_image, "field 'promoteImage' and method 'onViewClicked'");
        target.promoteImage = finder.castView(view, R.id.promote_image, "field 'promoteImage'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mTabLayout = null;
        target.mViewPager = null;
        target.promoteImage = null;
    }
}
