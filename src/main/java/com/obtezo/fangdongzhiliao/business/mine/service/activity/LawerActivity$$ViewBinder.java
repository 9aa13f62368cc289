/*
 * Connects the fields and click handlers of LawerActivity to the views in its layout. bind looks
 * up nine views and stores them on the activity, then attaches listeners to the share and contact
 * views. Both listeners call the same onViewClicked method, which tells the two views apart by
 * their id. unbind clears the nine fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingDesclineView;

public class LawerActivity$$ViewBinder<T extends LawerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout; castView
    // then converts the view to the field's declared type, such as ImageView here or
    // BuildingDesclineView for eMail and address.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.lawyer_name, "field 'lawyerName'");
    target.lawyerName = finder.castView(view, R.id.lawyer_name, "field 'lawyerName'");
    view = finder.findRequiredView(source, R.id.lawyer_desc1, "field 'lawyerDesc1'");
    target.lawyerDesc1 = finder.castView(view, R.id.lawyer_desc1, "field 'lawyerDesc1'");
    view = finder.findRequiredView(source, R.id.lawyer_desc2, "field 'lawyerDesc2'");
    target.lawyerDesc2 = finder.castView(view, R.id.lawyer_desc2, "field 'lawyerDesc2'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.e_mail, "field 'eMail'");
    target.eMail = finder.castView(view, R.id.e_mail, "field 'eMail'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.name_title, "field 'nameTitle'");
    target.nameTitle = finder.castView(view, R.id.name_title, "field 'nameTitle'");
    view = finder.findRequiredView(source, R.id.top_ly, "field 'topLy'");
    target.topLy = finder.castView(view, R.id.top_ly, "field 'topLy'");
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, and passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.contact, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the nine fields are cleared; the listeners set on share and contact stay on those
    // views.
    target.headImg = null;
    target.lawyerName = null;
    target.lawyerDesc1 = null;
    target.lawyerDesc2 = null;
    target.head = null;
    target.eMail = null;
    target.address = null;
    target.nameTitle = null;
    target.topLy = null;
  }
}
