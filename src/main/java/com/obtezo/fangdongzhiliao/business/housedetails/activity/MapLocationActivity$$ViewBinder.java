/*
 * Binds MapLocationActivity's four CustomRadioButton fields, the RadioGroup, the map view and the
 * round button to their layout views by id, and sets them all back to null in unbind. Every lookup
 * is required: a missing view or a wrong type makes bind fail with a message naming the field.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRadioButton;

public class MapLocationActivity$$ViewBinder<T extends MapLocationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
        target.rb1 = (CustomRadioButton) finder.castView(view, R.id.rb1, "field 'rb1'");
        view = (View) finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
        target.rb2 = (CustomRadioButton) finder.castView(view, R.id.rb2, "field 'rb2'");
        view = (View) finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
        target.rb3 = (CustomRadioButton) finder.castView(view, R.id.rb3, "field 'rb3'");
        view = (View) finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
        target.rb4 = (CustomRadioButton) finder.castView(view, R.id.rb4, "field 'rb4'");
        view = (View) finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = (RadioGroup) finder.castView(view, R.id.rg, "field 'rg'");
        view = (View) finder.findRequiredView(source, R.id.map_location, "field 'mapView'");
        target.mapView = (MapView) finder.castView(view, R.id.map_location, "field 'mapView'");
        // This view is both stored in mBtn and given a click handler, so its description names the
        // method as well as the field.
        view = (View) finder.findRequiredView(source, R.id.button_map, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = (CircleImageView) finder.castView(view, R.id.button_map, "field 'mBtn'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, then passes the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rg = null;
        target.mapView = null;
        // Only the references are dropped; the map view's lifecycle is handled by the activity
        // itself.
        target.mBtn = null;
    }
}
