// Stand-in for the Tencent map SDK's BubblesControl (internal): passes bubble calls to the bubbles API.
package com.tencent.tencentmap.mapsdk.maps.internal;

public final class BubblesControl {
    private BubblesApi api;

    public BubblesControl(BubblesApi api) {
        this.api = api;
    }

    public void exit() {
        api = null;
    }
}
