// Stand-in for the app server's routing: the one route table (by path, or by ApiUrls member name) and the generic list/detail/post/toggle handlers the route files build on.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Routes {

    /** Routes named by a path ("Comments/zan"), matched against the end of the request path. */
    private final Map<String, Route> byPath = new HashMap<>();
    /** Routes named by an ApiUrls member ("getAdsUrl", "rentInfo"), matched against the last path segment(s). */
    private final Map<String, Route> byName = new HashMap<>();
    final Store store;
    /** Per table, the fields the app posts as "a,b,c" and reads back as lists. */
    private final Map<String, List<String>> listFields = new HashMap<>();

    Routes(Store store) {
        this.store = store;
    }

    /** A key with a '/' is a path; any other key is an ApiUrls member name. */
    public void add(String key, Route route) {
        if (key.contains("/")) byPath.put(key.toLowerCase(), route);
        else byName.put(norm(key), route);
    }

    Route find(String path) {
        String lower = path.toLowerCase();
        while (lower.endsWith("/")) lower = lower.substring(0, lower.length() - 1);
        for (Map.Entry<String, Route> e : byPath.entrySet()) {
            if (lower.endsWith("/" + e.getKey())) return e.getValue();
        }
        String[] parts = lower.split("/");
        if (parts.length == 0) return null;
        Route route = byName.get(norm(parts[parts.length - 1]));
        if (route == null && parts.length > 1) route = byName.get(norm(parts[parts.length - 2] + parts[parts.length - 1]));
        return route;
    }

    /** "getAdsUrl", "Ads/getAds", "get_ads" and "ads" all name the same route. */
    static String norm(String name) {
        String s = name.toLowerCase().replace("_", "").replace(".php", "");
        if (s.startsWith("get") && s.length() > 3) s = s.substring(3);
        if (s.endsWith("url") && s.length() > 3) s = s.substring(0, s.length() - 3);
        return s;
    }

    // ---- generic handlers ----

    /** Newest first, filtered by the params named (param or param=field), then paged. */
    List<JsonObject> query(String table, Req q, String... filters) {
        List<String> pairs = new ArrayList<>();
        for (String f : filters) {
            String[] pf = f.split("=");
            pairs.add(pf.length > 1 ? pf[1] : pf[0]);
            pairs.add(q.get(pf[0]));
        }
        List<JsonObject> rows = new ArrayList<>(store.where(table, pairs.toArray(new String[0])));
        Collections.reverse(rows);
        String keyword = q.any("keyword", "key", "search", "title");
        if (!keyword.isEmpty()) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows) {
                if (row.toString().contains(keyword)) found.add(row);
            }
            rows = found;
        }
        return rows;
    }

    /** A ThinkPHP page under data: {total, per_page, current_page, last_page, data: [...]}. */
    Route page(String table, String... filters) {
        return q -> Json.ok(Json.page(query(table, q, filters), q));
    }

    /** The same rows as a bare array under data. */
    Route array(String table, String... filters) {
        return q -> Json.ok(Json.slice(query(table, q, filters), q));
    }

    /** Every row of a table the run's data file fills (ads, banners, tags, configs), filtered. */
    Route rows(String table, String... filters) {
        return q -> {
            List<JsonObject> rows = query(table, q, filters);
            Collections.reverse(rows);
            JsonArray all = new JsonArray();
            for (JsonObject row : rows) all.add(row);
            return Json.ok(all);
        };
    }

    /** The first row of a table (a settings record), or an empty object. */
    Route first(String table) {
        return q -> {
            List<JsonObject> rows = store.all(table);
            return Json.ok(rows.isEmpty() ? new JsonObject() : rows.get(0));
        };
    }

    /** The newest row that matches, as an object; code 1 and no data when there is none. */
    Route one(String table, String... filters) {
        return q -> {
            List<JsonObject> rows = query(table, q, filters);
            return rows.isEmpty() ? Json.answer(1, "暂无数据", null) : Json.ok(rows.get(0));
        };
    }

    /** One record by the id param (first non-empty of the names given). */
    Route detail(String table, String... idParams) {
        return q -> {
            JsonObject row = store.get(table, q.any(idParams));
            return row == null ? Json.fail("记录不存在") : Json.ok(row);
        };
    }

    /** Stores what the app posts (with the poster's name and picture) and answers with the new id. */
    Route post(String table, int code) {
        return q -> {
            JsonObject row = store.add(table, record(q, table));
            return Json.answer(code, "发布成功", Json.obj("id", row.get("id")));
        };
    }

    /** Updates the fields the app posts on the record named by the id param, or stores a new one. */
    Route edit(String table, int code, String... idParams) {
        return q -> {
            JsonObject row = store.get(table, q.any(idParams));
            if (row == null) row = store.add(table, record(q, table));
            else {
                for (Map.Entry<String, com.google.gson.JsonElement> e : record(q, table, idParams).entrySet()) row.add(e.getKey(), e.getValue());
            }
            return Json.answer(code, "保存成功", Json.obj("id", row.get("id")));
        };
    }

    /** Marks fields of a table that are posted comma-separated and read as lists. */
    void lists(String table, String... fields) {
        listFields.put(table, java.util.Arrays.asList(fields));
    }

    /** What the app posts for a table's record: its fields, lists split, the poster's name and picture. */
    JsonObject record(Req q, String table, String... skip) {
        JsonObject row = withUser(q.fields(skip), q.uid());
        List<String> lists = listFields.get(table);
        if (lists != null) {
            for (String field : lists) {
                if (!row.has(field)) continue;
                JsonArray items = new JsonArray();
                for (String item : Json.str(row, field).split(",")) {
                    if (!item.trim().isEmpty()) items.add(item.trim());
                }
                row.add(field, items);
            }
        }
        return row;
    }

    /**
     * A collect/follow in the shape the app's AttentionBean reads: data "1" when now on, "0" when
     * off, data2 the count.
     */
    Route attention(String kind, String table, String countField, String... idParams) {
        return q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            String target = q.any(idParams);
            JsonObject row = store.get(table, target);
            if (row == null) return Json.fail("记录不存在");
            boolean on = store.toggle(kind, q.uid(), target);
            int count = store.count(kind, target);
            row.addProperty(countField, count);
            if (on) notice(4, Json.str(row, "uid"), q.uid(), target);
            JsonObject answer = Json.answer(0, on ? "收藏成功" : "取消收藏", on ? "1" : "0");
            answer.addProperty("data2", count);
            return answer;
        };
    }

    /** A like in the shape of the app's LikeBean: data {is_like, like_nums}, code 0. */
    Route like(String kind, String table, String... idParams) {
        return q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            String target = q.any(idParams);
            JsonObject row = store.get(table, target);
            if (row == null) return Json.fail("记录不存在");
            boolean on = store.toggle(kind, q.uid(), target);
            int count = store.count(kind, target);
            row.addProperty("likes_num", count);
            row.addProperty("like_nums", count);
            if (on) notice(2, Json.str(row, "uid"), q.uid(), target);
            return Json.answer(0, on ? "点赞成功" : "取消点赞", Json.obj("is_like", on ? 1 : 0, "like_nums", String.valueOf(count)));
        };
    }

    /** A comment with its replies under child and this user's like state. */
    JsonObject withChildren(JsonObject comment, String uid, String likeKind) {
        JsonObject copy = comment.deepCopy();
        JsonArray child = new JsonArray();
        for (JsonObject reply : store.where("comment", "pid", Json.str(comment, "id"))) {
            if (Json.str(comment, "id").equals(Json.str(reply, "pid"))) child.add(reply);
        }
        copy.add("child", child);
        copy.addProperty("is_like", store.marked(likeKind, uid, Json.str(comment, "id")) ? 1 : 0);
        return copy;
    }

    /** An inbox entry for the owner of something (2 like, 3 visit, 4 collect), as the inbox lists show. */
    void notice(int letterType, String to, String from, String relation) {
        if (to == null || to.isEmpty() || to.equals(from)) return;
        store.add("notice", withUser(Json.obj("to", to, "from", from, "letter_type", letterType, "relation_id", relation), from));
    }

    /** Copies the poster's nickname and picture onto a record, as the server's joins do. */
    JsonObject withUser(JsonObject row, String uid) {
        if (!uid.isEmpty()) row.addProperty("uid", uid);
        JsonObject user = store.get("user", uid);
        if (user != null) {
            for (String key : new String[]{"nickname", "username", "wx_head_pic"}) {
                if (user.has(key) && !row.has(key)) row.add(key, user.get(key));
            }
        }
        return row;
    }
}
