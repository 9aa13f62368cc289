/*
 * Connects BuildingListPriceView to its inflated layout. bind finds each required view by id in
 * the source, casts it to the declared field type and stores it on the target. It then hooks the
 * clear, confirm and back buttons to the target's single onViewClicked handler. unbind reverses
 * only the field assignments, so the click listeners stay on the views. The target uses these
 * fields in its own setup, so bind must run before any of them is read.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.main.ListSelectorMoreRbView;

public class BuildingListPriceView$$ViewBinder<T extends BuildingListPriceView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each result is consumed before the next
        // findRequiredView overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.rg_price, "field 'rgPrice'");
        target.rgPrice = (RadioGroup) finder.castView(view, R.id.rg_price, "field 'rgPrice'");
        // The two indicator lines are kept as plain View, so no cast step is needed for them.
        view = finder.findRequiredView(source, R.id.total_price_line, "field 'totalPriceLine'");
        target.totalPriceLine = view;
        view = finder.findRequiredView(source, R.id.unit_price_line, "field 'unitPriceLine'");
        target.unitPriceLine = view;
        view = finder.findRequiredView(source, R.id.min_price, "field 'minPrice'");
        target.minPrice = (SuperShapeEditText) finder.castView(view, R.id.min_price, "field 'minPrice'");
        view = finder.findRequiredView(source, R.id.max_price, "field 'maxPrice'");
        target.maxPrice = (SuperShapeEditText) finder.castView(view, R.id.max_price, "field 'maxPrice'");
        view = finder.findRequiredView(source, R.id.price_selector, "field 'priceSelector'");
        target.priceSelector = (ListSelectorMoreRbView) finder.castView(view, R.id.price_selector, "field 'priceSelector'");
        view = finder.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores a click that arrives before its re-enable post
        // has run; the target then applies its own rapid-call check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View v
            ) {
              target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View v
            ) {
              target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View v
            ) {
              target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears only the view fields so the target stops holding them; the three button listeners set
     * in bind are not removed.
     */
    @Override
    public void unbind(T target) {
        target.rgPrice = null;
        target.totalPriceLine = null;
        target.unitPriceLine = null;
        target.minPrice = null;
        target.maxPrice = null;
        target.priceSelector = null;
    }
}
