/*
 * Map-based house search: a Tencent map shows clustered house counts for the visible area, and a
 * tab picks all, sale or rent. Each camera stop, tab change or marker tap calls loadHouses, which
 * sends the visible bounds, tab and zoom-derived level to the presenter. The presenter answers
 * through showMapHouses, which either draws a marker per cluster or, for a single community, fills
 * the bottom banner. The city chosen in the picker (or read from SharedPrefs) scopes geocoding
 * searches, whose result moves the camera. setupMap runs once, on the first onResume, and
 * everything that reads map or projection depends on it having run.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.BitmapUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.main.bean.MapFindHouseModel;
import com.obtezo.fangdongzhiliao.business.main.contract.MapFindHouseContract;
import com.obtezo.fangdongzhiliao.business.main.presenter.FindHouseMapPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.house.MapHouseBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @Description: 地图找房
 */
public class MapFindHouseActivity extends MvpBaseActivity<FindHouseMapPresenter> implements MapFindHouseContract.View2 {
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.bottom_banner)
    MapHouseBannerView bannerView;
    @Bind(R.id.tabLayout_type)
    SegmentTabLayout mTabLayout;
    @Bind(R.id.find_location)
    TextView findLocation;
    @Bind(R.id.edt)
    SuperShapeEditText editText;

    /**
     * Both map and projection stay null until setupMap runs on the first onResume.
     */
    TencentMap map;
    private Projection projection;
    /**
     * Tab order fixes the sale_or_rent codes in loadHouses: index 0 sends "", 1 sends "2", 2 sends
     * "1".
     */
    String[] tabTitles = {"全部", "卖房", "租房"};
    /**
     * The current city prefixes and scopes every geocoding query, and the city picker replaces it.
     */
    private String city = "";
    private boolean needsMapInit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_find_house;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "地图找房");
        presenter.observeMapData();
        initTabs();
        // The stored city, with a default when none is saved, is shown on the location button and
        // used as the search region until the user picks another.
        city = (String) SharedPrefs.get("city", "上海市");
        findLocation.setText(city);
        initSearchInput();
    }

    private void initSearchInput() {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    /**
     * The handler accepts either the IME search action or a hardware Enter key event, and anything
     * else returns false so the editor handles it. The query has its whitespace removed before
     * geocoding, and requireNonNull throws if the editor has no text object. Returning true
     * consumes the event after the keyboard is hidden.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        final String query = StringUtils.removeWhitespace(Objects.requireNonNull(editText.getText()).toString());
        searchAddress(query);

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //强制隐藏键盘
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        return true;
    }

    private void initTabs() {
        mTabLayout.setTabData(tabTitles);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab change reloads the visible area with no community name, so the filter
                // changes but the zoom-based level stays.
                loadHouses("");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setupMap() {
        map = mapView.getMap();
        map.setMapStyle(TencentMap.MAP_TYPE_NORMAL);
        map.setSatelliteEnabled(false);

        // The camera starts at the saved coordinates, with fixed defaults if none are stored, at
        // zoom 14 with no tilt or rotation.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(
                (float) SharedPrefs.get("latitude", 31.228725f), (float) SharedPrefs.get("longitude", 121.475190f)), 14f, 0.f, 0));

        map.moveCamera(update);

        // Many info windows are allowed because showMarkers opens one on every marker at once.
        map.enableMultipleInfowindow(true);
        // The projection is fetched once and reused; loadHouses reads its visible region each time
        // to get the current bounds.
        projection = map.getProjection();
        map.setOnMapLoadedCallback(() -> onMapLoaded());

        map.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // The level is computed from the visible span, not taken from cameraPosition.
                // Below 7 every marker is removed and nothing is requested; otherwise the new area
                // is reloaded.
                float zoom = map.getZoomToSpanLevel(projection.getVisibleRegion().nearLeft, projection.getVisibleRegion().farRight);
                if (zoom < 7) {
                    map.clear();
                } else {
                    loadHouses("");
                }
            }
        });

        map.setOnMarkerClickListener(marker -> onMarkerClick(marker));

        map.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Each marker's tag carries the level it was drawn at. A "4" tap zooms to 12.4,
                // which lies between the 10.5 and 14.5 thresholds in loadHouses. A "3" tap zooms
                // to 15.5, above 14.5. Any other tag reloads by community name: its title is the
                // community name, which makes loadHouses send type "1", so the banner is shown.
                if (marker.getTag().equals("4")) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 12.4f));
                } else if (marker.getTag().equals("3")) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15.5f));
                } else {
                    loadHouses(marker.getTitle());
                }
            }

            @Override
            public void onInfoWindowClickLocation(int width, int height, int x, int y) {

            }
        });

        map.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @SuppressLint("SetTextI18n")
            @Override
            public View getInfoWindow(Marker marker) {
                View inforWindow = View.inflate(activity, R.layout.map_info_window_layout, null);
                TextView title_info = (TextView) inforWindow.findViewById(R.id.title_info);
                // The title and count are joined with three spaces, e.g. a title plus "12套"
                // appears as "title   12套".
                title_info.setText(marker.getTitle() + "   " + marker.getSnippet());
                return inforWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }

    /**
     * Returning false leaves the map's default marker-click behaviour in place.
     */
    private static boolean onMarkerClick(Marker marker) {
        return false;
    }

    private void onMapLoaded() {
        loadHouses("");
    }

    /**
     * Requires setupMap to have run, because it reads map and projection. The request carries the
     * southwest and northeast corners of the visible bounds plus the tab code. With no community
     * name, the span level picks the type: 9.0 gives "4", 12.0 gives "3", 15.0 gives "2". With a
     * name, type "1" is sent along with that name. The response arrives later through
     * showMapHouses.
     */
    private void loadHouses(String communityName) {
        Map<String, String> params = new HashMap<>();
        params.put("left_long", "" + projection.getVisibleRegion().latLngBounds.southwest.longitude);
        params.put("left_lat", "" + projection.getVisibleRegion().latLngBounds.southwest.latitude);
        params.put("right_long", "" + projection.getVisibleRegion().latLngBounds.northeast.longitude);
        params.put("right_lat", "" + projection.getVisibleRegion().latLngBounds.northeast.latitude);
        params.put("sale_or_rent", mTabLayout.getCurrentTab() == 0 ? "" : (mTabLayout.getCurrentTab() == 1 ? "2" : "1"));
        if (communityName.isEmpty()) {
            double mapLevel = map.getZoomToSpanLevel(projection.getVisibleRegion().nearLeft, projection.getVisibleRegion().farRight);
            params.put("type", mapLevel < 10.5d ? "4" : (mapLevel < 14.5d ? "3" : "2"));
            params.put("community_name", "");
        } else {
            params.put("type", "1");
            params.put("community_name", communityName);
        }
        presenter.filterMapHouses(params);
    }

    private void showMarkers(MapFindHouseModel model) {
        // Old markers are cleared first, so each response replaces the whole marker set.
        map.clear();
        ImageView markerView = new ImageView(activity);
        markerView.setImageResource(R.drawable.banner_doc_0_white);

        for (int i = 0; i < model.getData().size(); i++) {
            String title = "";
            // The marker label follows the response type: city name for "4", the country_name
            // field for "3", and community name otherwise. The same type goes into the tag that
            // the info-window click handler reads.
            if (model.getType().equals("4")) {
                title = model.getData().get(i).getCity_name();
            } else if (model.getType().equals("3")) {
                title = model.getData().get(i).getCountry_name();
            } else {
                title = model.getData().get(i).getCommunity_name();
            }
            MarkerOptions markerOptions =
                    new MarkerOptions(new LatLng(model.getData().get(i).getLatitude(), model.getData().get(i).getLongitude()))
                            .title(title)
                            /**
                             * 设置markder标注点title信息
                             */
                            .snippet(model.getData().get(i).getCount() + "套")
                            /**
                             * marker描述
                             */
                            .anchor(0.5f, 0.5f)
                            /**
                             * 设置标注锚点
                             */
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banner_doc_0_white))
                            /**
                             * 设置标注的图标
                             */
                            .visible(true)
                            /**
                             * 设置标注是否显示
                             */
                            .tag(model.getType());
            Marker maker = map.addMarker(markerOptions);
            // Each marker's info window opens right away, so counts show without a tap.
            maker.showInfoWindow();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMapHouses(MapFindHouseModel model) {
        // Null responses and any nonzero code are ignored silently, leaving the current markers or
        // banner as they are.
        if (model == null || model.getCode() != 0) {
            return;
        }
        // Type "1" is the single-community answer. It goes to the banner and leaves existing
        // markers alone, while any other type hides the banner and redraws the markers.
        if (model.getType().equals("1")) {
            bannerView.setHouses(model.getData());
            bannerView.setVisibility(View.VISIBLE);
        } else {
            bannerView.setVisibility(View.GONE);
            showMarkers(model);
        }
    }

    /**
     * These lists run in parallel: cityNames.get(i) holds the cities of provinces.get(i), which is
     * the shape the two-level picker indexes into.
     */
    private List<ProvinceCityModel.DataBean> provinces = new ArrayList<>();
    private List<List<String>> cityNames = new ArrayList<>();

    @Override
    public void showProvinces(ProvinceCityModel model) {
        if (model == null || model.getData() == null) {
            return;
        }
        // Both lists are cleared before refilling, so a second response replaces the data instead
        // of adding to it.
        provinces.clear();
        cityNames.clear();
        provinces.addAll(model.getData());
        for (int i = 0; i < provinces.size(); i++) {
            List<String> strings = new ArrayList<>(provinces.get(i).getCity());
            cityNames.add(strings);
        }
    }

    @OnClick({R.id.share_btn, R.id.find_location, R.id.search_button})
    public void onViewClicked(View view) {
        // All three ids share this handler and are told apart by id. The search button takes the
        // same whitespace-stripped query path as the keyboard search action.
        switch (view.getId()) {
            case R.id.find_location:
                showCityPicker();
                break;
            case R.id.share_btn:
                shareMiniProgram();
                break;
            case R.id.search_button:
                searchAddress(StringUtils.removeWhitespace(editText.getText().toString()));
                break;
        }
    }

    /**
     * Sends a WeChat mini-program card to a chat session (WXSceneSession). The card opens the map
     * page path and uses a thumbnail decoded from a mipmap and compressed by BitmapUtils to fit
     * the message's size limit.
     */
    private void shareMiniProgram() {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();

        miniProgramObject.webpageUrl = "http://www.qq.com";
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObject.path = "packageD/pages/mapforhouse/mapforhouse";

        WXMediaMessage message = new WXMediaMessage(miniProgramObject);
        message.title = "\ud83d\uddfa\ufe0f和房东直接聊\u00a0|\u00a0地图找房、互助卖房、互助租房、找室友";
        message.description = "";
        Bitmap originBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.map_for_house_share);
        message.thumbData = BitmapUtils.compressBitmapToLimit(originBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * 在当前城市内解析地址，成功后将地图移动到该位置
     */
    protected void searchAddress(String address) {
        // 初始化请求参数对象
        final Address2GeoParam param = new Address2GeoParam(city + address)
                .region(city);

        // 创建TencentSearch对象
        final TencentSearch tencentSearch = new TencentSearch(activity);
        // The lookup is asynchronous, and its callbacks move the map camera or show a toast. A
        // non-null result with coordinates moves the camera to them at 15.5. A result without
        // coordinates shows a toast. A failure toasts the response string.
        tencentSearch.address2geo(param, new HttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, Object resultObject) {
                handleResult(statusCode, (BaseObject) resultObject);
            }

            public void handleResult(int statusCode, BaseObject resultObject) {
                if (null == resultObject) {
                    return;
                }
                Address2GeoResultObject obj = (Address2GeoResultObject) resultObject;
                StringBuilder result = new StringBuilder();
                result.append("地址解析");
                if (null != obj.result.latLng) {
                    result.append("\n坐标：" + obj.result.latLng.toString());
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(obj.result.latLng, 15.5f));
                } else {
                    result.append("\n无坐标");
                    ToastUtils.showShortToast(activity, result);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                ToastUtils.showShortToast(activity, responseString);
            }
        });
    }

    OptionsPickerView cityPicker = null;

    /**
     * The first tap with no province data only starts loadCityData and returns, so the user must
     * tap again once showProvinces has filled the lists. The picker is built once with the lists
     * as they are at that moment and is then reused. Each selection indexes cityNames by province
     * and city, updates city and the label, and geocodes the bare city name to move the camera
     * there.
     */
    private void showCityPicker() {
        if (provinces.size() == 0) {
            ToastUtils.showShortToast(activity, "正在获取城市信息...");
            presenter.loadCityData();
            return;
        }
        if (cityPicker == null) {
            cityPicker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    city = cityNames.get(options1).get(options2);
                    findLocation.setText(city);
                    searchAddress("");
                }
            }).setTitleText("选择城市")
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            cityPicker.setPicker(provinces, cityNames);
            cityPicker.show();
        } else {
            cityPicker.show();
        }
    }


    /**
     * Each lifecycle callback is forwarded to the MapView so the map can start, pause and release
     * its resources along with the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag confines setupMap to the first resume. Later resumes keep the existing
        // listeners and camera instead of resetting them.
        if (needsMapInit) {
            setupMap();
            needsMapInit = false;
        }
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
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }
}
