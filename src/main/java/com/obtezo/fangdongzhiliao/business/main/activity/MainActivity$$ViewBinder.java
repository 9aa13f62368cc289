/*
 * Wires a MainActivity's layout views to its fields and click handlers. bind looks up each id in
 * source through the Finder, which fails when a required view is missing, and casts the view into
 * the matching target field. For four of the views it also installs a DebouncingOnClickListener
 * that forwards the tap to target. unbind clears the same eight fields, so it belongs after bind
 * once the views are no longer used.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mission_mine calls the no-argument onViewClicked, while the update and ad buttons below call
    // the View overload with the tapped view, which switches on its id.
    view = finder.findRequiredView(source, R.id.mission_mine, "field 'missionMine' and method 'onViewClicked'");
    target.missionMine = finder.castView(view, R.id.mission_mine, "field 'missionMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_updata, "field 'confirmUpdata' and method 'onViewClicked'");
    target.confirmUpdata = finder.castView(view, R.id.confirm_updata, "field 'confirmUpdata'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_updata, "field 'cancelUpdata' and method 'onViewClicked'");
    target.cancelUpdata = finder.castView(view, R.id.cancel_updata, "field 'cancelUpdata'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views and the progress bar below get fields only, with no click listener.
    target.popCheckUpdata = finder.castView(finder.findRequiredView(source, R.id.pop_check_updata, "field 'popCheckUpdata'"), R.id.pop_check_updata, "field 'popCheckUpdata'");
    target.popAdLayout = finder.castView(finder.findRequiredView(source, R.id.pop_ad_layout, "field 'popAdLayout'"), R.id.pop_ad_layout, "field 'popAdLayout'");
    target.popAdImg = finder.castView(finder.findRequiredView(source, R.id.pop_ad_img, "field 'popAdImg'"), R.id.pop_ad_img, "field 'popAdImg'");
    view = finder.findRequiredView(source, R.id.close_ad, "field 'closeAd' and method 'onViewClicked'");
    target.closeAd = finder.castView(view, R.id.close_ad, "field 'closeAd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBarDownLoad = finder.castView(finder.findRequiredView(source, R.id.progressBar_downLoad, "field 'progressBarDownLoad'"), R.id.progressBar_downLoad, "field 'progressBarDownLoad'");
  }

  /**
   * Nulls every field set in bind so target stops holding the views; listeners already set on the
   * views stay in place.
   */
  @Override public void unbind(T target) {
    target.missionMine = null;
    target.confirmUpdata = null;
    target.cancelUpdata = null;
    target.popCheckUpdata = null;
    target.popAdLayout = null;
    target.popAdImg = null;
    target.closeAd = null;
    target.progressBarDownLoad = null;
  }
}
