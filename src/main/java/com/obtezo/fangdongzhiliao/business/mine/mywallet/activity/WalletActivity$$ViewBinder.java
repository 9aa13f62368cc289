/*
 * Binds the five TextView fields of WalletActivity to their layout views and routes clicks on the
 * weiruzhang, yue_money and tixian views to onViewClicked. Each clickable view gets a
 * DebouncingOnClickListener, so several taps in quick succession call the handler once. unbind
 * clears all five fields but leaves the click listeners on the views.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = (TextView) finder.castView(view, R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.yu_e, "field 'yuE'");
    target.yuE = (TextView) finder.castView(view, R.id.yu_e, "field 'yuE'");
    // The description names both the field and the method, so a missing view reports that both
    // need it.
    view = finder.findRequiredView(source, R.id.weiruzhang, "field 'weiruzhang' and method 'onViewClicked'");
    target.weiruzhang = (TextView) finder.castView(view, R.id.weiruzhang, "field 'weiruzhang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.yue_money, "field 'yueMoney' and method 'onViewClicked'");
    target.yueMoney = (TextView) finder.castView(view, R.id.yue_money, "field 'yueMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
    target.tixian = (TextView) finder.castView(view, R.id.tixian, "field 'tixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.textMoney = null;
    target.yuE = null;
    target.weiruzhang = null;
    target.yueMoney = null;
    target.tixian = null;
  }
}
