/*
 * Shows one house listing, for sale or for rent, and fills it from a presenter that delivers its
 * parts through separate callbacks. initViews binds the views, copies the id and flag from the
 * intent into the presenter and starts loadAll, and initData builds the image banner and its
 * thumbnail strip over the shared imageList. Each show callback fills one section.
 * showNewHouseDetail stores houseDetail, which most click branches and the map code read, and
 * starts the map. Picking a nearby-place tab asks the presenter for places, which return through
 * showSearchAddress as markers. The map view receives every lifecycle call, and onDestroy unbinds
 * the views and detaches the presenter.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.adapter.HouseImageAdapter;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseStatisticalModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.housedetails.presenter.HouseDetailsPresenter;
import com.obtezo.fangdongzhiliao.business.housedetails.view.HouseDataView;
import com.obtezo.fangdongzhiliao.business.housedetails.view.HouseDetailBannerView;
import com.obtezo.fangdongzhiliao.business.housedetails.view.HouseStatisticalView;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.SearchAddressModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.activity.ActivitySetup;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.widget.house.CommentView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseCostView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseDetailView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseEquipmentView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseHistoryView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseLabelView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseMsgView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseRecommedView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseRoommateView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseServiceView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseUserRentView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseUserView;
import com.obtezo.fangdongzhiliao.framwork.widget.main.AddWeChatView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房详情
 */
@Route(path = "/second_house/detail")
public class NewHouseDetailsActivity extends YlBaseActivity implements HouseDataView {

    @Bind(R.id.house_msg)
    HouseMsgView mHouseMsg;

    @Bind(R.id.scrollview)
    NestedScrollView mScrollview;

    @Bind(R.id.image_count)
    TextView mImageCount;

    @Bind(R.id.image_name)
    TextView mImageName;

    @Bind(R.id.banner)
    Banner mBanner;

    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Bind(R.id.house_detail_image_ad)
    ImageView houseDetailImageAd;

    @Bind(R.id.text_feet)
    SuperShapeTextView textFeet;

    @Bind(R.id.img_xuanshang)
    ImageView imgXuanshang;

    @Bind(R.id.fresh_text)
    TextView freshText;

    /**
     * Thumbnail adapter over the same imageList the banner shows. It is created in
     * initRecyclerView, so any call that touches it needs initData to have run first.
     */
    private HouseImageAdapter houseAdapter;

    @Bind(R.id.comment_view)
    CommentView mCommentView;

    @Bind(R.id.history)
    HouseHistoryView mHistoryView;

    @Bind(R.id.user_msg)
    HouseUserView mUserMsgView;

    @Bind(R.id.user_msg_rent)
    HouseUserRentView mUserMsgRentView;

    @Bind(R.id.ditu_address)
    TextView mMapAddress;

    @Bind(R.id.ditu_address2)
    TextView mMapAddress2;

    @Bind(R.id.service_view)
    HouseServiceView mServiceView;

    @Bind(R.id.house_detail_view)
    HouseDetailView mHousedetailView;

    @Bind(R.id.house_cost_view)
    HouseCostView mHouseCostView;

    @Bind(R.id.house_lable_view)
    HouseLabelView mHouseLabelView;

    @Bind(R.id.house_equiment_view)
    HouseEquipmentView mHouseEquipmentView;

    @Bind(R.id.house_roommate_view)
    HouseRoommateView mHouseRoommateView;

    @Bind(R.id.same_location_count)
    TextView mSameLocationCount;

    @Bind(R.id.house_recommed_view)
    HouseRecommedView mHouseRecommedView;

    @Bind(R.id.fav_text)
    CheckBox mFavText;

    @Bind(R.id.collection)
    ImageView mCollection;

    @Bind(R.id.comment_image)
    ImageView mCommentImage;

    @Bind(R.id.add_weChat_view)
    AddWeChatView mAddWeChatView;


    @Bind(R.id.fabupinfang)
    ImageView fabupinfang;

    @Bind(R.id.my_pinfang)
    TextView mPinfang;

    @Bind(R.id.linear_rent_knows)
    LinearLayout mRentKnows;

    @Bind(R.id.need_know_title)
    TextView mRentKnowsTitle;

    @Bind(R.id.linear_canshow)
    LinearLayout mLinear_bottom;

    @Bind(R.id.is_traded)
    TextView mIsTraded;


    @Bind(R.id.shouce)
    ImageView shouce;

    @Bind(R.id.huzhu_hand_book_content)
    TextView huzhuHandBookContent;


    @Bind(R.id.rg)
    RadioGroup rg;

    @Bind(R.id.map_location)
    MapView mapView;
    /**
     * Map handle taken from mapView in initMap. It stays null until the first detail response that
     * has data; the filter and nearby-marker code both use it.
     */
    TencentMap tencentMap;

    @Bind(R.id.house_statistical_view)
    HouseStatisticalView house_statistical_view;

    @Bind(R.id.house_detail_banner)
    HouseDetailBannerView mHouseBanner;


    /**
     * Created in initViews. The activity also uses it as shared state, reading and writing
     * houseId, isSale, longitude, latitude and pageNo on it.
     */
    private HouseDetailsPresenter presenter;

    /**
     * Last detail response. It is null until showNewHouseDetail runs, which is why most click
     * handlers check it before reading.
     */
    private NewHouseDetailModel houseDetail;

    /**
     * One mutable list handed to both the banner and the thumbnail adapter. It is cleared and
     * refilled in place, so both show the new images once they are refreshed.
     */
    private List<ImageModel> imageList = new ArrayList<>();

    /**
     * Inner pager of the banner, looked up by id so that thumbnail taps can move it.
     */
    private BannerViewPager bannerViewPager;
    /**
     * Bitmap of the first banner image, kept for the share card. It stays null until that image
     * has loaded.
     */
    Bitmap coverBitmap = null;
    /**
     * Price text from showServicePrice. It is empty until that callback arrives and is then passed
     * to the handbook screen on click.
     */
    String servicePrice = "";

    @Override
    protected void initData() {

        ActivitySetup.apply(activity);

        setupBanner();

        // The cast requires activity to be this screen's instance.
        mHouseMsg.setContext((NewHouseDetailsActivity) activity);

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        // Binding must happen before anything below, or in initData, touches a bound field; the
        // matching unbind is in onDestroy.
        ButterKnife.bind(activity);

        presenter = new HouseDetailsPresenter(this, this);
        // A missing build_id extra leaves houseId null. The boolean extra "isRent" is stored into
        // presenter.isSale unchanged and defaults to false when absent.
        presenter.houseId = getIntent().getStringExtra("build_id");
        presenter.isSale = getIntent().getBooleanExtra("isRent", false);
        // showNewHouseDetail uses the banner and adapter set up in initData, so its result must
        // not be delivered before initData has run.
        presenter.loadAll();
    }


    /**
     * Configures the banner over imageList, which is still empty at this point. The banner
     * therefore starts with no pages, and showNewHouseDetail refills it.
     */
    private void setupBanner() {
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, final ImageView imageView) {
                // Each page loads its path as a bitmap through Glide into a SimpleTarget rather
                // than straight into the ImageView, so the decoded bitmap can also be kept for
                // sharing. path is cast to ImageModel because setImages receives ImageModel items.
                Glide.with(activity).load(((ImageModel) path).getOss_path()).asBitmap().into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                        onBitmapLoaded((Bitmap) resource, glideAnimation);
                    }

                    public void onBitmapLoaded(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // 第一张图的位图留作分享封面
                        if (coverBitmap == null && imageList != null && imageList.size() > 0 && ((ImageModel) path).getOss_path().equals(imageList.get(0).getOss_path())) {
                            coverBitmap = bitmap;
                        }
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });

        // The list object itself is passed here. showNewHouseDetail passes it again through
        // setImages after refilling it.
        mBanner.setImages(imageList);

        mBanner.setBannerStyle(0);
        mBanner.isAutoPlay(false);

        //图片轮播状态监听
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the thumbnail strip in step with the banner by scrolling to the same index
                // and marking it selected. The adapter update sits inside the manager check, so
                // without a layout manager neither step happens.
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (manager != null) {
                    manager.scrollToPosition(position);
                    houseAdapter.setSelectedPosition(position);
                }

                // position indexes imageList directly. The name label shows only for entries with
                // a non-empty name; the cover entry always has one, while detail pictures may not.
                String imageName = StringUtils.nullToEmpty(imageList.get(position).getName());
                if (!TextUtils.isEmpty(imageName)) {
                    mImageName.setText(imageName);
                    mImageName.setVisibility(View.VISIBLE);
                } else {
                    mImageName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The banner needs start to show its images, and stopAutoPlay right after it keeps the
        // pages from cycling, in line with isAutoPlay(false) above.
        mBanner.start();
        mBanner.stopAutoPlay();

        // Tapping a banner page opens the full-screen viewer at that page.
        mBanner.setOnBannerListener(position -> openSnapshot(position));

        initRecyclerView();
    }

    /**
     * 查看大图
     */
    private void openSnapshot(int position) {
        // With no images, nothing opens.
        if (imageList == null || imageList.size() == 0)
            return;

        // The viewer receives plain URLs in imageList order, so the index matches the banner page:
        // tapping the second page sends idx 1.
        List<String> picurl = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            picurl.add(imageList.get(i).getOss_path());
        }

        Intent intent = new Intent(activity, SnapshotActivity.class);
        // The cast holds because picurl was created as an ArrayList.
        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) picurl);
        intent.putExtra("idx", position);
        startActivity(intent);//跳转到图片查看
    }

    /**
     * 初始化图片缩略图列表
     */
    private void initRecyclerView() {
        // The lookup depends on the banner's own layout containing a BannerViewPager with this id.
        bannerViewPager = (BannerViewPager) mBanner.findViewById(R.id.bannerViewPager);

        houseAdapter = new HouseImageAdapter(imageList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(houseAdapter);

        // Thumbnail taps move the banner, and the banner's page listener then scrolls and
        // highlights the thumbnail, so both directions pass through onPageSelected.
        houseAdapter.setOnImageClickListener(position -> setBannerPage(position));
    }

    private void setBannerPage(int position) {
        // The pager item is one ahead of the list index: thumbnail 0 shows item 1, and thumbnail 3
        // shows item 4.
        bannerViewPager.setCurrentItem(position + 1);
    }

    /**
     * Called from showNewHouseDetail only when data is present, since it reads
     * houseDetail.getData() without a check. It sets the presenter coordinates that the marker and
     * filter code reuse later. It then places one draggable marker with its info window open,
     * centres the camera at zoom 15, and wires marker taps, map taps and the place tabs.
     */
    private void initMap() {
        tencentMap = mapView.getMap();
        tencentMap.setSatelliteEnabled(false);
        // presenter.longitude receives the parsed latitude string and presenter.latitude the
        // parsed longitude. Every LatLng built from them in this class passes presenter.longitude
        // first, which LatLng takes as the latitude.
        presenter.longitude = NumberUtils.parseDoubleOrZero(houseDetail.getData().getLatitude());
        presenter.latitude = NumberUtils.parseDoubleOrZero(houseDetail.getData().getLongitude());
        // The first value must lie strictly between -90 and 90, and the second within -180 to 180
        // inclusive. Otherwise both drop to 0: a first value of 95 puts the marker at 0,0.
        if (presenter.longitude <= -90 || presenter.longitude >= 90
                || presenter.latitude < -180 || presenter.latitude > 180) {
            presenter.longitude = 0;
            presenter.latitude = 0;
        }

        Marker marker = tencentMap.addMarker(new MarkerOptions(new LatLng(presenter.longitude, presenter.latitude))
                .title(houseDetail.getData().getCommunity_name())
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.defaultMarker())
                .draggable(true));
        marker.showInfoWindow();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
        // Marker taps toggle that marker's info window, and any tap on the map itself opens the
        // full map screen.
        tencentMap.setOnMarkerClickListener(marker1 -> toggleInfoWindow(marker1));
        tencentMap.setOnMapClickListener(point -> onMapClick(point));

        // The tab listener is set only here, so the tabs do nothing before the first detail
        // response that has data.
        rg.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group, checkedId));

    }

    /**
     * Flips the info window of whichever marker was tapped, the house or a nearby place, and
     * returns false in every case.
     */
    private static boolean toggleInfoWindow(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        return false;
    }

    private void onMapClick(LatLng point) {
        openMap();
    }

    /**
     * Maps the four radio ids to pageNo 1 to 4. Any other id leaves pageNo as it was, and the
     * request below still runs with that value. pageNo also picks the marker icon in
     * addNearbyMarkers.
     */
    private void onFilterChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                presenter.pageNo = 1;
                break;
            case R.id.rb2:
                presenter.pageNo = 2;
                break;
            case R.id.rb3:
                presenter.pageNo = 3;
                break;
            case R.id.rb4:
                presenter.pageNo = 4;
                break;
            default:
                break;
        }

        // The camera recentres on the house at zoom 15 at once. The nearby markers and the zoom-13
        // view follow only when showSearchAddress gets a successful response.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(presenter.longitude, presenter.latitude), 15));
        presenter.loadNearbyPlaces(presenter.pageNo);
    }

    /**
     * Fills the whole screen from one detail response. The map starts only after the null check on
     * the bean, so a response with no data does not reach initMap.
     */
    @Override
    public void showNewHouseDetail(NewHouseDetailModel data) {

        // houseDetail is stored before the null check, so a response without data still makes it
        // non-null while the sections and scroll view stay as the layout left them.
        houseDetail = data;
        NewHouseDetailModel.DataBean bean = data.getData();

        if (bean != null) {
            initMap();
            /* *********加载图*************** */
            imageList.clear();
            // The cover goes first, so when one exists, index 0 of imageList is the cover and
            // detail pictures start at 1. A cover plus 3 pictures gives 4 pages.
            if (data.getData().getCover_img() != null && !data.getData().getCover_img().isEmpty()) {//先添加封面图
                ImageModel cover = new ImageModel();
                cover.setName("封面");
                cover.setOss_path(data.getData().getCover_img());
                imageList.add(cover);
            }

            List<ImageModel> picList = bean.getPic_detail();

            // When there are no detail pictures, the name label is hidden even if a cover was
            // added.
            if (picList != null && picList.size() > 0) {
                imageList.addAll(picList);
            } else {
                mImageName.setVisibility(View.GONE);
            }

            house_statistical_view.showText7(bean.getStatus());
            // The banner gets the list again and restarts so its pages match the rebuilt list. The
            // count shows the total, cover included. The adapter shares the list, so it only needs
            // to be notified.
            mBanner.setImages(imageList);
            mBanner.start();
            mImageCount.setText(imageList.size() + "");
            houseAdapter.notifyDataSetChanged();

            /*********加载房子基本信息********/
            mHouseMsg.setHouse(bean);

            /*********加载服务费等信息********/
            mServiceView.bindData(bean);
            /*********加载房子基础属性********/
            mHousedetailView.setData(bean);
            /*********加载公摊费用********/
            mHouseCostView.setHouseCost(bean);
            /*********加载房源动态********/
            mHistoryView.setHouseUserId(bean);

            // isSell picks the sections: the owner card alone for a sale, or the renter card with
            // labels, equipment and roommates otherwise. Each branch sets the visibility of both
            // sides explicitly.
            if (bean.isSell()) {
                /***********用户简单描述************/
                mUserMsgView.setVisibility(View.VISIBLE);
                mUserMsgView.bindData(bean);

                mUserMsgRentView.setVisibility(View.GONE);
                mHouseLabelView.setVisibility(View.GONE);
                mHouseEquipmentView.setVisibility(View.GONE);
                mHouseRoommateView.setVisibility(View.GONE);
            } else {
                /***********租客简单描述************/
                mUserMsgView.setVisibility(View.GONE);
                mUserMsgRentView.setVisibility(View.VISIBLE);

                mUserMsgRentView.bindData(bean);
                /*****加载房源标签********/
                mHouseLabelView.setLabels(bean.getRoommate_tags());
                /**************房源设备****************/
                mHouseEquipmentView.bindData(bean);
                /*****加载拼房信息********/
                mHouseRoommateView.bindRoommates(bean);
            }


            //用户须知
            if (bean.getSale_or_rent().equals("1")) {
                // For sale_or_rent "1", the notice block is always shown, with the agent title
                // when is_agent is "1". For any other sale_or_rent it shows only for agent
                // listings and otherwise stays as the layout has it.
                if (bean.getIs_agent().equals("1")) {
                    mRentKnowsTitle.setText("代理房源须知");
                }
                mRentKnows.setVisibility(View.VISIBLE);
            } else if (bean.getIs_agent().equals("1")) {
                mRentKnowsTitle.setText("代理房源须知");
                mRentKnows.setVisibility(View.VISIBLE);
            }


            String viewCount = bean.getTrack();
            textFeet.setText(viewCount);


            // A task id above 0 gets the coloured icon and anything else the grey one. After that,
            // freshText is only ever made visible: it appears when restart_time minus 3600 seconds
            // is still after the current time in seconds. A restart_time one day ahead shows it;
            // one 30 minutes ahead does not.
            if (NumberUtils.parseIntOrNegativeOne(houseDetail.getData().getTask_id()) > 0) {
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.cash_task_icon, imgXuanshang);
            } else {
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.cash_task_icon_grey, imgXuanshang);
            }


            //判断房源是否可以刷新
            if ((NumberUtils.parseIntOrNegativeOne(houseDetail.getData().getRestart_time()) - 3600) > (System.currentTimeMillis() / 1000))
                freshText.setVisibility(View.VISIBLE);

            // 地址
            mMapAddress.setText(bean.getCommunity_name());
            mMapAddress2.setText(bean.getAddress());

            // The favourite state comes from is_true; updateFavState treats only "1" as
            // favourited.
            updateFavState(bean.getIs_true());

            // is_spell "1" shows both roommate entry points; any other value hides both.
            if (bean.getIs_spell().equals("1")) {
                fabupinfang.setVisibility(View.VISIBLE);
                mPinfang.setVisibility(View.VISIBLE);
            } else {
                fabupinfang.setVisibility(View.GONE);
                mPinfang.setVisibility(View.GONE);
            }

            // Status "4" and "5" close the listing: the favourite icon, comment icon and bottom
            // bar are hidden, the closed label is shown and the popup opens. "5" also replaces the
            // label text, while "4" keeps the layout's text. Any other status shows the bar.
            // OnClick checks the same two values before opening comments.
            if (bean.getStatus().equals("4")) {
                mCollection.setVisibility(View.GONE);
                mCommentImage.setVisibility(View.GONE);
                mLinear_bottom.setVisibility(View.GONE);
                mIsTraded.setVisibility(View.VISIBLE);
                PopupHelper.showBuildComplete(activity, bean.getStatus());
            } else if (bean.getStatus().equals("5")) {
                mCollection.setVisibility(View.GONE);
                mCommentImage.setVisibility(View.GONE);
                mLinear_bottom.setVisibility(View.GONE);
                mIsTraded.setText("该房源已下架");
                mIsTraded.setVisibility(View.VISIBLE);
                PopupHelper.showBuildComplete(activity, bean.getStatus());
            } else {
                mLinear_bottom.setVisibility(View.VISIBLE);
                mIsTraded.setVisibility(View.GONE);
            }

            // The scroll view becomes visible only here, after every section has been filled.
            mScrollview.setVisibility(View.VISIBLE);

            Glide.with(activity).load(R.mipmap.shouce).asGif().into(shouce);
            shouce.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 收藏状态
     */
    private void updateFavState(String isTrue) {

        // Sets the checkbox, its label and the top icon together, so both favourite triggers
        // always show one state. Only "1" counts as favourited; any other string shows the
        // unfavourited state.
        if (isTrue.equals("1")) {
            mFavText.setChecked(true);
            mFavText.setText("已收藏");
            mCollection.setImageResource(R.mipmap.details_top_collection_click);
        } else {
            mFavText.setChecked(false);
            mFavText.setText("收藏");
            mCollection.setImageResource(R.mipmap.details_top_collection_unclicked);
        }
    }

    /**
     * 评论列表
     */
    @Override
    public void showCommentList(CommenListBean commentList) {
        // Unbinding in onDestroy nulls the views, so a response that arrives after that finds null
        // here and returns.
        if (mCommentView == null)
            return;
        mCommentView.setComments(commentList);
    }

    /**
     * 房源动态
     */
    @Override
    public void showHistoryList(HouseHistoryMsgModel historyList) {
        // Same late-response guard; historyList itself is not checked.
        if (mHistoryView != null) {
            mHistoryView.setHistory(historyList.getData());
        }
    }

    /**
     * 相同位置房源
     */
    @Override
    public void showSimilar(int kind, NewHouseListSimilarModel data) {
        // kind 1 carries only the count for the same-location link, so a total of 12 gives
        // "(12套在租/售)". Any other kind fills the recommendation list, using the presenter's sale
        // flag and house id.
        if (kind == 1) {
            String text = "(" + data.getData().getTotal() + "套在租/售)";
            mSameLocationCount.setText(text);
        } else {
            if (mHouseRecommedView != null) {
                mHouseRecommedView.setData(presenter.isSale, data, presenter.houseId);
            }
        }

    }

    /**
     * 收藏结果
     */
    @Override
    public void showAttentionState(AttentionBean data) {
        if (data == null)
            return;
        // A response of "1" marks the house favourited and posts interaction "14"; anything else
        // marks it unfavourited. The flag and the count from getData2 are written into houseDetail
        // before the view is redrawn from it, so later reads of houseDetail agree with the screen.
        // This path needs houseDetail to be loaded.
        if (data.getData().equals("1")) {
            houseDetail.getData().setIs_true("1");
            InteractionApi.postInteraction("14");
        } else {
            houseDetail.getData().setIs_true("0");
        }
        houseDetail.getData().setCollect_nums(data.getData2());
        updateFavState(houseDetail.getData().getIs_true());
    }

    /**
     * 广告图，随机取一张
     */
    @Override
    public void showAd(AdModel ad) {
        if (ad.getData().getPic_url().size() > 0) {

            // The index drawn here selects one picture. The click handler reuses the same index
            // for the parallel android_url, is_tab and app_tab lists, so those lists must have an
            // entry at every index pic_url has. With 3 pictures and index 2, entry 2 of all four
            // lists is used.
            int index = NumberUtils.randomInt(ad.getData().getPic_url().size());

            Glide.with(activity)
                    .load(ad.getData().getPic_url().get(index))
                    .into(houseDetailImageAd);
            houseDetailImageAd.setVisibility(View.VISIBLE);

            houseDetailImageAd.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ActivityNavigator.openRoute(
                            activity,
                            ad.getData().getAndroid_url().get(index),
                            ad.getData().getIs_tab().get(index),
                            ad.getData().getApp_tab().get(index));
                }
            });
        }

    }

    @Override
    public void showCodeImage(CodeImgModel data) {
        // Returns without change when the view has been unbound or the response has no data.
        if (mAddWeChatView == null
                || data == null
                || data.getData() == null)
            return;
        mAddWeChatView.setCodeData(data, true, activity);
    }

    @Override
    public void showSearchAddress(SearchAddressModel searchAddressModel) {
        // Only status 0 is accepted; any other result leaves the previous markers on the map.
        if (searchAddressModel == null || searchAddressModel.getStatus() != 0) {
            return;
        }
        // The list is replaced rather than appended, so the markers reflect only the latest tab.
        searchAddressList.clear();
        searchAddressList.addAll(searchAddressModel.getData());

        addNearbyMarkers();
    }

    @Override
    public void showServicePrice(ServicePriceModel servicePriceModel) {
        // The price is stored for the handbook click, passed to the owner card, and inserted into
        // the handbook text through a format string resource. This needs mUserMsgView to be still
        // bound.
        servicePrice = servicePriceModel.getData().getPrice();
        mUserMsgView.setServicePrice(servicePrice);
        huzhuHandBookContent.setText(String.format(getResources().getString(R.string.handbook_string_all), servicePrice));
    }

    @Override
    public void showStatistics(HouseStatisticalModel mHouseStatisticalModel) {
        // The statistics view becomes visible only for code 0; otherwise it keeps its layout
        // visibility.
        if (mHouseStatisticalModel == null || mHouseStatisticalModel.getCode() != 0)
            return;
        house_statistical_view.setVisibility(View.VISIBLE);
        house_statistical_view.bindStatistics(mHouseStatisticalModel);

    }

    @Override
    public void showTasks(NewTaskAllModel newTaskAllModel) {
        mHouseBanner.showTaskBanner(newTaskAllModel);
    }

    /**
     * Places from the last successful nearby search; addNearbyMarkers draws from this list.
     */
    private List<SearchAddressModel.DataBean> searchAddressList = new ArrayList<>();
    /**
     * Largest distance, in degrees per axis, seen so far between the house and any nearby place.
     * Both start at 0 and only grow.
     */
    private double maxLatDiff = 0f;
    private double maxLngDiff = 0f;

    private void addNearbyMarkers() {
        // clear removes every marker, including the draggable one from initMap, so the house
        // marker is added again first, this time not draggable and with its info window shown.
        tencentMap.clear();

        tencentMap.addMarker(new MarkerOptions(new LatLng(presenter.longitude, presenter.latitude))
                .title(houseDetail.getData().getCommunity_name())
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.defaultMarker())
                .draggable(false)).showInfoWindow();

        // For each place, the loop updates the spans and adds a marker. The spans take the
        // absolute difference on either side: with the house at 30.00 and places at 30.02 and
        // 29.97, maxLatDiff is 0.03 after both.
        for (int i = 0; i < searchAddressList.size(); i++) {
            // 记录最大的经纬度跨度
            if (presenter.longitude > searchAddressList.get(i).getLocation().getLat()) {
                if (presenter.longitude - searchAddressList.get(i).getLocation().getLat() > maxLatDiff)
                    maxLatDiff = presenter.longitude - searchAddressList.get(i).getLocation().getLat();
            } else {
                if ((searchAddressList.get(i).getLocation().getLat() - presenter.longitude) > maxLatDiff)
                    maxLatDiff = searchAddressList.get(i).getLocation().getLat() - presenter.longitude;
            }
            if (presenter.latitude > (searchAddressList.get(i).getLocation().getLng())) {
                if ((presenter.latitude - searchAddressList.get(i).getLocation().getLng()) > maxLngDiff)
                    maxLngDiff = presenter.latitude - searchAddressList.get(i).getLocation().getLng();
            } else {
                if (searchAddressList.get(i).getLocation().getLng() - presenter.latitude > maxLngDiff)
                    maxLngDiff = searchAddressList.get(i).getLocation().getLng() - presenter.latitude;
            }

            // The icon follows pageNo: 1 education, 2 traffic, 3 super, 4 park, and the default
            // marker for any other value.
            tencentMap.addMarker(new MarkerOptions(new LatLng(searchAddressList.get(i).getLocation().getLat(),
                    searchAddressList.get(i).getLocation().getLng()))
                    .title(searchAddressList.get(i).getTitle())
                    .anchor(0.5f, 0.5f)
                    .icon(presenter.pageNo == 1 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_education) :
                            presenter.pageNo == 2 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_traffic) :
                                    presenter.pageNo == 3 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_super) :
                                            presenter.pageNo == 4 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_park) :
                                                    BitmapDescriptorFactory.defaultMarker())
                    .draggable(false));
        }

        // Once the markers are placed, the camera zooms out to 13 around the house, wider than the
        // 15 used elsewhere.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(presenter.longitude, presenter.latitude), 13));


    }


    /**
     * One handler for every clickable id, dispatched by view id. Several branches read
     * houseDetail. Some check it for null first, while user_knows_layout, img_xuanshang and
     * add_weChat_code read it directly and so expect the detail to have loaded.
     */
    @OnClick({
            R.id.collection,
            R.id.comment_image,
            R.id.comment_view_add_comment,
            R.id.comment_details,
            R.id.more_image,
            R.id.fabupinfang,
            R.id.my_pinfang,
            R.id.share_image,
            R.id.share_poster,
            R.id.share_text,
            R.id.user_knows_layout,
            R.id.map_layout,
            R.id.report_layout,
            R.id.sixin_details,
            R.id.fav_text,
            R.id.img_xuanshang,
            R.id.add_weChat_code,
            R.id.fresh_text,
            R.id.shouce,
            R.id.same_location_count,
            R.id.go_huzhu_handbook
    })
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.user_knows_layout:
                // Agent listings with sale_or_rent "2" or "1" get the agent notice. A non-agent
                // "1" listing gets the general notice, and a non-agent listing with any other
                // value gets nothing.
                if (houseDetail.getData().getIs_agent().equals("1") && houseDetail.getData().getSale_or_rent().equals("2")) {
                    PopupHelper.showTitleContent(activity, "代理房源须知", "代理房源不是中介房源，仅代理房东发布，经审核后发布，不得收取买房者中介费，若收取中介费请举报。");
                } else {
                    if (houseDetail.getData().getSale_or_rent().equals("1")) {
                        if (houseDetail.getData().getIs_agent().equals("1")) {
                            PopupHelper.showTitleContent(activity, "代理房源须知", "代理房源不是中介房源，仅代理房东发布，经审核后发布，不得收取买房者中介费，若收取中介费请举报。");
                        } else {
                            PopupHelper.showUserKnows(activity);
                        }
                    }
                }
                break;
            case R.id.map_layout:
                openMap();
                break;
            case R.id.share_text:
                shareHouseInfo();
                break;
            case R.id.share_poster:
            case R.id.share_image:
                shareHouse();
                break;
            case R.id.more_image:
            case R.id.report_layout:
                // Reporting needs a login; a guest sees only the login prompt.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                    return;
                }
                if (houseDetail != null)
                    PopupHelper.showReport(activity, presenter.houseId, houseDetail.getData().getUid(), "1");
                break;
            case R.id.sixin_details:
                openPrivateMessage();
                break;
            case R.id.collection:
            case R.id.fav_text:
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                    // The checkbox has already toggled itself on the tap, so it is unchecked again
                    // for a guest. For a logged-in user, addAttention runs and showAttentionState
                    // redraws from the response.
                    mFavText.setChecked(false);
                    return;
                }
                if (houseDetail != null)
                    presenter.addAttention();
                break;
            case R.id.comment_image:
            case R.id.comment_details:
            case R.id.comment_view_add_comment:
                // Comments are blocked while the house is closed (status "4" or "5"), matching the
                // comment views hidden in showNewHouseDetail; otherwise openComments runs.
                if (houseDetail == null)
                    break;
                //该房源已成交
                if (houseDetail.getData().getStatus().equals("4")) {
                    ToastUtils.showShortToast(activity, "该房源已成交");
                    return;
                }
                //该房源已下架
                if (houseDetail.getData().getStatus().equals("5")) {
                    ToastUtils.showShortToast(activity, "该房源已下架");
                    return;
                }
                openComments();
                break;
            case R.id.same_location_count:
                if (houseDetail != null) {
                    ActivityNavigator.openThirdHouseList(this, presenter.houseId);
                }
                break;

            case R.id.fabupinfang://发布拼房
                if (houseDetail != null)
                    openPublishRoommate();
                break;
            case R.id.my_pinfang://我的拼房
                openMyRoommate();
                break;
            case R.id.shouce:
            case R.id.go_huzhu_handbook:
                // The handbook opens with whatever servicePrice holds, which is empty if
                // showServicePrice has not run.
                ActivityNavigator.openHandBook(activity, servicePrice);
                break;
            case R.id.img_xuanshang://悬赏任务
                ActivityNavigator.openNewTaskDetail(activity, houseDetail.getData().getTask_id());
                break;
            case R.id.fresh_text://刷新
                ActivityNavigator.openMyHouse(activity);
                break;
            case R.id.add_weChat_code:
                // The sale flag maps to "4", and anything else to "2".
                ActivityNavigator.openAddCode(activity, houseDetail.getData().getCity_name(), presenter.isSale ? "4" : "2");
                break;
        }


    }

    private void openPrivateMessage() {
        if (houseDetail != null)
            ActivityNavigator.openChatWithUser(this, houseDetail.getData());
    }

    /**
     * 查看评论
     */
    private void openComments() {
        if (houseDetail != null)
            ActivityNavigator.openShareOfficial(this, presenter.houseId, "6");
    }


    /**
     * 打开地图
     */
    private void openMap() {
        // Uses the raw parsed strings, latitude first, rather than the presenter coordinates that
        // initMap may have reset to 0.
        if (houseDetail != null)
            ActivityNavigator.openMapLocation(this,
                    NumberUtils.parseDoubleOrZero(houseDetail.getData().getLatitude()),
                    NumberUtils.parseDoubleOrZero(houseDetail.getData().getLongitude()),
                    houseDetail.getData().getCommunity_name());

    }


    /**
     * 分享房源
     */
    private void shareHouse() {
        if (houseDetail != null)
            ActivityNavigator.openShareHouse(this, presenter.houseId);
    }

    /**
     * 分享房源信息
     */
    private void shareHouseInfo() {
        if (houseDetail == null)
            return;
        // sale_or_rent "1" picks the rent page and a title with the monthly rent; anything else
        // picks the sale page with the price in units of ten thousand yuan. The owner wording is
        // used when the listing uid equals the stored uid. That uid is read with a default of 0
        // and turned into a string, so with nothing stored it only matches a listing uid of "0".
        String path = houseDetail.getData().getSale_or_rent().equals("1") ?
                "packageC/pages/new_RentingDetails/new_RentingDetails?build_id=" + presenter.houseId : "packageC/pages/Usedroom/Usedroom?build_id=" + presenter.houseId;
        String title = houseDetail.getData().getSale_or_rent().equals("1") ?
                "(" + houseDetail.getData().getRent_price_quarter2() + "/月-" + houseDetail.getData().getCommunity_name()
                        + (houseDetail.getData().getUid().equals(String.valueOf(SharedPrefs.get("uid", 0))) ? ")我自家的房子在出租，请大家帮忙转发" : ")我正在参加和房东直接聊活动，一分钱中介费不花，这套房子很不错") :
                "(" + houseDetail.getData().getSale_price2() + "万元-" + houseDetail.getData().getCommunity_name()
                        + (houseDetail.getData().getUid().equals(String.valueOf(SharedPrefs.get("uid", 0))) ? ")我自家的房子在出售，请大家帮忙转发" : ")我正在参加和房东直接聊活动，一分钱中介费不花，这套房子很不错");
        // coverBitmap is still null if the first banner image has not loaded yet. The title is
        // passed as both title and description.
        ShareUtils.shareMiniProgramBitmap(activity, path, title, title, coverBitmap, "12");
    }

    /**
     * 我的拼房列表
     */
    private void openMyRoommate() {
        ActivityNavigator.openMySpell(activity);
    }

    /**
     * 发布拼房
     */
    private void openPublishRoommate() {
        // Passes the whole detail model, so this is only reached after the null check in OnClick.
        ActivityNavigator.openMyPinfang(activity, houseDetail);
    }


    /*设置屏幕背景透明效果*/
    public void setWindowAlpha(float bgAlpha) {
        // Sets the window's alpha to bgAlpha (1.0 is opaque), adds FLAG_DIM_BEHIND, and applies
        // the attributes again so the change takes effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view needs each activity lifecycle step forwarded to it. Each override calls
        // super first and then the map.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Unbinding nulls the bound fields, which the null checks in the show callbacks rely on;
        // the presenter is detached after that.
        ButterKnife.unbind(this);
        presenter.detachView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binder looks up, or binding fails.
        return R.layout.activity_new_house_detail_layout;
    }

}
