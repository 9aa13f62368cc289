/*
 * Binds FreshTopView's score text and score row by id and makes a tap on the row call
 * onViewClicked, which takes no arguments; unbind nulls both fields.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class FreshTopView$$ViewBinder<T extends FreshTopView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.scoreNow = finder.castView((View) finder.findRequiredView(source, R.id.score_now, "field 'scoreNow'"),
        R.id.score_now, "field 'scoreNow'");
    View getScoreLayoutView = finder.findRequiredView(source, R.id.get_score_layout,
        "field 'getScoreLayout' and method 'onViewClicked'");
    target.getScoreLayout = finder.castView(getScoreLayoutView, R.id.get_score_layout, "field 'getScoreLayout'");
    // Debouncing drops a rapid second tap, so one tap opens one page.
    getScoreLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.scoreNow = null;
    target.getScoreLayout = null;
  }
}
