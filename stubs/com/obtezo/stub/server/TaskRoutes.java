// Stand-in for the app server's task and money side: promotion tasks and joining them, leaderboards, top ads (置顶), lucky draws, recharge orders and their pay status.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(Routes r) {
        Store s = r.store;

        // ---- promotion tasks ----
        r.add("taskConfig", r.page("task_config"));
        r.add("createTask", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            JsonObject config = s.get("task_config", q.get("config_id"));
            if (config == null) return Json.fail("任务金额不存在");
            JsonObject house = s.get("house", q.get("bid"));
            if (house == null || !q.uid().equals(Json.str(house, "uid"))) return Json.fail("房源不存在");
            double unit = number(q.get("unit_price"), 0);
            if (unit < 1 || unit > 10 || unit > money(config, "price")) return Json.fail("单次曝光金额在1~10元之间且不大于任务金额");
            JsonObject task = r.record(q, "task");
            task.addProperty("task_status", 1);
            task.addProperty("total_price", Json.str(config, "price"));
            task.add("build", house.deepCopy());
            s.add("task", task);
            return Json.ok(Json.obj("id", task.get("id"), "total_price", task.get("total_price")));
        });
        // Asked with a city (the home page) it lists everyone's tasks; asked without one but with a uid (我的推广), the user's own.
        Route taskList = q -> {
            for (JsonObject task : s.all("task")) Reports.settleTask(s, task);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject task : r.query("task", q, "task_status", "bid")) {
                if (q.get("city").isEmpty() && !q.uid().isEmpty() && !q.uid().equals(Json.str(task, "uid"))) continue;
                rows.add(task);
            }
            return Json.ok(Json.page(rows, q));
        };
        r.add("task/taskList", taskList);
        Route taskDetail = q -> {
            JsonObject task = s.get("task", q.get("task_id"));
            if (task == null) return Json.fail("任务不存在");
            JsonObject answer = Reports.settleTask(s, task).deepCopy();
            if (!task.has("unit_price")) answer.addProperty("surplus", Json.num(task, "num") - s.where("task_join", "task_id", q.get("task_id")).size());
            return Json.ok(answer);
        };
        r.add("taskDetails", taskDetail);
        r.add("task/taskDetails", taskDetail);
        r.add("joinTask", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            JsonObject task = s.get("task", q.get("task_id"));
            if (task == null) return Json.fail("任务不存在");
            List<JsonObject> joined = s.where("task_join", "task_id", q.get("task_id"), "uid", q.uid());
            JsonObject join = !joined.isEmpty() && q.get("task_id").equals(Json.str(joined.get(0), "task_id")) && q.uid().equals(Json.str(joined.get(0), "uid"))
                    ? joined.get(0) : s.add("task_join", r.withUser(Json.obj("task_id", q.get("task_id"), "status", 1), q.uid()));
            return Json.ok(Json.obj("task_join_id", join.get("id"), "params", "?task_join_id=" + Json.str(join, "id"),
                    "file_path", Json.str(task, "file_path"), "wx_qrcode", Json.str(task, "wx_qrcode")));
        });
        r.add("task/myTask", q -> {
            List<JsonObject> rows = new ArrayList<>();
            // a joined task as TaskMeBean reads it: the join with its task, the task's house, and the views of the user's
            // share (logs, newest first), their count (total_uv) and what they earned (reward)
            for (JsonObject join : r.query("task_join", q, "uid", "status")) {
                JsonObject task = s.get("task", Json.str(join, "task_id"));
                if (task == null) continue;
                JsonObject row = join.deepCopy();
                row.add("task", task.deepCopy());
                if (!row.has("build")) row.add("build", task.has("build") ? task.get("build").deepCopy() : new JsonObject());
                List<JsonObject> views = views(s, join);
                double reward = 0;
                for (JsonObject view : views) reward += money(view, "reward");
                Collections.reverse(views);
                row.add("logs", s.toArray(views));
                row.addProperty("total_uv", String.valueOf(views.size()));
                row.addProperty("reward", amount(reward));
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("task/myInvite", r.page("invite", "uid", "task_id"));
        r.add("task/taskShare", r.page("task_join", "task_id"));
        r.add("getTaskListUrl", board(r, "task_board"));
        // the money board: what each user's shares earned in the day, week or month asked (type 3, 1, 2)
        r.add("getTaskShareUrl", q -> {
            long from = since(q.get("type"), "3", "1", "2");
            Map<String, Double> earned = new LinkedHashMap<>();
            for (JsonObject join : s.all("task_join")) {
                for (JsonObject view : views(s, join)) {
                    if (Reports.seconds(Json.str(view, "create_time")) >= from) add(earned, Json.str(join, "uid"), money(view, "reward"));
                }
            }
            return ranking(r, q, earned, "reward");
        });
        // the score board: the score each user gained (trade types 1 and 3) in the day, week or month asked (type 1, 2, 3)
        r.add("getScoreListUrl", q -> {
            long from = since(q.get("type"), "1", "2", "3");
            Map<String, Double> gained = new LinkedHashMap<>();
            for (JsonObject log : s.all("score_log")) {
                String trade = Json.str(log, "trade_type");
                if (("1".equals(trade) || "3".equals(trade)) && Reports.seconds(Json.str(log, "create_time")) >= from) add(gained, Json.str(log, "uid"), money(log, "score"));
            }
            return ranking(r, q, gained, "score");
        });
        r.add("getDrawListUrl", board(r, "draw_board"));
        r.add("getShareImgsUrl", r.one("share_img", "id"));

        // ---- top ads: the price is the server's, from the package and the coupon ----
        r.add("getAdvertCostConfigUrl", r.page("advert_config", "sale_or_rent"));
        r.add("getAdvertReleaseUrl", q -> {
            JsonObject user = s.get("user", q.uid());
            if (user == null) return Json.fail("请先登录");
            JsonObject config = s.get("advert_config", q.get("config_id"));
            if (config == null) return Json.fail("推广套餐不存在");
            JsonObject house = s.get("house", q.get("bid"));
            if (house == null || !q.uid().equals(Json.str(house, "uid"))) return Json.fail("房源不存在");
            long start = number(q.get("start_time"));
            if (start <= 0) return Json.fail("请选择开始时间");
            double price = money(config, "discount_price");
            JsonObject coupon = null;
            if (!q.get("coupon_id").isEmpty()) {
                coupon = s.get("coupon", q.get("coupon_id"));
                if (coupon == null || !UserRoutes.usable(coupon, q.uid(), q.get("config_id"))) return Json.fail("优惠券不可用");
                price = Math.max(0, price - money(coupon, "amount"));
            }
            JsonObject advert = r.record(q, "advert");
            advert.addProperty("end_time", start + Json.num(config, "days") * 86400L);
            advert.addProperty("price", amount(price));
            advert.addProperty("paid", 0);
            advert.add("build", house.deepCopy());
            String payType = q.get("pay_type");
            if (payType.equals("3")) {
                int score = Json.num(config, "discount_score");
                if (score <= 0 || Json.num(user, "score_usable") < score) return Json.fail("积分不足");
                user.addProperty("score_usable", Json.num(user, "score_usable") - score);
            } else if (payType.equals("2") || price == 0) {
                if (money(user, "balance") < price) return Json.fail("余额不足");
                user.addProperty("balance", amount(money(user, "balance") - price));
                if (price > 0) s.add("account_log", Json.obj("uid", q.uid(), "type", 2, "type_text", "置顶推广", "amount", amount(price)));
            } else if (!payType.equals("1")) {
                return Json.fail("支付方式有误");
            }
            s.add("advert", advert);
            if (!payType.equals("1") || price == 0) advertPaid(s, advert);
            return Json.answer(1, Json.num(advert, "paid") == 1 ? "推广已生效" : "订单已创建", Json.obj("id", advert.get("id"), "price", amount(price)));
        });
        // asked from a list tab (its sale_or_rent), msg names the gift to tell of: a usable coupon of that kind not yet told of
        r.add("getAdvertRemindUrl", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            String gift = "";
            for (JsonObject coupon : s.where("coupon", "sale_or_rent", q.get("sale_or_rent"))) {
                if (q.get("sale_or_rent").isEmpty() || !q.uid().equals(Json.str(coupon, "uid")) || !UserRoutes.couponState(coupon).equals("1") || Json.num(coupon, "reminded") == 1) continue;
                coupon.addProperty("reminded", 1);
                gift = Json.str(coupon, "name");
                break;
            }
            int type = 1;
            for (JsonObject advert : mine(s, "advert", q.uid())) {
                if (Json.num(advert, "paid") != 1) continue;
                if (type == 1) type = 0;
                if (advertState(advert).equals("3") && Json.num(advert, "reminded") == 0) {
                    advert.addProperty("reminded", 1);
                    type = 2;
                }
            }
            return Json.answer(0, gift, Json.obj("type", type));
        });
        r.add("getMyAdvertListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject advert : r.query("advert", q, "uid", "bid")) {
                if (Json.num(advert, "paid") != 1 || !q.uid().equals(Json.str(advert, "uid"))) continue;
                if (!q.get("status").isEmpty() && !q.get("status").equals(advertState(advert))) continue;
                JsonObject row = advert.deepCopy();
                row.addProperty("status", advertState(advert));
                row.addProperty("current_time", now());
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("getAdvertStatisticUrl", q -> {
            JsonObject advert = s.get("advert", q.get("advert_id"));
            if (advert == null || Json.num(advert, "paid") != 1 || !q.uid().equals(Json.str(advert, "uid"))) return Json.fail("推广不存在");
            return Json.ok(Reports.advert(s, advert, number(q.get("start_time")), number(q.get("end_time"))));
        });
        r.add("Advert/advertHouseList", q -> {
            JsonArray houses = new JsonArray();
            for (JsonObject advert : s.all("advert")) {
                JsonObject build = advert.getAsJsonObject("build");
                if (Json.num(advert, "paid") != 1 || !advertState(advert).equals("2") || build == null) continue;
                String region = Json.str(advert, "region");
                if (region != null && !region.isEmpty() && !region.equals("全国") && !q.get("city").isEmpty() && !region.contains(q.get("city"))) continue;
                if (!q.get("sale_or_rent").isEmpty() && !q.get("sale_or_rent").equals(Json.str(build, "sale_or_rent"))) continue;
                boolean rent = "1".equals(Json.str(build, "sale_or_rent"));
                houses.add(Json.obj("bid", build.get("id"), "title", Json.str(advert, "title"), "img", Json.str(advert, "img"),
                        "sale_or_rent", Json.str(build, "sale_or_rent"),
                        "rent_price_quarter_text", rent ? Json.str(build, "rent_price_quarter") + "元/月" : "",
                        "sale_price_text", rent ? "" : Json.str(build, "sale_price") + "万"));
            }
            return Json.ok(houses);
        });

        // ---- recharge and pay status: unpaid unless a test calls StubServer.setPaid ----
        r.add("recharge", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            JsonObject target = q.get("rechange_to").equals("3") ? s.get("advert", q.get("relation_id"))
                    : q.get("rechange_to").equals("1") ? s.get("task", q.get("relation_id")) : null;
            if (target != null && Math.abs(money(target, target.has("price") ? "price" : "total_price") - number(q.get("amount"), -1)) > 0.001) {
                return Json.fail("支付金额有误");
            }
            String orderNum = "PAY" + System.currentTimeMillis() + s.all("order").size();
            s.add("order", r.withUser(Json.obj("order_num", orderNum, "amount", q.get("amount"), "relation_id", q.get("relation_id"),
                    "rechange_to", q.get("rechange_to"), "describe", q.get("describe")), q.uid()));
            JsonObject answer = Json.ok(q.origin() + StubServer.API_PATH + "pay/page?order_num=" + orderNum);
            answer.addProperty("order_num", orderNum);
            return answer;
        });
        r.add("pay/page", q -> Json.obj("html", "<html><body><p>订单 " + q.get("order_num") + "</p><p>"
                + (StubServer.isPaid(q.get("order_num")) ? "支付成功" : "未支付") + "</p></body></html>"));
        r.add("pay/checkPayStatus", q -> {
            List<JsonObject> orders = s.where("order", "order_num", q.get("order_num"));
            if (orders.isEmpty() || !q.get("order_num").equals(Json.str(orders.get(0), "order_num"))) return Json.fail("订单不存在");
            boolean paid = StubServer.isPaid(q.get("order_num"));
            if (paid) {
                JsonObject order = orders.get(0);
                String to = Json.str(order, "rechange_to");
                JsonObject task = "1".equals(to) ? s.get("task", Json.str(order, "relation_id")) : null;
                if (task != null && Json.num(task, "task_status") == 1) {
                    task.addProperty("task_status", 2);
                    task.addProperty("pay_time", now());
                }
                JsonObject advert = "3".equals(to) ? s.get("advert", Json.str(order, "relation_id")) : null;
                if (advert != null) advertPaid(s, advert);
            }
            return Json.ok(Json.obj("trade_state", paid ? "SUCCESS" : "NOTPAY", "trade_state_desc", paid ? "支付成功" : "订单未支付"));
        });

        // ---- lucky draws: list type 1 open or waiting, 2 ended ----
        r.add("getLotteryListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lottery : r.query("lottery", q, "nature")) {
                if (q.get("type").equals("2") != "2".equals(Json.str(lottery, "status"))) continue;
                JsonObject row = lottery.deepCopy();
                row.addProperty("join_times", joins(s, Json.str(lottery, "id"), null).size());
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("getLotteryArrayUrl", q -> Json.ok(Json.obj(
                "ongoing", s.toArray(s.where("lottery", "status", "1")),
                "will", s.toArray(s.where("lottery", "status", "0")),
                "end", s.toArray(s.where("lottery", "status", "2")))));
        r.add("getLotteryInfoUrl", q -> {
            JsonObject lottery = s.get("lottery", q.get("cj_id"));
            if (lottery == null) return Json.fail("抽奖不存在");
            JsonObject answer = lottery.deepCopy();
            answer.add("oss_path", Json.obj("oss_path", Json.str(lottery, "oss_path")));
            answer.add("oss_body", Json.obj("oss_body", Json.str(lottery, "oss_body")));
            answer.addProperty("join_times", joins(s, q.get("cj_id"), null).size());
            answer.addProperty("times", q.uid().isEmpty() ? 0 : joins(s, q.get("cj_id"), q.uid()).size());
            return Json.ok(answer);
        });
        r.add("getJoinLotteryUrl", q -> {
            JsonObject user = s.get("user", q.uid());
            if (user == null) return Json.fail("请先登录");
            JsonObject lottery = s.get("lottery", q.get("cj_id"));
            if (lottery == null) return Json.fail("抽奖不存在");
            if (!"1".equals(Json.str(lottery, "status")) || (Json.num(lottery, "end_time") > 0 && Json.num(lottery, "end_time") < now())) {
                return Json.answer(0, "抽奖已结束", null);
            }
            int score = Json.num(lottery, "score");
            if (Json.num(user, "score_usable") < score) return Json.answer(0, "积分不足", null);
            user.addProperty("score_usable", Json.num(user, "score_usable") - score);
            s.add("score_log", Json.obj("uid", q.uid(), "type", 2, "trade_type", "2", "score", score, "type_name", "参与抽奖"));
            s.add("lottery_join", r.withUser(Json.obj("cj_id", q.get("cj_id")), q.uid()));
            return Json.answer(1, "参与成功", null);
        });
        r.add("getRankListUrl", q -> {
            Map<String, JsonObject> people = new LinkedHashMap<>();
            for (JsonObject join : joins(s, q.get("cj_id"), null)) {
                JsonObject person = people.get(Json.str(join, "uid"));
                if (person == null) {
                    person = Json.obj("uid", Json.str(join, "uid"), "username", Json.str(join, "username"), "wx_head_pic", Json.str(join, "wx_head_pic"), "times", 0);
                    people.put(Json.str(join, "uid"), person);
                }
                person.addProperty("times", Json.num(person, "times") + 1);
            }
            List<JsonObject> rank = new ArrayList<>(people.values());
            rank.sort((a, b) -> Json.num(b, "times") - Json.num(a, "times"));
            JsonObject me = people.get(q.uid());
            JsonObject user = Json.obj("is_join", me == null ? 0 : 1, "member_join_index", me == null ? "" : String.valueOf(rank.indexOf(me) + 1),
                    "member_join_times", me == null ? "0" : Json.str(me, "times"));
            return Json.ok(Json.obj("data", Json.page(rank, q), "user", user));
        });
        Route winners = q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject winner : s.where("lottery_winner", "cj_id", q.get("cj_id"))) {
                if (q.get("cj_id").equals(Json.str(winner, "cj_id"))) rows.add(r.withUser(winner.deepCopy(), Json.str(winner, "uid")));
            }
            return Json.ok(Json.page(rows, q));
        };
        r.add("getScoreMemberListUrl", winners);
        r.add("getMemberChooseUrl", q -> {
            for (JsonObject winner : s.where("lottery_winner", "cj_id", q.get("cj_id"), "uid", q.uid())) {
                if (!q.uid().isEmpty() && q.uid().equals(Json.str(winner, "uid")) && q.get("cj_id").equals(Json.str(winner, "cj_id"))) return Json.ok(winner);
            }
            return Json.ok(new JsonObject());
        });
    }

    /** An ad paid for: it runs from its start time, and its coupon is used up. */
    private static void advertPaid(Store s, JsonObject advert) {
        advert.addProperty("paid", 1);
        JsonObject coupon = s.get("coupon", Json.str(advert, "coupon_id"));
        if (coupon != null) coupon.addProperty("used", 1);
    }

    /** 1 not started, 2 running, 3 ended, by its start and end time in seconds. */
    static String advertState(JsonObject advert) {
        long now = now();
        return number(Json.str(advert, "start_time")) > now ? "1" : number(Json.str(advert, "end_time")) < now ? "3" : "2";
    }

    /** Rows of a table that belong to this user. */
    static List<JsonObject> mine(Store s, String table, String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.where(table, "uid", uid)) {
            if (uid.equals(Json.str(row, "uid"))) rows.add(row);
        }
        return rows;
    }

    /** The joins of a lucky draw, all or one user's. */
    private static List<JsonObject> joins(Store s, String cjId, String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject join : s.where("lottery_join", "cj_id", cjId)) {
            if (cjId.equals(Json.str(join, "cj_id")) && (uid == null || uid.equals(Json.str(join, "uid")))) rows.add(join);
        }
        return rows;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long number(String text) {
        return (long) number(text, 0);
    }

    static double number(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException notNumber) {
            return fallback;
        }
    }

    static double money(JsonObject row, String key) {
        return number(String.valueOf(Json.str(row, key)), 0);
    }

    /** A sum of money as the app shows it, e.g. "12.5". */
    static String amount(double value) {
        return new java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The views of a joined task's share (its invite rows), oldest first, each paid the task's unit price until the share has earned the task's total. */
    private static List<JsonObject> views(Store s, JsonObject join) {
        JsonObject task = s.get("task", Json.str(join, "task_id"));
        double unit = money(task, "unit_price"), left = money(task, "total_price");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject invite : s.where("invite", "uid", Json.str(join, "uid"), "task_id", Json.str(join, "task_id"))) {
            if (!Json.str(join, "uid").equals(Json.str(invite, "uid")) || !Json.str(join, "task_id").equals(Json.str(invite, "task_id"))) continue;
            double pay = unit <= left + 1e-9 ? unit : 0;
            left -= pay;
            JsonObject view = invite.deepCopy();
            view.addProperty("reward", amount(pay));
            if (pay == 0) view.addProperty("remark", "已达最多可得赏金");
            views.add(view);
        }
        return views;
    }

    /** The start in seconds of today, this week (from Monday) or this month, by the board's codes for them; 0 for any other. */
    private static long since(String type, String day, String week, String month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (type.equals(week)) c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        else if (type.equals(month)) c.set(Calendar.DAY_OF_MONTH, 1);
        else if (!type.equals(day)) return 0;
        return c.getTimeInMillis() / 1000;
    }

    private static void add(Map<String, Double> totals, String uid, double value) {
        if (uid != null) totals.put(uid, (totals.containsKey(uid) ? totals.get(uid) : 0) + value);
    }

    /** A board computed from each user's total: the users with any, most first, with names and pictures, and the asking user's row and place under my_info. */
    private static JsonObject ranking(Routes r, Req q, Map<String, Double> totals, String field) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : totals.entrySet()) {
            if (e.getValue() > 0) rows.add(r.withUser(Json.obj(field, amount(e.getValue())), e.getKey()));
        }
        rows.sort((a, b) -> Double.compare(money(b, field), money(a, field)));
        JsonObject page = Json.page(rows, q), mine = new JsonObject();
        for (int i = 0; i < rows.size(); i++) {
            if (!q.uid().equals(Json.str(rows.get(i), "uid"))) continue;
            mine = rows.get(i).deepCopy();
            mine.addProperty("ranking", String.valueOf(i + 1));
        }
        page.add("my_info", mine);
        return Json.ok(page);
    }

    /** A leaderboard page with the asking user's own row under my_info. */
    private static Route board(Routes r, String table) {
        return q -> {
            JsonObject page = Json.page(r.query(table, q, "type"), q);
            List<JsonObject> mine = r.store.where(table, "uid", q.uid(), "type", q.get("type"));
            page.add("my_info", mine.isEmpty() || q.uid().isEmpty() ? new JsonObject() : mine.get(0));
            return Json.ok(page);
        };
    }
}
