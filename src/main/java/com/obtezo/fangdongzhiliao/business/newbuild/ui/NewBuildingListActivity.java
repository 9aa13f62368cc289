/*
 * Shows a paged list of new building projects for one city. The list can be filtered by region or
 * metro, price, layout, area, decoration, and on-sale and hot flags, with a banner ad above it and
 * tab ads inserted into it. Filter panels report choices to onSelected, which stores them in
 * string fields and triggers a refresh. The refresh and load-more listeners turn those fields into
 * a request through loadPage, and the presenter answers through the show methods.
 * presenter.pageIndex is shared: the listeners set it before each request, and showNewBuildings
 * reads it to decide whether to replace the list or append to it.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildingListContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildingListPresenter;
import com.obtezo.fangdongzhiliao.business.newbuild.listener.CommentLikeCallback;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingListAreaView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingListHouseView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingListLocationView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingListMakeUpView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingListPriceView;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.CityListSelectActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean.CityInfoBean;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;
import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.BannerPageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新房楼盘 列表
 */
@Route(path = "/new_build/list")
public class NewBuildingListActivity extends MvpBaseActivity<NewBuildingListPresenter> implements CommentLikeCallback, NewBuildingListContract.View2, BannerPageListener {

    /**
     * Five filter panels, each reporting choices back through onSelected; showFilter makes at most
     * one of them visible at a time.
     */
    @Bind(R.id.building_location_view)
    BuildingListLocationView buildingLocationView;
    @Bind(R.id.building_price_view)
    BuildingListPriceView buildingPriceView;
    @Bind(R.id.building_house_view)
    BuildingListHouseView buildingHouseView;
    @Bind(R.id.building_area_view)
    BuildingListAreaView buildingAreaView;
    @Bind(R.id.building_makeup_view)
    BuildingListMakeUpView buildingMakeupView;
    /**
     * Mask shown behind an open panel. Its visibility is also what onBackPressed checks to decide
     * whether Back closes the panel or the screen.
     */
    @Bind(R.id.frame_bg)
    FrameLayout frameBg;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.img_banner)
    ImageView img_banner;
    @Bind(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    private NewBuildingAdapter adapter;

    /**
     * Ad data behind the top banner. The click listener indexes its android_url, is_tab and
     * app_tab lists by banner position, so those lists must line up with pic_url.
     */
    private AdModel.DataBean bannerData;
    /**
     * Handed to the adapter by reference, so it is cleared and appended in place and then followed
     * by notifyDataSetChanged. It holds building rows and ad rows of the same class.
     */
    private List<NewBuildingModel.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Filter values are sent as they are in loadPage, and an empty string means no filter for that
     * key. city is read from SharedPrefs at start and replaced when a city is picked.
     */
    private String city = "";
    private String district = "";
    private String unitPriceMin = "";
    private String unitPriceMax = "";
    private String totPriceMin = "";
    private String totPriceMax = "";
    private String minArea = "";
    private String maxArea = "";
    private String roomNum = "";
    private String makeup = "";
    private String metroLine = "";
    private String metroSite = "";
    /**
     * Set to "1" or "" by the two header check boxes.
     */
    private String isOnsale = "";
    private String isHot = "";
    private String keyword = "";
    @Bind(R.id.find_location)
    TextView mLocation;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.ly1)
    LinearLayout ly1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.ly2)
    LinearLayout ly2;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.ly3)
    LinearLayout ly3;
    @Bind(R.id.text4)
    TextView text4;
    @Bind(R.id.ly4)
    LinearLayout ly4;
    @Bind(R.id.text5)
    TextView text5;
    @Bind(R.id.share)
    TextView share;
    @Bind(R.id.ly5)
    LinearLayout ly5;
    @Bind(R.id.search_edit)
    SuperShapeTextView edtSearch;

    /**
     * While this is null, addAdItem adds nothing. resetFilters sets it back to null on a city
     * change.
     */
    private AdModel.DataBean tabAdData = null;
    /**
     * Counts ad rows added so far. Taken modulo the number of ad pictures, it cycles through them:
     * with 3 pictures the rows use entries 0, 1, 2, 0, 1 and so on.
     */
    int adIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_building_list;
    }

    @Override
    public void openImagePreview(int position) {

    }

    @Override
    protected void initViews() {

    }

    /**
     * Arrow icons for the filter labels, up when a filter is active and down when it is cleared.
     * They are given explicit bounds because setCompoundDrawables draws each drawable with its own
     * bounds.
     */
    Drawable arrowDownDrawable;
    Drawable arrowUpDrawable;
    @Override
    protected void initData() {
        // Binding must come first, since every later step reads the bound views.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, getString(R.string.new_build));
        // The city falls back to 上海市 when nothing is stored, and also when the stored value begins
        // with U or u.
        city = (String) SharedPrefs.get("city", "上海市");
        if (city.startsWith("U") || city.startsWith("u")) {
            city = "上海市";
        }
        mLocation.setText(city);

        // The presenter loads the ads, the tags and the filter options for the city before the
        // list views are set up; the first page request itself starts at the end of setupList
        // through autoRefresh.
        presenter.observeData();
        presenter.loadAd(city, "10");
        presenter.loadAd(city, "9");
        presenter.loadLineStations(city);
        presenter.loadTags(city);
        setupList();
        // bindSelectors runs after setupList, so a panel choice cannot reach onSelected before the
        // adapter and refresh listeners exist.
        bindSelectors();

        arrowDownDrawable = getResources().getDrawable(R.drawable.shape_sanjiao_down);
        // The arrow is 9 by 6 dp, converted to pixels.
        arrowDownDrawable.setBounds(0, 0, DensityUtils.dpToPxScaled(9), DensityUtils.dpToPxScaled(6));

        arrowUpDrawable = getResources().getDrawable(R.drawable.shape_sanjiao_up);
        arrowUpDrawable.setBounds(0, 0, DensityUtils.dpToPxScaled(9), DensityUtils.dpToPxScaled(6));

    }

    public void collapseAppBar(boolean expanded) {
        // Resets the app bar behaviour's offset to 0 only when its CoordinatorLayout behaviour is
        // an AppBarLayout.Behavior; with any other behaviour nothing changes.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    private void setupList() {
        // The adapter gets dataList itself, so later edits to the field are what it displays.
        adapter = new NewBuildingAdapter(activity, dataList);
        // The header holds the two check boxes for the on-sale and hot filters.
        View header = adapter.setHeaderView(R.layout.new_build_list_sel_hot_layout, recycle);
        CheckBox ck1 = header.findViewById(R.id.ck1);
        CheckBox ck2 = header.findViewById(R.id.ck2);
        // Each toggle expands the app bar, maps the box state to "1" or "", and reloads from page
        // 1 through autoRefresh, which fires the refresh listener below.
        ck1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appbar.setExpanded(true);

                if (ck1.isChecked()) {
                    isOnsale = "1";
                } else {
                    isOnsale = "";
                }
                refreshLayout.autoRefresh();
            }
        });
        ck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appbar.setExpanded(true);

                if (ck2.isChecked()) {
                    isHot = "1";
                } else {
                    isHot = "";
                }
                refreshLayout.autoRefresh();
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.addItemDecoration(new DividerItemDecoration(activity, 0, 2, Color.parseColor("#eeeeee")));
        recycle.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1; showNewBuildings then clears the list
                // before adding the new rows.
                presenter.pageIndex = 1;
                loadPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request is sent; showNewBuildings sees a
                // value above 1 and appends, or steps it back if the load fails.
                presenter.pageIndex += 1;
                loadPage();
            }
        });

        refreshLayout.autoRefresh();
    }

    /**
     * Builds the query from the current filter fields and pageIndex, 10 rows per page. Unset
     * filters are sent as empty strings rather than left out. For example, page 2 with only the
     * hot box checked sends page=2 and is_hot=1, with every other filter empty; channel is always
     * 5.
     */
    private void loadPage() {
        Map<String, String> param = new HashMap<>();
        param.put("page", "" + presenter.pageIndex);
        param.put("list_rows", "10");
        param.put("channel", "5");
        param.put("city", city);
        param.put("district", district);
        param.put("tot_price_min", totPriceMin);
        param.put("tot_price_max", totPriceMax);
        param.put("unit_price_min", unitPriceMin);
        param.put("unit_price_max", unitPriceMax);
        param.put("min_area", minArea);
        param.put("max_area", maxArea);
        param.put("room_num", roomNum);
        param.put("makeup", makeup);
        param.put("is_onsale", isOnsale);
        param.put("is_hot", isHot);
        param.put("search", keyword);
        param.put("metro_line", metroLine);
        param.put("metro_site", metroSite);

        presenter.loadNewBuildings(param);
    }

    private void bindSelectors() {
        buildingLocationView.setSelectorListener(this);
        buildingPriceView.setSelectorListener(this);
        buildingHouseView.setSelectorListener(this);
        buildingAreaView.setSelectorListener(this);
        buildingMakeupView.setSelectorListener(this);
    }

    /**
     * Every filter panel calls this method. Types 1 (region) and 2 (metro) share the first label
     * and clear each other; 3 (unit price) and 4 (total price) share the second label and clear
     * each other; then come 5 (layout), 6 (area) and 7 (decoration). A label is highlighted only
     * when showValue is non-empty and not 不限, and for types 3 to 7 only when combination is also
     * true. Every call ends by re-enabling paging, reloading page 1 and hiding the mask.
     */
    @Override
    public void onSelected(int type, boolean combination, String valueFirst, String valueSecond, String showValue) {
        appbar.setExpanded(true);

        switch (type) {
            case 1://区域
                // District and both metro fields are cleared first, so picking a region drops any
                // metro choice and vice versa.
                district = "";
                metroLine = "";
                metroSite = "";
                if (!showValue.isEmpty() && !showValue.equals("不限")) {
                    district = valueFirst;
                    text1.setText(showValue);
                    text1.setTextColor(Color.parseColor("#FAC95A"));
                    text1.setCompoundDrawables(null, null, arrowUpDrawable, null);
                } else {
                    text1.setText("区域");
                    text1.setTextColor(Color.parseColor("#0F1D37"));
                    text1.setCompoundDrawables(null, null, arrowDownDrawable, null);
                }
                break;
            case 2://地铁
                district = "";
                metroLine = "";
                metroSite = "";
                if (!showValue.isEmpty() && !showValue.equals("不限")) {
                    metroLine = valueFirst;
                    metroSite = valueSecond;
                    text1.setText(showValue);
                    text1.setTextColor(Color.parseColor("#FAC95A"));
                    text1.setCompoundDrawables(null, null, arrowUpDrawable, null);
                } else {
                    text1.setText("区域");
                    text1.setTextColor(Color.parseColor("#0F1D37"));
                    text1.setCompoundDrawables(null, null, arrowDownDrawable, null);
                }
                break;
            case 3://单价
                // The unit price range is stored whatever combination is, even when the label
                // falls back to 价格; the total price range is cleared.
                unitPriceMax = valueSecond;
                unitPriceMin = valueFirst;

                totPriceMin = "";
                totPriceMax = "";
                if (combination && !showValue.isEmpty() && !showValue.equals("不限")) {
                    text2.setText(showValue);
                    text2.setTextColor(Color.parseColor("#FAC95A"));
                    text2.setCompoundDrawables(null, null, arrowUpDrawable, null);
                } else {
                    text2.setText("价格");
                    text2.setTextColor(Color.parseColor("#0F1D37"));
                    text2.setCompoundDrawables(null, null, arrowDownDrawable, null);
                }
                break;
            case 4://总价
                unitPriceMax = "";
                unitPriceMin = "";

                totPriceMin = valueFirst;
                totPriceMax = valueSecond;
                if (combination && !showValue.isEmpty() && !showValue.equals("不限")) {
                    text2.setText(showValue);
                    text2.setTextColor(Color.parseColor("#FAC95A"));
                    text2.setCompoundDrawables(null, null, arrowUpDrawable, null);
                } else {
                    text2.setText("价格");
                    text2.setTextColor(Color.parseColor("#0F1D37"));
                    text2.setCompoundDrawables(null, null, arrowDownDrawable, null);
                }
                break;
            case 5://户型
                roomNum = "";
                if (combination && !showValue.isEmpty() && !showValue.equals("不限")) {
                    roomNum = valueFirst;
                    text3.setText(showValue);
                    text3.setTextColor(Color.parseColor("#FAC95A"));
                    text3.setCompoundDrawables(null, null, arrowUpDrawable, null);
                } else {
                    text3.setText("户型");
                    text3.setTextColor(Color.parseColor("#0F1D37"));
                    text3.setCompoundDrawables(null, null, arrowDownDrawable, null);
                }
                break;
            case 6://面积
                minArea = valueFirst;
                maxArea = valueSecond;
                if (combination && !showValue.isEmpty() && !showValue.equals("不限")) {
                    text4.setText(showValue);
                    text4.setTextColor(Color.parseColor("#FAC95A"));
                    text4.setCompoundDrawables(null, null, arrowUpDrawable, null);
                } else {
                    text4.setText("面积");
                    text4.setTextColor(Color.parseColor("#0F1D37"));
                    text4.setCompoundDrawables(null, null, arrowDownDrawable, null);
                }
                break;
            case 7://装修
                makeup = valueFirst;
                if (combination && !showValue.isEmpty() && !showValue.equals("不限")) {
                    text5.setText(showValue);
                    text5.setTextColor(Color.parseColor("#FAC95A"));
                    text5.setCompoundDrawables(null, null, arrowUpDrawable, null);
                } else {
                    text5.setText("装修");
                    text5.setTextColor(Color.parseColor("#0F1D37"));
                    text5.setCompoundDrawables(null, null, arrowDownDrawable, null);
                }
                break;
            default:
                break;
        }

        // Turns paging back on after showFilter disabled it, so the autoRefresh that follows can
        // run.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();

        frameBg.setVisibility(View.GONE);
    }

    @Override
    public void showBannerAd(AdModel adModel) {
        // The banner is shown only for code 0 with at least one picture; otherwise both the banner
        // and the placeholder image are hidden.
        if (adModel != null && adModel.getCode() == 0 && adModel.getData().getPic_url().size() > 0) {
            bannerData = adModel.getData();
            ImageLoader2.getInstance().loadWithoutAnimation(activity, bannerData.getPic_url().get(0), img_banner);

            // INVISIBLE rather than GONE keeps the image's place in the layout while the Banner
            // shows the pictures.
            img_banner.setVisibility(View.INVISIBLE);

            initBanner();
            banner.setVisibility(View.VISIBLE);
        } else {
            img_banner.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTabAd(AdModel adModel) {
        if (adModel != null && adModel.getCode() == 0 && adModel.getData().getPic_url().size() > 0) {
            // The ad data is kept for later pages, and addAdItem adds one ad row now if the list
            // already has rows.
            tabAdData = adModel.getData();
            addAdItem();
        }
    }

    private void initBanner() {
        banner.setBannerStyle(1);
        // 设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each picture is loaded through Glide with rounded corners.
                Glide.with(context)
                        .load(path)
                        .transform(new RoundedCornerTransform(activity))
                        .into(imageView);
            }
        });
        // 设置banner动画效果
        banner.setBannerAnimation(com.youth.banner.Transformer.Default);
        // Pages change automatically every 2000 ms, and manual swiping is turned off.
        banner.setDelayTime(2000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(false);
        //点击
        banner.setIndicatorGravity(6).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the parallel lists of bannerData set in showBannerAd.
                ActivityNavigator.openRoute(activity, bannerData.getAndroid_url().get(position), bannerData.getIs_tab().get(position), bannerData.getApp_tab().get(position));
            }
        });
        banner.setImages(bannerData.getPic_url());
        banner.start();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel by acting as a tap on the mask; only when the
        // mask is hidden does it finish the screen.
        if (frameBg.getVisibility() != View.VISIBLE) {
            finish();
        } else {
            onViewClicked(frameBg);
        }
    }

    /**
     * Receives each page result; a null result or a non-zero code means failure. On page 1 the
     * list is emptied even on failure, so a failed refresh leaves the empty view showing. On later
     * pages a failure steps pageIndex back, so the next load-more asks for the same page.
     */
    @Override
    public void showNewBuildings(NewBuildingModel data) {

        if (presenter.pageIndex == 1) {
            dataList.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            if (data == null || data.getCode() != 0) {
                presenter.pageIndex--;
            }
        }
        // Each non-empty page gets one tab ad appended after its rows. For example, page 1 with 10
        // buildings gives 11 rows, and page 2 brings the total to 22.
        if (data != null && data.getCode() == 0) {
            dataList.addAll(data.getData().getData());
            if (data.getData().getData().size() > 0) {
                addAdItem();
            }

            // No-more-data is set once current_page reaches last_page, which stops further
            // load-more requests.
            if (data.getData().getCurrent_page() >= data.getData().getLast_page()) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setNoMoreData(false);
            }
        }
        adapter.notifyDataSetChanged();

        // addAdItem adds an ad row only when building rows already exist, so an empty list here
        // means no buildings were returned.
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one ad row built from entry adIndex modulo the picture count. The link, tab flag and
     * app tab come from the same index, so those lists need at least as many entries as pic_url.
     * Nothing is added when the list is empty or no tab ad data is loaded.
     */
    private void addAdItem() {
        //添加广告条目
        if (dataList.size() > 0 && tabAdData != null && tabAdData.getPic_url().size() > 0) {
            NewBuildingModel.DataBeanX.DataBean ad = new NewBuildingModel.DataBeanX.DataBean();
            ad.setAndroid_url(tabAdData.getAndroid_url().get(adIndex % tabAdData.getPic_url().size()));
            ad.setPic_url(tabAdData.getPic_url().get(adIndex % tabAdData.getPic_url().size()));
            ad.setIs_tab(tabAdData.getIs_tab().get(adIndex % tabAdData.getPic_url().size()));
            ad.setApp_type(tabAdData.getApp_tab().get(adIndex % tabAdData.getPic_url().size()));
            dataList.add(ad);
            adIndex++;
        }
    }

    @Override
    public void showTags(HouseTagsBean data) {
        // Region options for the location panel come from the tag data, while line and station
        // options arrive through showLines.
        if (data != null && data.getCode() == 0) {
            buildingLocationView.setRegionData(data);
        } else {
            buildingLocationView.setLineData((LineStaModel) null);
        }
    }

    @Override
    public void showLines(LineStaModel data) {
        if (data != null && data.getCode() == 0) {
            buildingLocationView.setLineData(data);
        } else {
            buildingLocationView.setLineData((LineStaModel) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 城市 list
        //设置选择城市
        if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            assert bundle != null;
            CityInfoBean selectCity = bundle.getParcelable("cityinfo");
            if (selectCity == null) {
                return;
            }
            // The new city is saved to SharedPrefs and AppConfig. Tags, lines and ads are then
            // reloaded for it before the filters are reset.
            city = selectCity.getName();
            mLocation.setText(city);
            SharedPrefs.put("city", city);
            AppConfig.city = city;
            presenter.loadTags(city);
            presenter.loadLineStations(city);
            presenter.loadAd(city, "10");
            presenter.loadAd(city, "1");

            //切换城市重置区域筛选和广告
            resetFilters();
        }
    }

    /**
     * Clears only the location filter and the tab ad rotation; price, layout, area, decoration and
     * the check boxes keep their values. With tabAdData null, rows from the new first page get no
     * ad until showTabAd delivers one again. autoRefresh then requests page 1 for the new city.
     */
    private void resetFilters(){
        appbar.setExpanded(false);

        adIndex = 0;
        tabAdData = null;
        district = "";
        metroLine = "";
        metroSite = "";

        text1.setText("区域");
        text1.setTextColor(Color.parseColor("#0F1D37"));
        text1.setCompoundDrawables(null, null, arrowDownDrawable, null);
        refreshLayout.autoRefresh();
    }

    // 点击事件
    @OnClick({R.id.share,R.id.find_location, R.id.entry_counselor, R.id.frame_bg,   R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4,R.id.ly5, R.id.search_edit})
    public void onViewClicked(View view) {

        // One handler for every wired view, chosen by id. The five ly rows open the matching
        // panel, the location label opens the city picker for a result, and the mask closes all
        // panels and re-enables paging. Share sends a mini program card.
        switch (view.getId()) {
            case R.id.ly1:
                showFilter(1);
                break;
            case R.id.ly2:
                showFilter(2);
                break;
            case R.id.ly3:
                showFilter(3);
                break;
            case R.id.ly4:
                showFilter(4);
                break;
            case R.id.ly5:
                showFilter(5);
                break;
            case R.id.find_location://点击定位
                // The result comes back in onActivityResult under request code 2001.
                Intent intent = new Intent(activity, CityListSelectActivity.class);
                startActivityForResult(intent, 2001);
                break;
            case R.id.frame_bg://点击遮罩关闭筛选
                buildingLocationView.setVisibility(View.GONE);
                buildingPriceView.setVisibility(View.GONE);
                buildingHouseView.setVisibility(View.GONE);
                buildingAreaView.setVisibility(View.GONE);
                buildingMakeupView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                frameBg.setVisibility(View.GONE);
                break;
            case R.id.entry_counselor://点击顾问入口
                ActivityNavigator.openSaleCounselorIn(activity,"");
                break;
            case R.id.search_edit:
              activity.startActivity(new Intent(activity, SearchNewBuildActivity.class));
                break;
            case R.id.share:
                //分享带小程序
                String mWxMiniProgramPath = "/packageD/pages/newhousesList/newhousesList";
                String title = "最新楼盘，足不出户，在线选房";
                String mDescription = "最新楼盘，足不出户，在线选房";
                // The share card image is decoded from resources on each tap.
                Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_new_build_list_card);
                ShareUtils.shareWxMiniProgram(activity, mWxMiniProgramPath, title, mDescription, shareBitmap);
                break;
        }
    }


    // 1 区域, 2 价格, 3 户型, 4 面积, 5 装修
    private void showFilter(int type) {
        // Collapses the app bar and disables refresh and load-more so the list cannot page under
        // the panel; onSelected or a mask tap turns them back on. All panels are hidden before the
        // chosen one is shown, so moving from one filter to another leaves only one open.
        appbar.setExpanded(false);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        frameBg.setVisibility(View.VISIBLE);
        buildingLocationView.setVisibility(View.GONE);
        buildingPriceView.setVisibility(View.GONE);
        buildingHouseView.setVisibility(View.GONE);
        buildingAreaView.setVisibility(View.GONE);
        buildingMakeupView.setVisibility(View.GONE);

        switch (type) {
            case 1:
                buildingLocationView.setVisibility(View.VISIBLE);
                break;
            case 2:
                buildingPriceView.setVisibility(View.VISIBLE);
                break;
            case 3:
                buildingHouseView.setVisibility(View.VISIBLE);
                break;
            case 4:
                buildingAreaView.setVisibility(View.VISIBLE);
                break;
            case 5:
                buildingMakeupView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
