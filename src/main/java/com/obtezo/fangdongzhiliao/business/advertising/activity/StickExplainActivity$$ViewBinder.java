/*
 * Hooks a debounced click listener onto the go_stick view that calls
 * StickExplainActivity.onViewClicked; no fields are bound, so unbind is empty.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class StickExplainActivity$$ViewBinder<T extends StickExplainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when go_stick is missing from the layout.
        view = finder.findRequiredView(source, R.id.go_stick, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
