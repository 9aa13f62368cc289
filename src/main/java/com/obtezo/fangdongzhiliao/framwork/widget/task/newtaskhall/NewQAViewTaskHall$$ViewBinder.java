/*
 * Wires NewQAViewTaskHall to its inflated layout. bind looks up each required view by id in source
 * and casts it into the target's field. Clicks on ll_layout and more_qa go to
 * target.onViewClicked, and unbind clears the same five fields. bind must run after the layout is
 * inflated, because a lookup of an id absent from source fails, with the quoted field description
 * in its error.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewQAViewTaskHall$$ViewBinder<T extends NewQAViewTaskHall> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'onViewClicked'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.qa_recycle, "field 'mRecyclerView'"), R.id.qa_recycle, "field 'mRecyclerView'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_View, "field 'emptyView'"), R.id.empty_View, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.more_qa, "field 'more_qa' and method 'onViewClicked'");
    target.more_qa = finder.castView(view, R.id.more_qa, "field 'more_qa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.llLayout = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.more_qa = null;
  }
}
