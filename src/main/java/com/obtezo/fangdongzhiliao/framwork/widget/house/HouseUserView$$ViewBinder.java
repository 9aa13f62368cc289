/*
 * Shows the poster block of a house listing by wiring the ten view fields of HouseUserView to
 * views in its inflated layout, and clears them again. ButterKnife.bind(target) finds this class
 * by the target's class name and calls bind with the target itself as source, so each id is
 * searched in the view's own hierarchy. ButterKnife.unbind routes to unbind. The quoted text in
 * each call is used only in error messages.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

public class HouseUserView$$ViewBinder<T extends HouseUserView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view by id, throwing an exception that names the field when the id
   * is absent. It then casts the view to the field's declared type, failing on a mismatch, so the
   * layout must contain every id listed here with a matching view class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.nickname, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.desc, "field 'mDesc'");
    target.mDesc = finder.castView(view, R.id.desc, "field 'mDesc'");
    view = finder.findRequiredView(source, R.id.service_price, "field 'servicePrice'");
    target.servicePrice = finder.castView(view, R.id.service_price, "field 'servicePrice'");
    view = finder.findRequiredView(source, R.id.chat, "field 'mChat'");
    target.mChat = finder.castView(view, R.id.chat, "field 'mChat'");
    view = finder.findRequiredView(source, R.id.go_service, "field 'goService'");
    target.goService = finder.castView(view, R.id.go_service, "field 'goService'");
    view = finder.findRequiredView(source, R.id.normal_ly, "field 'normalLy'");
    target.normalLy = finder.castView(view, R.id.normal_ly, "field 'normalLy'");
    view = finder.findRequiredView(source, R.id.agent_linear, "field 'agentLinear'");
    target.agentLinear = finder.castView(view, R.id.agent_linear, "field 'agentLinear'");
  }

  /**
   * Nulls exactly the fields set in bind. After this the target's views must be bound again before
   * any of them is touched.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mNickName = null;
    target.mTime = null;
    target.typeTv = null;
    target.mDesc = null;
    target.servicePrice = null;
    target.mChat = null;
    target.goService = null;
    target.normalLy = null;
    target.agentLinear = null;
  }
}
