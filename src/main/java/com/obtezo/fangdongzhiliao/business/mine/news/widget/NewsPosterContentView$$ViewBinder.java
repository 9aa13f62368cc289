/*
 * Finds the title, time and desc TextViews under the source and assigns them to
 * NewsPosterContentView's fields; unbind sets all three to null. ButterKnife runs bind when the
 * view calls ButterKnife.bind, and setContent later reads these fields; castView fails when a
 * found view has the wrong type.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsPosterContentView$$ViewBinder<T extends NewsPosterContentView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
        target.desc = (TextView) finder.castView(view, R.id.desc, "field 'desc'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.time = null;
        target.desc = null;
    }
}
