/*
 * Shows one location on a Tencent map with a marker and lets the user choose one of four radio
 * categories to search for nearby places through the Tencent place search web service. It also
 * offers to open the location in one of three external map apps. initData binds the views, reads
 * the coordinates, resets out-of-range values to 0, draws the map and then wires the radio group.
 * Each selection sets category, recentres the map and sends a request; a successful response
 * replaces places and redraws every marker. Lifecycle calls are forwarded to the MapView.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.actionsheet.ActionSheet;
import com.velvanor.yldialog.actionsheet.OnActionSheetCancelListener;
import com.velvanor.yldialog.actionsheet.OnActionSheetItemClickListener;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.SearchAddressModel;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.MapNavigationUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图
 */
public class MapLocationActivity extends BaseActivity {

    @Bind(R.id.map_location)
    MapView mapView;
    @Bind(R.id.rb1)
    CustomRadioButton rb1;
    @Bind(R.id.rb2)
    CustomRadioButton rb2;
    @Bind(R.id.rb3)
    CustomRadioButton rb3;
    @Bind(R.id.rb4)
    CustomRadioButton rb4;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.button_map)
    CircleImageView mBtn;

    // 定义地图
    TencentMap map;
    // 经纬度
    double latitude = 0.00D;// 中心纬度
    double longitude = 0.00D; // 中心经度

    /**
     * Holds 0 until a radio button is chosen; the values 1 to 4 follow rb1 to rb4 and select both
     * the search filter and the marker icon.
     */
    private int category = 0;
    /**
     * Holds the results of the last successful search; the list is replaced as a whole on each
     * success and read by refreshMarkers.
     */
    private List<SearchAddressModel.DataBean> places = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_location;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding happens here rather than in initViews, and it must come before initMap and the
        // listener setup, because both use mapView and rg.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(this,"地图");
        Intent intent = getIntent();
        // These defaults apply only when the extra is absent from the intent.
        latitude = intent.getDoubleExtra("latitude", 22.54043);
        longitude = intent.getDoubleExtra("longitude", 113.93454);
        // 坐标超出范围时重置为0
        if (latitude <= -90 || latitude >= 90 || longitude < -180 || longitude > 180) {
            latitude = 0.0;
            longitude = 0.0;
        }
        initMap();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                // An id other than the four buttons leaves category at its previous value.
                switch (id) {
                    case R.id.rb1:
                        category = 1;
                        break;
                    case R.id.rb2:
                        category = 2;
                        break;
                    case R.id.rb3:
                        category = 3;
                        break;
                    case R.id.rb4:
                        category = 4;
                        break;
                }
                // Recentres at zoom 13 straight away; refreshMarkers later zooms to 15 if the
                // results arrive.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latitude, longitude), 13));
                requestNearbyPlaces(category);
            }
        });
    }




    /**
     * 初始化地图
     */
    private void initMap() {
        map = mapView.getMap();
        map.setSatelliteEnabled(false);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), 13));
        // The centre marker is draggable here but not when refreshMarkers redraws it.
        map.addMarker(
                new MarkerOptions(new LatLng(latitude, longitude))
                        .title(getIntent().getStringExtra("name_address"))
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.defaultMarker())
                        .draggable(true)).showInfoWindow();

        map.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                // Returns false after toggling the info window, so the click is not reported as
                // consumed.
                return false;
            }
        });
    }

    private void refreshMarkers() {
        // clear removes every marker, including the centre one, so the centre marker is added
        // again before the results.
        map.clear();
        map.addMarker(
                new MarkerOptions(new LatLng(latitude, longitude))
                        .title(getIntent().getStringExtra("name_address"))
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.defaultMarker())
                        .draggable(false)).showInfoWindow();

        // The icon depends on category: 1 to 4 map to the education, traffic, super and park
        // icons, and any other value uses the default marker.
        for (int i = 0; i < places.size(); i++) {
            map.addMarker(
                    new MarkerOptions(new LatLng(places.get(i).getLocation().getLat(), places.get(i).getLocation().getLng()))
                            .title(places.get(i).getTitle())
                            .anchor(0.5f, 0.5f)
                            .icon(category == 1 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_education)
                                    : category == 2 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_traffic)
                                    : category == 3 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_super)
                                    : category == 4 ? BitmapDescriptorFactory.fromResource(R.mipmap.loading_icon_park)
                                    : BitmapDescriptorFactory.defaultMarker()
                            )
                            .draggable(false));
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), 15));
    }

    private void requestNearbyPlaces(int category) {
        final Map<String, String> params = new HashMap<>();
        // Searches a radius of 3000 around the centre. For example, centre 22.54043, 113.93454
        // gives nearby(22.54043,113.93454,3000).
        params.put("boundary", "nearby(" + latitude + "," + longitude + ",3000" + ")");
        // Requests only the first page of ten results, sorted by distance; no further pages are
        // ever fetched.
        params.put("page_size", "10");
        params.put("page_index", "1");
        params.put("orderby", "_distance");
        params.put("key", "YOUR_TENCENT_MAP_KEY");
        // Any category other than 1 to 3 falls through to the last filter, so category 4 shares it
        // with any other value.
        params.put("filter", "category=" + (category == 1 ? "大学,中学,小学,幼儿园" : category == 2 ? "交通" : category == 3 ? "商场,超市" : "公园"));

        HttpRequestManager.getInstance().get("https://apis.map.qq.com/ws/place/v1/search", params, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // places is replaced only when status is 0; any other status, and any failure,
                // leaves the old places and markers on screen.
                SearchAddressModel model = new Gson().fromJson(s, SearchAddressModel.class);
                if (model.getStatus() == 0) {
                    places.clear();
                    places.addAll(model.getData());
                    refreshMarkers();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }


    /**
     * The map view's onDestroy runs after the activity's own teardown, and each lifecycle method
     * below forwards to the map view in the same way after its super call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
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
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }


    @OnClick(R.id.button_map)
    public void onViewClicked(View view) {
        // Only the map button is wired to this method, so this check passes for every call the
        // binder makes.
        if (view.getId() == R.id.button_map) {
            showMapChooser();

        }
    }

    private void showMapChooser() {
        // Item indexes 0, 1 and 2 follow the order of the three labels.
        DialogUtils.showActionSheet(activity, "请选择地图", "取消", new String[]{"高德地图", "腾讯地图", "百度地图"}, new OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(ActionSheet actionSheet, int which) {
                if (which == 0) {
                    // Each branch first checks that its app is installed; if it is not, a short
                    // toast is shown and nothing is opened.
                    if (!MapNavigationUtils.isGaodeInstalled()) {
                        ToastUtils.showShortToast(activity, "请先安装高德地图客户端");
                        return;
                    }
                    MapNavigationUtils.openGaodeMap(activity, 0, 0, null, latitude, longitude, getIntent().getStringExtra("name_address"));

                } else if (which == 1) {
                    if (!MapNavigationUtils.isTencentInstalled()) {
                        ToastUtils.showShortToast(activity, "请先安装腾讯地图客户端");
                        return;
                    }
                    MapNavigationUtils.openTencentMap(activity, 0, 0, null, latitude, longitude, getIntent().getStringExtra("name_address"));
                } else if (which == 2) {
                    if (!MapNavigationUtils.isBaiduInstalled()) {
                        ToastUtils.showShortToast(activity, "请先安装百度地图客户端");
                        return;
                    }
                    // 百度地图使用转换后的坐标
                    LatLng latLng = MapNavigationUtils.toBaiduLatLng(new LatLng(latitude, longitude));
                    MapNavigationUtils.openBaiduMap(activity, 0, 0, null, latLng.latitude, latLng.longitude, getIntent().getStringExtra("name_address"));
                }
            }
        }, new OnActionSheetCancelListener() {
            @Override
            public void onCancel(ActionSheet actionSheet) {

            }
        });

    }
}
