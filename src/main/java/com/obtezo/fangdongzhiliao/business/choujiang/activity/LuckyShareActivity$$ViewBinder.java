/*
 * Generated ButterKnife binder that looks up the poster image view and the scroll view in the
 * source and assigns them to the activity, then wires the share button to onViewClicked; unbind
 * clears only the two view fields.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class LuckyShareActivity$$ViewBinder<T extends LuckyShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.haibao = finder.castView((View) finder.findRequiredView(source, R.id.haibao, "field 'haibao'"), R.id.haibao, "field 'haibao'");
    target.scroll = finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    View view;
    // The share button is not kept on the target; only its listener is installed, and
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.share_lucky_poster, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.haibao = null;
    target.scroll = null;
  }
}
