/*
 * Connects the sixteen child views HouseUserRentView uses to its fields: bind finds each by id in
 * the given source and casts it to the field's declared type, and unbind sets every one back to
 * null. Each lookup is required, so the inflated layout must hold all sixteen ids.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

public class HouseUserRentView$$ViewBinder<T extends HouseUserRentView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name is used only in the error message when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.nickname, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.desc, "field 'mDesc'");
    target.mDesc = finder.castView(view, R.id.desc, "field 'mDesc'");
    view = finder.findRequiredView(source, R.id.house_layout, "field 'houseLayout'");
    target.houseLayout = finder.castView(view, R.id.house_layout, "field 'houseLayout'");
    // The field agentLayout is filled from the id agent_linear, so the field name and the id
    // differ here.
    view = finder.findRequiredView(source, R.id.agent_linear, "field 'agentLayout'");
    target.agentLayout = finder.castView(view, R.id.agent_linear, "field 'agentLayout'");
    view = finder.findRequiredView(source, R.id.third_brand_layout, "field 'thirdBrandLayout'");
    target.thirdBrandLayout = finder.castView(view, R.id.third_brand_layout, "field 'thirdBrandLayout'");
    view = finder.findRequiredView(source, R.id.house_sale_rent, "field 'houseSaleRent'");
    target.houseSaleRent = finder.castView(view, R.id.house_sale_rent, "field 'houseSaleRent'");
    view = finder.findRequiredView(source, R.id.house_fangchan, "field 'houseFangchan'");
    target.houseFangchan = finder.castView(view, R.id.house_fangchan, "field 'houseFangchan'");
    // castView takes FlowView from the field's type, so a layout node of another type fails here
    // at bind time.
    view = finder.findRequiredView(source, R.id.house_tag_flow, "field 'houseTagFlow'");
    target.houseTagFlow = finder.castView(view, R.id.house_tag_flow, "field 'houseTagFlow'");
    view = finder.findRequiredView(source, R.id.third_logo, "field 'thirdLogo'");
    target.thirdLogo = finder.castView(view, R.id.third_logo, "field 'thirdLogo'");
    view = finder.findRequiredView(source, R.id.third_brand_name, "field 'thirdBrandName'");
    target.thirdBrandName = finder.castView(view, R.id.third_brand_name, "field 'thirdBrandName'");
    view = finder.findRequiredView(source, R.id.third_icon_layout, "field 'thirdIconLayout'");
    target.thirdIconLayout = finder.castView(view, R.id.third_icon_layout, "field 'thirdIconLayout'");
    // viewTextEndMargin is a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_text_end_margin, "field 'viewTextEndMargin'");
    target.viewTextEndMargin = view;
    // typeTv and mChat are both SuperShapeTextView fields, cast from the type_tv and chat ids.
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.chat, "field 'mChat'");
    target.mChat = finder.castView(view, R.id.chat, "field 'mChat'");
  }

  /**
   * Runs from the widget's onDetachedFromWindow; afterwards every field is null until
   * onAttachedToWindow binds again, so the widget's fields are usable only while it is attached.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mNickName = null;
    target.mTime = null;
    target.mDesc = null;
    target.houseLayout = null;
    target.agentLayout = null;
    target.thirdBrandLayout = null;
    target.houseSaleRent = null;
    target.houseFangchan = null;
    target.houseTagFlow = null;
    target.thirdLogo = null;
    target.thirdBrandName = null;
    target.thirdIconLayout = null;
    target.viewTextEndMargin = null;
    target.typeTv = null;
    target.mChat = null;
  }
}
