/*
 * Wires a MainTaskHallNewsView to its inflated layout. bind looks up the recycler, the empty view
 * and the radio group by id and casts each one into the target's field. It also sends clicks on
 * two views to the target's onViewClicked. unbind sets the three fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class MainTaskHallNewsView$$ViewBinder<T extends MainTaskHallNewsView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails when source holds no view with this id, and its message names the
    // quoted field. A layout missing any of these ids therefore breaks binding.
    view = finder.findRequiredView(source, R.id.recycler_main_news, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler_main_news, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.empty_view_main_news, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view_main_news, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.houzi_wenda, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so rapid
    // repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.more_main_news, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.recycler = null;
    target.emptyView = null;
    target.group = null;
  }
}
