/*
 * Connects the activity's view fields to the views in its layout and releases them again. bind
 * looks up nine required views by id, casts each one to its field's type and stores it on the
 * target. Three of the buttons also get a click listener that forwards to onViewClicked. unbind
 * nulls the same nine fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class NewMyHouseActivity$$ViewBinder<T extends NewMyHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call carries a description string that ButterKnife puts into the error
   * it raises when the id is absent from source. A layout missing any of these nine ids therefore
   * fails here rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.countNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_num, "field 'countNum'"), R.id.count_num, "field 'countNum'");
    View view;
    // The found view is kept in view so that one lookup serves both the field cast and the
    // listener. DebouncingOnClickListener drops a click that follows too closely on a previous one
    // before it calls doClick.
    view = (View) finder.findRequiredView(source, R.id.fresh_btn, "field 'freshBtn' and method 'onViewClicked'");
    target.freshBtn = (TextView) finder.castView(view, R.id.fresh_btn, "field 'freshBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.zhuan_btn, "field 'zhuanBtn' and method 'onViewClicked'");
    target.zhuanBtn = (TextView) finder.castView(view, R.id.zhuan_btn, "field 'zhuanBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.refresh = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    view = (View) finder.findRequiredView(source, R.id.fabu_btn, "field 'fabuBtn' and method 'onViewClicked'");
    target.fabuBtn = (TextView) finder.castView(view, R.id.fabu_btn, "field 'fabuBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.noHouseLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_house_layout, "field 'noHouseLayout'"), R.id.no_house_layout, "field 'noHouseLayout'");
    target.adImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ad_img, "field 'adImg'"), R.id.ad_img, "field 'adImg'");
    target.scoreNow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.score_now, "field 'scoreNow'"), R.id.score_now, "field 'scoreNow'");
  }

  /**
   * Clears only the field references; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.countNum = null;
    target.freshBtn = null;
    target.zhuanBtn = null;
    target.recycle = null;
    target.refresh = null;
    target.fabuBtn = null;
    target.noHouseLayout = null;
    target.adImg = null;
    target.scoreNow = null;
  }
}
