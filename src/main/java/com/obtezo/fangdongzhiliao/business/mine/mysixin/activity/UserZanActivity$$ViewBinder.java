/*
 * Looks up list_zan in source as a required view and casts it into UserZanActivity.listView;
 * unbind sets that single field back to null.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class UserZanActivity$$ViewBinder<T extends UserZanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.listView = finder.castView(finder.findRequiredView(source, R.id.list_zan, "field 'listView'"), R.id.list_zan, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
