/*
 * Finds each view the dynamics widget needs in the source and assigns it to the target's fields.
 * Taps on the see-more and join-button views go to the target's onViewClicked, and unbind clears
 * the fields again. Each lookup is required, so binding a layout that lacks one of these ids, or
 * holds a view of another type under it, fails at once instead of leaving a null field.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class NewBuildDynamicView$$ViewBinder<T extends NewBuildDynamicView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The same view is used for both the field and its listener, so it is held in a local.
        View view = (View) finder.findRequiredView(source, R.id.see_more, "field 'seeMore' and method 'onViewClicked'");
        target.seeMore = finder.castView(view, R.id.see_more, "field 'seeMore'");
        // Debouncing drops a repeat tap that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.horCounselorLayout = finder.castView((View) finder.findRequiredView(source, R.id.hor_counselor_layout, "field 'horCounselorLayout'"), R.id.hor_counselor_layout, "field 'horCounselorLayout'");
        target.recycleCounselor = finder.castView((View) finder.findRequiredView(source, R.id.recycle_counselor, "field 'recycleCounselor'"), R.id.recycle_counselor, "field 'recycleCounselor'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        // The local is reused for the second clickable view.
        view = (View) finder.findRequiredView(source, R.id.join_button, "field 'joinButton' and method 'onViewClicked'");
        target.joinButton = finder.castView(view, R.id.join_button, "field 'joinButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the target's hold on the inflated views.
        target.title = null;
        target.seeMore = null;
        target.horCounselorLayout = null;
        target.recycleCounselor = null;
        target.emptyView = null;
        target.joinButton = null;
    }
}
