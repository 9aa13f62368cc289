// Stand-in for the Tencent search SDK's HttpResponseListener: receives a search answer, or the failure.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener {
    void onSuccess(int statusCode, Object object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
