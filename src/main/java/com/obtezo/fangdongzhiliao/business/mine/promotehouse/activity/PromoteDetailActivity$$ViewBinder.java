/*
 * Connects PromoteDetailActivity's view fields to their views and wires its click handler. bind
 * looks up each id in the source, casts the view to the field's type and stores it on the target.
 * For check_1, check_2, check_3, recycle and load_more it also attaches a listener that forwards
 * the click to target.onViewClicked. unbind clears the same fields again, so the fields hold views
 * only between the two calls. The ids and field names here must match the @Bind and @OnClick
 * declarations in the activity, or lookups fail or fields stay null.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * The bound on T lets bind write the activity's package-private fields directly, which works
 * because both classes share a package.
 */
public class PromoteDetailActivity$$ViewBinder<T extends PromoteDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored on the target right after it
    // is found.
    View view;
    view = finder.findRequiredView(source, R.id.state_img, "field 'stateImg'");
    target.stateImg = finder.castView(view, R.id.state_img, "field 'stateImg'");
    view = finder.findRequiredView(source, R.id.item_time, "field 'itemTime'");
    target.itemTime = finder.castView(view, R.id.item_time, "field 'itemTime'");
    view = finder.findRequiredView(source, R.id.item_focus_iv, "field 'itemFocusIv'");
    target.itemFocusIv = finder.castView(view, R.id.item_focus_iv, "field 'itemFocusIv'");
    view = finder.findRequiredView(source, R.id.item_focus_title, "field 'itemFocusTitle'");
    target.itemFocusTitle = finder.castView(view, R.id.item_focus_title, "field 'itemFocusTitle'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = finder.castView(view, R.id.chart, "field 'chart'");
    // This view feeds both a field and the shared click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.check_1, "field 'check1' and method 'onViewClicked'");
    target.check1 = finder.castView(view, R.id.check_1, "field 'check1'");
    // ButterKnife's debouncing listener drops a click arriving too soon after one it has just
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          // The clicked view is passed on so onViewClicked can choose its branch by the view's id.
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.check_2, "field 'check2' and method 'onViewClicked'");
    target.check2 = finder.castView(view, R.id.check_2, "field 'check2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.check_3, "field 'check3' and method 'onViewClicked'");
    target.check3 = finder.castView(view, R.id.check_3, "field 'check3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The list gets the same forwarding listener, but onViewClicked's switch has no case for
    // R.id.recycle, so a click on it changes nothing.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle' and method 'onViewClicked'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // A click here leads onViewClicked to request the next page of the share list.
    view = finder.findRequiredView(source, R.id.load_more, "field 'loadMore' and method 'onViewClicked'");
    target.loadMore = finder.castView(view, R.id.load_more, "field 'loadMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // From here on only fields are bound; none of these views gets a listener.
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.un_price, "field 'unPrice'");
    target.unPrice = finder.castView(view, R.id.un_price, "field 'unPrice'");
    view = finder.findRequiredView(source, R.id.percent, "field 'percent'");
    target.percent = finder.castView(view, R.id.percent, "field 'percent'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.un_money, "field 'unMoney'");
    target.unMoney = finder.castView(view, R.id.un_money, "field 'unMoney'");
    view = finder.findRequiredView(source, R.id.all_pay, "field 'allPay'");
    target.allPay = finder.castView(view, R.id.all_pay, "field 'allPay'");
    view = finder.findRequiredView(source, R.id.all_scan, "field 'allScan'");
    target.allScan = finder.castView(view, R.id.all_scan, "field 'allScan'");
    view = finder.findRequiredView(source, R.id.all_msg, "field 'allMsg'");
    target.allMsg = finder.castView(view, R.id.all_msg, "field 'allMsg'");
    view = finder.findRequiredView(source, R.id.now_pay, "field 'nowPay'");
    target.nowPay = finder.castView(view, R.id.now_pay, "field 'nowPay'");
    view = finder.findRequiredView(source, R.id.now_scan, "field 'nowScan'");
    target.nowScan = finder.castView(view, R.id.now_scan, "field 'nowScan'");
    view = finder.findRequiredView(source, R.id.now_msg, "field 'nowMsg'");
    target.nowMsg = finder.castView(view, R.id.now_msg, "field 'nowMsg'");
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stateImg = null;
    target.itemTime = null;
    target.itemFocusIv = null;
    target.itemFocusTitle = null;
    target.progressBar = null;
    target.chart = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.recycle = null;
    target.loadMore = null;
    target.desc = null;
    target.price = null;
    target.unPrice = null;
    target.percent = null;
    target.money = null;
    target.unMoney = null;
    target.allPay = null;
    target.allScan = null;
    target.allMsg = null;
    target.nowPay = null;
    target.nowScan = null;
    target.nowMsg = null;
    target.listLayout = null;
  }
}
