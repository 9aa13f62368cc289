/*
 * Connects the share-poster activity to its layout. bind looks up each required view in source by
 * resource id, casts it to the type of the matching field on target and stores it there. The share
 * and save buttons also get click listeners that both call target.onViewClicked. unbind later
 * clears the same sixteen fields, so bind must run before any of them is read.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

// Generated code from Butter Knife. Do not modify!
public class ShareFindSaleActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.ShareFindSaleActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is needed only until it is cast and
    // stored.
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    // castView converts the found view to the field's type, so a layout whose view type does not
    // match the field fails here with the field named in the message.
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'userSex'");
    target.userSex = finder.castView(view, R.id.user_sex, "field 'userSex'");
    view = finder.findRequiredView(source, R.id.in_time, "field 'inTime'");
    target.inTime = finder.castView(view, R.id.in_time, "field 'inTime'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.circle, "field 'circle'");
    target.circle = finder.castView(view, R.id.circle, "field 'circle'");
    view = finder.findRequiredView(source, R.id.want, "field 'want'");
    target.want = finder.castView(view, R.id.want, "field 'want'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.code_pic, "field 'codePic'");
    target.codePic = finder.castView(view, R.id.code_pic, "field 'codePic'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // The description names both the field and the click method, so an error for a missing view
    // names everything that depends on it.
    view = finder.findRequiredView(source, R.id.share_weChat, "field 'shareWeChat' and method 'onViewClicked'");
    target.shareWeChat = finder.castView(view, R.id.share_weChat, "field 'shareWeChat'");
    // A debouncing listener drops rapid repeat taps, so one tap cannot open the share board or
    // save the poster twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same method, which uses v.getId() to decide between sharing and
        // saving.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save_img, "field 'saveImg' and method 'onViewClicked'");
    target.saveImg = finder.castView(view, R.id.save_img, "field 'saveImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.top_pic, "field 'topPic'");
    target.topPic = finder.castView(view, R.id.top_pic, "field 'topPic'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the activity no longer holds the views. Listeners already set on
    // shareWeChat and saveImg stay attached to those views.
    target.headImg = null;
    target.userName = null;
    target.userSex = null;
    target.inTime = null;
    target.price = null;
    target.address = null;
    target.circle = null;
    target.want = null;
    target.title = null;
    target.codePic = null;
    target.desc = null;
    target.scroll = null;
    target.shareWeChat = null;
    target.saveImg = null;
    target.topPic = null;
    target.bottom = null;
  }
}
