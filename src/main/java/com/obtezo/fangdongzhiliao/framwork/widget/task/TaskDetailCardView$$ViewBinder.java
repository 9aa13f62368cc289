/*
 * Connects a TaskDetailCardView to the twenty-three views of its layout and releases them. bind
 * walks the ids in field order, reusing one local for each lookup. findRequiredView throws on the
 * first missing id, with the field name from its description string in the message. castView fails
 * when the found view's class does not match the field type, for instance if img_head_normal is
 * not a CircleImageView. unbind nulls each field that bind set.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class TaskDetailCardView$$ViewBinder<T extends TaskDetailCardView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first fourteen lookups cover the group TaskDetailCardView fills when the type is "1":
    // avatar, name, time, cover, title, description, prices, progress, the detail link, and the
    // group container linear_normal.
    view = finder.findRequiredView(source, R.id.img_head_normal, "field 'imgHeadNormal'");
    target.imgHeadNormal = finder.castView(view, R.id.img_head_normal, "field 'imgHeadNormal'");
    view = finder.findRequiredView(source, R.id.name_normal, "field 'nameNormal'");
    target.nameNormal = finder.castView(view, R.id.name_normal, "field 'nameNormal'");
    view = finder.findRequiredView(source, R.id.time_normal, "field 'timeNormal'");
    target.timeNormal = finder.castView(view, R.id.time_normal, "field 'timeNormal'");
    view = finder.findRequiredView(source, R.id.iv_normal, "field 'ivNormal'");
    target.ivNormal = finder.castView(view, R.id.iv_normal, "field 'ivNormal'");
    view = finder.findRequiredView(source, R.id.title_normal, "field 'titleNormal'");
    target.titleNormal = finder.castView(view, R.id.title_normal, "field 'titleNormal'");
    view = finder.findRequiredView(source, R.id.desc_normal, "field 'descNormal'");
    target.descNormal = finder.castView(view, R.id.desc_normal, "field 'descNormal'");
    view = finder.findRequiredView(source, R.id.house_total_normal, "field 'houseTotalNormal'");
    target.houseTotalNormal = finder.castView(view, R.id.house_total_normal, "field 'houseTotalNormal'");
    view = finder.findRequiredView(source, R.id.house_un_normal, "field 'houseUnNormal'");
    target.houseUnNormal = finder.castView(view, R.id.house_un_normal, "field 'houseUnNormal'");
    view = finder.findRequiredView(source, R.id.progressBar_normal, "field 'progressBarNormal'");
    target.progressBarNormal = finder.castView(view, R.id.progressBar_normal, "field 'progressBarNormal'");
    view = finder.findRequiredView(source, R.id.percent_normal, "field 'percentNormal'");
    target.percentNormal = finder.castView(view, R.id.percent_normal, "field 'percentNormal'");
    view = finder.findRequiredView(source, R.id.price_normal, "field 'priceNormal'");
    target.priceNormal = finder.castView(view, R.id.price_normal, "field 'priceNormal'");
    view = finder.findRequiredView(source, R.id.un_price_normal, "field 'unPriceNormal'");
    target.unPriceNormal = finder.castView(view, R.id.un_price_normal, "field 'unPriceNormal'");
    view = finder.findRequiredView(source, R.id.house_detail_normal, "field 'houseDetailNormal'");
    target.houseDetailNormal = finder.castView(view, R.id.house_detail_normal, "field 'houseDetailNormal'");
    view = finder.findRequiredView(source, R.id.linear_normal, "field 'linearNormal'");
    target.linearNormal = finder.castView(view, R.id.linear_normal, "field 'linearNormal'");
    // text_lab is used by both card forms, while time belongs to the second form;
    // TaskDetailCardView fills it only in its branch for types other than "1".
    view = finder.findRequiredView(source, R.id.text_lab, "field 'textLab'");
    target.textLab = finder.castView(view, R.id.text_lab, "field 'textLab'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The remaining seven ids make up the second group, ending with its container linear_official,
    // which bindData makes visible for every type other than "1".
    view = finder.findRequiredView(source, R.id.title_official, "field 'titleOfficial'");
    target.titleOfficial = finder.castView(view, R.id.title_official, "field 'titleOfficial'");
    view = finder.findRequiredView(source, R.id.image_official, "field 'imageOfficial'");
    target.imageOfficial = finder.castView(view, R.id.image_official, "field 'imageOfficial'");
    view = finder.findRequiredView(source, R.id.progressBar_official, "field 'progressBarOfficial'");
    target.progressBarOfficial = finder.castView(view, R.id.progressBar_official, "field 'progressBarOfficial'");
    view = finder.findRequiredView(source, R.id.percent_official, "field 'percentOfficial'");
    target.percentOfficial = finder.castView(view, R.id.percent_official, "field 'percentOfficial'");
    view = finder.findRequiredView(source, R.id.price_official, "field 'priceOfficial'");
    target.priceOfficial = finder.castView(view, R.id.price_official, "field 'priceOfficial'");
    view = finder.findRequiredView(source, R.id.un_price_official, "field 'unPriceOfficial'");
    target.unPriceOfficial = finder.castView(view, R.id.un_price_official, "field 'unPriceOfficial'");
    view = finder.findRequiredView(source, R.id.linear_official, "field 'linearOfficial'");
    target.linearOfficial = finder.castView(view, R.id.linear_official, "field 'linearOfficial'");
  }

  @Override
  public void unbind(T target) {
    // Clearing runs in the same order as binding and drops only the references; the views
    // themselves stay in the hierarchy.
    target.imgHeadNormal = null;
    target.nameNormal = null;
    target.timeNormal = null;
    target.ivNormal = null;
    target.titleNormal = null;
    target.descNormal = null;
    target.houseTotalNormal = null;
    target.houseUnNormal = null;
    target.progressBarNormal = null;
    target.percentNormal = null;
    target.priceNormal = null;
    target.unPriceNormal = null;
    target.houseDetailNormal = null;
    target.linearNormal = null;
    target.textLab = null;
    target.time = null;
    target.titleOfficial = null;
    target.imageOfficial = null;
    target.progressBarOfficial = null;
    target.percentOfficial = null;
    target.priceOfficial = null;
    target.unPriceOfficial = null;
    target.linearOfficial = null;
  }
}
