/*
 * Connects FreshTopADActivity's annotated fields to the views of its inflated layout and routes
 * clicks back to it. bind walks a fixed list of view ids. Each view is looked up as a required
 * view, cast to the field's type and stored on the target. Eight of them also get a debounced
 * click listener that calls target.onViewClicked(v). unbind clears every stored field, so the
 * activity stops holding those views.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * T is bounded by the activity type, so the field writes and onViewClicked calls resolve against
 * FreshTopADActivity's package-visible members. Those fields cannot be private for this to
 * compile.
 */
public class FreshTopADActivity$$ViewBinder<T extends FreshTopADActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an exception carrying the quoted description when the id is
   * absent. castView does the same when the view is not the field's type. A layout missing any of
   * these ids therefore stops binding at that view, and every later field stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It always holds the view just found, which the
    // listener setup that follows relies on.
    View view;
    view = finder.findRequiredView(source, R.id.house_recycle, "field 'houseRecycle'");
    target.houseRecycle = (RecyclerView) finder.castView(view, R.id.house_recycle, "field 'houseRecycle'");
    view = finder.findRequiredView(source, R.id.price_recycle, "field 'priceRecycle'");
    target.priceRecycle = (RecyclerView) finder.castView(view, R.id.price_recycle, "field 'priceRecycle'");
    // The description names both the field and the handler because this view serves two bindings.
    // The text is only used in error messages.
    view = finder.findRequiredView(source, R.id.ad_city, "field 'adCity' and method 'onViewClicked'");
    target.adCity = (TextView) finder.castView(view, R.id.ad_city, "field 'adCity'");
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_day, "field 'adDay'");
    target.adDay = (TextView) finder.castView(view, R.id.ad_day, "field 'adDay'");
    view = finder.findRequiredView(source, R.id.ad_price, "field 'adPrice'");
    target.adPrice = (TextView) finder.castView(view, R.id.ad_price, "field 'adPrice'");
    view = finder.findRequiredView(source, R.id.ad_data, "field 'adData' and method 'onViewClicked'");
    target.adData = (TextView) finder.castView(view, R.id.ad_data, "field 'adData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_time, "field 'adTime' and method 'onViewClicked'");
    target.adTime = (TextView) finder.castView(view, R.id.ad_time, "field 'adTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_end_time, "field 'adEndTime'");
    target.adEndTime = (TextView) finder.castView(view, R.id.ad_end_time, "field 'adEndTime'");
    view = finder.findRequiredView(source, R.id.ad_confirm, "field 'adConfirm' and method 'onViewClicked'");
    target.adConfirm = (TextView) finder.castView(view, R.id.ad_confirm, "field 'adConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.youhuiquan, "field 'youhuiquan' and method 'onViewClicked'");
    target.youhuiquan = (TextView) finder.castView(view, R.id.youhuiquan, "field 'youhuiquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id web_pay fills the field named webView. Search by either name when changing
    // this view.
    view = finder.findRequiredView(source, R.id.web_pay, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_pay, "field 'webView'");
    view = finder.findRequiredView(source, R.id.img_stick_report, "field 'imgStick' and method 'onViewClicked'");
    target.imgStick = (ImageView) finder.castView(view, R.id.img_stick_report, "field 'imgStick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.top_ad_img, "field 'imgTopAd'");
    target.imgTopAd = (ImageView) finder.castView(view, R.id.top_ad_img, "field 'imgTopAd'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = (TextView) finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = (TextView) finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.fabu_btn, "field 'fabuBtn' and method 'onViewClicked'");
    target.fabuBtn = (TextView) finder.castView(view, R.id.fabu_btn, "field 'fabuBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back_no_data, "field 'backNoData'");
    target.backNoData = (RelativeLayout) finder.castView(view, R.id.back_no_data, "field 'backNoData'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (NestedScrollView) finder.castView(view, R.id.scroll, "field 'scroll'");
    // top_text3 is only wired for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.top_text3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets the 18 bound fields back to null. The views and their click listeners are left as they
   * are, so any view still reachable keeps calling onViewClicked on this target.
   */
  @Override
  public void unbind(T target) {
    target.houseRecycle = null;
    target.priceRecycle = null;
    target.adCity = null;
    target.adDay = null;
    target.adPrice = null;
    target.adData = null;
    target.adTime = null;
    target.adEndTime = null;
    target.adConfirm = null;
    target.youhuiquan = null;
    target.webView = null;
    target.imgStick = null;
    target.imgTopAd = null;
    target.text1 = null;
    target.text2 = null;
    target.fabuBtn = null;
    target.backNoData = null;
    target.scroll = null;
  }
}
