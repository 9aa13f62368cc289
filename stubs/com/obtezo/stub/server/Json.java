// Stand-in for the app server's answer format: the {code, msg, data} envelope and ThinkPHP-style pages ({total, per_page, current_page, last_page, data}).
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

public final class Json {

    private Json() {
    }

    public static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    /** A number from text; NaN when there is none. */
    public static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException notNumber) {
            return Double.NaN;
        }
    }

    /** Whether the value asked is empty or named in one of these fields of the record (one value or "a,b"). */
    public static boolean names(JsonObject row, String value, String... fields) {
        boolean named = value.isEmpty();
        for (String field : fields) named |= ("," + str(row, field) + ",").replace(" ", "").contains("," + value + ",");
        return named;
    }

    /** Whether a record's range low..high (high absent: low alone) meets the range asked, min..max, an empty end open. */
    public static boolean meets(JsonObject row, String low, String high, String min, String max) {
        if (min.isEmpty() && max.isEmpty()) return true;
        double from = decimal(str(row, low)), to = Double.isNaN(decimal(str(row, high))) ? from : decimal(str(row, high));
        return !Double.isNaN(from) && (max.isEmpty() || from <= decimal(max)) && (min.isEmpty() || to >= decimal(min));
    }

    /** An object from key, value pairs; values may be JsonElements, Strings, Numbers or Booleans. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) o.add((String) pairs[i], el(pairs[i + 1]));
        return o;
    }

    public static JsonElement el(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(value.toString());
    }

    public static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        if (data != null) o.add("data", el(data));
        return o;
    }

    /** code 0, the success code most callers check. */
    public static JsonObject ok(Object data) {
        return answer(0, "success", data);
    }

    /** code 1, the success code of the likes, theme and new-build posts. */
    public static JsonObject ok1(Object data) {
        return answer(1, "success", data);
    }

    public static JsonObject fail(String msg) {
        return answer(-1, msg, null);
    }

    /** One page of rows as the app asks for it (page, list_rows). */
    public static JsonObject page(List<JsonObject> rows, Req q) {
        int size = Math.max(1, q.rows());
        int page = Math.max(1, q.page());
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) data.add(rows.get(i));
        int last = Math.max(1, (rows.size() + size - 1) / size);
        return obj("total", rows.size(), "per_page", size, "current_page", page, "last_page", last, "data", data);
    }

    /** Gives each named list field that a record lacks an empty list, as the server answers a list it has nothing in. */
    public static JsonObject emptyLists(JsonObject o, String... keys) {
        for (String key : keys) {
            if (!o.has(key) || o.get(key).isJsonNull()) o.add(key, new JsonArray());
        }
        return o;
    }

    /** The same page as a bare array. */
    public static JsonArray slice(List<JsonObject> rows, Req q) {
        return page(rows, q).getAsJsonArray("data");
    }
}
