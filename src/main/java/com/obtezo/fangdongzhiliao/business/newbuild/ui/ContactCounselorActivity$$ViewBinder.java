/*
 * Binds ContactCounselorActivity's ten view fields to their layout views and routes clicks from
 * ten views to the single onViewClicked(View) handler. The clicked view is passed along so the
 * handler can switch on its id. Six of the clickable views are also kept as fields, while the copy
 * and phone views are looked up only to receive listeners. unbind clears the fields but leaves the
 * listeners attached.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

public class ContactCounselorActivity$$ViewBinder<T extends ContactCounselorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every findRequiredView call fails with its quoted description if the id is absent, so the
   * layout must contain all fourteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.counselor_head_img, "field 'counselorHeadImg' and method 'onViewClicked'");
    target.counselorHeadImg = finder.castView(view, R.id.counselor_head_img, "field 'counselorHeadImg'");
    // Each listener is a DebouncingOnClickListener, whose enabled flag is shared by all instances,
    // so a second tap on any of these views arriving before the flag is reset on the main thread
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.counselor_name, "field 'counselorName' and method 'onViewClicked'");
    target.counselorName = finder.castView(view, R.id.counselor_name, "field 'counselorName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.counselor_contact_num, "field 'counselorContactNum' and method 'onViewClicked'");
    target.counselorContactNum = finder.castView(view, R.id.counselor_contact_num, "field 'counselorContactNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.building_name, "field 'buildingName' and method 'onViewClicked'");
    target.buildingName = finder.castView(view, R.id.building_name, "field 'buildingName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_counselor, "field 'changeCounselor' and method 'onViewClicked'");
    target.changeCounselor = finder.castView(view, R.id.change_counselor, "field 'changeCounselor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // counselorLy, recycle, messageEdt and bottomLy get fields only, with no click listener.
    view = finder.findRequiredView(source, R.id.counselor_ly, "field 'counselorLy'");
    target.counselorLy = finder.castView(view, R.id.counselor_ly, "field 'counselorLy'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.message_edt, "field 'messageEdt'");
    target.messageEdt = finder.castView(view, R.id.message_edt, "field 'messageEdt'");
    view = finder.findRequiredView(source, R.id.message_send_text, "field 'messageSendText' and method 'onViewClicked'");
    target.messageSendText = finder.castView(view, R.id.message_send_text, "field 'messageSendText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
    target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
    // The copy and phone views are wired to the handler only and stored in no field.
    view = finder.findRequiredView(source, R.id.copy_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copy_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the ten fields in the order they were bound; the listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.counselorHeadImg = null;
    target.counselorName = null;
    target.counselorContactNum = null;
    target.buildingName = null;
    target.changeCounselor = null;
    target.counselorLy = null;
    target.recycle = null;
    target.messageEdt = null;
    target.messageSendText = null;
    target.bottomLy = null;
  }
}
