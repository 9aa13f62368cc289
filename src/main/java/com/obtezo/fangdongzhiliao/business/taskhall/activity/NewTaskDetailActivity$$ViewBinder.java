/*
 * Looks up each view the task detail screen uses by its resource id, casts it into the matching
 * field of the target activity, and gives four of those views a debounced click listener that
 * forwards to onViewClicked. bind must run before any of those fields are read, and unbind clears
 * every field that bind set.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewTaskDetailActivity$$ViewBinder<T extends NewTaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with the quoted description when the id is not in the
    // inflated layout, so an id renamed in the layout but not here breaks the screen when it
    // opens.
    view = finder.findRequiredView(source, R.id.rule_img, "field 'ruleImg' and method 'onViewClicked'");
    target.ruleImg = finder.castView(view, R.id.rule_img, "field 'ruleImg'");
    // All four clickable views share one handler that tells them apart by view id, and the
    // debouncing listener drops a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.task_detail_card, "field 'taskDetailCard'");
    target.taskDetailCard = finder.castView(view, R.id.task_detail_card, "field 'taskDetailCard'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.top_scroll, "field 'topScroll'");
    target.topScroll = finder.castView(view, R.id.top_scroll, "field 'topScroll'");
    view = finder.findRequiredView(source, R.id.scroll_to, "field 'scrollTo' and method 'onViewClicked'");
    target.scrollTo = finder.castView(view, R.id.scroll_to, "field 'scrollTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same eight fields that bind assigned; the click listeners are left on the views.
   */
  @Override public void unbind(T target) {
    target.ruleImg = null;
    target.taskDetailCard = null;
    target.scroll = null;
    target.button = null;
    target.button1 = null;
    target.bottomLayout = null;
    target.topScroll = null;
    target.scrollTo = null;
  }
}
