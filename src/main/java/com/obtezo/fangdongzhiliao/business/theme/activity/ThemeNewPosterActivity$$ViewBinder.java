/*
 * Binds ThemeNewPosterActivity's recycler, code image, content layout and scroll view by id into
 * its fields, and routes clicks on the share view to onViewClicked through a debouncing listener.
 * unbind nulls the four fields; the share view has no field and is reached only through its
 * listener.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.obtezo.fangdongzhiliao.R;

public class ThemeNewPosterActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.activity.ThemeNewPosterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.mini_code, "field 'miniCode'");
    target.miniCode = finder.castView(view, R.id.mini_code, "field 'miniCode'");
    view = finder.findRequiredView(source, R.id.content_ly, "field 'contentLy'");
    target.contentLy = finder.castView(view, R.id.content_ly, "field 'contentLy'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // The share id is looked up only to attach the click handler, so its description names the
    // method rather than a field.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.miniCode = null;
    target.contentLy = null;
    target.scroll = null;
  }
}
