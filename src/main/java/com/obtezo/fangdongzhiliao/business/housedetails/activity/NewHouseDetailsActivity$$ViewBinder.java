/*
 * Connects the house detail layout to its activity's fields and click handling. bind goes through
 * a fixed list of view ids in source, finds each one with the finder, casts it to the field's
 * declared type and stores it on target. Ids that also carry a handler get a listener that
 * forwards to target.OnClick, and twelve ids get only the listener, with no field. unbind later
 * nulls the same forty fields, so bind must run before any of them is read, and unbind ends that
 * window. The quoted strings only label each lookup for the finder's error messages.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * T is bounded by the activity, so the generic target exposes its package-private fields and
 * OnClick directly; this only compiles because the binder shares the activity's package.
 */
public class NewHouseDetailsActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.housedetails.activity.NewHouseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for views and target is what receives them; the activity
   * passes itself for both when it calls ButterKnife.bind(activity).
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines overwrites it, so a listener must
    // be attached before the next lookup replaces the reference.
    View view;
    // findRequiredView fails when the id is absent from source, so a layout that drops any of
    // these ids fails here at bind time rather than later with a null field. The message string
    // names the member that needed the view.
    view = finder.findRequiredView(source, R.id.house_msg, "field 'mHouseMsg'");
    // castView converts to the field's type and fails with the same label if the layout holds a
    // view of another class, for example if house_msg were not a HouseMsgView.
    target.mHouseMsg = finder.castView(view, R.id.house_msg, "field 'mHouseMsg'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.scrollview, "field 'mScrollview'");
    view = finder.findRequiredView(source, R.id.image_count, "field 'mImageCount'");
    target.mImageCount = finder.castView(view, R.id.image_count, "field 'mImageCount'");
    view = finder.findRequiredView(source, R.id.image_name, "field 'mImageName'");
    target.mImageName = finder.castView(view, R.id.image_name, "field 'mImageName'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.house_detail_image_ad, "field 'houseDetailImageAd'");
    target.houseDetailImageAd = finder.castView(view, R.id.house_detail_image_ad, "field 'houseDetailImageAd'");
    view = finder.findRequiredView(source, R.id.text_feet, "field 'textFeet'");
    target.textFeet = finder.castView(view, R.id.text_feet, "field 'textFeet'");
    // The label names both a field and a method because this id is used twice: it is stored as
    // imgXuanshang and also made a click source.
    view = finder.findRequiredView(source, R.id.img_xuanshang, "field 'imgXuanshang' and method 'OnClick'");
    target.imgXuanshang = finder.castView(view, R.id.img_xuanshang, "field 'imgXuanshang'");
    // Each handler is its own DebouncingOnClickListener, but all of them pass the clicked view to
    // the single OnClick method, which branches on the view id. doClick runs only for clicks the
    // listener lets through after debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // freshText is both bound and clickable, but the activity only ever makes it visible when the
    // listing can be refreshed.
    view = finder.findRequiredView(source, R.id.fresh_text, "field 'freshText' and method 'OnClick'");
    target.freshText = finder.castView(view, R.id.fresh_text, "field 'freshText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_view, "field 'mCommentView'");
    target.mCommentView = finder.castView(view, R.id.comment_view, "field 'mCommentView'");
    view = finder.findRequiredView(source, R.id.history, "field 'mHistoryView'");
    target.mHistoryView = finder.castView(view, R.id.history, "field 'mHistoryView'");
    view = finder.findRequiredView(source, R.id.user_msg, "field 'mUserMsgView'");
    target.mUserMsgView = finder.castView(view, R.id.user_msg, "field 'mUserMsgView'");
    view = finder.findRequiredView(source, R.id.user_msg_rent, "field 'mUserMsgRentView'");
    target.mUserMsgRentView = finder.castView(view, R.id.user_msg_rent, "field 'mUserMsgRentView'");
    view = finder.findRequiredView(source, R.id.ditu_address, "field 'mMapAddress'");
    target.mMapAddress = finder.castView(view, R.id.ditu_address, "field 'mMapAddress'");
    view = finder.findRequiredView(source, R.id.ditu_address2, "field 'mMapAddress2'");
    target.mMapAddress2 = finder.castView(view, R.id.ditu_address2, "field 'mMapAddress2'");
    view = finder.findRequiredView(source, R.id.service_view, "field 'mServiceView'");
    target.mServiceView = finder.castView(view, R.id.service_view, "field 'mServiceView'");
    view = finder.findRequiredView(source, R.id.house_detail_view, "field 'mHousedetailView'");
    target.mHousedetailView = finder.castView(view, R.id.house_detail_view, "field 'mHousedetailView'");
    view = finder.findRequiredView(source, R.id.house_cost_view, "field 'mHouseCostView'");
    target.mHouseCostView = finder.castView(view, R.id.house_cost_view, "field 'mHouseCostView'");
    view = finder.findRequiredView(source, R.id.house_lable_view, "field 'mHouseLabelView'");
    target.mHouseLabelView = finder.castView(view, R.id.house_lable_view, "field 'mHouseLabelView'");
    view = finder.findRequiredView(source, R.id.house_equiment_view, "field 'mHouseEquipmentView'");
    target.mHouseEquipmentView = finder.castView(view, R.id.house_equiment_view, "field 'mHouseEquipmentView'");
    view = finder.findRequiredView(source, R.id.house_roommate_view, "field 'mHouseRoommateView'");
    target.mHouseRoommateView = finder.castView(view, R.id.house_roommate_view, "field 'mHouseRoommateView'");
    // The same-location count doubles as a link: OnClick opens the list of houses at the same
    // location when the text is tapped.
    view = finder.findRequiredView(source, R.id.same_location_count, "field 'mSameLocationCount' and method 'OnClick'");
    target.mSameLocationCount = finder.castView(view, R.id.same_location_count, "field 'mSameLocationCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.house_recommed_view, "field 'mHouseRecommedView'");
    target.mHouseRecommedView = finder.castView(view, R.id.house_recommed_view, "field 'mHouseRecommedView'");
    // fav_text is a CheckBox, so a tap has already toggled its checked state before OnClick runs;
    // the activity relies on this when it unchecks the box again for a user who is not logged in.
    view = finder.findRequiredView(source, R.id.fav_text, "field 'mFavText' and method 'OnClick'");
    target.mFavText = finder.castView(view, R.id.fav_text, "field 'mFavText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // collection and fav_text lead to the same OnClick branch, so the top icon and the checkbox
    // are two triggers for one favourite action.
    view = finder.findRequiredView(source, R.id.collection, "field 'mCollection' and method 'OnClick'");
    target.mCollection = finder.castView(view, R.id.collection, "field 'mCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_image, "field 'mCommentImage' and method 'OnClick'");
    target.mCommentImage = finder.castView(view, R.id.comment_image, "field 'mCommentImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_weChat_view, "field 'mAddWeChatView'");
    target.mAddWeChatView = finder.castView(view, R.id.add_weChat_view, "field 'mAddWeChatView'");
    view = finder.findRequiredView(source, R.id.fabupinfang, "field 'fabupinfang' and method 'OnClick'");
    target.fabupinfang = finder.castView(view, R.id.fabupinfang, "field 'fabupinfang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_pinfang, "field 'mPinfang' and method 'OnClick'");
    target.mPinfang = finder.castView(view, R.id.my_pinfang, "field 'mPinfang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_rent_knows, "field 'mRentKnows'");
    target.mRentKnows = finder.castView(view, R.id.linear_rent_knows, "field 'mRentKnows'");
    view = finder.findRequiredView(source, R.id.need_know_title, "field 'mRentKnowsTitle'");
    target.mRentKnowsTitle = finder.castView(view, R.id.need_know_title, "field 'mRentKnowsTitle'");
    view = finder.findRequiredView(source, R.id.linear_canshow, "field 'mLinear_bottom'");
    target.mLinear_bottom = finder.castView(view, R.id.linear_canshow, "field 'mLinear_bottom'");
    view = finder.findRequiredView(source, R.id.is_traded, "field 'mIsTraded'");
    target.mIsTraded = finder.castView(view, R.id.is_traded, "field 'mIsTraded'");
    view = finder.findRequiredView(source, R.id.shouce, "field 'shouce' and method 'OnClick'");
    target.shouce = finder.castView(view, R.id.shouce, "field 'shouce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.huzhu_hand_book_content, "field 'huzhuHandBookContent'");
    target.huzhuHandBookContent = finder.castView(view, R.id.huzhu_hand_book_content, "field 'huzhuHandBookContent'");
    // rg gets no handler here; the activity attaches its change listener itself once the map is
    // set up.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    // mapView is only stored here; the activity forwards the lifecycle calls to it.
    view = finder.findRequiredView(source, R.id.map_location, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_location, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.house_statistical_view, "field 'house_statistical_view'");
    target.house_statistical_view = finder.castView(view, R.id.house_statistical_view, "field 'house_statistical_view'");
    view = finder.findRequiredView(source, R.id.house_detail_banner, "field 'mHouseBanner'");
    target.mHouseBanner = finder.castView(view, R.id.house_detail_banner, "field 'mHouseBanner'");
    // From here on, ids are looked up only to attach the handler. No field keeps them, so unbind
    // has nothing to clear for them, yet they still must exist in the layout because the lookup is
    // required.
    view = finder.findRequiredView(source, R.id.sixin_details, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // comment_details and comment_view_add_comment join comment_image in one OnClick branch that
    // checks the house status before opening comments.
    view = finder.findRequiredView(source, R.id.comment_details, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_view_add_comment, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_layout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // share_image and share_poster end in the same OnClick branch, while share_text, bound next,
    // takes a separate sharing path.
    view = finder.findRequiredView(source, R.id.share_image, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_text, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_poster, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_image, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_knows_layout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.report_layout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // add_weChat_code is a handler-only id, separate from add_weChat_view, which is bound as a
    // field above.
    view = finder.findRequiredView(source, R.id.add_weChat_code, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_huzhu_handbook, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the fields in the same order bind set them; the activity's null checks in its late
   * callbacks depend on these nulls. Listeners already installed on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mHouseMsg = null;
    target.mScrollview = null;
    target.mImageCount = null;
    target.mImageName = null;
    target.mBanner = null;
    target.mRecyclerView = null;
    target.houseDetailImageAd = null;
    target.textFeet = null;
    target.imgXuanshang = null;
    target.freshText = null;
    target.mCommentView = null;
    target.mHistoryView = null;
    target.mUserMsgView = null;
    target.mUserMsgRentView = null;
    target.mMapAddress = null;
    target.mMapAddress2 = null;
    target.mServiceView = null;
    target.mHousedetailView = null;
    target.mHouseCostView = null;
    target.mHouseLabelView = null;
    target.mHouseEquipmentView = null;
    target.mHouseRoommateView = null;
    target.mSameLocationCount = null;
    target.mHouseRecommedView = null;
    target.mFavText = null;
    target.mCollection = null;
    target.mCommentImage = null;
    target.mAddWeChatView = null;
    target.fabupinfang = null;
    target.mPinfang = null;
    target.mRentKnows = null;
    target.mRentKnowsTitle = null;
    target.mLinear_bottom = null;
    target.mIsTraded = null;
    target.shouce = null;
    target.huzhuHandBookContent = null;
    target.rg = null;
    target.mapView = null;
    target.house_statistical_view = null;
    // mHouseBanner is last both here and in bind; a field added to bind needs a matching null
    // here.
    target.mHouseBanner = null;
  }
}
