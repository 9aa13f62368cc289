/*
 * Looks up the three views of ThemeDetailInformationActivity by resource id and casts them into
 * the activity's fields. It also wires clicks on the back_ground view to onViewClicked through a
 * debouncing listener. unbind clears the same three fields so the activity no longer holds the
 * views.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ThemeDetailInformationView;

public class ThemeDetailInformationActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.activity.ThemeDetailInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each id listed
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.theme_information_view, "field 'themeInformationView'");
    target.themeInformationView = finder.castView(view, R.id.theme_information_view, "field 'themeInformationView'");
    view = finder.findRequiredView(source, R.id.img_recycle, "field 'imgRecycle'");
    target.imgRecycle = finder.castView(view, R.id.img_recycle, "field 'imgRecycle'");
    view = finder.findRequiredView(source, R.id.back_ground, "field 'backGround' and method 'onViewClicked'");
    target.backGround = finder.castView(view, R.id.back_ground, "field 'backGround'");
    // The listener is attached to the same view just stored in backGround, and guards against
    // repeated clicks in quick succession before calling through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.themeInformationView = null;
    target.imgRecycle = null;
    target.backGround = null;
  }
}
