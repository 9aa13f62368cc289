/*
 * Looks up the four views of an AddWeChatView by id in the given source, casts them into the
 * target's fields, and routes clicks on both QR image views to the target's onViewClicked. Unbind
 * clears the same fields. Every lookup uses findRequiredView, so a layout missing any of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AddWeChatView$$ViewBinder<T extends AddWeChatView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onViewClicked'");
    target.codeImg = finder.castView(view, R.id.code_img, "field 'codeImg'");
    // DebouncingOnClickListener filters out repeat clicks that arrive before the next frame, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.code_img_detail, "field 'codeImgDetail' and method 'onViewClicked'");
    target.codeImgDetail = finder.castView(view, R.id.code_img_detail, "field 'codeImgDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.wx_id, "field 'wxId'");
    target.wxId = finder.castView(view, R.id.wx_id, "field 'wxId'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Only the four view fields are cleared; the target's qrBitmap and activity keep their values.
   */
  @Override public void unbind(T target) {
    target.codeImg = null;
    target.codeImgDetail = null;
    target.wxId = null;
    target.ll = null;
  }
}
