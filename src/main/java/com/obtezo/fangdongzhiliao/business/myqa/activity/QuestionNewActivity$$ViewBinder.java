/*
 * Looks up each annotated view of a QuestionNewActivity in the layout, stores it in the matching
 * field, and attaches click listeners to the views whose taps go to onViewClicked. bind does every
 * lookup in one pass and throws at the first view that is missing or has the wrong type, so a
 * layout change must keep every id used here. unbind clears the same fields so the activity stops
 * referencing its views; the click listeners set in bind stay attached to the views.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * Typed to QuestionNewActivity or a subclass, so the field writes resolve against that class's
 * package-private fields; the binder must stay in the same package for that access to compile.
 */
public class QuestionNewActivity$$ViewBinder<T extends QuestionNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the field's declared type; the quoted text names the field in that error message.
    target.qTitle = finder.castView((View) finder.findRequiredView(source, R.id.q_title, "field 'qTitle'"), R.id.q_title, "field 'qTitle'");
    target.qDesc = finder.castView((View) finder.findRequiredView(source, R.id.q_desc, "field 'qDesc'"), R.id.q_desc, "field 'qDesc'");
    target.seeMore = finder.castView((View) finder.findRequiredView(source, R.id.see_more, "field 'seeMore'"), R.id.see_more, "field 'seeMore'");
    target.qFlow = finder.castView((View) finder.findRequiredView(source, R.id.q_flow, "field 'qFlow'"), R.id.q_flow, "field 'qFlow'");
    target.qHeadImg = finder.castView((View) finder.findRequiredView(source, R.id.q_head_img, "field 'qHeadImg'"), R.id.q_head_img, "field 'qHeadImg'");
    target.qName = finder.castView((View) finder.findRequiredView(source, R.id.q_name, "field 'qName'"), R.id.q_name, "field 'qName'");
    target.qTime = finder.castView((View) finder.findRequiredView(source, R.id.q_time, "field 'qTime'"), R.id.q_time, "field 'qTime'");
    target.aNum = finder.castView((View) finder.findRequiredView(source, R.id.a_num, "field 'aNum'"), R.id.a_num, "field 'aNum'");
    // Reused for the views that also need a click listener, because the listener has to be set on
    // the found view, not only stored in the field.
    View view;
    // The description names both the field and the handler, so a missing view reports both
    // bindings that depended on it.
    view = finder.findRequiredView(source, R.id.answer, "field 'answer' and method 'onViewClicked'");
    target.answer = finder.castView(view, R.id.answer, "field 'answer'");
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the tapped view, and that method
        // tells the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.aHeadImg = finder.castView((View) finder.findRequiredView(source, R.id.a_head_img, "field 'aHeadImg'"), R.id.a_head_img, "field 'aHeadImg'");
    target.aName = finder.castView((View) finder.findRequiredView(source, R.id.a_name, "field 'aName'"), R.id.a_name, "field 'aName'");
    target.aDesc = finder.castView((View) finder.findRequiredView(source, R.id.a_desc, "field 'aDesc'"), R.id.a_desc, "field 'aDesc'");
    target.aTime = finder.castView((View) finder.findRequiredView(source, R.id.a_time, "field 'aTime'"), R.id.a_time, "field 'aTime'");
    target.dianzhan = finder.castView((View) finder.findRequiredView(source, R.id.dianzhan, "field 'dianzhan'"), R.id.dianzhan, "field 'dianzhan'");
    target.fandui = finder.castView((View) finder.findRequiredView(source, R.id.fandui, "field 'fandui'"), R.id.fandui, "field 'fandui'");
    target.listCommen = finder.castView((View) finder.findRequiredView(source, R.id.list_commen, "field 'listCommen'"), R.id.list_commen, "field 'listCommen'");
    target.lookAllCommen = finder.castView((View) finder.findRequiredView(source, R.id.look_all_commen, "field 'lookAllCommen'"), R.id.look_all_commen, "field 'lookAllCommen'");
    target.edtCommen = finder.castView((View) finder.findRequiredView(source, R.id.edt_commen, "field 'edtCommen'"), R.id.edt_commen, "field 'edtCommen'");
    target.qaOtherAns = finder.castView((View) finder.findRequiredView(source, R.id.qa_other_ans, "field 'qaOtherAns'"), R.id.qa_other_ans, "field 'qaOtherAns'");
    target.qaOtherQue = finder.castView((View) finder.findRequiredView(source, R.id.qa_other_que, "field 'qaOtherQue'"), R.id.qa_other_que, "field 'qaOtherQue'");
    view = finder.findRequiredView(source, R.id.qa_ask, "field 'qaAsk' and method 'onViewClicked'");
    target.qaAsk = finder.castView(view, R.id.qa_ask, "field 'qaAsk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fav, "field 'fav' and method 'onViewClicked'");
    target.fav = finder.castView(view, R.id.fav, "field 'fav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
    target.replyLy = finder.castView((View) finder.findRequiredView(source, R.id.reply_ly, "field 'replyLy'"), R.id.reply_ly, "field 'replyLy'");
    target.sameLy = finder.castView((View) finder.findRequiredView(source, R.id.same_ly, "field 'sameLy'"), R.id.same_ly, "field 'sameLy'");
    target.scroll = finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    // qa_ans_2 gets only a click listener; the activity has no field for it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.qa_ans_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.qTitle = null;
    target.qDesc = null;
    target.seeMore = null;
    target.qFlow = null;
    target.qHeadImg = null;
    target.qName = null;
    target.qTime = null;
    target.aNum = null;
    target.answer = null;
    target.aHeadImg = null;
    target.aName = null;
    target.aDesc = null;
    target.aTime = null;
    target.dianzhan = null;
    target.fandui = null;
    target.listCommen = null;
    target.lookAllCommen = null;
    target.edtCommen = null;
    target.qaOtherAns = null;
    target.qaOtherQue = null;
    target.qaAsk = null;
    target.fav = null;
    target.share = null;
    target.rg = null;
    target.replyLy = null;
    target.sameLy = null;
    target.scroll = null;
  }
}
