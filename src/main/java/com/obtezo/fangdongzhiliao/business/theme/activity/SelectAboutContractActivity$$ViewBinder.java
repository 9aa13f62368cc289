/*
 * Connects the six views of the selection screen to the matching fields of the target activity and
 * releases them again. bind looks up each view by id with findRequiredView, then casts it to the
 * field's declared type; the quoted text names the field in the error raised when a required view
 * is absent. unbind sets the same six fields back to null so the activity no longer holds the
 * views.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class SelectAboutContractActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.activity.SelectAboutContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.title_type, "field 'titleType'");
    target.titleType = finder.castView(view, R.id.title_type, "field 'titleType'");
    // The layout id is recycle while the field is named recycler, so the quoted description uses
    // the field name.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycle, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.searchEdit = null;
    target.search = null;
    target.titleType = null;
    target.recycler = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
