/*
 * Attaches SearchQuestionActivity's annotated fields to their layout views and wires its click
 * handlers. bind looks up each id in source, casts the view to the field's type and stores it on
 * target, and unbind clears the same ten fields. findRequiredView fails with the quoted
 * description if an id is absent, so the layout must contain every id listed here. The clear,
 * cancel and history-clear views all send their clicks to one onViewClicked, which tells them
 * apart by view id.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class SearchQuestionActivity$$ViewBinder<T extends SearchQuestionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only labels the error raised when the view is missing or has the wrong
        // type.
        view = finder.findRequiredView(source, R.id.qa_edt, "field 'qaEdt'");
        target.qaEdt = finder.castView(view, R.id.qa_edt, "field 'qaEdt'");
        view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
        target.clear = finder.castView(view, R.id.clear, "field 'clear'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.flow_hot, "field 'flowHot'");
        target.flowHot = finder.castView(view, R.id.flow_hot, "field 'flowHot'");
        view = finder.findRequiredView(source, R.id.history_clear, "field 'historyClear' and method 'onViewClicked'");
        target.historyClear = finder.castView(view, R.id.history_clear, "field 'historyClear'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_history, "field 'listHistory'");
        target.listHistory = finder.castView(view, R.id.list_history, "field 'listHistory'");
        // Field names differ from ids here: qa_list fills recycle, and qa_list_refresh below fills
        // refresh.
        view = finder.findRequiredView(source, R.id.qa_list, "field 'recycle'");
        target.recycle = finder.castView(view, R.id.qa_list, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.qa_list_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.qa_list_refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack'");
        target.searchBack = finder.castView(view, R.id.search_back, "field 'searchBack'");
        // The root layout with id activity goes into activityLL, which the activity uses to pull
        // focus away from the search box.
        view = finder.findRequiredView(source, R.id.activity, "field 'activityLL'");
        target.activityLL = finder.castView(view, R.id.activity, "field 'activityLL'");
    }

    @Override
    public void unbind(T target) {
        target.qaEdt = null;
        target.clear = null;
        target.cancel = null;
        target.flowHot = null;
        target.historyClear = null;
        target.listHistory = null;
        target.recycle = null;
        target.refresh = null;
        target.searchBack = null;
        target.activityLL = null;
    }
}
