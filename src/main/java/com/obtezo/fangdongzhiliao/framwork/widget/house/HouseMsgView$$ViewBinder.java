/*
 * Connects the fields and click handlers of a HouseMsgView to the views inside it. bind looks up
 * each id under source and casts the view to the field's declared type. Five of the ids get a
 * debounced click listener that forwards the clicked view to target.onViewClicked, which then
 * branches on the view's id. unbind only nulls the stored field references; the listeners set in
 * bind stay on their views.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;

public class HouseMsgView$$ViewBinder<T extends HouseMsgView> implements ButterKnife.ViewBinder<T> {
  /**
   * Steps run top to bottom. The first id that cannot be found or cast stops the binding, and the
   * description string names the field or method in the resulting error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    // castView checks the found view against TextView. A layout that used another widget type
    // under this id would fail here instead of at first use.
    target.mTitle = finder.<TextView>castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.monthly, "field 'mMonthly'");
    target.mMonthly = finder.<TextView>castView(view, R.id.monthly, "field 'mMonthly'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'mRentTimeTv'");
    target.mRentTimeTv = finder.<TextView>castView(view, R.id.time_tv, "field 'mRentTimeTv'");
    view = finder.findRequiredView(source, R.id.area_tv, "field 'mRentAreaTv'");
    target.mRentAreaTv = finder.<TextView>castView(view, R.id.area_tv, "field 'mRentAreaTv'");
    view = finder.findRequiredView(source, R.id.rent_room_type, "field 'mRentRommTv'");
    target.mRentRommTv = finder.<TextView>castView(view, R.id.rent_room_type, "field 'mRentRommTv'");
    view = finder.findRequiredView(source, R.id.rent_price_count, "field 'mRentPriceCount'");
    target.mRentPriceCount = finder.<TextView>castView(view, R.id.rent_price_count, "field 'mRentPriceCount'");
    view = finder.findRequiredView(source, R.id.rent_type_1, "field 'mRentType1'");
    target.mRentType1 = finder.<SuperShapeTextView>castView(view, R.id.rent_type_1, "field 'mRentType1'");
    view = finder.findRequiredView(source, R.id.rent_type_2, "field 'mRentType2'");
    target.mRentType2 = finder.<SuperShapeTextView>castView(view, R.id.rent_type_2, "field 'mRentType2'");
    view = finder.findRequiredView(source, R.id.rent_type_3, "field 'mRentType3'");
    target.mRentType3 = finder.<SuperShapeTextView>castView(view, R.id.rent_type_3, "field 'mRentType3'");
    view = finder.findRequiredView(source, R.id.rent_type_layout, "field 'mRentTypeLayout'");
    target.mRentTypeLayout = finder.<LinearLayout>castView(view, R.id.rent_type_layout, "field 'mRentTypeLayout'");
    // The description names both the field and the method because this view is stored and also
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.sale_price_ly, "field 'sale_price_ly' and method 'onViewClicked'");
    target.sale_price_ly = finder.<LinearLayout>castView(view, R.id.sale_price_ly, "field 'sale_price_ly'");
    // The debouncing listener drops a click that arrives right after another one before the main
    // thread has caught up. Rapid taps therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_msg_layout, "field 'mRentMsgLayout'");
    target.mRentMsgLayout = finder.<RelativeLayout>castView(view, R.id.rent_msg_layout, "field 'mRentMsgLayout'");
    view = finder.findRequiredView(source, R.id.sale_msg_layout, "field 'mSaleMsgLayout'");
    target.mSaleMsgLayout = finder.<RelativeLayout>castView(view, R.id.sale_msg_layout, "field 'mSaleMsgLayout'");
    view = finder.findRequiredView(source, R.id.sale_price, "field 'mSalePrice'");
    target.mSalePrice = finder.<TextView>castView(view, R.id.sale_price, "field 'mSalePrice'");
    view = finder.findRequiredView(source, R.id.room_count, "field 'mRoomCount'");
    target.mRoomCount = finder.<TextView>castView(view, R.id.room_count, "field 'mRoomCount'");
    view = finder.findRequiredView(source, R.id.office_count, "field 'mOfficeCount'");
    target.mOfficeCount = finder.<TextView>castView(view, R.id.office_count, "field 'mOfficeCount'");
    view = finder.findRequiredView(source, R.id.area, "field 'mArea'");
    target.mArea = finder.<TextView>castView(view, R.id.area, "field 'mArea'");
    // The view is stored as mSalePriceCount and is also clickable; in HouseMsgView a click here
    // starts the price-history request.
    view = finder.findRequiredView(source, R.id.sale_price_count, "field 'mSalePriceCount' and method 'onViewClicked'");
    target.mSalePriceCount = finder.<TextView>castView(view, R.id.sale_price_count, "field 'mSalePriceCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view is stored in askSalePrice and wired to onViewClicked. In HouseMsgView that click
    // opens a chat rather than loading prices.
    view = finder.findRequiredView(source, R.id.ask_sale_price, "field 'askSalePrice' and method 'onViewClicked'");
    target.askSalePrice = finder.<SuperShapeTextView>castView(view, R.id.ask_sale_price, "field 'askSalePrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // price_ly has no field in HouseMsgView. It is looked up only so the click listener can be
    // attached, and nothing stores it.
    view = finder.findRequiredView(source, R.id.price_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like price_ly, times_ly is required in the layout but is only given a listener and never
    // stored.
    view = finder.findRequiredView(source, R.id.times_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the 19 fields assigned in bind. price_ly and times_ly were never stored, so they
   * have nothing to clear.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mMonthly = null;
    target.mRentTimeTv = null;
    target.mRentAreaTv = null;
    target.mRentRommTv = null;
    target.mRentPriceCount = null;
    target.mRentType1 = null;
    target.mRentType2 = null;
    target.mRentType3 = null;
    target.mRentTypeLayout = null;
    target.sale_price_ly = null;
    target.mRentMsgLayout = null;
    target.mSaleMsgLayout = null;
    target.mSalePrice = null;
    target.mRoomCount = null;
    target.mOfficeCount = null;
    target.mArea = null;
    target.mSalePriceCount = null;
    target.askSalePrice = null;
  }
}
