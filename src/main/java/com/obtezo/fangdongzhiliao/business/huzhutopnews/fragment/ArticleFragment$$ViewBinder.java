/*
 * Wires ArticleFragment's three view fields to the views with ids recycle, empty_view and refresh
 * inside the given source, and clears them again on unbind. findRequiredView fails with the quoted
 * field name when an id is absent, and castView converts each view to its field's declared type.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ArticleFragment$$ViewBinder<T extends ArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
