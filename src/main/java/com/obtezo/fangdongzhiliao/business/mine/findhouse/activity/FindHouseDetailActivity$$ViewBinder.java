/*
 * Wires FindHouseDetailActivity's view fields and click handling to its inflated layout. bind
 * looks up each required id in the source, casts the view to the field's declared type and stores
 * it on the target. Ids that also take clicks get a debouncing listener that forwards to the
 * target's single onViewClicked, which then branches on the view id. unbind clears the same fields
 * afterwards so the target no longer refers to the views. bind must run before any of these fields
 * is read, and the ids and field names here have to stay in step with the @Bind and @OnClick
 * annotations on the activity.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

/**
 * Typed on T so that castView's result can be assigned to each field of the activity, or of a
 * subclass, without an explicit cast at every step.
 */
public class FindHouseDetailActivity$$ViewBinder<T extends FindHouseDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each findRequiredView call fails with the quoted
    // description when the id is missing from source, so a layout that drops any of these ids
    // stops binding at that point instead of leaving a null field behind.
    View view;
    view = finder.findRequiredView(source, R.id.tags, "field 'tags'");
    target.tags = finder.castView(view, R.id.tags, "field 'tags'");
    // docView is declared as a plain View, so the found view is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.doc_view, "field 'docView'");
    target.docView = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tab_top_title, "field 'tab_top_title'");
    target.tab_top_title = finder.castView(view, R.id.tab_top_title, "field 'tab_top_title'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.img_sex, "field 'imgSex'");
    target.imgSex = finder.castView(view, R.id.img_sex, "field 'imgSex'");
    // For clickable ids the description names both the field and onViewClicked, so a missing view
    // is reported against both uses. The field is assigned before the listener is attached.
    view = finder.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'onViewClicked'");
    target.jubao = finder.castView(view, R.id.jubao, "field 'jubao'");
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap cannot, for example, open the report popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view itself, so onViewClicked tells these sources
        // apart only by getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.creat_time, "field 'creatTime'");
    target.creatTime = finder.castView(view, R.id.creat_time, "field 'creatTime'");
    view = finder.findRequiredView(source, R.id.img_layout, "field 'imgLayout'");
    target.imgLayout = finder.castView(view, R.id.img_layout, "field 'imgLayout'");
    view = finder.findRequiredView(source, R.id.voice_pic, "field 'voicePic'");
    target.voicePic = finder.castView(view, R.id.voice_pic, "field 'voicePic'");
    view = finder.findRequiredView(source, R.id.voice_length, "field 'voiceLength'");
    target.voiceLength = finder.castView(view, R.id.voice_length, "field 'voiceLength'");
    // voice is the LinearLayout row for the recording; its click starts or stops playback in the
    // activity.
    view = finder.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
    target.voice = finder.castView(view, R.id.voice, "field 'voice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_head, "field 'voiceHead'");
    target.voiceHead = finder.castView(view, R.id.voice_head, "field 'voiceHead'");
    view = finder.findRequiredView(source, R.id.voice_layout, "field 'voiceLayout'");
    target.voiceLayout = finder.castView(view, R.id.voice_layout, "field 'voiceLayout'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.ditu_ly, "field 'dituLy' and method 'onViewClicked'");
    target.dituLy = finder.castView(view, R.id.ditu_ly, "field 'dituLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.list_comment, "field 'listComment'");
    target.listComment = finder.castView(view, R.id.list_comment, "field 'listComment'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.in_long, "field 'inLong'");
    target.inLong = finder.castView(view, R.id.in_long, "field 'inLong'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.in_time, "field 'inTime'");
    target.inTime = finder.castView(view, R.id.in_time, "field 'inTime'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
    target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.traffic, "field 'traffic'");
    target.traffic = finder.castView(view, R.id.traffic, "field 'traffic'");
    view = finder.findRequiredView(source, R.id.about_me, "field 'aboutMe'");
    target.aboutMe = finder.castView(view, R.id.about_me, "field 'aboutMe'");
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
    // favText is a CheckBox, which flips its own checked state before this listener runs; the
    // activity later sets the state from the server's reply.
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
    // The layout id is scroll while the field is scrollView; the description quotes the field
    // name, so an error points at the Java side.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.shafa, "field 'shafa'");
    target.shafa = finder.castView(view, R.id.shafa, "field 'shafa'");
    // back_image gets a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tags = null;
    target.docView = null;
    target.title = null;
    target.tab_top_title = null;
    target.imgHead = null;
    target.userName = null;
    target.imgSex = null;
    target.jubao = null;
    target.creatTime = null;
    target.imgLayout = null;
    target.voicePic = null;
    target.voiceLength = null;
    target.voice = null;
    target.voiceHead = null;
    target.voiceLayout = null;
    target.desc = null;
    target.address = null;
    target.dituLy = null;
    target.listComment = null;
    target.money = null;
    target.inLong = null;
    target.sex = null;
    target.inTime = null;
    target.houseType = null;
    target.roomNum = null;
    target.traffic = null;
    target.aboutMe = null;
    target.shareText = null;
    target.shareHaibao = null;
    target.favText = null;
    target.sixinDetails = null;
    target.commentDetails = null;
    target.scrollView = null;
    target.shafa = null;
  }
}
