/*
 * Lets the user pick a location on a Tencent map and returns it to the caller as intent extras.
 * The start point comes from latitude/longitude extras or, lacking those, from stored preferences.
 * Each time the point changes, by a map tap or by a result from SearchPlaceActivity, the marker is
 * redrawn and a reverse geocode request refills the address fields and the list of nearby places.
 * The chosen row index is kept in shared preferences under selectId, where -1 means the geocoded
 * point itself; confirm reads it back to decide whether to return the point or one listed place.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.PoiAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.AddressBean;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSelectLocationActivity extends YlBaseActivity {

    String placeName,address;
    TencentMap map;
    Marker marker;
    private MapView mapView;
    private ImageView backImage;
    private ImageView searchImage;
    private MyListView listView;
    private TextView confirmButton;
    private PoiAdapter locationAdapter;
    private LinearLayout myAddressLayout;
    private TextView titleView;
    private TextView addressView;
    private ImageView selectedIcon;
    private String province;
    private String city;
    private String region;
    /**
     * Current point; every marker redraw and geocode request reads these two fields.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    private int selectedIndex = -1;
    /**
     * Nearby places from the latest geocode. The adapter is built on this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<AddressBean.ResultBean.PoisBean> pois = new ArrayList<>();
    /**
     * Index that stands for the geocoded point rather than a list row; every successful geocode
     * sets it back to -1.
     */
    private int selectedId = -1;

    /**
     * Result code set on confirm; callers must compare against this value, not RESULT_OK.
     */
    public static final int RESULT_SELECT_LOCATION = 31001;


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mapView = findViewById(R.id.map_view);
        map = mapView.getMap();
        // Coordinates arrive as strings, so out-of-range or zero values end at the default point.
        if(getIntent().getStringExtra("latitude") != null){
            latitude = NumberUtils.parseDoubleOrZero(getIntent().getStringExtra("latitude"));
            longitude = NumberUtils.parseDoubleOrZero(getIntent().getStringExtra("longitude"));
            // Fall back to the default location when the coordinates are out of range
            if (latitude <= -90 || latitude >= 90 || longitude < -180 || longitude > 180) {
                latitude = 31.228725f;
                longitude = 121.475189f;
            }
            // A zero in either coordinate also counts as missing: latitude 31.2 with longitude 0.0
            // falls back to both defaults.
            if(latitude == 0.0 || longitude == 0.0){
                latitude = 31.228725f;
                longitude = 121.475189f;
            }
        }else {
            // Without extras, the last stored coordinates are used, with the same defaults if none
            // are stored.
            latitude = ConfigPrefs.getPrefs(this).getFloat("latitude", (float) 31.228725);
            longitude = ConfigPrefs.getPrefs(this).getFloat("longitude", (float) 121.475189);
        }
        // Views must be found before listeners are attached and before the marker and geocode
        // reply touch them.
        findViews();
        initListeners();
        updateMarker();
        requestGeocode();
        // A tap moves the point, redraws the marker and asks for a fresh geocode, which also
        // resets the stored selection.
        map.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                updateMarker();
                requestGeocode();
            }
        });
    }

    private void findViews() {
        backImage = findViewById(R.id.back_image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchImage = findViewById(R.id.search_img);
        confirmButton = findViewById(R.id.confirm_btn);
        myAddressLayout = findViewById(R.id.my_address);
        // Choosing the point itself stores selectedId, so confirm returns the geocoded point
        // rather than a list row.
        myAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIcon.setVisibility(View.VISIBLE);
                ConfigPrefs.getPrefs(activity).edit().putInt("selectId",selectedId).apply();
                locationAdapter.notifyDataSetChanged();
            }
        });
        addressView = findViewById(R.id.address);
        titleView = findViewById(R.id.title);
        selectedIcon = findViewById(R.id.img_sel);
        listView = findViewById(R.id.list_location);
        locationAdapter = new PoiAdapter(this, pois);
        listView.setAdapter(locationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Hides the point's check icon and stores row index i, which confirm later uses to
                // index pois.
                selectedIcon.setVisibility(View.INVISIBLE);
                map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                ConfigPrefs.getPrefs(activity).edit().putInt("selectId",i).apply();
                locationAdapter.notifyDataSetChanged();
                // Only the marker shows the chosen place; latitude and longitude keep the tapped
                // point, so a later geocode still uses it.
                marker.setPosition(new LatLng(pois.get(i).getLocation().getLat(),pois.get(i).getLocation().getLng()));
            }
        });
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }


    private void initListeners() {
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewSelectLocationActivity.this, SearchPlaceActivity.class);
                // Request code 30000 pairs with onActivityResult, which also requires result code
                // 30001.
                startActivityForResult(intent, 30000);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The stored index picks the branch: -1 returns the geocoded point, any other
                // value returns that row of pois.
                int i = ConfigPrefs.getPrefs(activity).getInt("selectId",-1);
                if(i == selectedId){
                    // A failed geocode leaves no place for this point; nothing stale is returned.
                    if (province == null) {
                        ToastUtils.showShortToast(activity, "请重新选择地址");
                        return;
                    }
                    // Returns the current point together with the fields filled by the last
                    // successful geocode.
                    intent.putExtra("latitude",latitude);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("address",address);
                    intent.putExtra("name",placeName);
                    intent.putExtra("city",city);
                    intent.putExtra("province", province);
                    intent.putExtra("region",region);
                }else {
                    // Coordinates and province, city and district come from the chosen place, not
                    // from the geocoded point.
                    intent.putExtra("latitude",pois.get(i).getLocation().getLat());
                    intent.putExtra("longitude", pois.get(i).getLocation().getLng());
                    intent.putExtra("address",pois.get(i).getAddress());
                    intent.putExtra("name",pois.get(i).getTitle());
                    intent.putExtra("province",pois.get(i).getAd_info().getProvince());
                    intent.putExtra("city",pois.get(i).getAd_info().getCity());
                    intent.putExtra("region",pois.get(i).getAd_info().getDistrict());
                }
                NewSelectLocationActivity.this.setResult(RESULT_SELECT_LOCATION, intent);
                finish();
            }
        });
    }

    /**
     * Reverse-geocodes the current point, asking for up to 20 places within 5000 metres; latitude
     * 31.2 and longitude 121.4 are sent as location 31.2,121.4.
     */
    private void requestGeocode() {
        Map<String, String> params = new HashMap<>();
        params.put("location", latitude + "," + longitude);
        params.put("get_poi", "1");
        params.put("poi_options", "radius=5000;page_size=20;page_index=1;policy=2");
        params.put("key", "YOUR_TENCENT_MAP_KEY");
        HttpRequestManager.getInstance().get("https://apis.map.qq.com/ws/geocoder/v1/", params, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // Any reply, even one that then fails to parse, resets the stored selection to the
                // point, since old row indices no longer match the list.
                selectedId = -1;
                ConfigPrefs.getPrefs(activity).edit().putInt("selectId",selectedId).apply();
                Gson gson = new Gson();
                AddressBean addressBean = gson.fromJson(s, AddressBean.class);
                // A body without a result is handled as a failure, clearing the place fields.
                if (addressBean == null || addressBean.getResult() == null) {
                    onFailure(s);
                    return;
                }
                address = addressBean.getResult().getAddress();
                province = addressBean.getResult().getAddress_component().getProvince();
                city = addressBean.getResult().getAddress_component().getCity();
                region = addressBean.getResult().getAddress_component().getDistrict();
                // Refilled in place so the adapter, which holds this list, sees the new rows.
                pois.clear();
                pois.addAll(addressBean.getResult().getPois());
                locationAdapter.notifyDataSetChanged();
                // The recommended formatted name is preferred as title and returned name; the
                // plain address is used when it is absent.
                if(addressBean.getResult().getFormatted_addresses() != null){
                    placeName = addressBean.getResult().getFormatted_addresses().getRecommend();
                    titleView.setText(addressBean.getResult().getFormatted_addresses().getRecommend());
                }else {
                    placeName = addressBean.getResult().getAddress();
                    titleView.setText(addressBean.getResult().getAddress());
                }
                addressView.setText(addressBean.getResult().getAddress());
                selectedIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String s) {
                placeName = null;
                city = null;
                province = null;
                region = null;
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 30000 && resultCode == 30001) {
            // The search result replaces the point; the defaults apply only if its extras are
            // missing.
            latitude = data.getDoubleExtra("latitude", 31.228725);
            longitude = data.getDoubleExtra("longitude", 121.475189);
            address = data.getStringExtra("address");
            // Old places and the stored selection are dropped at once, before the new geocode
            // reply arrives.
            pois.clear();
            ConfigPrefs.getPrefs(activity).edit().putInt("selectId",-1).apply();

            locationAdapter.notifyDataSetChanged();
            // The marker created in initData is moved here rather than recreated.
            marker.setPosition(new LatLng(latitude, longitude));
            map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            requestGeocode();
        }
    }


    /**
     * Recentres the camera on the current point at zoom 16 and replaces any earlier marker, so
     * only one point marker is on the map.
     */
    private void updateMarker() {
        map.setSatelliteEnabled(false);
        //修改地图显示的中心位置，即地图显示的经纬度
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
        //设置地图显示的缩放比例，比例越大看到的地图越大

        if(marker != null){
            marker.remove();
        }
        marker = map.addMarker(new MarkerOptions(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                // 设置图标
                .icon(BitmapDescriptorFactory.defaultMarker())
                // 设置可拖拽
                .draggable(true));
    }

    /**
     * Each lifecycle callback from here down is forwarded to the MapView, which the map SDK
     * expects so it can start, pause and release its rendering with the activity.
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
