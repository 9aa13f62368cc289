/*
 * Connects FindHouseListActivity's layout to the activity. bind looks up fourteen views by id in
 * the source and stores each one in the target's field of the same role. Nine of those views also
 * get a click listener that forwards the tapped view to target.onViewClicked, which then switches
 * on the view's id. unbind sets the same fourteen fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class FindHouseListActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description when the id is not in
    // the source, instead of returning null. The single local view is reused for every lookup, so
    // each listener must be attached before the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. A fast double tap on back or on a filter tab therefore does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_clear, "field 'clear' and method 'onViewClicked'");
    target.clear = finder.castView(view, R.id.text_clear, "field 'clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon forwards its clicks too, but onViewClicked has no case for its id, so the
    // tap ends in the default branch.
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field gets no click listener here; the activity handles its Enter key with its
    // own key listener.
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort' and method 'onViewClicked'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_location, "field 'textLocation' and method 'onViewClicked'");
    target.textLocation = finder.castView(view, R.id.text_location, "field 'textLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice' and method 'onViewClicked'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_house_type, "field 'textHouseType' and method 'onViewClicked'");
    target.textHouseType = finder.castView(view, R.id.text_house_type, "field 'textHouseType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onViewClicked'");
    target.textMore = finder.castView(view, R.id.text_more, "field 'textMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, the list, the refresh container and the dimming frame are only stored; none
    // of them gets a click listener.
    view = finder.findRequiredView(source, R.id.rg_ly, "field 'rgLy'");
    target.rgLy = finder.castView(view, R.id.rg_ly, "field 'rgLy'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'recycleList'");
    target.recycleList = finder.castView(view, R.id.recycle_list, "field 'recycleList'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.frame_bg, "field 'mFl'");
    target.mFl = finder.castView(view, R.id.frame_bg, "field 'mFl'");
  }

  /**
   * Clears exactly the fourteen fields that bind assigned. Listeners already set on the views stay
   * attached to them.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.location = null;
    target.clear = null;
    target.imgSearch = null;
    target.edtSearch = null;
    target.textSort = null;
    target.textLocation = null;
    target.textPrice = null;
    target.textHouseType = null;
    target.textMore = null;
    target.rgLy = null;
    target.recycleList = null;
    target.refresh = null;
    target.mFl = null;
  }
}
