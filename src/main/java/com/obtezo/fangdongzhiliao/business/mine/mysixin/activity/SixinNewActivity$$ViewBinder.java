/*
 * Wires a SixinNewActivity to its layout. Each of eight widget fields is looked up in source with
 * findRequiredView and cast to the field's declared type. Thirteen views get a
 * DebouncingOnClickListener whose doClick hands the tapped view to the single
 * target.onViewClicked, which branches on the view id. Some views are both stored and clickable,
 * and the rest are only clickable. unbind nulls the same eight fields, dropping the activity's
 * references to those views, but it does not remove the listeners set here.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class SixinNewActivity$$ViewBinder<T extends SixinNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each widget that needs both a field and a listener, so one lookup feeds
    // both the cast and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.open_close, "field 'openClose' and method 'onViewClicked'");
    // castView checks the found view against the type of openClose. A layout widget of a different
    // class fails here, and the field description appears in the error.
    target.openClose = finder.castView(view, R.id.open_close, "field 'openClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the clicked view itself, which lets onViewClicked tell which of the thirteen ids
      // fired.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Widgets without a click handler are looked up and cast in one expression, without going
    // through view.
    target.topHouse = finder.castView(finder.findRequiredView(source, R.id.top_house, "field 'topHouse'"), R.id.top_house, "field 'topHouse'");
    target.messageEdt = finder.castView(finder.findRequiredView(source, R.id.message_edt, "field 'messageEdt'"), R.id.message_edt, "field 'messageEdt'");
    target.myHouseList = finder.castView(finder.findRequiredView(source, R.id.my_house_list, "field 'myHouseList'"), R.id.my_house_list, "field 'myHouseList'");
    view = finder.findRequiredView(source, R.id.check_house_back, "field 'checkHouseBack' and method 'onViewClicked'");
    target.checkHouseBack = finder.castView(view, R.id.check_house_back, "field 'checkHouseBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house, "field 'sendHouse' and method 'onViewClicked'");
    target.sendHouse = finder.castView(view, R.id.send_house, "field 'sendHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSixinView = finder.castView(finder.findRequiredView(source, R.id.list_sixin, "field 'mSixinView'"), R.id.list_sixin, "field 'mSixinView'");
    target.scroll = finder.castView(finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    // From here on, views are looked up only to attach listeners. The activity keeps no field for
    // them, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jubao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_wechat, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_num, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_send_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.default1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.default2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.default3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.openClose = null;
    target.topHouse = null;
    target.messageEdt = null;
    target.myHouseList = null;
    target.checkHouseBack = null;
    target.sendHouse = null;
    target.mSixinView = null;
    target.scroll = null;
  }
}
