// Stand-in for the Tencent location SDK's TencentLocationManager: reports the location that a run sets with
// setLocation (none set: each report is a failure, ERROR_UNKNOWN, with an empty location). Reports go to the
// listener on the main looper, the first one right after requestLocationUpdates, then once per interval, until
// removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private static volatile TencentLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> reports = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Sets the location every later report gives. */
    public static void setLocation(double latitude, double longitude, String province, String city, String address) {
        location = new Fix(latitude, longitude, province, city, address);
    }

    /** Takes the location away again: later reports fail. */
    public static void clearLocation() {
        location = null;
    }

    /**
     * The type is only stored here: fixes keep the coordinates setLocation gave, whereas the
     * Tencent SDK converts the coordinates it reports to the chosen type.
     */
    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    /** Returns 0: the request was accepted. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        // This stub always returns 0; the Tencent SDK returns a nonzero code when the request
        // cannot start, such as for a bad key or a missing manifest setting.
        removeUpdates(listener);
        final long interval = request.getInterval();
        Runnable report = new Runnable() {
            @Override
            public void run() {
                TencentLocation fix = location;
                if (fix != null) {
                    listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
                } else {
                    listener.onLocationChanged(new Fix(0, 0, "", "", ""), TencentLocation.ERROR_UNKNOWN, "no location");
                }
                if (reports.get(listener) == this && interval > 0) {
                    handler.postDelayed(this, interval);
                }
            }
        };
        reports.put(listener, report);
        handler.post(report);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = reports.remove(listener);
        if (report != null) {
            handler.removeCallbacks(report);
        }
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String address;

        Fix(double latitude, double longitude, String province, String city, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province == null ? "" : province;
            this.city = city == null ? "" : city;
            this.address = address == null ? "" : address;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            // Always 0 in this stub; the Tencent SDK gives each fix's accuracy in meters.
            return 0;
        }

        @Override
        public String getProvider() {
            return "network";
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }
    }
}
