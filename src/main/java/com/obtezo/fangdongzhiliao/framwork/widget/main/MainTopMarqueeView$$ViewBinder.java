/*
 * Binds MainTopMarqueeView's scrolling text view and its container from the inflated layout, and
 * routes container clicks through a debouncing listener to the target's onViewClicked. unbind
 * nulls both fields so the target holds no view references afterwards.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.RunTextView;

public class MainTopMarqueeView$$ViewBinder<T extends MainTopMarqueeView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.run_text, "field 'runTextView'");
        target.runTextView = finder.castView(view, R.id.run_text, "field 'runTextView'");
        // One lookup serves both the field and the click handler, so a missing container fails the
        // whole binding.
        view = finder.findRequiredView(source, R.id.marquee_layout, "field 'marqueeLayout' and method 'onViewClicked'");
        target.marqueeLayout = finder.castView(view, R.id.marquee_layout, "field 'marqueeLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.runTextView = null;
        target.marqueeLayout = null;
    }
}
