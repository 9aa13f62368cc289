/*
 * Connects the activity's layout to its fields and click handling. bind looks up each required
 * view by id in source, casts it to the field's declared type and stores it on target. Seven ids
 * also get a debouncing click listener that forwards to target.onViewClicked, and two of those
 * (video and confirm) get a listener but no field. unbind clears the ten view fields that bind
 * set, so bind has to run before the target reads any of them.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;

public class SetNewBuildOneCActivity$$ViewBinder<T extends SetNewBuildOneCActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the layout, and
   * the description string names the field or method for that error; castView then casts the found
   * view to the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cover_img, "field 'coverImg' and method 'onViewClicked'");
    target.coverImg = finder.castView(view, R.id.cover_img, "field 'coverImg'");
    // Every listener here forwards to the one onViewClicked, which tells the sources apart by view
    // id; DebouncingOnClickListener suppresses rapid repeat clicks so one tap cannot start two
    // actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cover_del, "field 'coverDel' and method 'onViewClicked'");
    target.coverDel = finder.castView(view, R.id.cover_del, "field 'coverDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RecyclerViews get fields only; their item clicks are wired by the activity through
    // adapter listeners.
    target.buildingRecycle = finder.castView(finder.findRequiredView(source, R.id.building_recycle, "field 'buildingRecycle'"), R.id.building_recycle, "field 'buildingRecycle'");
    target.housePicRecycle = finder.castView(finder.findRequiredView(source, R.id.house_pic_recycle, "field 'housePicRecycle'"), R.id.house_pic_recycle, "field 'housePicRecycle'");
    target.oneHouseOnePicRecycle = finder.castView(finder.findRequiredView(source, R.id.one_house_one_pic_recycle, "field 'oneHouseOnePicRecycle'"), R.id.one_house_one_pic_recycle, "field 'oneHouseOnePicRecycle'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg' and method 'onViewClicked'");
    target.videoImg = finder.castView(view, R.id.video_img, "field 'videoImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay' and method 'onViewClicked'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_del, "field 'videoDel' and method 'onViewClicked'");
    target.videoDel = finder.castView(view, R.id.video_del, "field 'videoDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPlayer = finder.castView(finder.findRequiredView(source, R.id.jz_player, "field 'mPlayer'"), R.id.jz_player, "field 'mPlayer'");
    target.progressView = finder.castView(finder.findRequiredView(source, R.id.add_new_build_progress_view, "field 'progressView'"), R.id.add_new_build_progress_view, "field 'progressView'");
    // This id gets only a click listener and has no field to fill or clear.
    view = finder.findRequiredView(source, R.id.video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.coverImg = null;
    target.coverDel = null;
    target.buildingRecycle = null;
    target.housePicRecycle = null;
    target.oneHouseOnePicRecycle = null;
    target.videoImg = null;
    target.videoPlay = null;
    target.videoDel = null;
    target.mPlayer = null;
    target.progressView = null;
  }
}
