/*
 * Looks up each view the comment widget needs inside the given source and stores it in the
 * target's fields. It sends clicks on the see-more and write-comment views to the target's single
 * onViewClicked handler, and unbind clears those same fields. bind must run after the layout
 * holding these ids has been inflated, because each lookup is required and fails if the id is
 * absent or the view has an unexpected type.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class NewBuildCommentView$$ViewBinder<T extends NewBuildCommentView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // One lookup serves both the field and the click listener, so the view is kept in a local
        // and reused.
        View view = (View) finder.findRequiredView(source, R.id.see_more, "field 'seeMore' and method 'onViewClicked'");
        target.seeMore = finder.castView(view, R.id.see_more, "field 'seeMore'");
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.write_comment, "field 'writeComment' and method 'onViewClicked'");
        target.writeComment = finder.castView(view, R.id.write_comment, "field 'writeComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleCounselor = finder.castView((View) finder.findRequiredView(source, R.id.recycle_counselor, "field 'recycleCounselor'"), R.id.recycle_counselor, "field 'recycleCounselor'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the target drop its references to the inflated views.
        target.title = null;
        target.seeMore = null;
        target.writeComment = null;
        target.recycleCounselor = null;
        target.emptyView = null;
    }
}
