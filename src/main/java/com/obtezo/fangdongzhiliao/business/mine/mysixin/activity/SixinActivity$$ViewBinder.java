/*
 * Connects SixinActivity's view fields and click handling to its layout. bind looks up each view
 * by id, casts it to the field's type and stores it on the target, and attaches a listener to
 * eight views that forwards to target.onViewClicked. unbind clears the eight stored fields. bind
 * must run before any of those fields are read, and every click path ends in the one onViewClicked
 * method, which tells the views apart by id.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class SixinActivity$$ViewBinder<T extends SixinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup result serves both the field and the listener, so the description names both;
    // findRequiredView fails with an error quoting this text if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.message_send_text, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = finder.castView(view, R.id.message_send_text, "field 'sendBtn'");
    // DebouncingOnClickListener drops further clicks posted before the current one has finished,
    // so a quick double tap does not send the same letter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the edit box get a field but no listener, so their lookup and cast are done
    // inline.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.list_sixin, "field 'mListView'"), R.id.list_sixin, "field 'mListView'");
    target.edt = finder.castView(finder.findRequiredView(source, R.id.message_edt, "field 'edt'"), R.id.message_edt, "field 'edt'");
    view = finder.findRequiredView(source, R.id.send_wechat, "field 'sendWechat' and method 'onViewClicked'");
    target.sendWechat = finder.castView(view, R.id.send_wechat, "field 'sendWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.send_num, "field 'sendNum' and method 'onViewClicked'");
    target.sendNum = finder.castView(view, R.id.send_num, "field 'sendNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house, "field 'sendHouse' and method 'onViewClicked'");
    target.sendHouse = finder.castView(view, R.id.send_house, "field 'sendHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myHouseList = finder.castView(finder.findRequiredView(source, R.id.my_house_list, "field 'myHouseList'"), R.id.my_house_list, "field 'myHouseList'");
    view = finder.findRequiredView(source, R.id.check_house_back, "field 'checkHouseBack' and method 'onViewClicked'");
    target.checkHouseBack = finder.castView(view, R.id.check_house_back, "field 'checkHouseBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three ids have a click handler but no field, so the view is looked up only to attach
    // the listener and nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.jubao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.send_house_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eight stored fields are cleared. Once they are null, callbacks such as onLetterSent
    // and showHouses must check for null before touching them.
    target.sendBtn = null;
    target.mListView = null;
    target.edt = null;
    target.sendWechat = null;
    target.sendNum = null;
    target.sendHouse = null;
    target.myHouseList = null;
    target.checkHouseBack = null;
  }
}
