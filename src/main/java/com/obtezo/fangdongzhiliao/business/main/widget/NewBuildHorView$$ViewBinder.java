/*
 * Binds NewBuildHorView's better_recycler field to the recycle child when ButterKnife.bind runs
 * and sets it back to null on unbind. A missing view fails with an error that names the field.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.BetterRecyclerView;

public class NewBuildHorView$$ViewBinder<T extends NewBuildHorView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recycle, "field 'better_recycler'");
        target.better_recycler = finder.castView(view, R.id.recycle, "field 'better_recycler'");
    }

    @Override
    public void unbind(T target) {

        target.better_recycler = null;


    }
}
