/*
 * Binds the six child views of a SaleBuildCounselorView by resource id and assigns them to the
 * target's fields. The see-more text and the join button also get debounced click listeners that
 * call the target's onViewClicked with the clicked view. The target tells those two clicks apart
 * by view id. unbind clears the field references only.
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

public class SaleBuildCounselorView$$ViewBinder<T extends SaleBuildCounselorView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // The message names both the field and the method because this view also receives a click
        // listener just below.
        view = finder.findRequiredView(source, R.id.see_more, "field 'seeMore' and method 'onViewClicked'");
        target.seeMore = finder.castView(view, R.id.see_more, "field 'seeMore'");
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
        // doClick. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.hor_counselor_layout, "field 'horCounselorLayout'");
        target.horCounselorLayout = finder.castView(view, R.id.hor_counselor_layout, "field 'horCounselorLayout'");
        view = finder.findRequiredView(source, R.id.recycle_counselor, "field 'recycleCounselor'");
        target.recycleCounselor = finder.castView(view, R.id.recycle_counselor, "field 'recycleCounselor'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
        // The join button shares the same handler as see-more, and onViewClicked branches on the
        // view id.
        view = finder.findRequiredView(source, R.id.join_button, "field 'joinButton' and method 'onViewClicked'");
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
        // The click listeners set in bind stay attached to the views. Only the target's references
        // to the views are cleared.
        target.title = null;
        target.seeMore = null;
        target.horCounselorLayout = null;
        target.recycleCounselor = null;
        target.emptyView = null;
        target.joinButton = null;
    }
}
