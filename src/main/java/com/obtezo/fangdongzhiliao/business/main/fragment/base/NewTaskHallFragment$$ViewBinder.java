/*
 * Binds the views of the task hall fragment's layout into its fields by id, and routes clicks on
 * four of those views to the fragment's single onViewClicked handler. bind looks up each required
 * view in source, casts it to the field's type and stores it on the target. unbind nulls the same
 * fields, so bind must run after the view exists and unbind when it is torn down, leaving the
 * fragment holding no stale views.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewTaskHallFragment$$ViewBinder<T extends NewTaskHallFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the description string passed with each id is what the
    // error names if that view is missing from the layout.
    View view;
    // findRequiredView fails at bind time when the id is absent, so a layout without any of these
    // views breaks the screen immediately rather than later with a null field.
    view = finder.findRequiredView(source, R.id.scroll, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.scroll, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.entry_card_view, "field 'entryCardView'");
    target.entryCardView = finder.castView(view, R.id.entry_card_view, "field 'entryCardView'");
    view = finder.findRequiredView(source, R.id.new_house_view, "field 'newHouseView'");
    target.newHouseView = finder.castView(view, R.id.new_house_view, "field 'newHouseView'");
    view = finder.findRequiredView(source, R.id.build_and_article, "field 'buildAndArticle'");
    target.buildAndArticle = finder.castView(view, R.id.build_and_article, "field 'buildAndArticle'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.tuijian_mission, "field 'tuijianMission'");
    target.tuijianMission = finder.castView(view, R.id.tuijian_mission, "field 'tuijianMission'");
    view = finder.findRequiredView(source, R.id.marquee, "field 'marquee'");
    target.marquee = finder.castView(view, R.id.marquee, "field 'marquee'");
    // This view is both stored in a field and given a click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.ll_layout_task_mission, "field 'llLayoutTaskMission' and method 'onViewClicked'");
    target.llLayoutTaskMission = finder.castView(view, R.id.ll_layout_task_mission, "field 'llLayoutTaskMission'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_task_mission, "field 'imgTaskMission' and method 'onViewClicked'");
    target.imgTaskMission = finder.castView(view, R.id.img_task_mission, "field 'imgTaskMission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sortView, "field 'sortView'");
    target.sortView = finder.castView(view, R.id.sortView, "field 'sortView'");
    view = finder.findRequiredView(source, R.id.news_system_main_view, "field 'newsSystemMain'");
    target.newsSystemMain = finder.castView(view, R.id.news_system_main_view, "field 'newsSystemMain'");
    view = finder.findRequiredView(source, R.id.main_find_view, "field 'mFindView'");
    target.mFindView = finder.castView(view, R.id.main_find_view, "field 'mFindView'");
    view = finder.findRequiredView(source, R.id.houzi_view, "field 'mHouziView'");
    target.mHouziView = finder.castView(view, R.id.houzi_view, "field 'mHouziView'");
    view = finder.findRequiredView(source, R.id.banner_new, "field 'mBannerNew'");
    target.mBannerNew = finder.castView(view, R.id.banner_new, "field 'mBannerNew'");
    // This view gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.more_mission_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share_task_hall, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls all fourteen bound fields; the click listeners stay on the views but go away with the
    // discarded view tree.
    target.mScroll = null;
    target.entryCardView = null;
    target.newHouseView = null;
    target.buildAndArticle = null;
    target.tab = null;
    target.tuijianMission = null;
    target.marquee = null;
    target.llLayoutTaskMission = null;
    target.imgTaskMission = null;
    target.sortView = null;
    target.newsSystemMain = null;
    target.mFindView = null;
    target.mHouziView = null;
    target.mBannerNew = null;
  }
}
