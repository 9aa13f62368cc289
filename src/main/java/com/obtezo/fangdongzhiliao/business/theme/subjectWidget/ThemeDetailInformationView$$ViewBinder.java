/*
 * Connects ThemeDetailInformationView's annotated fields to views in a hierarchy. bind looks up
 * each id in source, casts the view to the field's declared type and stores it on target. For the
 * four clickable ids it also installs a click listener that forwards to target.onViewClicked.
 * unbind sets all nineteen fields back to null but leaves those click listeners on the views, and
 * the description strings appear only in the error thrown when a required id is missing or has the
 * wrong type.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ThemeDetailInformationView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ThemeDetailInformationView> implements ButterKnife.ViewBinder<T> {
  /**
   * The view calls this through ButterKnife.bind with its inflated layout, and again on attach
   * with itself as source, so each attach finds and reassigns every field again.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout missing theme_name fails here
    // before any later field is set.
    view = finder.findRequiredView(source, R.id.theme_name, "field 'themeName'");
    target.themeName = finder.castView(view, R.id.theme_name, "field 'themeName'");
    view = finder.findRequiredView(source, R.id.tags_flow, "field 'tagsFlow'");
    target.tagsFlow = finder.castView(view, R.id.tags_flow, "field 'tagsFlow'");
    view = finder.findRequiredView(source, R.id.theme_img, "field 'themeImg'");
    target.themeImg = finder.castView(view, R.id.theme_img, "field 'themeImg'");
    view = finder.findRequiredView(source, R.id.num_layout, "field 'numLayout'");
    target.numLayout = finder.castView(view, R.id.num_layout, "field 'numLayout'");
    view = finder.findRequiredView(source, R.id.view_point_num, "field 'viewPointNum'");
    target.viewPointNum = finder.castView(view, R.id.view_point_num, "field 'viewPointNum'");
    view = finder.findRequiredView(source, R.id.member_num, "field 'memberNum'");
    target.memberNum = finder.castView(view, R.id.member_num, "field 'memberNum'");
    view = finder.findRequiredView(source, R.id.good_article_num, "field 'goodArticleNum'");
    target.goodArticleNum = finder.castView(view, R.id.good_article_num, "field 'goodArticleNum'");
    view = finder.findRequiredView(source, R.id.faq_num, "field 'faqNum'");
    target.faqNum = finder.castView(view, R.id.faq_num, "field 'faqNum'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'moreText'");
    target.moreText = finder.castView(view, R.id.more_text, "field 'moreText'");
    view = finder.findRequiredView(source, R.id.guest_recycle, "field 'guestRecycle'");
    target.guestRecycle = finder.castView(view, R.id.guest_recycle, "field 'guestRecycle'");
    view = finder.findRequiredView(source, R.id.creator_admin_recycle, "field 'adminRecycle'");
    target.adminRecycle = finder.castView(view, R.id.creator_admin_recycle, "field 'adminRecycle'");
    view = finder.findRequiredView(source, R.id.no_guest, "field 'noGuest'");
    target.noGuest = finder.castView(view, R.id.no_guest, "field 'noGuest'");
    // The description names both the field and onViewClicked because this id serves both bindings.
    view = finder.findRequiredView(source, R.id.join_guest, "field 'joinGuest' and method 'onViewClicked'");
    target.joinGuest = finder.castView(view, R.id.join_guest, "field 'joinGuest'");
    // The debouncing listener clears a flag shared by all such listeners and posts its re-enable
    // to the view. Any second click arriving before that runs is dropped, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // change_theme_img gets the same forwarding listener, and onViewClicked tells the four apart
    // by view id.
    view = finder.findRequiredView(source, R.id.change_theme_img, "field 'changeThemeImg' and method 'onViewClicked'");
    target.changeThemeImg = finder.castView(view, R.id.change_theme_img, "field 'changeThemeImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.change_desc, "field 'changeDesc' and method 'onViewClicked'");
    target.changeDesc = finder.castView(view, R.id.change_desc, "field 'changeDesc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id spelling guset_add_layout must match the layout and the @Bind annotation exactly.
    view = finder.findRequiredView(source, R.id.guset_add_layout, "field 'guestAddLayout' and method 'onViewClicked'");
    target.guestAddLayout = finder.castView(view, R.id.guset_add_layout, "field 'guestAddLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining three fields are plain lookups with no listener.
    view = finder.findRequiredView(source, R.id.guest_add_text, "field 'guestAddText'");
    target.guestAddText = finder.castView(view, R.id.guest_add_text, "field 'guestAddText'");
    view = finder.findRequiredView(source, R.id.guest_head_img, "field 'guestHeadImg'");
    target.guestHeadImg = finder.castView(view, R.id.guest_head_img, "field 'guestHeadImg'");
    view = finder.findRequiredView(source, R.id.guest_name, "field 'guestName'");
    target.guestName = finder.castView(view, R.id.guest_name, "field 'guestName'");
  }

  /**
   * Only field references are cleared. The click listeners stay attached and still hold target
   * until the views themselves are dropped.
   */
  @Override public void unbind(T target) {
    target.themeName = null;
    target.tagsFlow = null;
    target.themeImg = null;
    target.numLayout = null;
    target.viewPointNum = null;
    target.memberNum = null;
    target.goodArticleNum = null;
    target.faqNum = null;
    target.moreText = null;
    target.guestRecycle = null;
    target.adminRecycle = null;
    target.noGuest = null;
    target.joinGuest = null;
    target.changeThemeImg = null;
    target.changeDesc = null;
    target.guestAddLayout = null;
    target.guestAddText = null;
    target.guestHeadImg = null;
    target.guestName = null;
  }
}
