/*
 * Connects BuildingPicModelActivity's four view fields to the views of its layout and sends clicks
 * on the share view to onViewClicked. unbind sets those fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class BuildingPicModelActivity$$ViewBinder<T extends BuildingPicModelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with its quoted description when the id is absent from the source,
   * so the layout must contain all five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    // The share view is looked up only to attach the listener and is kept in no field, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears only the four fields; the share click listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.image = null;
    target.recycle = null;
    target.emptyView = null;
  }
}
