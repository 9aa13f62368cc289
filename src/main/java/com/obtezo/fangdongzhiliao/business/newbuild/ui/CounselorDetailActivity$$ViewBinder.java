/*
 * Connects the counselor detail screen's layout views to the activity's fields and routes clicks
 * on them to its single click handler. bind finds each id in the source with findRequiredView,
 * which raises an error naming the field if the view is absent, then casts the view to the field's
 * type. Six of the views also get a click listener that calls onViewClicked with the clicked view.
 * unbind clears all nineteen view fields so the activity stops referencing the view tree. The
 * activity triggers bind through ButterKnife.bind in its initData.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class CounselorDetailActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored in its field before the next
    // lookup overwrites the local.
    View view;
    // The quoted description appears only in the error raised when the id is missing from the
    // inflated layout. A renamed or deleted view id therefore fails here at bind time rather than
    // later as a null field.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.we_chat, "field 'weChat'");
    target.weChat = finder.castView(view, R.id.we_chat, "field 'weChat'");
    view = finder.findRequiredView(source, R.id.building, "field 'building'");
    target.building = finder.castView(view, R.id.building, "field 'building'");
    view = finder.findRequiredView(source, R.id.we_chat_no, "field 'weChatNo'");
    target.weChatNo = finder.castView(view, R.id.we_chat_no, "field 'weChatNo'");
    view = finder.findRequiredView(source, R.id.building_name, "field 'buildingName'");
    target.buildingName = finder.castView(view, R.id.building_name, "field 'buildingName'");
    view = finder.findRequiredView(source, R.id.look_num, "field 'lookNum'");
    target.lookNum = finder.castView(view, R.id.look_num, "field 'lookNum'");
    view = finder.findRequiredView(source, R.id.activation_num, "field 'activationNum'");
    target.activationNum = finder.castView(view, R.id.activation_num, "field 'activationNum'");
    view = finder.findRequiredView(source, R.id.zan_num, "field 'zanNum'");
    target.zanNum = finder.castView(view, R.id.zan_num, "field 'zanNum'");
    view = finder.findRequiredView(source, R.id.counselor_ly, "field 'counselorLy'");
    target.counselorLy = finder.castView(view, R.id.counselor_ly, "field 'counselorLy'");
    view = finder.findRequiredView(source, R.id.zan_img, "field 'zanImg'");
    target.zanImg = finder.castView(view, R.id.zan_img, "field 'zanImg'");
    // This description names both the field and the click method because the view is needed for
    // both. The same pattern repeats for share, save, on_line, on_phone and copy_img.
    view = finder.findRequiredView(source, R.id.zan_layout, "field 'zanLayout' and method 'onViewClicked'");
    target.zanLayout = finder.castView(view, R.id.zan_layout, "field 'zanLayout'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with the previous one. A quick double tap on the like area therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method, and onViewClicked tells the views apart by id. A
        // new clickable view needs both a listener here and a matching case there.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.save_layout, "field 'saveLayout' and method 'onViewClicked'");
    target.saveLayout = finder.castView(view, R.id.save_layout, "field 'saveLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.on_line, "field 'onLine' and method 'onViewClicked'");
    target.onLine = finder.castView(view, R.id.on_line, "field 'onLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.on_phone, "field 'onPhone' and method 'onViewClicked'");
    target.onPhone = finder.castView(view, R.id.on_phone, "field 'onPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The QR image view is only bound; unlike its neighbours it gets no click listener.
    view = finder.findRequiredView(source, R.id.code_img_wexin, "field 'codeImgWexin'");
    target.codeImgWexin = finder.castView(view, R.id.code_img_wexin, "field 'codeImgWexin'");
    view = finder.findRequiredView(source, R.id.copy_img, "field 'copyImg' and method 'onViewClicked'");
    target.copyImg = finder.castView(view, R.id.copy_img, "field 'copyImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.share_rel, "field 'shareRel'");
    target.shareRel = finder.castView(view, R.id.share_rel, "field 'shareRel'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the two lists must change together when a view
    // is added or removed.
    target.headImg = null;
    target.name = null;
    target.weChat = null;
    target.building = null;
    target.weChatNo = null;
    target.buildingName = null;
    target.lookNum = null;
    target.activationNum = null;
    target.zanNum = null;
    target.counselorLy = null;
    target.zanImg = null;
    target.zanLayout = null;
    target.shareLayout = null;
    target.saveLayout = null;
    target.onLine = null;
    target.onPhone = null;
    target.codeImgWexin = null;
    target.copyImg = null;
    target.shareRel = null;
  }
}
