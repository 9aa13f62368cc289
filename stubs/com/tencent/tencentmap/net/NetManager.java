// Stand-in for the Tencent map SDK's NetManager: the SDK's own HTTP client, used only for Tencent's traffic server.
// No run may reach Tencent's hosts, so nothing is sent: every request gets no answer (null), which callers treat as
// a failed try.
package com.tencent.tencentmap.net;

public final class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    public NetResponse doPost(String url, String userAgent, byte[] body) {
        return null;
    }
}
