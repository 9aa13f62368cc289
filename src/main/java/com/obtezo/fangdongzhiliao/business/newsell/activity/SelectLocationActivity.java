/*
 * Lets the user pick a location on a Tencent map and sends it back to the calling screen. The
 * start point comes from stored coordinates. requestAddress reverse-geocodes that point and fills
 * the header and the nearby-place list, and a result from the search screen replaces the point and
 * starts a new lookup. The current choice is shared through the stored key selectId: -1 means the
 * geocoded point itself, and any other value is an index into poiList. Confirm reads that key and
 * returns coordinates, address, name and administrative areas with result code RESULT_LOCATION.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.content.Context;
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
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地址
 */
public class SelectLocationActivity extends YlBaseActivity {
    private MapView mapView;
    private Context context;
    private ImageView backImage, searchImage;
    private MyListView locationList;
    private TextView confirmButton;

    TencentMap map;
    Marker marker;
    /**
     * Current point, loaded from prefs in initData and replaced by search results.
     */
    double latitude = 0.000000d;
    double longitude = 0.000000d;
    private Boolean loaded = false;
    private int selectedIndex = -1;
    private PoiAdapter poiAdapter;
    /**
     * Places near the current point, shared with PoiAdapter; each successful lookup appends to it,
     * and only a search result clears it.
     */
    private List<AddressBean.ResultBean.PoisBean> poiList = new ArrayList<>();
    private LinearLayout myAddressLayout;
    private TextView titleView, addressView;
    private ImageView selectedIcon;
    /**
     * Selection value meaning the geocoded point rather than a list entry; the shown code only
     * ever sets it to -1.
     */
    private int myAddressId = -1;
    String placeName;
    String address;
    /**
     * These stay null until a lookup succeeds and are reset to null on failure; confirm treats a
     * null province as an unresolved point.
     */
    private String province, city, district;
    /**
     * Result code the caller checks for when the location comes back.
     */
    public static final int RESULT_LOCATION = 31001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void initViews() {
        context = this;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void initData() {
        // Order matters here: the map and coordinates must exist before initMap places the camera
        // and marker, and the views must be found before the lookup callback writes to them.
        mapView = (MapView) findViewById(R.id.map_view);
        map = mapView.getMap();
        // The prefs hold floats, so the start point has float precision even though the field is a
        // double.
        latitude = (float) SharedPrefs.get("latitude", 31.228725f);
        longitude = (float) SharedPrefs.get("longitude", 121.47519f);
        findViews();
        initListeners();
        initMap();
        requestAddress();
    }

    private void findViews() {
        backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchImage = (ImageView) findViewById(R.id.search_img);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);

        myAddressLayout = (LinearLayout) findViewById(R.id.my_address);
        // Shows the own-address tick, stores -1 as the selection and refreshes the adapter so list
        // rows can redraw against the new value.
        myAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIcon.setVisibility(View.VISIBLE);
                SharedPrefs.put("selectId", myAddressId);
                poiAdapter.notifyDataSetChanged();
            }
        });
        addressView = (TextView) findViewById(R.id.address);
        titleView = (TextView) findViewById(R.id.title);
        selectedIcon = (ImageView) findViewById(R.id.img_sel);
        locationList = (MyListView) findViewById(R.id.list_location);
        poiAdapter = new PoiAdapter(this, poiList);
        locationList.setAdapter(poiAdapter);
        locationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the own-address tick, centres the map and the marker on the tapped place,
                // and stores its position as the selection.
                selectedIcon.setVisibility(View.INVISIBLE);
                map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(poiList.get(position).getLocation().getLat(), poiList.get(position).getLocation().getLng())));
                SharedPrefs.put("selectId",position);
                poiAdapter.notifyDataSetChanged();
                marker.setPosition(new LatLng(poiList.get(position).getLocation().getLat(), poiList.get(position).getLocation().getLng()));
            }
        });
    }

    private void initListeners() {
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelectLocationActivity.this, SearchPlaceActivity.class);
                // Request code 30000 pairs with the check in onActivityResult.
                startActivityForResult(i, 30000);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent i = new Intent();
                    // The value is -1 for the geocoded point; otherwise it is an index into
                    // poiList.
                    int pos = (int) SharedPrefs.get("selectId", -1);
                    if (pos == myAddressId) {
                        // A failed lookup leaves no place for this point; nothing stale is returned.
                        if (province == null) {
                            ToastUtils.showShortToast(activity, "请重新选择地址");
                            return;
                        }
                        i.putExtra("latitude", latitude);
                        i.putExtra("longitude", longitude);
                        i.putExtra("address", address);
                        i.putExtra("name", placeName);
                        i.putExtra("city", city);
                        i.putExtra("province", province);
                        i.putExtra("region", district);
                    } else {
                        // Every field comes from the chosen place, including its own province,
                        // city and district.
                        i.putExtra("latitude", poiList.get(pos).getLocation().getLat());
                        i.putExtra("longitude", poiList.get(pos).getLocation().getLng());
                        i.putExtra("address", poiList.get(pos).getAddress());
                        i.putExtra("name", poiList.get(pos).getTitle());
                        i.putExtra("province", poiList.get(pos).getAd_info().getProvince());
                        i.putExtra("city", poiList.get(pos).getAd_info().getCity());
                        i.putExtra("region", poiList.get(pos).getAd_info().getDistrict());
                    }
                setResult(RESULT_LOCATION, i);
                finish();
            }
        });
    }

    /**
     * Reverse-geocodes the current point with the map web service, asking for the first page of up
     * to 20 nearby places within 5000 metres.
     */
    private void requestAddress() {
        Map param = new HashMap();
        // For example, latitude 31.2 and longitude 121.4 are sent as "31.2,121.4".
        param.put("location", latitude + "," + longitude);
        param.put("get_poi", "1");
        param.put("poi_options", "radius=5000;page_size=20;page_index=1;policy=2");
        param.put("key", "YOUR_TENCENT_MAP_KEY");
        HttpRequestManager.getInstance().get("https://apis.map.qq.com/ws/geocoder/v1/", param, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // The selection is reset here through ConfigPrefs, while every other access goes
                // through SharedPrefs. The two stores may differ.
                myAddressId = -1;
                ConfigPrefs.getPrefs(context).edit().putInt("selectId", myAddressId).apply();
                AddressBean addressBean = new Gson().fromJson(response, AddressBean.class);
                if (addressBean == null || addressBean.getResult() == null) {
                    // A reply without a result is handled like a failure, which clears the place
                    // fields.
                    onFailure(response);
                    return;
                }
                address = addressBean.getResult().getAddress();
                province = addressBean.getResult().getAddress_component().getProvince();
                city = addressBean.getResult().getAddress_component().getCity();
                district = addressBean.getResult().getAddress_component().getDistrict();
                // This appends instead of replacing; onActivityResult clears the list before each
                // new lookup.
                poiList.addAll(addressBean.getResult().getPois());
                poiAdapter.notifyDataSetChanged();
                // Prefers the recommended short name; without one, the full address serves as both
                // name and title.
                if (addressBean.getResult().getFormatted_addresses() != null) {
                    placeName = addressBean.getResult().getFormatted_addresses().getRecommend();
                    titleView.setText(addressBean.getResult().getFormatted_addresses().getRecommend());
                } else {
                    placeName = addressBean.getResult().getAddress();
                    titleView.setText(placeName);
                }
                addressView.setText(addressBean.getResult().getAddress());

                // Marks the geocoded point as selected, matching the -1 stored above.
                selectedIcon.setVisibility(View.VISIBLE);


            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String errorMsg) {
                // address and the coordinates keep their earlier values; only the name and the
                // areas are cleared.
                placeName = null;
                city = null;
                province = null;
                district = null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a search-screen result with code 30001 is handled, and data must then be present.
        if (requestCode == 30000 && resultCode == 30001) {
            latitude = data.getDoubleExtra("latitude", 31.228725);
            longitude = data.getDoubleExtra("longitude", 121.475189);
            // A later successful lookup overwrites this with the geocoder's address.
            address = data.getStringExtra("address");
            // Old places are dropped and the selection is reset first, so the stored index refers
            // to the new point's list.
            poiList.clear();
            SharedPrefs.put("selectId", -1);
            poiAdapter.notifyDataSetChanged();
            marker.setPosition(new LatLng(latitude, longitude));
            map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            requestAddress();
        }
    }

    /**
     * Must run after map is assigned; list clicks and search results move the marker created here.
     */
    private void initMap() {
//设置是否显示卫星图
        map.setSatelliteEnabled(false);
//设置默认视角移动
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18f));
//添加并设置Marker的属性
        marker = map.addMarker(new MarkerOptions(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f) //设置Marker的锚定点为图标中心
                .icon(BitmapDescriptorFactory.defaultMarker()) //设置Marker的图标
                .draggable(true)); //设置Marker为可拖动状态
    }

    /**
     * The MapView expects each activity lifecycle event to be forwarded to it.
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
