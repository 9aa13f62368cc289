/*
 * Attaches a MissionMineHeadView to the sort image and the two text views in its layout, and
 * detaches them again. The sort image field is assigned and also gets a DebouncingOnClickListener
 * that forwards to onViewClicked, so rapid repeat taps are filtered before they reach it.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class MissionMineHeadView$$ViewBinder<T extends MissionMineHeadView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mission_sort_img, "field 'missionSortImg' and method 'onViewClicked'");
    target.missionSortImg = finder.castView(view, R.id.mission_sort_img, "field 'missionSortImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.mission_now, "field 'missionNow'");
    target.missionNow = finder.castView(view, R.id.mission_now, "field 'missionNow'");
    view = finder.findRequiredView(source, R.id.mission_done, "field 'missionDone'");
    target.missionDone = finder.castView(view, R.id.mission_done, "field 'missionDone'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener set in bind stays on the view.
    target.missionSortImg = null;
    target.missionNow = null;
    target.missionDone = null;
  }
}
