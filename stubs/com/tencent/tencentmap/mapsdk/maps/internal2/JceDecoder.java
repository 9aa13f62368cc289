// Stand-in for the Tencent map SDK's JceDecoder (internal): reads named values from a JCE-encoded packet. The stand-in
// has no JCE codec, so it keeps the bytes it is given and finds no value under any name (read gives null).
package com.tencent.tencentmap.mapsdk.maps.internal2;

public class JceDecoder {
    private String encoding = "UTF-8";
    private byte[] data;

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void decode(byte[] data) {
        this.data = data;
    }

    public Object read(String name) {
        return null;
    }
}
