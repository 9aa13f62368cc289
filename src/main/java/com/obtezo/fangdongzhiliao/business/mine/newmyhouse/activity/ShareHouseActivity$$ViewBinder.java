/*
 * Connects the share screen's view fields to the views inflated from its layout, wires two click
 * handlers, and later releases those references. bind looks up each id through the ButterKnife
 * Finder on the given source, casts the view to the field's declared type and stores it on the
 * target. unbind clears the same twenty-six fields. The binder sits in the activity's package, so
 * it can write the activity's package-private fields, and bind must run before the activity
 * touches any of them.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

/**
 * T is bounded by ShareHouseActivity, so every field assignment below is checked against that
 * class's field types.
 */
public class ShareHouseActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.ShareHouseActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from source, findRequiredView throws with the
   * quoted field and method description in its message. A layout that drops one of these ids
   * therefore fails here, not later through a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_info, "field 'backInfo' and method 'onViewClicked'");
    target.backInfo = finder.castView(view, R.id.back_info, "field 'backInfo'");
    // The debouncing wrapper drops rapid repeat taps before doClick forwards the view to
    // onViewClicked, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // share_btn forwards to the same onViewClicked as back_info, so any new clickable id added
    // here also needs its own case in that method's switch.
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, ids are bound to fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    // line is declared as a plain View, so the found view is stored without going through
    // castView.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    // Several ids differ from their field names, such as item_address to address, pinglun to reply
    // and shouchang to souchang. castView reports the quoted field name if the layout's view has
    // an incompatible type.
    view = finder.findRequiredView(source, R.id.item_address, "field 'address'");
    target.address = finder.castView(view, R.id.item_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.item_address1, "field 'address1'");
    target.address1 = finder.castView(view, R.id.item_address1, "field 'address1'");
    view = finder.findRequiredView(source, R.id.item_info, "field 'desc'");
    target.desc = finder.castView(view, R.id.item_info, "field 'desc'");
    view = finder.findRequiredView(source, R.id.thum_container, "field 'mImaagelayout'");
    target.mImaagelayout = finder.castView(view, R.id.thum_container, "field 'mImaagelayout'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.user_icon, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.username, "field 'item_user'");
    target.item_user = finder.castView(view, R.id.username, "field 'item_user'");
    view = finder.findRequiredView(source, R.id.add_date, "field 'add_data'");
    target.add_data = finder.castView(view, R.id.add_date, "field 'add_data'");
    view = finder.findRequiredView(source, R.id.layout_username, "field 'layoutUsername'");
    target.layoutUsername = finder.castView(view, R.id.layout_username, "field 'layoutUsername'");
    view = finder.findRequiredView(source, R.id.price, "field 'te_price'");
    target.te_price = finder.castView(view, R.id.price, "field 'te_price'");
    view = finder.findRequiredView(source, R.id.price_alert, "field 'te_price2'");
    target.te_price2 = finder.castView(view, R.id.price_alert, "field 'te_price2'");
    view = finder.findRequiredView(source, R.id.dianzhan, "field 'dianzhan'");
    target.dianzhan = finder.castView(view, R.id.dianzhan, "field 'dianzhan'");
    view = finder.findRequiredView(source, R.id.pinglun, "field 'reply'");
    target.reply = finder.castView(view, R.id.pinglun, "field 'reply'");
    view = finder.findRequiredView(source, R.id.shouchang, "field 'souchang'");
    target.souchang = finder.castView(view, R.id.shouchang, "field 'souchang'");
    view = finder.findRequiredView(source, R.id.item_share, "field 'itemShare'");
    target.itemShare = finder.castView(view, R.id.item_share, "field 'itemShare'");
    view = finder.findRequiredView(source, R.id.bottom_comment, "field 'bottomComment'");
    target.bottomComment = finder.castView(view, R.id.bottom_comment, "field 'bottomComment'");
    view = finder.findRequiredView(source, R.id.list_sell_item, "field 'mItem'");
    target.mItem = finder.castView(view, R.id.list_sell_item, "field 'mItem'");
    view = finder.findRequiredView(source, R.id.my_scroll, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.my_scroll, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view = finder.findRequiredView(source, R.id.back_ground, "field 'backGround'");
    target.backGround = finder.castView(view, R.id.back_ground, "field 'backGround'");
    view = finder.findRequiredView(source, R.id.erweima, "field 'erweima'");
    target.erweima = finder.castView(view, R.id.erweima, "field 'erweima'");
    view = finder.findRequiredView(source, R.id.ly_feet, "field 'lyFeet'");
    target.lyFeet = finder.castView(view, R.id.ly_feet, "field 'lyFeet'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
  }

  /**
   * Nulls each field set in bind, so the activity no longer holds its views; after this, any
   * activity code reading these fields sees null.
   */
  @Override public void unbind(T target) {
    target.backInfo = null;
    target.shareBtn = null;
    target.top = null;
    target.line = null;
    target.address = null;
    target.address1 = null;
    target.desc = null;
    target.mImaagelayout = null;
    target.imageView = null;
    target.item_user = null;
    target.add_data = null;
    target.layoutUsername = null;
    target.te_price = null;
    target.te_price2 = null;
    target.dianzhan = null;
    target.reply = null;
    target.souchang = null;
    target.itemShare = null;
    target.bottomComment = null;
    target.mItem = null;
    target.mScroll = null;
    target.btnShare = null;
    target.backGround = null;
    target.erweima = null;
    target.lyFeet = null;
    target.label = null;
  }
}
