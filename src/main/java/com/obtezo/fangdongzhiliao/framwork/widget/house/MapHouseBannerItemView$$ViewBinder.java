/*
 * Binds and clears the six view fields of MapHouseBannerItemView. bind looks each id up in the
 * item's inflated layout and casts the view to the field's type, throwing with the quoted field
 * name if the id is missing or the type differs.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;

public class MapHouseBannerItemView$$ViewBinder<T extends MapHouseBannerItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.house_area, "field 'houseArea'");
    target.houseArea = finder.castView(view, R.id.house_area, "field 'houseArea'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The banner_item_house id fills the field named item_banner. The description strings use
    // field names, not ids.
    view = finder.findRequiredView(source, R.id.banner_item_house, "field 'item_banner'");
    target.item_banner = finder.castView(view, R.id.banner_item_house, "field 'item_banner'");
  }

  /**
   * Nulls the same six view fields. The non-view house field is left alone.
   */
  @Override public void unbind(T target) {
    target.itemImg = null;
    target.title = null;
    target.houseArea = null;
    target.price = null;
    target.button = null;
    target.item_banner = null;
  }
}
