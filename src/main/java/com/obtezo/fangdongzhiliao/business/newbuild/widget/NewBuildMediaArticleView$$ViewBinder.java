/*
 * Looks up the article widget's views in the source and stores them in the target's fields, wiring
 * only the see-more view to the target's onViewClicked. unbind sets those fields back to null.
 * Every lookup is required, so a layout missing one of these ids, or holding a view of another
 * type under it, makes binding fail right away.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class NewBuildMediaArticleView$$ViewBinder<T extends NewBuildMediaArticleView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The view is kept in a local because it is needed both for the field and for the click
        // listener.
        View view = (View) finder.findRequiredView(source, R.id.see_more, "field 'seeMore' and method 'onViewClicked'");
        target.seeMore = finder.castView(view, R.id.see_more, "field 'seeMore'");
        // Debouncing ignores a second tap that arrives before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.horCounselorLayout = finder.castView((View) finder.findRequiredView(source, R.id.hor_counselor_layout, "field 'horCounselorLayout'"), R.id.hor_counselor_layout, "field 'horCounselorLayout'");
        target.recycleCounselor = finder.castView((View) finder.findRequiredView(source, R.id.recycle_counselor, "field 'recycleCounselor'"), R.id.recycle_counselor, "field 'recycleCounselor'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the target's references to its views.
        target.title = null;
        target.seeMore = null;
        target.horCounselorLayout = null;
        target.recycleCounselor = null;
        target.emptyView = null;
    }
}
