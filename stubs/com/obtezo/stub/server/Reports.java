// Stand-in for the app server's reports on paid promotion: a top ad's view statistics and a promotion task's spending, both counted from the house views ("trace" records) and messages in the store.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Reports {

    private static final long DAY = 86400;

    private Reports() {
    }

    /** The statistics of a top ad between from and to (seconds; 0 for the ad's own start or end), as AdvertDetailModel reads them. */
    static JsonObject advert(Store s, JsonObject advert, long from, long to) {
        long start = TaskRoutes.number(Json.str(advert, "start_time"));
        long end = Math.max(start, Math.min(TaskRoutes.number(Json.str(advert, "end_time")), TaskRoutes.now()));
        if (from <= 0) from = start;
        if (to <= 0) to = end;
        JsonObject build = advert.getAsJsonObject("build");
        String bid = build == null ? "" : Json.str(build, "id");
        String region = Json.str(advert, "region");
        List<JsonObject> views = views(s, bid, from, to);
        Map<String, Integer> perViewer = new HashMap<>(), perHour = new HashMap<>(), perCity = new HashMap<>();
        int regionViews = 0;
        for (JsonObject view : views) {
            add(perViewer, Json.str(view, "uid"));
            add(perHour, time(view).substring(11, 13));
            JsonObject viewer = s.get("user", Json.str(view, "uid"));
            String city = viewer == null ? null : Json.str(viewer, "city");
            if (city != null && !city.isEmpty()) add(perCity, city);
            if (region == null || region.isEmpty() || region.equals("全国") || (city != null && region.contains(city))) regionViews++;
        }
        int repeat = 0;
        for (int n : perViewer.values()) if (n > 1) repeat++;
        String hour = most(perHour);
        JsonArray startTimes = new JsonArray(), endTimes = new JsonArray(), xAxis = new JsonArray(), yAxis = new JsonArray();
        for (long day = dayStart(start); day <= end; day += DAY) {
            startTimes.add(Json.obj("time", String.valueOf(Math.max(day, start)), "date", format("yyyy-MM-dd", day)));
            endTimes.add(Json.obj("time", String.valueOf(Math.min(day + DAY - 1, end)), "date", format("yyyy-MM-dd", day)));
        }
        for (long day = dayStart(from); day <= to; day += DAY) {
            xAxis.add(format("MM-dd", day));
            yAxis.add(String.valueOf(views(s, bid, Math.max(day, from), Math.min(day + DAY - 1, to)).size()));
        }
        String saleOrRent = build == null ? null : Json.str(build, "sale_or_rent");
        int[] now = ranking(s, bid, saleOrRent, from, to), before = ranking(s, bid, saleOrRent, from - (to - from) - 1, from - 1);
        String qrcode = build != null && build.has("wx_qrcode") ? Json.str(build, "wx_qrcode") : Json.str(UserRoutes.settings(s), "wx_qrcode");
        return Json.obj("total_pv", views.size(), "unique_uv", perViewer.size(), "unique_pv", repeat, "region_pv", regionViews,
                "max_time", hour.isEmpty() ? "" : hour + ":00-" + hour + ":59", "max_region", most(perCity),
                "start_time", startTimes, "end_time", endTimes, "x_axis", xAxis, "y_axis", yAxis,
                "city", region == null ? "" : region, "current_ranking", now[0], "before_ranking", before[0],
                "trace_nums", views.size(), "avg_trace_nums", now[1],
                "wx_qrcode", qrcode == null ? "" : qrcode, "ali_qrcode", Json.str(UserRoutes.settings(s), "ali_qrcode"));
    }

    /**
     * Brings a paid promotion task up to date: each view of its house since payment costs unit_price until total_price is
     * spent; then the task ends (status 3). Adds total_uv, total_msg, surplus and the last seven days under stat.
     */
    static JsonObject settleTask(Store s, JsonObject task) {
        double unit = TaskRoutes.money(task, "unit_price"), total = TaskRoutes.money(task, "total_price");
        if (Json.num(task, "task_status") < 2 || unit <= 0) return task;
        long paid = TaskRoutes.number(Json.str(task, "pay_time"));
        String bid = Json.str(task, "bid");
        int affordable = (int) Math.floor(total / unit + 1e-9);
        int uv = Math.min(affordable, views(s, bid, paid, Long.MAX_VALUE).size());
        task.addProperty("total_uv", uv);
        task.addProperty("total_msg", letters(s, Json.str(task, "uid"), paid, Long.MAX_VALUE));
        task.addProperty("surplus", TaskRoutes.amount(total - uv * unit));
        if (uv >= affordable) task.addProperty("task_status", 3);
        JsonArray allUv = new JsonArray(), allMsg = new JsonArray(), allMoney = new JsonArray();
        for (long day = dayStart(TaskRoutes.now()) - 6 * DAY; day <= TaskRoutes.now(); day += DAY) {
            int dayUv = Math.min(views(s, bid, Math.max(day, paid), day + DAY - 1).size(), Math.max(0, affordable));
            allUv.add(String.valueOf(dayUv));
            allMsg.add(String.valueOf(letters(s, Json.str(task, "uid"), Math.max(day, paid), day + DAY - 1)));
            allMoney.add(TaskRoutes.amount(dayUv * unit));
        }
        task.add("stat", Json.obj("all_uv", allUv, "all_msg", allMsg, "all_money", allMoney));
        return task;
    }

    /** Views of a house (by anyone but its owner) between two times in seconds. */
    private static List<JsonObject> views(Store s, String bid, long from, long to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject trace : s.where("trace", "bid", bid)) {
            long at = seconds(time(trace));
            if (bid != null && bid.equals(Json.str(trace, "bid")) && at >= from && at <= to && !String.valueOf(Json.str(trace, "uid")).equals(Json.str(trace, "owner"))) {
                rows.add(trace);
            }
        }
        return rows;
    }

    /** Messages sent to a user between two times in seconds. */
    private static int letters(Store s, String to, long from, long until) {
        int n = 0;
        for (JsonObject letter : s.where("letter", "to", to)) {
            long at = seconds(time(letter));
            if (to != null && to.equals(Json.str(letter, "to")) && at >= from && at <= until) n++;
        }
        return n;
    }

    /** {place of the house by views among houses of the same kind (1 = most), average views per viewed house}. */
    private static int[] ranking(Store s, String bid, String saleOrRent, long from, long to) {
        Map<String, Integer> perHouse = new HashMap<>();
        for (JsonObject house : s.all("house")) {
            if (saleOrRent == null || saleOrRent.equals(Json.str(house, "sale_or_rent"))) {
                perHouse.put(Json.str(house, "id"), views(s, Json.str(house, "id"), from, to).size());
            }
        }
        int mine = perHouse.containsKey(bid) ? perHouse.get(bid) : 0, place = 1, sum = 0;
        for (int n : perHouse.values()) {
            if (n > mine) place++;
            sum += n;
        }
        return new int[]{place, perHouse.isEmpty() ? 0 : sum / perHouse.size()};
    }

    private static void add(Map<String, Integer> counts, String key) {
        counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1);
    }

    private static String most(Map<String, Integer> counts) {
        String best = "";
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (best.isEmpty() || e.getValue() > counts.get(best)) best = e.getKey();
        }
        return best;
    }

    private static String time(JsonObject row) {
        String time = Json.str(row, "create_time");
        return time == null || time.length() < 19 ? "1970-01-01 00:00:00" : time;
    }

    /** A record's time ("yyyy-MM-dd HH:mm:ss" or seconds) in seconds; 0 for none. */
    static long seconds(String time) {
        if (time != null && time.matches("\\d+")) return Long.parseLong(time);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(time)).getTime() / 1000;
        } catch (ParseException bad) {
            return 0;
        }
    }

    private static long dayStart(long seconds) {
        return seconds(format("yyyy-MM-dd", seconds) + " 00:00:00");
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
