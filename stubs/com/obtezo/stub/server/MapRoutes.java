// Stand-in for Tencent's map web service (apis.map.qq.com, reached through TencentSearch's base URL): geocoding both ways, place search and suggestions, answered from the "place" table.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MapRoutes {

    private MapRoutes() {
    }

    /** A place row: title, address, lat, lng, category, province, city, district. */
    static void register(Routes r) {
        Store s = r.store;

        // The geocoder answers only from the stored place table: an exact match on address or
        // title wins, otherwise the first row whose address or title contains the text, and
        // anything else gets status 347. Tencent's geocoder resolves any address it knows, not
        // just listed places.
        r.add("ws/geocoder/v1", q -> {
            if (!q.get("location").isEmpty()) return reverse(s, q);
            JsonObject place = null;
            String address = q.get("address");
            for (JsonObject row : s.all("place")) {
                if (address.equals(Json.str(row, "address")) || address.equals(Json.str(row, "title"))) {
                    place = row;
                    break;
                }
                if (place == null && !address.isEmpty() && (contains(row, "address", address) || contains(row, "title", address))) place = row;
            }
            if (place == null) return status(347, "查询无结果");
            JsonObject answer = status(0, "query ok");
            answer.add("result", Json.obj("title", Json.str(place, "title"), "location", location(place),
                    "address_components", components(place)));
            return answer;
        });

        r.add("ws/place/v1/search", q -> {
            double[] centre = nearby(q.get("boundary"));
            String filter = q.get("filter").startsWith("category=") ? q.get("filter").substring(9) : "";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : s.all("place")) {
                if (centre != null && distance(row, centre[0], centre[1]) > centre[2]) continue;
                if (!filter.isEmpty() && !("," + filter + ",").contains("," + Json.str(row, "category") + ",")) continue;
                if (!q.get("keyword").isEmpty() && !contains(row, "title", q.get("keyword")) && !contains(row, "address", q.get("keyword"))) continue;
                rows.add(row);
            }
            if (centre != null) rows.sort(Comparator.comparingDouble(row -> distance(row, centre[0], centre[1])));
            return list(rows, q, centre);
        });

        r.add("ws/place/v1/suggestion", q -> {
            String keyword = q.get("keyword");
            boolean fixRegion = q.get("region_fix").equals("1");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : s.all("place")) {
                if (keyword.isEmpty() || !(contains(row, "title", keyword) || contains(row, "address", keyword))) continue;
                if (fixRegion && !q.get("region").isEmpty() && !contains(row, "city", q.get("region"))) continue;
                rows.add(row);
            }
            return list(rows, q, null);
        });
    }

    /** Reverse geocoding: the nearest place's address, and the places within poi_options' radius nearest first. */
    private static JsonObject reverse(Store s, Req q) {
        String[] latLng = q.get("location").split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
        } catch (RuntimeException bad) {
            return status(310, "请求参数信息有误");
        }
        double radius = option(q.get("poi_options"), "radius", 1000);
        int size = (int) option(q.get("poi_options"), "page_size", 10);
        List<JsonObject> rows = new ArrayList<>(s.all("place"));
        rows.sort(Comparator.comparingDouble(row -> distance(row, lat, lng)));
        JsonObject result = Json.obj("location", Json.obj("lat", lat, "lng", lng));
        JsonArray pois = new JsonArray();
        if (rows.isEmpty()) {
            result.addProperty("address", "");
            result.add("address_component", new JsonObject());
        } else {
            // The address, formatted address and components are copied from the nearest stored
            // place, however far from the point it lies. Tencent's reverse geocoder describes the
            // point itself. An empty table gives status 347 here with a blank address.
            JsonObject nearest = rows.get(0);
            result.addProperty("address", Json.str(nearest, "address"));
            result.add("formatted_addresses", Json.obj("recommend", Json.str(nearest, "title")));
            result.add("address_component", components(nearest));
            for (JsonObject row : rows) {
                if (pois.size() >= size || distance(row, lat, lng) > radius) break;
                pois.add(poi(row, distance(row, lat, lng)));
            }
        }
        if (q.get("get_poi").equals("1")) result.add("pois", pois);
        JsonObject answer = rows.isEmpty() ? status(347, "查询无结果") : status(0, "query ok");
        answer.add("result", result);
        return answer;
    }

    private static JsonObject list(List<JsonObject> rows, Req q, double[] centre) {
        // Any page_size is honoured here, and the same holds for suggestions, which also page
        // through this method. Tencent's place search and suggestion cap a page at 20 results.
        int size = Math.max(1, q.num("page_size", 10));
        int index = Math.max(1, q.num("page_index", 1));
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            data.add(poi(rows.get(i), centre == null ? -1 : distance(rows.get(i), centre[0], centre[1])));
        }
        JsonObject answer = status(0, "query ok");
        answer.addProperty("count", rows.size());
        answer.add("data", data);
        return answer;
    }

    private static JsonObject poi(JsonObject row, double distance) {
        JsonObject poi = Json.obj("id", row.get("id"), "title", Json.str(row, "title"), "address", Json.str(row, "address"),
                "category", Json.str(row, "category"), "location", location(row), "ad_info", components(row),
                "province", Json.str(row, "province"), "city", Json.str(row, "city"), "district", Json.str(row, "district"));
        if (distance >= 0) poi.addProperty("_distance", Math.round(distance));
        return poi;
    }

    private static JsonObject status(int status, String message) {
        return Json.obj("status", status, "message", message);
    }

    private static JsonObject location(JsonObject row) {
        return Json.obj("lat", coordinate(row, "lat"), "lng", coordinate(row, "lng"));
    }

    private static JsonObject components(JsonObject row) {
        return Json.obj("province", Json.str(row, "province"), "city", Json.str(row, "city"), "district", Json.str(row, "district"));
    }

    private static boolean contains(JsonObject row, String key, String text) {
        String value = Json.str(row, key);
        return value != null && value.contains(text);
    }

    private static double coordinate(JsonObject row, String key) {
        try {
            return Double.parseDouble(Json.str(row, key));
        } catch (RuntimeException none) {
            return 0;
        }
    }

    /** Great-circle distance in metres from a place to a point. */
    static double distance(JsonObject row, double lat, double lng) {
        double p1 = Math.toRadians(coordinate(row, "lat")), p2 = Math.toRadians(lat);
        double dp = p2 - p1, dl = Math.toRadians(lng - coordinate(row, "lng"));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "nearby(lat,lng,radius)" as {lat, lng, radius}, or null for any other boundary. */
    private static double[] nearby(String boundary) {
        if (!boundary.startsWith("nearby(") || !boundary.endsWith(")")) return null;
        String[] parts = boundary.substring(7, boundary.length() - 1).split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    parts.length > 2 ? Double.parseDouble(parts[2].trim()) : 1000};
        } catch (RuntimeException bad) {
            return null;
        }
    }

    /** One "key=value" of a ";"-separated option string such as poi_options. */
    private static double option(String options, String key, double fallback) {
        for (String pair : options.split(";")) {
            String[] kv = pair.split("=");
            if (kv.length == 2 && kv[0].trim().equals(key)) {
                try {
                    return Double.parseDouble(kv[1].trim());
                } catch (NumberFormatException bad) {
                    return fallback;
                }
            }
        }
        return fallback;
    }
}
