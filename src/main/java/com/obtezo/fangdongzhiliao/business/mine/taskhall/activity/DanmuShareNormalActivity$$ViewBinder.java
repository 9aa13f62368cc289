/*
 * ButterKnife binder for DanmuShareNormalActivity. bind looks up each annotated view in the source
 * by id, casts it into the matching field, and connects change_pic and share_btn to onViewClicked.
 * unbind sets every bound field back to null. Each field has to keep the view type declared in the
 * activity, or the casts fail.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class DanmuShareNormalActivity$$ViewBinder<T extends DanmuShareNormalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws an exception that names the field when the id is missing, so every
    // id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.ly_img, "field 'lyImg'");
    target.lyImg = finder.castView(view, R.id.ly_img, "field 'lyImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.code_pic, "field 'codePic'");
    target.codePic = finder.castView(view, R.id.code_pic, "field 'codePic'");
    view = finder.findRequiredView(source, R.id.wx_code_pic, "field 'wxCodePic'");
    target.wxCodePic = finder.castView(view, R.id.wx_code_pic, "field 'wxCodePic'");
    view = finder.findRequiredView(source, R.id.text, "field 'textPic'");
    target.textPic = finder.castView(view, R.id.text, "field 'textPic'");
    view = finder.findRequiredView(source, R.id.wx_text, "field 'wxTextPic'");
    target.wxTextPic = finder.castView(view, R.id.wx_text, "field 'wxTextPic'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.change_pic, "field 'changePic' and method 'onViewClicked'");
    target.changePic = finder.castView(view, R.id.change_pic, "field 'changePic'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap opens the picker or the share board only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same handler as change_pic; onViewClicked tells the two buttons apart by view id.
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // danwei is written in initData, so bind must have run before initData.
    view = finder.findRequiredView(source, R.id.danwei, "field 'danwei'");
    target.danwei = finder.castView(view, R.id.danwei, "field 'danwei'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.lyImg = null;
    target.name = null;
    target.address = null;
    target.type = null;
    target.price = null;
    target.desc = null;
    target.houseType = null;
    target.codePic = null;
    target.wxCodePic = null;
    target.textPic = null;
    target.wxTextPic = null;
    target.scroll = null;
    target.changePic = null;
    target.shareBtn = null;
    target.danwei = null;
  }
}
