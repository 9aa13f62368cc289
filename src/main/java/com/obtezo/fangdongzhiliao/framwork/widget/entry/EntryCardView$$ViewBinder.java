/*
 * Wires an EntryCardView to the views of a given source. bind looks up each required id and casts
 * the view into the matching target field. For img1, img2 and item_back it also installs a click
 * listener that passes the clicked view to target.onViewClicked. unbind nulls the same eight
 * fields, so the target must not touch them until it is bound again.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.entry;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class EntryCardView$$ViewBinder<T extends EntryCardView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: the quoted text names the field, and binding fails with that text
    // when the id is absent from source.
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
        "field 'title'");
    target.iconOpen = finder.castView((View) finder.findRequiredView(source, R.id.icon_open, "field 'iconOpen'"),
        R.id.icon_open, "field 'iconOpen'");
    target.desc = finder.castView((View) finder.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc,
        "field 'desc'");
    target.backImg = finder.castView((View) finder.findRequiredView(source, R.id.back_img, "field 'backImg'"),
        R.id.back_img, "field 'backImg'");
    // One view serves both the field and the click handler, so the description names both.
    View img1View = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = finder.castView(img1View, R.id.img1, "field 'img1'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap opens one page.
    img1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    View img2View = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = finder.castView(img2View, R.id.img2, "field 'img2'");
    img2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    target.backLayout = finder.castView((View) finder.findRequiredView(source, R.id.back_layout,
        "field 'backLayout'"), R.id.back_layout, "field 'backLayout'");
    View itemBackView = finder.findRequiredView(source, R.id.item_back, "field 'itemBack' and method 'onViewClicked'");
    target.itemBack = finder.castView(itemBackView, R.id.item_back, "field 'itemBack'");
    itemBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears every field that bind set. The click listeners stay on the views, since nothing here
   * removes them.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.iconOpen = null;
    target.desc = null;
    target.backImg = null;
    target.img1 = null;
    target.img2 = null;
    target.backLayout = null;
    target.itemBack = null;
  }
}
