/*
 * Binds the search screen's views for ButterKnife. `bind` looks up each required view by id in
 * `source`, casts it to its field type and stores it on the target activity. It then attaches
 * debounced click listeners to three ids, all of which call the same `onViewClicked(View)`.
 * `unbind` nulls the stored view fields.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;

public class SearchNewBuildActivity$$ViewBinder<T extends SearchNewBuildActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` and `castView` take a description string that ButterKnife puts into the
    // error it raises when the id is missing from the layout or the view has a different type.
    view = finder.findRequiredView(source, R.id.qa_edt, "field 'qaEdt'");
    target.qaEdt = finder.<EditText>castView(view, R.id.qa_edt, "field 'qaEdt'");
    view = finder.findRequiredView(source, R.id.history_ly, "field 'historyLy'");
    target.historyLy = finder.<RelativeLayout>castView(view, R.id.history_ly, "field 'historyLy'");
    view = finder.findRequiredView(source, R.id.search_list_ly, "field 'searchListLy'");
    target.searchListLy = finder.<RelativeLayout>castView(view, R.id.search_list_ly, "field 'searchListLy'");
    view = finder.findRequiredView(source, R.id.list_history, "field 'recycleHistory'");
    target.recycleHistory = finder.<RecyclerView>castView(view, R.id.list_history, "field 'recycleHistory'");
    view = finder.findRequiredView(source, R.id.recycle_build, "field 'recycleBuild'");
    target.recycleBuild = finder.<RecyclerView>castView(view, R.id.recycle_build, "field 'recycleBuild'");
    view = finder.findRequiredView(source, R.id.recycle_search, "field 'recycleSearch'");
    target.recycleSearch = finder.<RecyclerView>castView(view, R.id.recycle_search, "field 'recycleSearch'");
    view = finder.findRequiredView(source, R.id.refresh_build, "field 'refreshLayout'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refresh_build, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.no_search, "field 'noSearch'");
    target.noSearch = finder.<TextView>castView(view, R.id.no_search, "field 'noSearch'");
    // The clear, cancel and history-clear buttons share one handler. The clicked view is passed
    // through so the activity can switch on its id. `DebouncingOnClickListener` ignores rapid
    // repeat clicks.
    view = finder.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.history_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the eight view fields are reset here. The click listeners set in `bind` are not removed
   * from their views.
   */
  @Override
  public void unbind(T target) {
    target.qaEdt = null;
    target.historyLy = null;
    target.searchListLy = null;
    target.recycleHistory = null;
    target.recycleBuild = null;
    target.recycleSearch = null;
    target.refreshLayout = null;
    target.noSearch = null;
  }
}
