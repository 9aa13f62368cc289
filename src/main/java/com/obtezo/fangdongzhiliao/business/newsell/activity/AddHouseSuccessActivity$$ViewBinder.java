/*
 * Wires the views of an AddHouseSuccessActivity. bind looks up the QR image and its caption by id
 * and stores them in the activity's fields. It gives the QR image, change_name and go_my_house
 * click listeners that all forward to the activity's onViewClicked. unbind clears the two stored
 * fields.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AddHouseSuccessActivity$$ViewBinder<T extends AddHouseSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout has no view with this id. The description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.erweima, "field 'erweima' and method 'onViewClicked'");
        target.erweima = finder.castView(view, R.id.erweima, "field 'erweima'");
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so
        // onViewClicked is not run twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.erweimaDesc = finder.castView(finder.findRequiredView(source, R.id.erweima_desc, "field 'erweimaDesc'"), R.id.erweima_desc, "field 'erweimaDesc'");
        // change_name and go_my_house only get listeners; the activity has no fields for them.
        view = finder.findRequiredView(source, R.id.change_name, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.go_my_house, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind only nulls the fields; the listeners stay attached to the views.
        target.erweima = null;
        target.erweimaDesc = null;
    }
}
