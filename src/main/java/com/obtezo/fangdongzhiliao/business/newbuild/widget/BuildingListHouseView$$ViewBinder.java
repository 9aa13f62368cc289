/*
 * Connects a BuildingListHouseView to its inflated layout: bind looks up the selector and the
 * clear, confirm and back views by id, stores the selector in the target's field, and routes each
 * of the three clicks to the target's onViewClicked; unbind clears that field again.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class BuildingListHouseView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingListHouseView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, so the layout has to contain
        // all four ids.
        view = finder.findRequiredView(source, R.id.select_house_num, "field 'houseSelector'");
        target.houseSelector = finder.castView(view, R.id.select_house_num, "field 'houseSelector'");
        view = finder.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is released; the click listeners set in bind stay on their views.
        target.houseSelector = null;
    }
}
