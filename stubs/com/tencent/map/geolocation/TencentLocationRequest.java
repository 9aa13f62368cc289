// Stand-in for the Tencent location SDK's TencentLocationRequest: how often and in what detail to report locations.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_NAME = 1;
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;
    public static final int REQUEST_LEVEL_POI = 4;

    private long interval = 10000;
    /**
     * The level is only stored: reports here carry whatever setLocation gave, while the Tencent
     * SDK fills a fix's address detail according to this level.
     */
    private int requestLevel = REQUEST_LEVEL_GEO;
    private String qq = "";

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public TencentLocationRequest setQQ(String qq) {
        this.qq = qq;
        return this;
    }

    public String getQQ() {
        return qq;
    }
}
