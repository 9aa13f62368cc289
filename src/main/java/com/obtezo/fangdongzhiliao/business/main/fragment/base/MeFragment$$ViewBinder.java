/*
 * Binds the views of a MeFragment to its fields and wires its clicks, working from the fragment's
 * root view. bind looks up each view by id, casts it into a fragment field when there is one, and
 * attaches a debouncing listener where the fragment asks for clicks. Every such listener forwards
 * to the single onViewClicked, which picks a destination by view id. unbind clears only the fields
 * that bind assigned, so the fragment drops its view references when its view goes away.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.HuzhuHandbookView;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

/**
 * The type bound T lets bind write straight into the fragment's package-visible fields without
 * reflection, so each field it assigns must stay non-private in MeFragment.
 */
public class MeFragment$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.fragment.base.MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order against source, the fragment's root view. findRequiredView
   * fails with the given description string when an id is absent from the layout, so every id
   * listed here must exist in fragment_me. A failure stops binding partway and leaves the later
   * fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a missing view reports every use of
    // this id at once.
    view = finder.findRequiredView(source, R.id.me_pic_image, "field 'mPic' and method 'onViewClicked'");
    // castView checks the view against the field's declared type, CircleImageView here, and
    // reports the field name if the layout holds a different widget.
    target.mPic = finder.castView(view, R.id.me_pic_image, "field 'mPic'");
    // DebouncingOnClickListener filters rapid repeat taps before they reach doClick, so a double
    // tap on an entry should not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it. The view passed on is the
        // clicked one, which onViewClicked switches on by id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the avatar: a field for later updates plus a click that reaches
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.me_main_btn, "field 'mMessage' and method 'onViewClicked'");
    target.mMessage = finder.castView(view, R.id.me_main_btn, "field 'mMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name text is both updated by the fragment and tappable; its click shares the profile
    // branch with the avatar.
    view = finder.findRequiredView(source, R.id.user_name, "field 'mName' and method 'onViewClicked'");
    target.mName = finder.castView(view, R.id.user_name, "field 'mName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone text follows the same field-plus-click pattern and ends up in the same profile
    // branch as the name.
    view = finder.findRequiredView(source, R.id.mob_phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = finder.castView(view, R.id.mob_phone, "field 'mPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound even though the fragment hides this view in initViews, so the id must still be present
    // in the layout.
    view = finder.findRequiredView(source, R.id.change_base_net, "field 'changeBaseNet' and method 'onViewClicked'");
    target.changeBaseNet = finder.castView(view, R.id.change_base_net, "field 'changeBaseNet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field only, with no click: the fragment just pushes a service price into this view.
    view = finder.findRequiredView(source, R.id.huzhu_view, "field 'huzhuhandbookView'");
    target.huzhuhandbookView = finder.castView(view, R.id.huzhu_view, "field 'huzhuhandbookView'");
    // The code image gets a field and a click; its click opens the save-image popup.
    view = finder.findRequiredView(source, R.id.img_mine_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_mine_code, "field 'imgCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The coupon count, the GIF image and the banner are display-only, so these three lookups
    // attach no listener.
    view = finder.findRequiredView(source, R.id.coupon_num, "field 'mCoupon_num'");
    target.mCoupon_num = finder.castView(view, R.id.coupon_num, "field 'mCoupon_num'");
    view = finder.findRequiredView(source, R.id.iv_shuaxinquan, "field 'ivSXq'");
    target.ivSXq = finder.castView(view, R.id.iv_shuaxinquan, "field 'ivSXq'");
    // The banner has no listener here; showAd sets its own throttled listener once an ad loads.
    view = finder.findRequiredView(source, R.id.banner_img, "field 'bannerImg'");
    target.bannerImg = finder.castView(view, R.id.banner_img, "field 'bannerImg'");
    // From here on each lookup has only a method description: the view needs a click handler but
    // no field, so the local view is reused and never stored.
    view = finder.findRequiredView(source, R.id.wallet_mine, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_feet_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.focus_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.law_service, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.contract, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is tied to a page path opened through the WeChat dialog rather than to an in-app
    // screen.
    view = finder.findRequiredView(source, R.id.huzhu_pet, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.coop_business, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.counselor_in, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like huzhu_pet, this entry leads to the WeChat dialog branch of onViewClicked.
    view = finder.findRequiredView(source, R.id.daikuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_service_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.service_shenming, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fabu_house, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.change_house, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_house_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_custom_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is also looked up by findViewById in the fragment; this binding only supplies the
    // click, not the field.
    view = finder.findRequiredView(source, R.id.my_spell_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_find_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.new_house, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_promote_housing_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.get_ticket_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuanfa_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_lucky_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.woderenwu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.stick_ad, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_score_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.score_mission_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_sx_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_focus_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_my_question, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_secret_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three entries prefixed majia share branches in onViewClicked with about_us, my_sx_btn
    // and my_secret_btn.
    view = finder.findRequiredView(source, R.id.majia_about, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.majia_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.majia_logout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Last listener; every view in this method ends up calling the same onViewClicked, so a
        // new entry needs both a lookup here and a case there.
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Called from the fragment's onDestroyView. It nulls only the fields bind assigned; the
   * listeners stay on views that are being discarded anyway.
   */
  @Override public void unbind(T target) {
    target.mPic = null;
    target.mMessage = null;
    target.mName = null;
    target.mPhone = null;
    target.changeBaseNet = null;
    target.huzhuhandbookView = null;
    target.imgCode = null;
    target.mCoupon_num = null;
    target.ivSXq = null;
    // Fields the fragment finds itself with findViewById, such as redDot and money, are not
    // cleared here.
    target.bannerImg = null;
  }
}
