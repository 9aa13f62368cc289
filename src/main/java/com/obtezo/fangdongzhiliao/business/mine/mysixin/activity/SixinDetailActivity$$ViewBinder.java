/*
 * Binds the chat screen's layout views to SixinDetailActivity's fields and sends clicks from ten
 * of them to the activity's single onViewClicked handler. bind looks up each id with
 * findRequiredView, which fails when the id is not in the layout. It then casts the view to the
 * field's type and, for clickable views, attaches a debouncing listener. unbind clears every field
 * again, which is why the activity's presenter callbacks check for null before touching views.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;

/**
 * The type parameter lets the same binder serve SixinDetailActivity and any subclass of it, since
 * it only uses fields and methods declared there.
 */
public class SixinDetailActivity$$ViewBinder<T extends SixinDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field assignment and a click listener, so the single
    // lookup feeds both steps.
    View view;
    // The quoted description is used only to build the error message when the view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.message_send_text, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = finder.castView(view, R.id.message_send_text, "field 'sendBtn'");
    // Clicks that arrive before the previous click has been handled are dropped, so a double tap
    // on send does not send the message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one expression, because no listener
    // needs the view afterwards.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.list_sixin, "field 'mListView'"), R.id.list_sixin, "field 'mListView'");
    target.edt = finder.castView(finder.findRequiredView(source, R.id.message_edt, "field 'edt'"), R.id.message_edt, "field 'edt'");
    view = finder.findRequiredView(source, R.id.send_wechat, "field 'sendWechat' and method 'onViewClicked'");
    target.sendWechat = finder.castView(view, R.id.send_wechat, "field 'sendWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat button, the phone button and this one all share one handler, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.send_num, "field 'sendNum' and method 'onViewClicked'");
    target.sendNum = finder.castView(view, R.id.send_num, "field 'sendNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.houseImg = finder.castView(finder.findRequiredView(source, R.id.house_img, "field 'houseImg'"), R.id.house_img, "field 'houseImg'");
    target.houseTitle = finder.castView(finder.findRequiredView(source, R.id.house_title, "field 'houseTitle'"), R.id.house_title, "field 'houseTitle'");
    target.housePrice = finder.castView(finder.findRequiredView(source, R.id.house_price, "field 'housePrice'"), R.id.house_price, "field 'housePrice'");
    target.house_desc = finder.castView(finder.findRequiredView(source, R.id.house_desc, "field 'house_desc'"), R.id.house_desc, "field 'house_desc'");
    // The house card is clickable as well as bound, so the activity can close the screen when it
    // is tapped.
    view = finder.findRequiredView(source, R.id.house_ly, "field 'houseLy' and method 'onViewClicked'");
    target.houseLy = finder.castView(view, R.id.house_ly, "field 'houseLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTopTitle = finder.castView(finder.findRequiredView(source, R.id.tab_top_title, "field 'tabTopTitle'"), R.id.tab_top_title, "field 'tabTopTitle'");
    target.top = finder.castView(finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
    target.layoutTop = finder.castView(finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'");
    target.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'onViewClicked'");
    target.jubao = finder.castView(view, R.id.jubao, "field 'jubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house, "field 'sendHouse' and method 'onViewClicked'");
    target.sendHouse = finder.castView(view, R.id.send_house, "field 'sendHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The house picker list gets no listener here; the activity sets its own item click listener
    // in initData.
    target.myHouseList = finder.castView(finder.findRequiredView(source, R.id.my_house_list, "field 'myHouseList'"), R.id.my_house_list, "field 'myHouseList'");
    view = finder.findRequiredView(source, R.id.check_house_back, "field 'checkHouseBack' and method 'onViewClicked'");
    target.checkHouseBack = finder.castView(view, R.id.check_house_back, "field 'checkHouseBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and confirm in the house picker have no field and only receive a listener, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.send_house_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 19 bound fields but leaves the click listeners on the views. Any callback that runs
   * after this must check fields for null.
   */
  @Override public void unbind(T target) {
    target.sendBtn = null;
    target.mListView = null;
    target.edt = null;
    target.sendWechat = null;
    target.sendNum = null;
    target.houseImg = null;
    target.houseTitle = null;
    target.housePrice = null;
    target.house_desc = null;
    target.houseLy = null;
    target.backImage = null;
    target.tabTopTitle = null;
    target.top = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.jubao = null;
    target.sendHouse = null;
    target.myHouseList = null;
    target.checkHouseBack = null;
  }
}
