/*
 * Generated ButterKnife binder for FindSearchLocationActivity. bind looks up the two tab radio
 * buttons, the radio group, the district and line/station lists and their two container layouts,
 * and casts each into the matching activity field. findRequiredView throws if any id is absent
 * from the layout. The two radio buttons also get debounced click listeners that forward the
 * tapped view to onViewClicked, and unbind nulls all eight fields.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class FindSearchLocationActivity$$ViewBinder<T extends FindSearchLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_location_rb2, "field 'searchLocationRb2' and method 'onViewClicked'");
    target.searchLocationRb2 = (RadioButton) finder.castView(view, R.id.search_location_rb2, "field 'searchLocationRb2'");
    // Both buttons share one handler method, so the tapped view is passed through and the activity
    // can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_location_rb3, "field 'searchLocationRb3' and method 'onViewClicked'");
    target.searchLocationRb3 = (RadioButton) finder.castView(view, R.id.search_location_rb3, "field 'searchLocationRb3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and the layouts get no listener here; the activity attaches its own
    // check-change listener after binding.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.list_dt, "field 'listDt'");
    target.listDt = (ListView) finder.castView(view, R.id.list_dt, "field 'listDt'");
    view = finder.findRequiredView(source, R.id.layout_qy, "field 'layoutQy'");
    target.layoutQy = (LinearLayout) finder.castView(view, R.id.layout_qy, "field 'layoutQy'");
    view = finder.findRequiredView(source, R.id.list_qy, "field 'listQy'");
    target.listQy = (ListView) finder.castView(view, R.id.list_qy, "field 'listQy'");
    view = finder.findRequiredView(source, R.id.list_dt2, "field 'listDt2'");
    target.listDt2 = (ListView) finder.castView(view, R.id.list_dt2, "field 'listDt2'");
    view = finder.findRequiredView(source, R.id.layout_dt, "field 'layoutDt'");
    target.layoutDt = (LinearLayout) finder.castView(view, R.id.layout_dt, "field 'layoutDt'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.searchLocationRb2 = null;
    target.searchLocationRb3 = null;
    target.radioGroup = null;
    target.listDt = null;
    target.layoutQy = null;
    target.listQy = null;
    target.listDt2 = null;
    target.layoutDt = null;
  }
}
