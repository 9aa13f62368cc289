/*
 * Binds the five views of the scan-list screen onto a PersonListActivity: bind finds each required
 * id in source, casts it to the field's type and assigns it, and unbind nulls the same five
 * fields. No click listeners are attached here.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class PersonListActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.PersonListActivity> implements ButterKnife.ViewBinder<T> {
 @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup throws if the id is missing from the layout, naming the field in the message.
    target.headImg = finder.castView(finder.findRequiredView(source, R.id.head_img, "field 'headImg'"), R.id.head_img, "field 'headImg'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.numAll = finder.castView(finder.findRequiredView(source, R.id.num_all, "field 'numAll'"), R.id.num_all, "field 'numAll'");
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.name = null;
    target.numAll = null;
    target.recycle = null;
    target.refresh = null;
  }
}
