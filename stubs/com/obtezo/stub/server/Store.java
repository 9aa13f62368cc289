// Stand-in for the app server's database: named tables of JSON records (id, fields, counters) and the marks behind likes, collects and follows.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** "kind|uid|target" for every like, collect, follow... that is on. */
    private final Set<String> marks = new LinkedHashSet<>();
    private int nextId = 1;

    /** Loads a data file: a JSON object whose members are tables (arrays of records). */
    public synchronized void load(String path) throws Exception {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(path)), Charset.forName("UTF-8"))) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                if (!table.getValue().isJsonArray()) continue;
                for (JsonElement record : table.getValue().getAsJsonArray()) {
                    if (record.isJsonObject()) add(table.getKey(), record.getAsJsonObject().deepCopy());
                }
            }
        }
    }

    public synchronized List<JsonObject> all(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** Adds a record, giving it an id and a create_time when it has none. */
    public synchronized JsonObject add(String table, JsonObject record) {
        String id = Json.str(record, "id");
        if (id == null || id.isEmpty()) record.addProperty("id", nextId++);
        else if (isInt(record.get("id"))) nextId = Math.max(nextId, record.get("id").getAsInt() + 1);
        if (!record.has("create_time")) record.addProperty("create_time", now());
        all(table).add(record);
        return record;
    }

    public synchronized JsonObject get(String table, String id) {
        if (id == null) return null;
        for (JsonObject row : all(table)) {
            if (id.equals(Json.str(row, "id"))) return row;
        }
        return null;
    }

    public synchronized boolean remove(String table, String id) {
        JsonObject row = get(table, id);
        return row != null && all(table).remove(row);
    }

    /**
     * Rows whose fields equal every given value ("2,3" matches either); an empty or "不限" (any) value,
     * or a row without that field, does not filter.
     */
    public synchronized List<JsonObject> where(String table, String... fieldValuePairs) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : all(table)) {
            boolean match = true;
            for (int i = 0; i + 1 < fieldValuePairs.length; i += 2) {
                String value = fieldValuePairs[i + 1];
                String have = Json.str(row, fieldValuePairs[i]);
                if (value != null && !value.isEmpty() && !value.equals("不限") && have != null && !("," + value + ",").contains("," + have + ",")) {
                    match = false;
                    break;
                }
            }
            if (match) result.add(row);
        }
        return result;
    }

    public synchronized boolean marked(String kind, String uid, String target) {
        return marks.contains(kind + "|" + uid + "|" + target);
    }

    /** Turns a mark on or off for this user and returns the new state. */
    public synchronized boolean toggle(String kind, String uid, String target) {
        String key = kind + "|" + uid + "|" + target;
        if (marks.remove(key)) return false;
        marks.add(key);
        return true;
    }

    public synchronized void mark(String kind, String uid, String target, boolean on) {
        String key = kind + "|" + uid + "|" + target;
        if (on) marks.add(key);
        else marks.remove(key);
    }

    public synchronized int count(String kind, String target) {
        int n = 0;
        for (String key : marks) {
            if (key.startsWith(kind + "|") && key.endsWith("|" + target)) n++;
        }
        return n;
    }

    /** Targets this user has marked, newest last. */
    public synchronized List<String> targets(String kind, String uid) {
        List<String> result = new ArrayList<>();
        String prefix = kind + "|" + uid + "|";
        for (String key : marks) {
            if (key.startsWith(prefix)) result.add(key.substring(prefix.length()));
        }
        return result;
    }

    public synchronized JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean isInt(JsonElement e) {
        try {
            e.getAsInt();
            return true;
        } catch (RuntimeException notNumber) {
            return false;
        }
    }
}
