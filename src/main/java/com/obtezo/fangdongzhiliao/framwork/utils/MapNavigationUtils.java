/*
 * Builds a route-planning deep link for one of three map apps and starts it pinned to that app's
 * package. Each open method adds the start point only when it is not (0, 0), percent-encodes the
 * place names through text, and ends in start. Because start fails when the app is absent, the
 * matching isXInstalled check belongs before the call. The Baidu link declares bd09ll, so its
 * coordinates go through toBaiduLatLng first.
 */
package com.obtezo.fangdongzhiliao.framwork.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Hands a route to an installed map app (Gaode, Tencent or Baidu). Start coordinates of 0 mean
 * "from where I am". Coordinates are GCJ-02 except for Baidu, which wants BD-09 (toBaiduLatLng).
 */
public class MapNavigationUtils {

    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";
    private static final String BAIDU = "com.baidu.BaiduMap";

    /**
     * Asks the package manager for the package; the lookup throws NameNotFoundException when the
     * app is absent, and that becomes false.
     */
    private static boolean installed(String packageName) {
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGaodeInstalled() {
        return installed(GAODE);
    }

    public static boolean isTencentInstalled() {
        return installed(TENCENT);
    }

    public static boolean isBaiduInstalled() {
        return installed(BAIDU);
    }

    /**
     * Names are percent-encoded so spaces, & or | cannot break the query; a null name becomes an
     * empty parameter.
     */
    private static String text(String value) {
        return value == null ? "" : Uri.encode(value);
    }

    public static void openGaodeMap(Context context, double startLat, double startLng, String startName,
                                    double endLat, double endLng, String endName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(text(context.getPackageName()));
        // Only the exact pair (0, 0) drops the start; a point with just one zero coordinate is
        // still sent, as in the other two builders.
        if (startLat != 0 || startLng != 0) {
            uri.append("&slat=").append(startLat).append("&slon=").append(startLng).append("&sname=").append(text(startName));
        }
        uri.append("&dlat=").append(endLat).append("&dlon=").append(endLng).append("&dname=").append(text(endName))
                .append("&dev=0&t=0");
        start(context, GAODE, uri.toString());
    }

    public static void openTencentMap(Context context, double startLat, double startLng, String startName,
                                      double endLat, double endLng, String endName) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (startLat != 0 || startLng != 0) {
            uri.append("&from=").append(text(startName)).append("&fromcoord=").append(startLat).append(',').append(startLng);
        }
        uri.append("&to=").append(text(endName)).append("&tocoord=").append(endLat).append(',').append(endLng);
        start(context, TENCENT, uri.toString());
    }

    public static void openBaiduMap(Context context, double startLat, double startLng, String startName,
                                    double endLat, double endLng, String endName) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=bd09ll");
        if (startLat != 0 || startLng != 0) {
            // Origin and destination each pack coordinates and name into one parameter as
            // latlng:lat,lng|name:..., which is why the name must be encoded.
            uri.append("&origin=latlng:").append(startLat).append(',').append(startLng).append("|name:").append(text(startName));
        }
        uri.append("&destination=latlng:").append(endLat).append(',').append(endLng).append("|name:").append(text(endName));
        start(context, BAIDU, uri.toString());
    }

    /**
     * setPackage pins the intent to the named app, so startActivity throws
     * ActivityNotFoundException when that app is not installed instead of offering another
     * handler.
     */
    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task, or the platform refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** GCJ-02 (Tencent, Gaode) to BD-09 (Baidu). */
    public static LatLng toBaiduLatLng(LatLng gcj) {
        // The point is read as x = longitude, y = latitude; its radius and angle each get a small
        // sine or cosine correction, then are turned back into latitude and longitude and shifted
        // by fixed offsets.
        double x = gcj.longitude;
        double y = gcj.latitude;
        double pi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * pi);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
