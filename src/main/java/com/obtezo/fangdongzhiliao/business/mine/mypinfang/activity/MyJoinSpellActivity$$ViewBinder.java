/*
 * Connects the views of the joined-house-share screen to the matching fields of a
 * MyJoinSpellActivity and routes taps on five of them to that activity's single onViewClicked
 * handler. The activity triggers bind through ButterKnife.bind in its initViews. Each view is
 * found by id in the source and cast to its field's type. unbind later clears the same fourteen
 * fields so the activity no longer holds them.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class MyJoinSpellActivity$$ViewBinder<T extends MyJoinSpellActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if the id is missing from the inflated layout, so the layout must
   * contain all fourteen ids. The text passed with each lookup is the description used in that
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_img, "field 'houseImg'");
    target.houseImg = finder.castView(view, R.id.house_img, "field 'houseImg'");
    view = finder.findRequiredView(source, R.id.house_title, "field 'houseTitle'");
    target.houseTitle = finder.castView(view, R.id.house_title, "field 'houseTitle'");
    view = finder.findRequiredView(source, R.id.house_address, "field 'houseAddress'");
    target.houseAddress = finder.castView(view, R.id.house_address, "field 'houseAddress'");
    view = finder.findRequiredView(source, R.id.house_detail, "field 'houseDetail'");
    target.houseDetail = finder.castView(view, R.id.house_detail, "field 'houseDetail'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    // The description names both the field and the click method because this view feeds both of
    // them.
    view = finder.findRequiredView(source, R.id.share_we, "field 'shareWe' and method 'onViewClicked'");
    target.shareWe = finder.castView(view, R.id.share_we, "field 'shareWe'");
    // The debouncing listener drops taps that come in while a previous tap is still being
    // debounced. The activity's switch then tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share_pic, "field 'sharePic' and method 'onViewClicked'");
    target.sharePic = finder.castView(view, R.id.share_pic, "field 'sharePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.house_card, "field 'houseCard' and method 'onViewClicked'");
    target.houseCard = finder.castView(view, R.id.house_card, "field 'houseCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onViewClicked'");
    target.imageHead = finder.castView(view, R.id.image_head, "field 'imageHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // listView and userLy are bound without listeners. The activity drives them from its data
    // callback instead.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.user_ly, "field 'userLy'");
    target.userLy = finder.castView(view, R.id.user_ly, "field 'userLy'");
  }

  /**
   * Clears exactly the fields that bind set, and in the same order. Any field added to bind needs
   * a matching line here.
   */
  @Override public void unbind(T target) {
    target.houseImg = null;
    target.houseTitle = null;
    target.houseAddress = null;
    target.houseDetail = null;
    target.price = null;
    target.shareWe = null;
    target.sharePic = null;
    target.houseCard = null;
    target.imageHead = null;
    target.name = null;
    target.time = null;
    target.message = null;
    target.listView = null;
    target.userLy = null;
  }
}
