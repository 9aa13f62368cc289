/*
 * Binds the views of the official-task screen onto an OfficialTaskActivity and releases them
 * again. bind looks up each required view id in source, casts it to the field's type and stores it
 * on target. The guize, button and button1 views also get a click listener that forwards to
 * target.onViewClicked, where the view id picks the action. unbind nulls the same fields, so the
 * activity must not touch them after it runs.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class OfficialTaskActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.OfficialTaskActivity> implements ButterKnife.ViewBinder<T> {
 @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message if the layout lacks the
    // id, so a renamed id shows up at bind time instead of as a later null field.
    view = finder.findRequiredView(source, R.id.guize, "field 'guize' and method 'onViewClicked'");
    target.guize = finder.castView(view, R.id.guize, "field 'guize'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    target.percent = finder.castView(finder.findRequiredView(source, R.id.percent, "field 'percent'"), R.id.percent, "field 'percent'");
    target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    target.unPrice = finder.castView(finder.findRequiredView(source, R.id.un_price, "field 'unPrice'"), R.id.un_price, "field 'unPrice'");
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // button1 only needs its click handler, so it is looked up but never stored on target, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.guize = null;
    target.time = null;
    target.title = null;
    target.image = null;
    target.progressBar = null;
    target.percent = null;
    target.price = null;
    target.unPrice = null;
    target.textView = null;
    target.button = null;
  }
}
