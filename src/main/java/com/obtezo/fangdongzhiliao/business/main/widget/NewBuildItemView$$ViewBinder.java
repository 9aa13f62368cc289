/*
 * Binds the child views of a NewBuildItemView to its fields and wires the card's click, then
 * clears those fields on unbind. bind looks each view up in source by resource id and casts it to
 * the field's declared type. unbind mirrors every field that bind sets, so no bound view is kept
 * after release.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewBuildItemView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.widget.NewBuildItemView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error carrying the quoted description if the id is
        // absent, so every id here must exist in the inflated card layout.
        view = finder.findRequiredView(source, R.id.build_img, "field 'buildImg'");
        target.buildImg = finder.castView(view, R.id.build_img, "field 'buildImg'");
        view = finder.findRequiredView(source, R.id.title_new_building, "field 'titleNewBuilding'");
        target.titleNewBuilding = finder.castView(view, R.id.title_new_building, "field 'titleNewBuilding'");
        view = finder.findRequiredView(source, R.id.dir, "field 'dir'");
        target.dir = finder.castView(view, R.id.dir, "field 'dir'");
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        // The flow field is filled from the view whose id is tag.
        view = finder.findRequiredView(source, R.id.tag, "field 'flow'");
        target.flow = finder.castView(view, R.id.tag, "field 'flow'");
        view = finder.findRequiredView(source, R.id.item, "field 'item' and method 'onViewClicked'");
        target.item = finder.castView(view, R.id.item, "field 'item'");
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a quick double tap opens the detail screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.buildImg = null;
        target.titleNewBuilding = null;
        target.dir = null;
        target.price = null;
        target.flow = null;
        target.item = null;
    }
}
