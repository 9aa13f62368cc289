package com.obtezo.fangdongzhiliao.framwork.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obtezo.fangdongzhiliao.business.bean.HttpResponse;

import java.lang.reflect.Type;

/**
 * Parsing server answers with Gson; a body that is not valid JSON gives null.
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so one is shared.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson2(String json, Class<T> type) {
        try {
            // A null or empty body gives null without an exception.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** An answer whose data is of the given type. */
    public static <T> HttpResponse<T> parseHttpResponse(String json, final Class<T> dataType) {
        // Built at run time so Gson fills data as dataType; HttpResponse.class alone would leave
        // data as maps.
        Type type = TypeToken.getParameterized(HttpResponse.class, dataType).getType();
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
