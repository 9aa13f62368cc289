/*
 * Wires the views of FindSaleSelectorMoreActivity. bind looks up each view by resource id in the
 * given source and casts it into the matching field of the target. It also hooks the clear and
 * confirm buttons to the target's onViewClicked. unbind sets each of those fields back to null.
 * bind must run before any bound field is read, and after unbind the fields are null until bind
 * runs again.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class FindSaleSelectorMoreActivity$$ViewBinder<T extends FindSaleSelectorMoreActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One View local is reused for every lookup. Each findRequiredView fails with the quoted
        // description in its message if the id is absent, so a layout missing any of these ids
        // stops binding at that lookup.
        View view;
        view = finder.findRequiredView(source, R.id.price_low, "field 'priceLow'");
        target.priceLow = finder.castView(view, R.id.price_low, "field 'priceLow'");
        view = finder.findRequiredView(source, R.id.price_high, "field 'priceHigh'");
        target.priceHigh = finder.castView(view, R.id.price_high, "field 'priceHigh'");
        view = finder.findRequiredView(source, R.id.room_type, "field 'roomTypeView'");
        target.roomTypeView = finder.castView(view, R.id.room_type, "field 'roomTypeView'");
        view = finder.findRequiredView(source, R.id.house_type, "field 'houseTypeView'");
        target.houseTypeView = finder.castView(view, R.id.house_type, "field 'houseTypeView'");
        view = finder.findRequiredView(source, R.id.fc_type, "field 'fcTypeView'");
        target.fcTypeView = finder.castView(view, R.id.fc_type, "field 'fcTypeView'");
        view = finder.findRequiredView(source, R.id.cq_type, "field 'cqTypeView'");
        target.cqTypeView = finder.castView(view, R.id.cq_type, "field 'cqTypeView'");
        view = finder.findRequiredView(source, R.id.makeup_type, "field 'makeupTypeView'");
        target.makeupTypeView = finder.castView(view, R.id.makeup_type, "field 'makeupTypeView'");
        view = finder.findRequiredView(source, R.id.has_car_station, "field 'hasCarStation'");
        target.hasCarStation = finder.castView(view, R.id.has_car_station, "field 'hasCarStation'");
        view = finder.findRequiredView(source, R.id.is_elevator_house, "field 'isElv'");
        target.isElv = finder.castView(view, R.id.is_elevator_house, "field 'isElv'");
        // The clear view is both stored in a field and given a click listener, which is why its
        // description names the field and the method.
        view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
        target.clear = finder.castView(view, R.id.clear, "field 'clear'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a double tap reaches onViewClicked once. Clear and confirm share that
        // handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.price_title, "field 'priceTitle'");
        target.priceTitle = finder.castView(view, R.id.price_title, "field 'priceTitle'");
    }

    /**
     * Releases the view references held in all twelve fields bound above. The click listeners set
     * in bind are not removed here; they stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.priceLow = null;
        target.priceHigh = null;
        target.roomTypeView = null;
        target.houseTypeView = null;
        target.fcTypeView = null;
        target.cqTypeView = null;
        target.makeupTypeView = null;
        target.hasCarStation = null;
        target.isElv = null;
        target.clear = null;
        target.confirm = null;
        target.priceTitle = null;
    }
}
