// Stand-in for the Tencent search SDK's Address2GeoResultObject: the geocoder's answer, read from its JSON
// ({"status", "message", "result": {"title", "location": {"lat", "lng"}, "address_components": {...}}}).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONObject;

/**
 * Unlike the Tencent SDK's result, which keeps location and address_components as nested fields,
 * this stub puts their parts straight into latLng, province, city and district.
 */
public class Address2GeoResultObject extends BaseObject {
    public Address2GeoResult result;

    public static class Address2GeoResult {
        public String title;
        public LatLng latLng;
        public String province;
        public String city;
        public String district;
    }

    public static Address2GeoResultObject fromJson(JSONObject json) {
        Address2GeoResultObject object = new Address2GeoResultObject();
        object.status = json.optInt("status", -1);
        object.message = json.optString("message");
        JSONObject result = json.optJSONObject("result");
        if (result != null) {
            object.result = new Address2GeoResult();
            object.result.title = result.optString("title");
            JSONObject location = result.optJSONObject("location");
            if (location != null && location.has("lat") && location.has("lng")) {
                object.result.latLng = new LatLng(location.optDouble("lat"), location.optDouble("lng"));
            }
            JSONObject components = result.optJSONObject("address_components");
            if (components != null) {
                object.result.province = components.optString("province");
                object.result.city = components.optString("city");
                object.result.district = components.optString("district");
            }
        }
        return object;
    }
}
