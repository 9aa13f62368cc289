/*
 * Copies the views with ids recycle and refresh from the given source onto an AdvertFragment's two
 * fields, and nulls both on unbind; AdvertFragment calls these through ButterKnife.bind in
 * initView and ButterKnife.unbind in onDestroyView.
 */
package com.obtezo.fangdongzhiliao.business.advertising.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class AdvertFragment$$ViewBinder<T extends AdvertFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, naming the field in its message.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.refresh = null;
  }
}
