/*
 * Binds ItemNewBuildView's layout field to the linear_layout child when ButterKnife.bind runs and
 * sets it back to null on unbind. The quoted field name only labels the error raised if that view
 * is missing.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ItemNewBuildView$$ViewBinder<T extends ItemNewBuildView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.linear_layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.linear_layout, "field 'layout'");
    }

    @Override
    public void unbind(T target) {

        target.layout = null;


    }
}
