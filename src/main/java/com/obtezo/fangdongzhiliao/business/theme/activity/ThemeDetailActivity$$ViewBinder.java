/*
 * Connects the views of ThemeDetailActivity's layout to its fields and click handler. bind looks
 * each id up in the source and stores the view into the matching field of the target. For ten ids
 * it also installs a debounced listener that passes the clicked view to target.onViewClicked.
 * unbind later clears the fifteen view fields. bind has to run before any of these fields is read;
 * the activity calls ButterKnife.bind at the start of initViews.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ThemeDetailActivity$$ViewBinder<T extends ThemeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so binding fails with an error quoting the given
   * description if the layout lacks one of these ids; castView likewise fails when the view is not
   * of the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for each view that needs both a field and a listener, so the listener
    // goes onto the same object that is stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo' and method 'onViewClicked'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // reaches onViewClicked only once; every listener here calls that same method, which tells the
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    target.qaEdt = finder.castView(finder.findRequiredView(source, R.id.qa_edt, "field 'qaEdt'"), R.id.qa_edt, "field 'qaEdt'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are plain View fields, so they are stored without castView.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3' and method 'onViewClicked'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.text4, "field 'text4' and method 'onViewClicked'");
    target.text4 = finder.castView(view, R.id.text4, "field 'text4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view4 = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    view = finder.findRequiredView(source, R.id.text5, "field 'text5' and method 'onViewClicked'");
    target.text5 = finder.castView(view, R.id.text5, "field 'text5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view5 = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    // fabu, share_icon, search and clear have no field on the activity; they get only a listener,
    // and unbind does not remove it.
    view = finder.findRequiredView(source, R.id.fabu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_icon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the fields set in bind, in the same order; the click listeners stay attached to
   * the views.
   */
  @Override
  public void unbind(T target) {
    target.logo = null;
    target.recycle = null;
    target.emptyView = null;
    target.refresh = null;
    target.qaEdt = null;
    target.text1 = null;
    target.view1 = null;
    target.text2 = null;
    target.view2 = null;
    target.text3 = null;
    target.view3 = null;
    target.text4 = null;
    target.view4 = null;
    target.text5 = null;
    target.view5 = null;
  }
}
