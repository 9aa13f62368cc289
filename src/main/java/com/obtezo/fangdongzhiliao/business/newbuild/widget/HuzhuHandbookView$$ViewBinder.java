/*
 * Connects HuzhuHandbookView to its inflated layout. bind looks up each required view by id, casts
 * it to the field's type and assigns it to the target. It also sends clicks on open_close and
 * go_huzhu_handbook to the target's onViewClicked. open_close is both a stored field and a click
 * source, so a single lookup serves both. unbind clears the eleven fields it set but leaves the
 * listeners attached to the views.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class HuzhuHandbookView$$ViewBinder<T extends HuzhuHandbookView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused across lookups; each value is used before the next findRequiredView
        // replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
        target.img1 = (ImageView) finder.castView(view, R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
        target.img2 = (ImageView) finder.castView(view, R.id.img2, "field 'img2'");
        view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
        target.img3 = (ImageView) finder.castView(view, R.id.img3, "field 'img3'");
        view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
        target.img4 = (ImageView) finder.castView(view, R.id.img4, "field 'img4'");
        view = finder.findRequiredView(source, R.id.img5, "field 'img5'");
        target.img5 = (ImageView) finder.castView(view, R.id.img5, "field 'img5'");
        view = finder.findRequiredView(source, R.id.img6, "field 'img6'");
        target.img6 = (ImageView) finder.castView(view, R.id.img6, "field 'img6'");
        view = finder.findRequiredView(source, R.id.img7, "field 'img7'");
        target.img7 = (ImageView) finder.castView(view, R.id.img7, "field 'img7'");
        view = finder.findRequiredView(source, R.id.img8, "field 'img8'");
        target.img8 = (ImageView) finder.castView(view, R.id.img8, "field 'img8'");
        view = finder.findRequiredView(source, R.id.hide_handbook_layout, "field 'hideHandbookLayout'");
        target.hideHandbookLayout = (LinearLayout) finder.castView(view, R.id.hide_handbook_layout, "field 'hideHandbookLayout'");
        // The description names both the field and the method, so the error for a missing view
        // reports both uses.
        view = finder.findRequiredView(source, R.id.open_close, "field 'openClose' and method 'onViewClicked'");
        target.openClose = (ImageView) finder.castView(view, R.id.open_close, "field 'openClose'");
        // Debounced: a second click that arrives before ButterKnife re-enables clicks is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View v
            ) {
              target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.content2, "field 'content2'");
        target.content2 = (TextView) finder.castView(view, R.id.content2, "field 'content2'");
        // go_huzhu_handbook has no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.go_huzhu_handbook, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View v
            ) {
              target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.img6 = null;
        target.img7 = null;
        target.img8 = null;
        target.hideHandbookLayout = null;
        target.openClose = null;
        target.content2 = null;
    }
}
