// Stand-in for the Tencent map SDK's logo settings (internal): where the logo sits, its state and whether it fades.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public class LogoConfig {
    private int logoPosition = 4;
    private int timeStamp = 20;
    private int logoState;
    private boolean logoAlphaEnabled;

    public int getLogoPosition() {
        return logoPosition;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public int getLogoState() {
        return logoState;
    }

    public void setLogoAlphaEnabled(boolean enabled) {
        logoAlphaEnabled = enabled;
    }
}
