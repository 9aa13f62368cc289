/*
 * Connects NewTaskHallEntryView to the views of its inflated layout through ButterKnife's Finder.
 * bind stores five required TextViews into the target's number fields. It then finds sixteen more
 * required views by id and gives each a debouncing click listener that forwards the tapped view to
 * target.onViewClicked, which tells them apart by id. unbind clears only the five field
 * references; the click listeners stay on their views. bind has to run after the layout is
 * inflated, or the required lookups fail.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewTaskHallEntryView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.widget.NewTaskHallEntryView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description string, which ButterKnife puts in its error when a required
   * view is absent, so a missing id fails at bind time rather than later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to assign
    // it or attach its listener.
    View view;
    // findRequiredView locates the view in source, and castView converts it to the field's type
    // using the same id and description, so a mismatched widget type is reported against
    // 'number1'.
    view = finder.findRequiredView(source, R.id.number1, "field 'number1'");
    target.number1 = finder.castView(view, R.id.number1, "field 'number1'");
    view = finder.findRequiredView(source, R.id.number2, "field 'number2'");
    target.number2 = finder.castView(view, R.id.number2, "field 'number2'");
    view = finder.findRequiredView(source, R.id.number3, "field 'number3'");
    target.number3 = finder.castView(view, R.id.number3, "field 'number3'");
    view = finder.findRequiredView(source, R.id.number4, "field 'number4'");
    target.number4 = finder.castView(view, R.id.number4, "field 'number4'");
    view = finder.findRequiredView(source, R.id.number5, "field 'number5'");
    target.number5 = finder.castView(view, R.id.number5, "field 'number5'");
    // From here on, views are found by literal ids and not kept in fields, because only their
    // click behaviour matters.
    view = finder.findRequiredView(source, 2131296498, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so adding a card means
        // adding its id to @OnClick and a matching case in onViewClicked's switch.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296500, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296501, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296502, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296503, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296504, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296505, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296506, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296507, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296499, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297731, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296971, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131298456, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131298373, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297632, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297630, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releasing the field references lets the target drop its views. The sixteen click-only views
   * have no fields, so nothing of theirs needs clearing here.
   */
  @Override
  public void unbind(T target) {
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
    target.number5 = null;
  }
}
