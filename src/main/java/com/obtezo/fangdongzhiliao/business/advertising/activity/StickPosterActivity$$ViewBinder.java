/*
 * Copies the poster screen's views from the layout into the fields of a StickPosterActivity, and
 * makes a click on the share view call the activity's onViewClicked. bind looks up each id in the
 * source and casts it to the field's type, so it must run before the activity touches any of these
 * fields. unbind sets the same sixteen fields back to null, so the activity no longer holds those
 * views.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * The type parameter lets the binder fill the package-visible fields of StickPosterActivity or of
 * any subclass.
 */
public class StickPosterActivity$$ViewBinder<T extends StickPosterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The share view is looked up once and used twice: for the field and to register the click. A
    // required lookup fails at bind time if the layout has no such id, instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    // The debouncing listener ignores clicks that come in quick succession, so one burst of taps
    // opens the share board once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Each remaining view only fills a field and has no listener. The description string is the
    // one shown if the lookup or cast fails.
    target.imgPoster = finder.castView(finder.findRequiredView(source, R.id.img_poster, "field 'imgPoster'"), R.id.img_poster, "field 'imgPoster'");
    target.textTitle = finder.castView(finder.findRequiredView(source, R.id.text_title, "field 'textTitle'"), R.id.text_title, "field 'textTitle'");
    target.textTime = finder.castView(finder.findRequiredView(source, R.id.text_time, "field 'textTime'"), R.id.text_time, "field 'textTime'");
    target.detailCity = finder.castView(finder.findRequiredView(source, R.id.detail_city, "field 'detailCity'"), R.id.detail_city, "field 'detailCity'");
    target.scanNowRanking = finder.castView(finder.findRequiredView(source, R.id.scan_now_ranking, "field 'scanNowRanking'"), R.id.scan_now_ranking, "field 'scanNowRanking'");
    target.scanNowCount = finder.castView(finder.findRequiredView(source, R.id.scan_now_count, "field 'scanNowCount'"), R.id.scan_now_count, "field 'scanNowCount'");
    target.scanBeforeRanking = finder.castView(finder.findRequiredView(source, R.id.scan_before_ranking, "field 'scanBeforeRanking'"), R.id.scan_before_ranking, "field 'scanBeforeRanking'");
    target.scanBeforeCount = finder.castView(finder.findRequiredView(source, R.id.scan_before_count, "field 'scanBeforeCount'"), R.id.scan_before_count, "field 'scanBeforeCount'");
    target.allScanCount = finder.castView(finder.findRequiredView(source, R.id.all_scan_count, "field 'allScanCount'"), R.id.all_scan_count, "field 'allScanCount'");
    target.timeData = finder.castView(finder.findRequiredView(source, R.id.time_data, "field 'timeData'"), R.id.time_data, "field 'timeData'");
    target.userCity = finder.castView(finder.findRequiredView(source, R.id.user_city, "field 'userCity'"), R.id.user_city, "field 'userCity'");
    target.codeImg = finder.castView(finder.findRequiredView(source, R.id.code_img, "field 'codeImg'"), R.id.code_img, "field 'codeImg'");
    // The field name differs from the id here: aLiCodeImg is bound to alipay_code_img.
    target.aLiCodeImg = finder.castView(finder.findRequiredView(source, R.id.alipay_code_img, "field 'aLiCodeImg'"), R.id.alipay_code_img, "field 'aLiCodeImg'");
    target.scroll = finder.castView(finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    target.hzmfImg = finder.castView(finder.findRequiredView(source, R.id.hzmf_img, "field 'hzmfImg'"), R.id.hzmf_img, "field 'hzmfImg'");
  }

  /**
   * Clears the same sixteen fields that bind sets. The click listener stays on the share view.
   */
  @Override
  public void unbind(T target) {
    target.share = null;
    target.imgPoster = null;
    target.textTitle = null;
    target.textTime = null;
    target.detailCity = null;
    target.scanNowRanking = null;
    target.scanNowCount = null;
    target.scanBeforeRanking = null;
    target.scanBeforeCount = null;
    target.allScanCount = null;
    target.timeData = null;
    target.userCity = null;
    target.codeImg = null;
    target.aLiCodeImg = null;
    target.scroll = null;
    target.hzmfImg = null;
  }
}
