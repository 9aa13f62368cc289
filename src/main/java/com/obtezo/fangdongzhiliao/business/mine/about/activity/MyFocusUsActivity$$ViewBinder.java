/*
 * Generated ButterKnife binder for the follow-us screen. bind looks up the bottom picture frame
 * and the list by id in the source and assigns them to the activity's fields, and unbind sets both
 * fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.mine.about.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;

public class MyFocusUsActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.about.activity.MyFocusUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.pic_bottom, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.pic_bottom, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mLayout = null;
    target.mListView = null;
  }
}
