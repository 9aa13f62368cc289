// Stand-in for the Tencent search SDK's Address2GeoParam: the address to geocode, and the city (region) to look in.
package com.tencent.lbssearch.object.param;

import android.net.Uri;

public class Address2GeoParam {
    private final String address;
    private String region;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    public Address2GeoParam region(String region) {
        this.region = region;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public String getRegion() {
        return region;
    }

    /** The query string of the geocoder request. */
    public String toQuery() {
        String query = "address=" + Uri.encode(address == null ? "" : address);
        if (region != null) {
            query += "&region=" + Uri.encode(region);
        }
        return query;
    }
}
