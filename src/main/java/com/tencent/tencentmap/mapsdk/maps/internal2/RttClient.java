/*
 * Singleton client that posts a binary request body to a fixed server URL, decodes the reply into
 * an RttResponse and returns that response's result bytes. request returns null for null or empty
 * input, for any throwable, and when no attempt yields decodable data.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

import navsns.RttResponse;

public class RttClient  extends BaseClient {
    private static RttClient instance = null;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized RttClient getInstance() {
        if (instance == null) {
            instance = new RttClient();
        }
        return instance;
    }

    @Override
    public byte[] request(byte[] data) {
        try {
            if ((data == null) || (data.length == 0)) {
                return null;
            }
            RttResponse resp = postRequest(getServerUrl(), data);
            return extractResult(resp);
        } catch (Throwable e) {
            return null;
        }
    }

    private RttResponse postRequest(String url, byte[] params) {
        RttResponse resp = null;
        // Up to three attempts. A null response, a response without data or an exception moves on
        // to the next attempt; the first response with data ends the loop, even if decoding yields
        // null.
        for (int i = 0; i < 3; i++) {
            try {
                NetResponse response = NetManager.getInstance().doPost(url, "sosomap navsns", params);
                if (response == null) {
                    continue;
                }
                if (response.data != null) {
                    JceDecoder decoder = new JceDecoder();
                    decoder.setEncoding("UTF-8");
                    decoder.decode(response.data);
                    // A reply whose field is not an RttResponse throws ClassCastException, which
                    // the catch below handles before retrying.
                    resp = (RttResponse) decoder.read("res");
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resp;
    }

    private byte[] extractResult(RttResponse resp) {
        if (resp == null) {
            return null;
        }
        return resp.result;
    }

    public String getServerUrl() {
        return "https://traffic.example/rttserverex/";
    }
}
