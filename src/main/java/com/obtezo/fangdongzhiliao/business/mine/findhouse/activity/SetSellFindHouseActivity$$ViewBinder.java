/*
 * Connects SetSellFindHouseActivity to its layout. bind looks up 41 view ids in source through the
 * Finder and casts each into the activity field of the same name; 18 of those views also get a
 * debouncing click listener that hands the clicked view to target.onViewClicked. Lookups run in a
 * fixed order and stop at the first missing or mistyped view, so the layout must contain every id
 * listed here with a compatible type. unbind later sets the same 41 fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * The type bound T accepts SetSellFindHouseActivity or any subclass of it, so a subclass gets the
 * same fields and listeners; ButterKnife.bind(activity) in the activity's initData is what runs
 * this binder.
 */
public class SetSellFindHouseActivity$$ViewBinder<T extends SetSellFindHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is handled in two steps. findRequiredView fails with an exception quoting the
   * description string when the id is absent from source, and castView fails the same way when the
   * found view cannot be cast to the field's type. Because the steps run top to bottom, a failure
   * part way leaves the earlier fields set and the later ones unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listeners never read it, since each one receives
    // the clicked view as its argument, so reassigning it later does not change what they report.
    View view;
    // The description names both the field and the method because this view is stored and also
    // wired to onViewClicked; the text only appears in the failure message.
    view = finder.findRequiredView(source, R.id.del_weChat, "field 'delWeChat' and method 'onViewClicked'");
    target.delWeChat = finder.castView(view, R.id.del_weChat, "field 'delWeChat'");
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click on
    // any of these 18 views, further clicks on any of them are dropped until a posted task
    // re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method, and the activity tells the views apart by
        // switching on the clicked view's id. A new clickable view therefore needs a case there as
        // well as an entry here.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.del_webo, "field 'delWebo' and method 'onViewClicked'");
    target.delWebo = finder.castView(view, R.id.del_webo, "field 'delWebo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.first_house_location, "field 'firstHouseLocation' and method 'onViewClicked'");
    target.firstHouseLocation = finder.castView(view, R.id.first_house_location, "field 'firstHouseLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // nearBy gets no listener because the activity only sets and reads its text: it is filled from
    // a loaded record's circle and read back in submit.
    view = finder.findRequiredView(source, R.id.nearBy, "field 'nearBy'");
    target.nearBy = finder.castView(view, R.id.nearBy, "field 'nearBy'");
    view = finder.findRequiredView(source, R.id.second_house_location, "field 'secondHouseLocation' and method 'onViewClicked'");
    target.secondHouseLocation = finder.castView(view, R.id.second_house_location, "field 'secondHouseLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mGV and imageGrid are bound here without click listeners, because the activity sets
    // item-click listeners on both grids itself after binding.
    view = finder.findRequiredView(source, R.id.mGV, "field 'mGV'");
    target.mGV = finder.castView(view, R.id.mGV, "field 'mGV'");
    // The four range inputs are plain fields, and submit compares low against high for both price
    // and area.
    view = finder.findRequiredView(source, R.id.price_low, "field 'priceLow'");
    target.priceLow = finder.castView(view, R.id.price_low, "field 'priceLow'");
    view = finder.findRequiredView(source, R.id.price_high, "field 'priceHigh'");
    target.priceHigh = finder.castView(view, R.id.price_high, "field 'priceHigh'");
    view = finder.findRequiredView(source, R.id.area_low, "field 'areaLow'");
    target.areaLow = finder.castView(view, R.id.area_low, "field 'areaLow'");
    view = finder.findRequiredView(source, R.id.area_high, "field 'areaHigh'");
    target.areaHigh = finder.castView(view, R.id.area_high, "field 'areaHigh'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType' and method 'onViewClicked'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.makeup, "field 'makeup' and method 'onViewClicked'");
    target.makeup = finder.castView(view, R.id.makeup, "field 'makeup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.room_type, "field 'roomType' and method 'onViewClicked'");
    target.roomType = finder.castView(view, R.id.room_type, "field 'roomType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.direction, "field 'direction' and method 'onViewClicked'");
    target.direction = finder.castView(view, R.id.direction, "field 'direction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.house_fc, "field 'houseFc' and method 'onViewClicked'");
    target.houseFc = finder.castView(view, R.id.house_fc, "field 'houseFc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.house_cq, "field 'houseCq' and method 'onViewClicked'");
    target.houseCq = finder.castView(view, R.id.house_cq, "field 'houseCq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.house_lc, "field 'houseLc' and method 'onViewClicked'");
    target.houseLc = finder.castView(view, R.id.house_lc, "field 'houseLc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three check boxes carry no listener. Their checked state is read only when the form is
    // submitted.
    view = finder.findRequiredView(source, R.id.house_school, "field 'houseSchool'");
    target.houseSchool = finder.castView(view, R.id.house_school, "field 'houseSchool'");
    view = finder.findRequiredView(source, R.id.house_car, "field 'houseCar'");
    target.houseCar = finder.castView(view, R.id.house_car, "field 'houseCar'");
    view = finder.findRequiredView(source, R.id.house_elv, "field 'houseElv'");
    target.houseElv = finder.castView(view, R.id.house_elv, "field 'houseElv'");
    view = finder.findRequiredView(source, R.id.edt_find_house_title, "field 'edtFindHouseTitle'");
    target.edtFindHouseTitle = finder.castView(view, R.id.edt_find_house_title, "field 'edtFindHouseTitle'");
    view = finder.findRequiredView(source, R.id.edt_find_house_desc, "field 'edtFindHouseDesc'");
    target.edtFindHouseDesc = finder.castView(view, R.id.edt_find_house_desc, "field 'edtFindHouseDesc'");
    view = finder.findRequiredView(source, R.id.image_grid, "field 'imageGrid'");
    target.imageGrid = finder.castView(view, R.id.image_grid, "field 'imageGrid'");
    // The two account image views both route to onViewClicked, which opens a one-image picker for
    // each slot.
    view = finder.findRequiredView(source, R.id.weChat_img, "field 'weChatImg' and method 'onViewClicked'");
    target.weChatImg = finder.castView(view, R.id.weChat_img, "field 'weChatImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.weibo_img, "field 'weiboImg' and method 'onViewClicked'");
    target.weiboImg = finder.castView(view, R.id.weibo_img, "field 'weiboImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ly, "field 'imgLy'");
    target.imgLy = finder.castView(view, R.id.img_ly, "field 'imgLy'");
    view = finder.findRequiredView(source, R.id.img_name, "field 'imgName'");
    target.imgName = finder.castView(view, R.id.img_name, "field 'imgName'");
    view = finder.findRequiredView(source, R.id.edt_wechat, "field 'edtWechat'");
    target.edtWechat = finder.castView(view, R.id.edt_wechat, "field 'edtWechat'");
    view = finder.findRequiredView(source, R.id.edt_weibo, "field 'edtWeibo'");
    target.edtWeibo = finder.castView(view, R.id.edt_weibo, "field 'edtWeibo'");
    // luyin, lyLuyin, luyinDelete and lyLuyinMy all share the one click method. The activity uses
    // luyin to start recording, luyinDelete to clear the clip and lyLuyinMy to play or stop it.
    view = finder.findRequiredView(source, R.id.luyin, "field 'luyin' and method 'onViewClicked'");
    target.luyin = finder.castView(view, R.id.luyin, "field 'luyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_luyin, "field 'lyLuyin' and method 'onViewClicked'");
    target.lyLuyin = finder.castView(view, R.id.ly_luyin, "field 'lyLuyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_img, "field 'voiceImg'");
    target.voiceImg = finder.castView(view, R.id.voice_img, "field 'voiceImg'");
    view = finder.findRequiredView(source, R.id.voice_length, "field 'voiceLength'");
    target.voiceLength = finder.castView(view, R.id.voice_length, "field 'voiceLength'");
    view = finder.findRequiredView(source, R.id.luyin_delete, "field 'luyinDelete' and method 'onViewClicked'");
    target.luyinDelete = finder.castView(view, R.id.luyin_delete, "field 'luyinDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_luyin_my, "field 'lyLuyinMy' and method 'onViewClicked'");
    target.lyLuyinMy = finder.castView(view, R.id.ly_luyin_my, "field 'lyLuyinMy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // confirm leads to submit in the activity. The shared debouncing flag keeps a second tap that
    // arrives before the flag is re-enabled from calling submit again.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The five check boxes bound last are combined by submit into the comma-separated other_sale
    // codes 1 to 5, in this order.
    view = finder.findRequiredView(source, R.id.check_mwwy, "field 'checkMwwy'");
    target.checkMwwy = finder.castView(view, R.id.check_mwwy, "field 'checkMwwy'");
    view = finder.findRequiredView(source, R.id.check_mwbwy, "field 'checkMwbwy'");
    target.checkMwbwy = finder.castView(view, R.id.check_mwbwy, "field 'checkMwbwy'");
    view = finder.findRequiredView(source, R.id.check_mewy, "field 'checkMewy'");
    target.checkMewy = finder.castView(view, R.id.check_mewy, "field 'checkMewy'");
    view = finder.findRequiredView(source, R.id.check_mebwy, "field 'checkMebwy'");
    target.checkMebwy = finder.castView(view, R.id.check_mebwy, "field 'checkMebwy'");
    view = finder.findRequiredView(source, R.id.check_xqf, "field 'checkXqf'");
    target.checkXqf = finder.castView(view, R.id.check_xqf, "field 'checkXqf'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views, and the views themselves are not touched.
   */
  @Override
  public void unbind(T target) {
    // After this runs, each of these fields reads as null, so code that touches them after unbind
    // must check for null first.
    target.delWeChat = null;
    target.delWebo = null;
    target.firstHouseLocation = null;
    target.nearBy = null;
    target.secondHouseLocation = null;
    target.mGV = null;
    target.priceLow = null;
    target.priceHigh = null;
    target.areaLow = null;
    target.areaHigh = null;
    target.houseType = null;
    target.makeup = null;
    target.roomType = null;
    target.direction = null;
    target.houseFc = null;
    target.houseCq = null;
    target.houseLc = null;
    target.houseSchool = null;
    target.houseCar = null;
    target.houseElv = null;
    target.edtFindHouseTitle = null;
    target.edtFindHouseDesc = null;
    target.imageGrid = null;
    target.weChatImg = null;
    target.weiboImg = null;
    target.imgLy = null;
    target.imgName = null;
    target.edtWechat = null;
    target.edtWeibo = null;
    target.luyin = null;
    target.lyLuyin = null;
    target.voiceImg = null;
    target.voiceLength = null;
    target.luyinDelete = null;
    target.lyLuyinMy = null;
    target.confirm = null;
    target.checkMwwy = null;
    target.checkMwbwy = null;
    target.checkMewy = null;
    target.checkMebwy = null;
    target.checkXqf = null;
  }
}
