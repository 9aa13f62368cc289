/*
 * Binds the title, hint and price views of ThreeTextView by id from its inflated layout. Each view
 * is cast to TextView, and a missing id or a view of another type throws with the quoted field
 * name. unbind nulls all three fields.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ThreeTextView$$ViewBinder<T extends ThreeTextView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_hint = null;
    target.tv_price = null;
  }
}
