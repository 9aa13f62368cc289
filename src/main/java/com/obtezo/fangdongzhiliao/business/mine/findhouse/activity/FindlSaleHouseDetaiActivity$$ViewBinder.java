/*
 * Connects the detail screen's layout to its fields and its click handler. bind looks up each view
 * by id in source, casts it to the field's type and stores it on target. Eleven of those views
 * also get a click listener that forwards to target.onViewClicked, and two of them have no field
 * at all. unbind clears every field that bind set, so it belongs after bind. Views are bound in
 * one fixed pass, and the first view that is missing or has the wrong type stops the rest.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * The type bound T lets bind write straight to the activity's package-private fields and call its
 * onViewClicked. The same binder also serves subclasses of the activity.
 */
public class FindlSaleHouseDetaiActivity$$ViewBinder<T extends FindlSaleHouseDetaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each step reads it right after assigning it, so the
    // order between one lookup-and-cast pair and the next does not matter.
    View view;
    // findRequiredView fails with an error built from the description text when no view with this
    // id exists. castView fails the same way when the view does not match the field's declared
    // type, so the text must name the field correctly for the message to help.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.img_layout, "field 'imgLayout'");
    target.imgLayout = finder.castView(view, R.id.img_layout, "field 'imgLayout'");
    view = finder.findRequiredView(source, R.id.voice_pic, "field 'voicePic'");
    target.voicePic = finder.castView(view, R.id.voice_pic, "field 'voicePic'");
    view = finder.findRequiredView(source, R.id.voice_length, "field 'voiceLength'");
    target.voiceLength = finder.castView(view, R.id.voice_length, "field 'voiceLength'");
    // A view listed with both a field and a method is looked up once and used twice: the cast
    // result goes to the field, and the uncast view receives the listener.
    view = finder.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
    target.voice = finder.castView(view, R.id.voice, "field 'voice'");
    // DebouncingOnClickListener drops any debounced click that arrives before the main thread has
    // caught up with the previous one, across all such listeners. A fast double tap therefore
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view. onViewClicked tells the
        // buttons apart by view.getId(), so an id given a listener here needs a matching case
        // there.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_layout, "field 'voiceLayout'");
    target.voiceLayout = finder.castView(view, R.id.voice_layout, "field 'voiceLayout'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'onViewClicked'");
    target.jubao = finder.castView(view, R.id.jubao, "field 'jubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.creat_time, "field 'creatTime'");
    target.creatTime = finder.castView(view, R.id.creat_time, "field 'creatTime'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.circle, "field 'circle'");
    target.circle = finder.castView(view, R.id.circle, "field 'circle'");
    // dituLy is a RelativeLayout container, and the listener goes on the whole layout, so a tap
    // anywhere inside it opens the map location.
    view = finder.findRequiredView(source, R.id.ditu_ly, "field 'dituLy' and method 'onViewClicked'");
    target.dituLy = finder.castView(view, R.id.ditu_ly, "field 'dituLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // address2 is both displayed text and a second map trigger. It shares onViewClicked with
    // dituLy but is handled by its own case there.
    view = finder.findRequiredView(source, R.id.address2, "field 'address2' and method 'onViewClicked'");
    target.address2 = finder.castView(view, R.id.address2, "field 'address2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.house_style, "field 'houseStyle'");
    target.houseStyle = finder.castView(view, R.id.house_style, "field 'houseStyle'");
    view = finder.findRequiredView(source, R.id.want_type, "field 'wantType'");
    target.wantType = finder.castView(view, R.id.want_type, "field 'wantType'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.make_up, "field 'makeUp'");
    target.makeUp = finder.castView(view, R.id.make_up, "field 'makeUp'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.fangchan, "field 'fangchan'");
    target.fangchan = finder.castView(view, R.id.fangchan, "field 'fangchan'");
    view = finder.findRequiredView(source, R.id.house_pro, "field 'housePro'");
    target.housePro = finder.castView(view, R.id.house_pro, "field 'housePro'");
    view = finder.findRequiredView(source, R.id.loucheng, "field 'loucheng'");
    target.loucheng = finder.castView(view, R.id.loucheng, "field 'loucheng'");
    view = finder.findRequiredView(source, R.id.house_school, "field 'houseSchool'");
    target.houseSchool = finder.castView(view, R.id.house_school, "field 'houseSchool'");
    view = finder.findRequiredView(source, R.id.has_car, "field 'hasCar'");
    target.hasCar = finder.castView(view, R.id.has_car, "field 'hasCar'");
    view = finder.findRequiredView(source, R.id.traffic, "field 'traffic'");
    target.traffic = finder.castView(view, R.id.traffic, "field 'traffic'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    view = finder.findRequiredView(source, R.id.list_comment, "field 'listComment'");
    target.listComment = finder.castView(view, R.id.list_comment, "field 'listComment'");
    // The layout id banner feeds the field bannerImg. Because the id and the field name differ, a
    // rename must change the id here and the @Bind annotation together.
    view = finder.findRequiredView(source, R.id.banner, "field 'bannerImg'");
    target.bannerImg = finder.castView(view, R.id.banner, "field 'bannerImg'");
    view = finder.findRequiredView(source, R.id.house_recommed_view, "field 'mHouseRecommedView'");
    target.mHouseRecommedView = finder.castView(view, R.id.house_recommed_view, "field 'mHouseRecommedView'");
    view = finder.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onViewClicked'");
    target.shareText = finder.castView(view, R.id.share_text, "field 'shareText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share_haibao, "field 'shareHaibao' and method 'onViewClicked'");
    target.shareHaibao = finder.castView(view, R.id.share_haibao, "field 'shareHaibao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    // fav_text is cast to CheckBox, so the layout must declare a CheckBox or a subclass there. The
    // listener added below runs in addition to the CheckBox's own toggling.
    view = finder.findRequiredView(source, R.id.fav_text, "field 'favText' and method 'onViewClicked'");
    target.favText = finder.castView(view, R.id.fav_text, "field 'favText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sixin_details, "field 'sixinDetails' and method 'onViewClicked'");
    target.sixinDetails = finder.castView(view, R.id.sixin_details, "field 'sixinDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_details, "field 'commentDetails' and method 'onViewClicked'");
    target.commentDetails = finder.castView(view, R.id.comment_details, "field 'commentDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.shafa, "field 'shafa'");
    target.shafa = finder.castView(view, R.id.shafa, "field 'shafa'");
    view = finder.findRequiredView(source, R.id.tab_top_title, "field 'tab_top_title'");
    target.tab_top_title = finder.castView(view, R.id.tab_top_title, "field 'tab_top_title'");
    // comment_add and back_image are bound for clicks only. No field is set for them, so unbind
    // has nothing to clear, and the activity cannot reach these views through a field.
    view = finder.findRequiredView(source, R.id.comment_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls each of the forty fields set in bind, in the same order, so the activity no longer holds
   * the views. The click listeners stay attached to the views and still hold target.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.desc = null;
    target.imgLayout = null;
    target.voicePic = null;
    target.voiceLength = null;
    target.voice = null;
    target.voiceLayout = null;
    target.imgHead = null;
    target.userName = null;
    target.jubao = null;
    target.creatTime = null;
    target.address = null;
    target.circle = null;
    target.dituLy = null;
    target.address2 = null;
    target.houseStyle = null;
    target.wantType = null;
    target.area = null;
    target.makeUp = null;
    target.houseType = null;
    target.fangchan = null;
    target.housePro = null;
    target.loucheng = null;
    target.houseSchool = null;
    target.hasCar = null;
    target.traffic = null;
    target.other = null;
    target.listComment = null;
    target.bannerImg = null;
    target.mHouseRecommedView = null;
    target.shareText = null;
    target.shareHaibao = null;
    target.price = null;
    target.favText = null;
    target.sixinDetails = null;
    target.commentDetails = null;
    target.layoutBottom = null;
    target.scroll = null;
    target.shafa = null;
    target.tab_top_title = null;
  }
}
