/*
 * Connects the task board's segment tab bar and view pager to the activity's fields, and sends
 * share button taps to onViewClicked without keeping that button in a field.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.obtezo.fangdongzhiliao.R;

public class TaskBoardActivity$$ViewBinder<T extends TaskBoardActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Both lookups are required, so a layout missing tl_4 or view_pager fails at bind time
        // with the quoted field name in the message.
        target.mTabLayout = (SegmentTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tl_4,
                "field 'mTabLayout'"), R.id.tl_4, "field 'mTabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager,
                "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
        ((View) finder.findRequiredView(source, R.id.share, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            // Taps are debounced, so a quick double tap starts the share screen only once.
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two stored views are cleared; the share button's listener stays in place.
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
