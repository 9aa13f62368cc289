/*
 * Wires NewBuildScoreActivity to its layout. Three views (the total text, the score text and the
 * list) go into target fields. The back_text, set_score and go_new_build buttons all call
 * onViewClicked, which branches on the view id. unbind nulls the three fields but leaves the
 * listeners attached.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewBuildScoreActivity$$ViewBinder<T extends NewBuildScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description string if the id is not in the inflated layout, so
    // layout ids and field bindings must stay in step.
    view = finder.findRequiredView(source, R.id.text_num, "field 'textNum'");
    target.textNum = finder.castView(view, R.id.text_num, "field 'textNum'");
    view = finder.findRequiredView(source, R.id.score_text, "field 'scoreText'");
    target.scoreText = finder.castView(view, R.id.score_text, "field 'scoreText'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.back_text, "method 'onViewClicked'");
    // Debounced, so a quick second tap is dropped instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_score, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_new_build, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the activity must not touch textNum, scoreText or recycler, for example from a
    // late network callback.
    target.textNum = null;
    target.scoreText = null;
    target.recycler = null;
  }
}
