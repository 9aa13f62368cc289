/*
 * Connects AddThemeCommentActivity's layout to its fields and click handler. bind looks up each
 * required view by id in source, casts it into the matching target field, and gives the clickable
 * views a debouncing listener that forwards to target.onViewClicked. The activity's switch on the
 * view id then decides what each click does. unbind clears the eight view fields so the activity
 * stops holding those views. bind must run before any of these fields is read.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * Binds to any subtype of AddThemeCommentActivity, so a subclass reuses the same field and click
 * wiring.
 */
public class AddThemeCommentActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.activity.AddThemeCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the error raised when the id is absent from the
    // layout, so every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.edt, "field 'edt'");
    target.edt = finder.castView(view, R.id.edt, "field 'edt'");
    view = finder.findRequiredView(source, R.id.add_video, "field 'addVideo' and method 'onViewClicked'");
    target.addVideo = finder.castView(view, R.id.add_video, "field 'addVideo'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on the
    // video slot opens the gallery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_video, "field 'delVideo' and method 'onViewClicked'");
    target.delVideo = finder.castView(view, R.id.del_video, "field 'delVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nine listeners in all pass the clicked view through unchanged, which is why onViewClicked
    // must branch on view.getId().
    view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = finder.castView(view, R.id.play_btn, "field 'playBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerA'");
    target.recyclerA = finder.castView(view, R.id.recycler1, "field 'recyclerA'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerB'");
    target.recyclerB = finder.castView(view, R.id.recycler2, "field 'recyclerB'");
    view = finder.findRequiredView(source, R.id.recycler3, "field 'recyclerC'");
    target.recyclerC = finder.castView(view, R.id.recycler3, "field 'recyclerC'");
    view = finder.findRequiredView(source, R.id.img_recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.img_recycle, "field 'recycle'");
    // These six ids (back, cancel, confirm and the three add buttons) get a click listener but no
    // field, since the activity only reacts to their clicks.
    view = finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.add_a, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_b, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_c, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edt = null;
    target.addVideo = null;
    target.delVideo = null;
    target.playBtn = null;
    target.recyclerA = null;
    target.recyclerB = null;
    target.recyclerC = null;
    target.recycle = null;
  }
}
