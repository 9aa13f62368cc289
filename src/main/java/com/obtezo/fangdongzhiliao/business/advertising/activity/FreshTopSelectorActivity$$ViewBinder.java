/*
 * Attaches a debounced click listener to both the sell button and the rent button of
 * FreshTopSelectorActivity. Both listeners call the same onViewClicked with the tapped view, and
 * the activity tells the buttons apart by id. No fields are bound, so unbind has nothing to clear.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class FreshTopSelectorActivity$$ViewBinder<T extends FreshTopSelectorActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws when advert_btn_sell is missing from the layout; the same holds below for
        // advert_btn_rent.
        view = finder.findRequiredView(source, R.id.advert_btn_sell, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.advert_btn_rent, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
