// Stand-in for the Tencent map SDK's NetResponse: the body of an HTTP answer.
package com.tencent.tencentmap.net;

public class NetResponse {
    public byte[] data;

    public NetResponse(byte[] data) {
        this.data = data;
    }
}
