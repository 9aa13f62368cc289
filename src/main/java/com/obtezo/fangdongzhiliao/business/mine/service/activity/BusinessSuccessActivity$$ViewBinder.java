/*
 * Finds the required confirm view in the source and gives it a debounced click listener that calls
 * target.onViewClicked with no arguments. No fields are bound, so unbind has nothing to clear.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class BusinessSuccessActivity$$ViewBinder<T extends BusinessSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(
                                            View v) {
                                        target.onViewClicked();
                                    }
                                }
        );
    }

    @Override
    public void unbind(T target) {
    }
}
