// Stand-in for one endpoint of the app's own server: turns a request into the JSON answer.
package com.obtezo.stub.server;

import com.google.gson.JsonObject;

public interface Route {
    JsonObject handle(Req q);
}
