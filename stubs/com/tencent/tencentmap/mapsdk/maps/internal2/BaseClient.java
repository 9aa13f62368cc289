// Stand-in for the Tencent map SDK's BaseClient (internal): a client that sends a request and gives back the answer's bytes.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public abstract class BaseClient {
    public abstract byte[] request(byte[] data);
}
