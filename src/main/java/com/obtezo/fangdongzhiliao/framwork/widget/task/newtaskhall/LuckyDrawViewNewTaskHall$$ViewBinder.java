/*
 * Connects LuckyDrawViewNewTaskHall's five view fields to its layout. Taps on both the outer
 * container and the more-link go to the single onViewClicked(View) handler, which receives the
 * tapped view. unbind nulls all five fields.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class LuckyDrawViewNewTaskHall$$ViewBinder<T extends LuckyDrawViewNewTaskHall> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view1;
        // Each lookup fails with its quoted description when the id is absent from the inflated
        // layout, so a removed or renamed id is reported at construction.
        view1 = (View) finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'onViewClicked'");
        target.llLayout = finder.castView(view1, R.id.ll_layout, "field 'llLayout'");
        // Debounced so that rapid repeated taps on the container do not each start the lucky-draw
        // activity.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.lucky_recycle, "field 'mRecyclerView'"), R.id.lucky_recycle, "field 'mRecyclerView'");
        // The view is cast to EmptyViewNewTaskHall, so the layout element with this id must be
        // that class.
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_luckyView, "field 'emptyView'"), R.id.empty_luckyView, "field 'emptyView'");
        View view2;
        view2 = (View) finder.findRequiredView(source, R.id.more_lucky, "field 'more_lucky' and method 'onViewClicked'");
        target.more_lucky = finder.castView(view2, R.id.more_lucky, "field 'more_lucky'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.llLayout = null;
        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.emptyView = null;
        target.more_lucky = null;
    }



}
