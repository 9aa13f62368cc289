/*
 * Binds five views of the NewFreshTopActivity layout to the activity's fields and sends clicks on
 * the cancel and confirm buttons to its onViewClicked. bind resolves each id through the Finder
 * and casts the view to its field's type. For the two buttons it also attaches a click listener.
 * unbind clears the same five fields after the screen is done with them.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.FreshTopView;

public class NewFreshTopActivity$$ViewBinder<T extends NewFreshTopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is only used in the error the Finder raises when a required id is
        // missing or has the wrong view type.
        view = (View) finder.findRequiredView(source, R.id.list_fresh, "field 'mList'");
        target.mList = (MyListView) finder.castView(view, R.id.list_fresh, "field 'mList'");
        view = (View) finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = (TextView) finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = (TextView) finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fresh_top_view, "field 'freshTopView'");
        target.freshTopView = (FreshTopView) finder.castView(view, R.id.fresh_top_view, "field 'freshTopView'");
        view = (View) finder.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'");
        target.noDataLayout = (LinearLayout) finder.castView(view, R.id.no_data_layout, "field 'noDataLayout'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls only the fields bind assigned; the click listeners stay on the views
        // themselves.
        target.mList = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
        target.freshTopView = null;
        target.noDataLayout = null;
    }
}
