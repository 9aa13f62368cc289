/*
 * Wires LuckyDrawActivity to its layout. bind looks up each required view in the source by id and
 * casts four of them into the activity's fields. It gives three ids a debounced click listener
 * that forwards to onViewClicked. unbind nulls the same four fields.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class LuckyDrawActivity$$ViewBinder<T extends LuckyDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is not found, so
    // each id here has to exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.refresh_now, "field 'recyclerNow'");
    target.recyclerNow = finder.castView(view, R.id.refresh_now, "field 'recyclerNow'");
    view = finder.findRequiredView(source, R.id.refresh_end, "field 'recyclerEnd'");
    target.recyclerEnd = finder.castView(view, R.id.refresh_end, "field 'recyclerEnd'");
    view = finder.findRequiredView(source, R.id.load_new, "field 'loadNew' and method 'onViewClicked'");
    target.loadNew = finder.castView(view, R.id.load_new, "field 'loadNew'");
    // load_new is both a field and a click target. The debounced listener drops clicks that follow
    // too closely, before onViewClicked applies its own FastClickChecker gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.load_end, "field 'loadEnd' and method 'onViewClicked'");
    target.loadEnd = finder.castView(view, R.id.load_end, "field 'loadEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // share is only a click target with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the field references; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerNow = null;
    target.recyclerEnd = null;
    target.loadNew = null;
    target.loadEnd = null;
  }
}
