/*
 * Binds the tab bar, building list, empty view and more link of a NewTaskHallBuildAndArticleView
 * to its fields, routes clicks on more to onViewClicked, and nulls the same four fields on unbind.
 * Each lookup fails with the quoted description if the layout lacks that id.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewTaskHallBuildAndArticleView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.widget.NewTaskHallBuildAndArticleView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.top_news_recycle, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.top_news_recycle, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.empty_topNewsView, "field 'emptyTopNewsView'");
        target.emptyTopNewsView = finder.castView(view, R.id.empty_topNewsView, "field 'emptyTopNewsView'");
        view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = finder.castView(view, R.id.more, "field 'more'");
        // The clicked view is passed through to onViewClicked. The debouncing base class drops
        // repeat clicks that arrive before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mRecycler = null;
        target.emptyTopNewsView = null;
        target.more = null;
    }
}
