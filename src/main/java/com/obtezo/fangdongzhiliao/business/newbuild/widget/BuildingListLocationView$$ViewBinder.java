/*
 * Connects a BuildingListLocationView to its inflated layout. bind looks up twelve views by id and
 * casts all but the two plain View fields to their field types. The region and subway radio
 * buttons and the location row also get a debounced listener that calls the target's
 * onViewClicked. unbind sets the same twelve fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class BuildingListLocationView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingListLocationView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_location, "field 'viewLocation'");
        // viewLocation and viewTrain are plain View fields, so no cast is needed.
        target.viewLocation = view;
        view = finder.findRequiredView(source, R.id.view_train, "field 'viewTrain'");
        target.viewTrain = view;
        // One lookup serves both the field and the click listener. The description therefore names
        // both, for the error that findRequiredView raises if the id is missing.
        view = finder.findRequiredView(source, R.id.search_location_rb, "field 'searchLocationRb' and method 'onViewClicked'");
        target.searchLocationRb = finder.castView(view, R.id.search_location_rb, "field 'searchLocationRb'");
        // DebouncingOnClickListener filters out repeated rapid clicks before it forwards the view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.search_traffic_rb, "field 'searchTrafficRb' and method 'onViewClicked'");
        target.searchTrafficRb = finder.castView(view, R.id.search_traffic_rb, "field 'searchTrafficRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // radioGroup, the four lists and the two containers only get fields here; the item clicks
        // on the lists are wired in setupAdapters instead.
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.list_dt1, "field 'listDt1'");
        target.listDt1 = finder.castView(view, R.id.list_dt1, "field 'listDt1'");
        view = finder.findRequiredView(source, R.id.list_dt2, "field 'listDt2'");
        target.listDt2 = finder.castView(view, R.id.list_dt2, "field 'listDt2'");
        view = finder.findRequiredView(source, R.id.layout_dt, "field 'layoutDt'");
        target.layoutDt = finder.castView(view, R.id.layout_dt, "field 'layoutDt'");
        view = finder.findRequiredView(source, R.id.list_qy1, "field 'listQy1'");
        target.listQy1 = finder.castView(view, R.id.list_qy1, "field 'listQy1'");
        view = finder.findRequiredView(source, R.id.list_qy2, "field 'listQy2'");
        target.listQy2 = finder.castView(view, R.id.list_qy2, "field 'listQy2'");
        view = finder.findRequiredView(source, R.id.layout_quyu, "field 'layoutQuyu'");
        target.layoutQuyu = finder.castView(view, R.id.layout_quyu, "field 'layoutQuyu'");
        // The location row is bound as a field and given the same click forwarding.
        view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onViewClicked'");
        target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing every field stops the target from holding views that are gone; listeners on the
        // views themselves are not removed.
        target.viewLocation = null;
        target.viewTrain = null;
        target.searchLocationRb = null;
        target.searchTrafficRb = null;
        target.radioGroup = null;
        target.listDt1 = null;
        target.listDt2 = null;
        target.layoutDt = null;
        target.listQy1 = null;
        target.listQy2 = null;
        target.layoutQuyu = null;
        target.layoutLocation = null;
    }
}
