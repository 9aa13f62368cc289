/*
 * Connects the views of the find-house layout to FindHouseFragment. bind looks up each id in
 * source through the finder and stores the view in the matching package-private field of the
 * target. For fourteen of the ids it also attaches a click listener that forwards to
 * target.onViewClicked. unbind nulls the same twenty fields and leaves the listeners on the views.
 * bind must run before the fragment reads any bound field, which FindHouseFragment.initView
 * ensures by calling ButterKnife.bind first.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * The type bound T lets one binder serve FindHouseFragment and any subclass, since only its fields
 * and onViewClicked are accessed.
 */
public class FindHouseFragment$$ViewBinder<T extends FindHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures the final target, not view, so
    // reassigning view later does not change what an earlier listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap on these controls reaches onViewClicked once.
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
    // The id text_clear is stored in the field clear, but onViewClicked tells controls apart by
    // id, so the field name plays no part in click routing.
    view = finder.findRequiredView(source, R.id.text_clear, "field 'clear' and method 'onViewClicked'");
    target.clear = finder.castView(view, R.id.text_clear, "field 'clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtSearch gets a field but no click listener; the fragment installs its own key listener for
    // Enter.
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
    // From here to viewTrain the views are only stored. The fragment attaches its own listeners to
    // rgLy, the refresh view and both lists.
    view = finder.findRequiredView(source, R.id.rg_ly, "field 'rgLy'");
    target.rgLy = finder.castView(view, R.id.rg_ly, "field 'rgLy'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'recycleList'");
    target.recycleList = finder.castView(view, R.id.recycle_list, "field 'recycleList'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.list_dt1, "field 'listDt1'");
    target.listDt1 = finder.castView(view, R.id.list_dt1, "field 'listDt1'");
    view = finder.findRequiredView(source, R.id.layout_dt, "field 'layoutDt'");
    target.layoutDt = finder.castView(view, R.id.layout_dt, "field 'layoutDt'");
    view = finder.findRequiredView(source, R.id.list_qy1, "field 'listQy1'");
    target.listQy1 = finder.castView(view, R.id.list_qy1, "field 'listQy1'");
    view = finder.findRequiredView(source, R.id.layout_quyu, "field 'layoutQuyu'");
    target.layoutQuyu = finder.castView(view, R.id.layout_quyu, "field 'layoutQuyu'");
    view = finder.findRequiredView(source, R.id.view_location, "field 'viewLocation'");
    // viewLocation and viewTrain are declared as plain View, so the found view is assigned without
    // castView.
    target.viewLocation = view;
    view = finder.findRequiredView(source, R.id.view_train, "field 'viewTrain'");
    target.viewTrain = view;
    // frame_bg is both stored as mFl and clickable, so a tap on it reaches the onViewClicked case
    // that hides it.
    view = finder.findRequiredView(source, R.id.frame_bg, "field 'mFl' and method 'onViewClicked'");
    target.mFl = finder.castView(view, R.id.frame_bg, "field 'mFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four ids have no field and are reached only through this listener. The fragment
    // tells them apart by view.getId().
    view = finder.findRequiredView(source, R.id.find_sale, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_rent, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_location_rb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_traffic_rb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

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
    target.listDt1 = null;
    target.layoutDt = null;
    target.listQy1 = null;
    target.layoutQuyu = null;
    target.viewLocation = null;
    target.viewTrain = null;
    target.mFl = null;
  }
}
