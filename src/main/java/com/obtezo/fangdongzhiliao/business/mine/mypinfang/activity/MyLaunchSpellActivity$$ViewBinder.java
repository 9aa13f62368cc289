/*
 * Connects the views of the launched-house-share screen to the matching fields of a
 * MyLaunchSpellActivity. Taps on the two share buttons and the house card go to the activity's
 * onViewClicked. The activity triggers bind from ButterKnife.bind in its initViews. unbind clears
 * the same nine fields afterwards.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class MyLaunchSpellActivity$$ViewBinder<T extends MyLaunchSpellActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if its id is missing from the layout. The description string names
   * the field, and also the method when a listener is attached.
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
    view = finder.findRequiredView(source, R.id.share_we, "field 'shareWe' and method 'onViewClicked'");
    target.shareWe = finder.castView(view, R.id.share_we, "field 'shareWe'");
    // The debouncing listener drops taps that arrive while an earlier tap is still being
    // debounced. It forwards the tapped view so the switch can pick the action by id.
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
    // The list is bound without a listener. The activity fills it through its adapter.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Clears exactly the fields bind assigned. Fields added to bind need a matching line here.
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
    target.listView = null;
  }
}
