/*
 * Connects SharePinfangActivity to its layout. bind looks up each view by id in source, casts it
 * to the type of the matching target field and assigns it. For the three buttons (share_weChat,
 * save_img, change_back) it also installs a click listener that forwards to the target's
 * onViewClicked. unbind clears the same fourteen fields so the target no longer holds the views.
 * bind has to run before the activity reads any of these fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

public class SharePinfangActivity$$ViewBinder<T extends SharePinfangActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks one of these ids fails here
   * rather than leaving a null field; the quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_img, "field 'houseImg'");
    // castView takes its result type from the field being assigned, e.g. ImageView for houseImg
    // and CircleImageView for headImg, so no explicit cast appears.
    target.houseImg = finder.castView(view, R.id.house_img, "field 'houseImg'");
    view = finder.findRequiredView(source, R.id.house_title, "field 'houseTitle'");
    target.houseTitle = finder.castView(view, R.id.house_title, "field 'houseTitle'");
    view = finder.findRequiredView(source, R.id.house_address, "field 'houseAddress'");
    target.houseAddress = finder.castView(view, R.id.house_address, "field 'houseAddress'");
    view = finder.findRequiredView(source, R.id.house_js, "field 'houseJs'");
    target.houseJs = finder.castView(view, R.id.house_js, "field 'houseJs'");
    view = finder.findRequiredView(source, R.id.house_price, "field 'housePrice'");
    target.housePrice = finder.castView(view, R.id.house_price, "field 'housePrice'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.flow_ly, "field 'flowLy'");
    target.flowLy = finder.castView(view, R.id.flow_ly, "field 'flowLy'");
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    view = finder.findRequiredView(source, R.id.share_weChat, "field 'shareWeChat' and method 'onViewClicked'");
    target.shareWeChat = finder.castView(view, R.id.share_weChat, "field 'shareWeChat'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.save_img, "field 'saveImg' and method 'onViewClicked'");
    target.saveImg = finder.castView(view, R.id.save_img, "field 'saveImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.change_back, "field 'changeBack' and method 'onViewClicked'");
    target.changeBack = finder.castView(view, R.id.change_back, "field 'changeBack'");
    // All three listeners pass the clicked view itself, and onViewClicked tells the buttons apart
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.spell_desc, "field 'spellDesc'");
    target.spellDesc = finder.castView(view, R.id.spell_desc, "field 'spellDesc'");
    view = finder.findRequiredView(source, R.id.my_scroll, "field 'myScroll'");
    target.myScroll = finder.castView(view, R.id.my_scroll, "field 'myScroll'");
  }

  /**
   * Only the field references are cleared here; the listeners installed in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.houseImg = null;
    target.houseTitle = null;
    target.houseAddress = null;
    target.houseJs = null;
    target.housePrice = null;
    target.headImg = null;
    target.userName = null;
    target.flowLy = null;
    target.imgCode = null;
    target.shareWeChat = null;
    target.saveImg = null;
    target.changeBack = null;
    target.spellDesc = null;
    target.myScroll = null;
  }
}
