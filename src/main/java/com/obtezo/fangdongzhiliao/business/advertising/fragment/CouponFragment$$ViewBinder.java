/*
 * Binds CouponFragment's RecyclerView and XRefreshView fields to the views with ids recycle and
 * refresh found in the source, and clears them on unbind; the fragment triggers both through
 * ButterKnife in initView and onDestroyView.
 */
package com.obtezo.fangdongzhiliao.business.advertising.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding views after its view is destroyed.
    target.recycle = null;
    target.refresh = null;
  }
}
