/*
 * Wires the views of HuzhuHandBookActivity's layout into the activity's fields and hooks up its
 * one click handler, through ButterKnife's Finder. bind looks up each id in source, casts the view
 * to the field's declared type and stores it on target; unbind later clears the same twenty-six
 * fields. bind must run before the activity touches any of these fields, since they stay null
 * until then, and HuzhuHandBookActivity triggers it with ButterKnife.bind in initData.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class HuzhuHandBookActivity$$ViewBinder<T extends HuzhuHandBookActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills target's fields in one pass; the local view is reused for every lookup, so each cast
   * must follow its own lookup before view is overwritten.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying the quoted description when the id is
    // absent from source, so every view listed here must exist in the layout set on the activity.
    view = finder.findRequiredView(source, R.id.handbook_img1, "field 'handbookImg1'");
    // castView converts the found View to the field's declared type; a layout element of another
    // type makes this cast fail instead of leaving a wrong object in the field.
    target.handbookImg1 = finder.castView(view, R.id.handbook_img1, "field 'handbookImg1'");
    view = finder.findRequiredView(source, R.id.top_img1, "field 'topImg1'");
    target.topImg1 = finder.castView(view, R.id.top_img1, "field 'topImg1'");
    view = finder.findRequiredView(source, R.id.top_img2, "field 'topImg2'");
    target.topImg2 = finder.castView(view, R.id.top_img2, "field 'topImg2'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    view = finder.findRequiredView(source, R.id.img5, "field 'img5'");
    target.img5 = finder.castView(view, R.id.img5, "field 'img5'");
    view = finder.findRequiredView(source, R.id.img6, "field 'img6'");
    target.img6 = finder.castView(view, R.id.img6, "field 'img6'");
    view = finder.findRequiredView(source, R.id.img7, "field 'img7'");
    target.img7 = finder.castView(view, R.id.img7, "field 'img7'");
    view = finder.findRequiredView(source, R.id.img8, "field 'img8'");
    target.img8 = finder.castView(view, R.id.img8, "field 'img8'");
    view = finder.findRequiredView(source, R.id.hor_img1, "field 'horImg1'");
    target.horImg1 = finder.castView(view, R.id.hor_img1, "field 'horImg1'");
    view = finder.findRequiredView(source, R.id.hor_img2, "field 'horImg2'");
    target.horImg2 = finder.castView(view, R.id.hor_img2, "field 'horImg2'");
    view = finder.findRequiredView(source, R.id.hor_img3, "field 'horImg3'");
    target.horImg3 = finder.castView(view, R.id.hor_img3, "field 'horImg3'");
    view = finder.findRequiredView(source, R.id.hor_img4, "field 'horImg4'");
    target.horImg4 = finder.castView(view, R.id.hor_img4, "field 'horImg4'");
    view = finder.findRequiredView(source, R.id.hor_img5, "field 'horImg5'");
    target.horImg5 = finder.castView(view, R.id.hor_img5, "field 'horImg5'");
    view = finder.findRequiredView(source, R.id.price_content, "field 'priceContent'");
    target.priceContent = finder.castView(view, R.id.price_content, "field 'priceContent'");
    view = finder.findRequiredView(source, R.id.entry_view1, "field 'entryView1'");
    target.entryView1 = finder.castView(view, R.id.entry_view1, "field 'entryView1'");
    view = finder.findRequiredView(source, R.id.entry_view2, "field 'entryView2'");
    target.entryView2 = finder.castView(view, R.id.entry_view2, "field 'entryView2'");
    view = finder.findRequiredView(source, R.id.entry_view3, "field 'entryView3'");
    target.entryView3 = finder.castView(view, R.id.entry_view3, "field 'entryView3'");
    view = finder.findRequiredView(source, R.id.entry_view4, "field 'entryView4'");
    target.entryView4 = finder.castView(view, R.id.entry_view4, "field 'entryView4'");
    view = finder.findRequiredView(source, R.id.entry_view5, "field 'entryView5'");
    target.entryView5 = finder.castView(view, R.id.entry_view5, "field 'entryView5'");
    view = finder.findRequiredView(source, R.id.entry_view6, "field 'entryView6'");
    target.entryView6 = finder.castView(view, R.id.entry_view6, "field 'entryView6'");
    view = finder.findRequiredView(source, R.id.entry_view7, "field 'entryView7'");
    target.entryView7 = finder.castView(view, R.id.entry_view7, "field 'entryView7'");
    // The description names both the field and onViewClicked because this one view feeds two
    // bindings: the contractUs field and the click handler below.
    view = finder.findRequiredView(source, R.id.contract_us, "field 'contractUs' and method 'onViewClicked'");
    target.contractUs = finder.castView(view, R.id.contract_us, "field 'contractUs'");
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap calls onViewClicked once; target is final so the anonymous listener can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The layout id sell_house_relese is stored in the field entry_View, a LinearLayout; the id
    // and the field name differ, so searching by one will not find the other.
    view = finder.findRequiredView(source, R.id.sell_house_relese, "field 'entry_View'");
    target.entry_View = finder.castView(view, R.id.sell_house_relese, "field 'entry_View'");
  }

  /**
   * Clears every field set in bind so the activity no longer holds its views; the click listener
   * attached to the contract_us view stays on that view.
   */
  @Override
  public void unbind(T target) {
    target.handbookImg1 = null;
    target.topImg1 = null;
    target.topImg2 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.horImg1 = null;
    target.horImg2 = null;
    target.horImg3 = null;
    target.horImg4 = null;
    target.horImg5 = null;
    target.priceContent = null;
    target.entryView1 = null;
    target.entryView2 = null;
    target.entryView3 = null;
    target.entryView4 = null;
    target.entryView5 = null;
    target.entryView6 = null;
    target.entryView7 = null;
    target.contractUs = null;
    target.entry_View = null;
  }
}
