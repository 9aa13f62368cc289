/*
 * Copies the views of SetSellEntryActivity's layout into its fields, covering seven entry cards, a
 * contact button and a banner. bind looks up each required id in source and casts the view to the
 * field's type. The contact button gets a debouncing listener that calls the activity's
 * no-argument onViewClicked. unbind nulls the same fields, and the activity's network callbacks
 * check for that before touching entryView4.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class SetSellEntryActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.activity.SetSellEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with an error naming the field, so all seven cards must exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.entry_view1, "field 'entryView1'");
    target.entryView1 = finder.castView(view, R.id.entry_view1, "field 'entryView1'");
    view = finder.findRequiredView(source, R.id.entry_view2, "field 'entryView2'");
    target.entryView2 = finder.castView(view, R.id.entry_view2, "field 'entryView2'");
    view = finder.findRequiredView(source, R.id.entry_view3, "field 'entryView3'");
    target.entryView3 = finder.castView(view, R.id.entry_view3, "field 'entryView3'");
    view = finder.findRequiredView(source, R.id.entry_view4, "field 'entryView4'");
    target.entryView4 = finder.castView(view, R.id.entry_view4, "field 'entryView4'");
    view = finder.findRequiredView(source, R.id.entry_view5, "field 'entryView5'");
    target.entryView5 = finder.castView(view, R.id.entry_view5, "field 'entryView5'");
    view = finder.findRequiredView(source, R.id.entry_view6, "field 'entryView6'");
    target.entryView6 = finder.castView(view, R.id.entry_view6, "field 'entryView6'");
    view = finder.findRequiredView(source, R.id.entry_view7, "field 'entryView7'");
    target.entryView7 = finder.castView(view, R.id.entry_view7, "field 'entryView7'");
    // This view is both a field and a click target, hence the combined description.
    view = finder.findRequiredView(source, R.id.contract_us, "field 'contractUs' and method 'onViewClicked'");
    target.contractUs = finder.castView(view, R.id.contract_us, "field 'contractUs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The target's handler takes no arguments, so the clicked view is dropped rather than
          // passed on.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.banner_view, "field 'banner_view'");
    target.banner_view = finder.castView(view, R.id.banner_view, "field 'banner_view'");
  }

  @Override
  public void unbind(T target) {
    target.entryView1 = null;
    target.entryView2 = null;
    target.entryView3 = null;
    target.entryView4 = null;
    target.entryView5 = null;
    target.entryView6 = null;
    target.entryView7 = null;
    // The click listener on contractUs stays on the view, and only the field reference is cleared.
    target.contractUs = null;
    target.banner_view = null;
  }
}
