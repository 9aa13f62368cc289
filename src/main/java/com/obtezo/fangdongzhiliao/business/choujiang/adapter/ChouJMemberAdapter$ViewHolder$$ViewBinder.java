/*
 * Generated ButterKnife binder for the member row holder. bind looks up eight required views in
 * the row and casts each into its holder field, with top_ll filled from the top_title view. unbind
 * nulls all eight so the holder no longer references the row's views.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ChouJMemberAdapter$ViewHolder$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.choujiang.adapter.ChouJMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given field description when the layout lacks the id, so
    // every id used here must exist in the row layout.
    target.number = finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
    target.freshMember = finder.castView((View) finder.findRequiredView(source, R.id.fresh_member, "field 'freshMember'"), R.id.fresh_member, "field 'freshMember'");
    target.numSort = finder.castView((View) finder.findRequiredView(source, R.id.num_sort, "field 'numSort'"), R.id.num_sort, "field 'numSort'");
    target.headImg = finder.castView((View) finder.findRequiredView(source, R.id.head_img, "field 'headImg'"), R.id.head_img, "field 'headImg'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.times = finder.castView((View) finder.findRequiredView(source, R.id.times, "field 'times'"), R.id.times, "field 'times'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.top_ll = finder.castView((View) finder.findRequiredView(source, R.id.top_title, "field 'top_ll'"), R.id.top_title, "field 'top_ll'");
  }

  @Override
  public void unbind(T target) {
    target.number = null;
    target.freshMember = null;
    target.numSort = null;
    target.headImg = null;
    target.name = null;
    target.times = null;
    target.title = null;
    target.top_ll = null;
  }
}
