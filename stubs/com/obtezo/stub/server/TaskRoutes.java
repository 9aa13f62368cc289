// Stand-in for the app server's task and money side: promotion tasks and joining them, leaderboards, top ads (置顶), lucky draws, recharge orders and their pay status.
package com.obtezo.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(Routes r) {
        Store s = r.store;

        // ---- promotion tasks (J50-J53, J65) ----
        r.add("taskConfig", r.page("task_config"));
        r.add("createTask", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            JsonObject config = s.get("task_config", q.get("config_id"));
            JsonObject task = r.record(q, "task");
            task.addProperty("task_status", 1);
            task.addProperty("total_price", config != null && config.has("price") ? Json.str(config, "price") : q.get("unit_price"));
            JsonObject house = s.get("house", q.get("bid"));
            if (house != null) task.add("build", house);
            s.add("task", task);
            return Json.ok(Json.obj("id", task.get("id"), "total_price", task.get("total_price")));
        });
        Route taskList = r.page("task", "task_status", "bid");
        r.add("task/taskList", taskList);
        Route taskDetail = q -> {
            JsonObject task = s.get("task", q.get("task_id"));
            if (task == null) return Json.fail("任务不存在");
            JsonObject answer = task.deepCopy();
            answer.addProperty("surplus", Json.num(task, "num") - s.where("task_join", "task_id", q.get("task_id")).size());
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
            for (JsonObject join : r.query("task_join", q, "uid", "status")) {
                JsonObject task = s.get("task", Json.str(join, "task_id"));
                if (task != null) rows.add(task);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("task/myInvite", r.page("invite", "uid", "task_id"));
        r.add("task/taskShare", r.page("task_join", "task_id"));
        r.add("getTaskListUrl", board(r, "task_board"));
        r.add("getTaskShareUrl", board(r, "money_board"));
        r.add("getScoreListUrl", board(r, "score_board"));
        r.add("getDrawListUrl", board(r, "draw_board"));
        r.add("getShareImgsUrl", r.one("share_img", "id"));

        // ---- top ads (J64) ----
        r.add("getAdvertCostConfigUrl", r.page("advert_config", "sale_or_rent"));
        r.add("getAdvertReleaseUrl", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            JsonObject advert = r.record(q, "advert");
            advert.addProperty("status", 0);
            advert.addProperty("order_num", "AD" + System.currentTimeMillis());
            s.add("advert", advert);
            return Json.ok(Json.obj("id", advert.get("id"), "order_num", advert.get("order_num"), "price", Json.str(advert, "price")));
        });
        r.add("getAdvertRemindUrl", r.page("advert_remind", "uid"));
        r.add("getMyAdvertListUrl", r.page("advert", "uid", "bid", "status", "type"));
        r.add("getAdvertStatisticUrl", r.detail("advert", "advert_id", "id"));

        // ---- recharge and pay status: unpaid unless a test calls StubServer.setPaid ----
        r.add("recharge", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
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
                JsonObject task = s.get("task", Json.str(orders.get(0), "relation_id"));
                if (task != null && Json.num(task, "task_status") == 1) task.addProperty("task_status", 2);
            }
            return Json.ok(Json.obj("trade_state", paid ? "SUCCESS" : "NOTPAY", "trade_state_desc", paid ? "支付成功" : "订单未支付"));
        });

        // ---- lucky draws (J66) ----
        r.add("getLotteryListUrl", r.page("lottery", "type", "nature"));
        r.add("getLotteryArrayUrl", q -> Json.ok(Json.obj(
                "ongoing", s.toArray(s.where("lottery", "status", "1")),
                "will", s.toArray(s.where("lottery", "status", "0")),
                "end", s.toArray(s.where("lottery", "status", "2")))));
        r.add("getLotteryInfoUrl", q -> {
            JsonObject lottery = s.get("lottery", q.get("cj_id"));
            if (lottery == null) return Json.fail("抽奖不存在");
            JsonObject answer = lottery.deepCopy();
            answer.addProperty("times", s.where("lottery_join", "cj_id", q.get("cj_id"), "uid", q.uid()).size());
            return Json.ok(answer);
        });
        r.add("getJoinLotteryUrl", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            if (s.get("lottery", q.get("cj_id")) == null) return Json.fail("抽奖不存在");
            s.add("lottery_join", r.withUser(Json.obj("cj_id", q.get("cj_id")), q.uid()));
            return Json.ok1(null);
        });
        r.add("getRankListUrl", r.page("lottery_join", "cj_id"));
        r.add("getScoreMemberListUrl", r.page("lottery_join", "cj_id"));
        r.add("getMemberChooseUrl", r.page("lottery_winner", "cj_id"));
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
