/*
 * Binds the DownLoadDocFileView layout views to the target's open, textName and progress fields
 * and sends taps on open and textName to the target's onViewClicked. unbind nulls the fields
 * again.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.sixin;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class DownLoadDocFileView$$ViewBinder<T extends DownLoadDocFileView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when source has no view with this id. The
        // same view is then cast into the field and also given the click listener.
        view = finder.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
        target.open = finder.castView(view, R.id.open, "field 'open'");
        // The debouncing listener filters repeated taps before they reach onViewClicked, which
        // switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName' and method 'onViewClicked'");
        target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.progress_downLoad, "field 'progress'");
        target.progress = finder.castView(view, R.id.progress_downLoad, "field 'progress'");
    }

    /**
     * Only the three fields are cleared; the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.open = null;
        target.textName = null;
        target.progress = null;
    }
}
