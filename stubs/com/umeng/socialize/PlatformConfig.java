// Stand-in for Umeng Share 7.x (com.umeng.socialize), which no registry serves: only what this app calls.
package com.umeng.socialize;

/** The platforms' app keys; no platform is reached by this stand-in, so they are only kept. */
public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
