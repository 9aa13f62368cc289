/*
 * Connects LuckyDrawDetailActivity to its layout. bind finds each required view by id and casts
 * eleven of them into the activity's fields. It gives ten ids a debounced listener that forwards
 * to onViewClicked. Three ids (get_score, share_text, look_other) are both field and click target,
 * and the other seven listeners sit on views with no field. unbind nulls the eleven fields and
 * leaves the listeners in place.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class LuckyDrawDetailActivity$$ViewBinder<T extends LuckyDrawDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // img_code gets no click listener; views whose description lacks 'method' are field-only.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    // get_score is bound as a field so the activity can reveal it after the detail loads, and as a
    // click target that opens a route.
    view = finder.findRequiredView(source, R.id.get_score, "field 'getScore' and method 'onViewClicked'");
    target.getScore = finder.castView(view, R.id.get_score, "field 'getScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onViewClicked'");
    target.shareText = finder.castView(view, R.id.share_text, "field 'shareText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The field is named like its type ChouJDetailView. In the activity the simple name therefore
    // resolves to this field, so calls such as ChouJDetailView.bindData reach the bound instance,
    // not the class.
    view = finder.findRequiredView(source, R.id.chouj_detail, "field 'ChouJDetailView'");
    target.ChouJDetailView = finder.castView(view, R.id.chouj_detail, "field 'ChouJDetailView'");
    view = finder.findRequiredView(source, R.id.sort_member, "field 'memberSort'");
    target.memberSort = finder.castView(view, R.id.sort_member, "field 'memberSort'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.sort_lucky, "field 'sortLucky'");
    target.sortLucky = finder.castView(view, R.id.sort_lucky, "field 'sortLucky'");
    view = finder.findRequiredView(source, R.id.zhongjiangle, "field 'zhongjiangle'");
    target.zhongjiangle = finder.castView(view, R.id.zhongjiangle, "field 'zhongjiangle'");
    view = finder.findRequiredView(source, R.id.weizhongjiang, "field 'weizhongjiang'");
    target.weizhongjiang = finder.castView(view, R.id.weizhongjiang, "field 'weizhongjiang'");
    // look_other is kept as a field so showMemberChoose can make it visible; clicking it closes
    // the screen.
    view = finder.findRequiredView(source, R.id.look_other, "field 'lookOther' and method 'onViewClicked'");
    target.lookOther = finder.castView(view, R.id.look_other, "field 'lookOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.desc_img, "field 'descImg'");
    target.descImg = finder.castView(view, R.id.desc_img, "field 'descImg'");
    // From here on the ids are click-only. The activity reaches btn, load_sort and
    // load_lucky_member through findViewById to read their labels.
    view = finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fresh_member, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // btn's click goes to onViewClicked, which uses the button text to choose between a "wait for
    // the draw" toast and a join request.
    view = finder.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // load_sort and load_lucky_member page the participant and winner lists. onViewClicked stops
    // paging once their label contains 全部.
    view = finder.findRequiredView(source, R.id.load_sort, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.load_lucky_member, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the eleven view fields; the listeners attached in bind remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.imgCode = null;
    target.getScore = null;
    target.shareText = null;
    target.ChouJDetailView = null;
    target.memberSort = null;
    target.scrollview = null;
    target.sortLucky = null;
    target.zhongjiangle = null;
    target.weizhongjiang = null;
    target.lookOther = null;
    target.descImg = null;
  }
}
