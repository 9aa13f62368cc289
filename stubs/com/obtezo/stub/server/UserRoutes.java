// Stand-in for the app server's user side: sign-in by phone code and WeChat openid, user info, daily sign, update check, splash ads, settings, wallet, scores, coupons and uploads.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(Routes r) {
        Store s = r.store;

        // ---- sign-in ----
        r.add("User/app_send_sms", q -> {
            String phone = q.get("phone");
            if (!phone.matches("1\\d{10}")) return Json.fail("手机号码格式不正确");
            StubServer.issueCode(phone);
            return Json.answer(0, "验证码已发送", null);
        });
        r.add("getLoginUrl", q -> {
            String phone = q.get("phone");
            if (!StubServer.useCode(phone, q.get("sms_code"))) return Json.fail("验证码错误");
            List<JsonObject> found = s.where("user", "mobile", phone);
            JsonObject user = found.isEmpty() ? null : found.get(0);
            if (user == null || !phone.equals(Json.str(user, "mobile"))) {
                user = s.add("user", Json.obj("mobile", phone, "nickname", q.get("nickname").isEmpty() ? phone : q.get("nickname"),
                        "username", q.get("nickname").isEmpty() ? phone : q.get("nickname"), "wx_head_pic", q.get("head_pic")));
            }
            if (!q.get("openid").isEmpty()) user.addProperty("openid", q.get("openid"));
            if (Json.num(user, "disabled") == 1) return Json.answer(-1, "账号已被禁用", null);
            return Json.answer(0, "登录成功", user);
        });
        r.add("User/app_openid_judege", q -> {
            List<JsonObject> found = s.where("user", "openid", q.get("openid"));
            JsonObject user = q.get("openid").isEmpty() || found.isEmpty() || !q.get("openid").equals(Json.str(found.get(0), "openid")) ? null : found.get(0);
            String mobile = user == null ? "" : Json.str(user, "mobile");
            JsonObject answer = Json.answer(0, "success", user == null ? new JsonObject() : user);
            answer.addProperty("mobile", mobile);
            return answer;
        });

        // ---- start path ----
        r.add("User/getUserInfo", q -> {
            JsonObject user = s.get("user", q.any("uid", "id"));
            if (user == null) return Json.answer(2, "用户不存在", null);
            if (Json.num(user, "disabled") == 1) return Json.answer(-1, "账号已被禁用", null);
            user.addProperty("sum_trace", s.where("trace", "uid", Json.str(user, "id")).size());
            user.addProperty("sum_collect", s.targets("collect_house", Json.str(user, "id")).size() + s.targets("collect_find", Json.str(user, "id")).size());
            return Json.ok(user);
        });
        r.add("User/updateUserInfo", q -> {
            JsonObject user = s.get("user", q.uid());
            if (user == null) return Json.answer(2, "用户不存在", null);
            for (String key : new String[]{"username", "wx_head_pic"}) {
                if (q.params.containsKey(key)) user.addProperty(key, q.get(key));
            }
            return Json.answer(0, "修改成功", null);
        });
        r.add("getSignUrl", q -> {
            if (s.get("user", q.uid()) == null) return Json.fail("请先登录");
            String today = Store.now().substring(0, 10);
            if (!s.where("sign", "uid", q.uid(), "day", today).isEmpty()) return Json.answer(0, "今日已签到", null);
            s.add("sign", Json.obj("uid", q.uid(), "day", today));
            return Json.answer(1, "签到成功", null);
        });
        r.add("CHECK_UPDATE_URL", q -> {
            for (JsonObject release : r.query("app_version", q)) {
                if (compareVersions(Json.str(release, "version"), q.get("version")) > 0) {
                    return Json.answer(Json.num(release, "force") == 1 ? 1 : 2, Json.str(release, "msg"), release);
                }
            }
            return Json.answer(0, "已是最新版本", null);
        });
        r.add("getAdsUrl", r.rows("splash_ad", "city"));
        r.add("getPriceMaskUrl", q -> {
            JsonObject settings = settings(s);
            return Json.ok(Json.obj("mask_price", settings.has("mask_price") ? settings.get("mask_price") : Json.el("")));
        });
        r.add("second_hand_house_new/transferConfig", r.one("transfer_config", "city"));
        r.add("second_hand_house_new/checkScore", q -> {
            JsonObject user = s.get("user", q.uid());
            if (user == null) return Json.fail("请先登录");
            // the first house is free; from the second on it costs release_score, so is_release says
            // whether this user may publish without paying (none published yet, or score enough)
            int released = s.where("house", "uid", q.uid()).size();
            int score = Json.num(user, "score_usable"), target = Json.num(settings(s), "release_score");
            return Json.ok1(Json.obj("is_release", released == 0 || score >= target ? 1 : 0, "score", score,
                    "target", target));
        });
        r.add("getCarouselListUrl", r.page("banner", "config_id"));
        // a headline tag's articles by its id (category); "" (推荐) and "0" ask for every tag's
        r.add("getAppBannerUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject article : r.query("app_banner", q, "type", "city")) {
                String category = q.get("category");
                if (category.isEmpty() || category.equals("0") || category.equals(Json.str(article, "category"))) rows.add(article);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("home_page/getSlidePic", r.page("slide", "type"));
        r.add("getAdUrl", r.one("ad", "type", "city"));
        r.add("Advert/topAdList", r.rows("top_ad", "city"));
        // the newest poster to share for a refresh ticket; GetScoreImageModel reads data as its address
        r.add("getAdPosterUrl", q -> {
            List<JsonObject> posters = r.query("ad_poster", q, "type");
            return posters.isEmpty() ? Json.answer(1, "暂无数据", null) : Json.ok(Json.str(posters.get(0), "url"));
        });
        r.add("getCitiesUrl", r.rows("city", "pid", "province"));
        r.add("Person/followUs", r.rows("follow_us"));
        r.add("getWxqUrl", r.one("wx_group", "city", "type"));
        r.add("getCooperationUrl", r.post("cooperation", 0));

        // ---- wallet, scores, coupons ----
        r.add("userAccount", q -> {
            JsonObject user = s.get("user", q.uid());
            if (user == null) return Json.fail("请先登录");
            double pending = TaskRoutes.money(user, "income_not");
            for (JsonObject income : TaskRoutes.mine(s, "unaccount", q.uid())) pending += TaskRoutes.money(income, "reward");
            return Json.ok(Json.obj("balance", TaskRoutes.amount(TaskRoutes.money(user, "balance")),
                    "withdraw_aduit", TaskRoutes.amount(TaskRoutes.money(user, "withdraw_aduit")),
                    "income_yet", TaskRoutes.amount(TaskRoutes.money(user, "income_yet")), "income_not", TaskRoutes.amount(pending)));
        });
        r.add("withdraw", q -> {
            JsonObject user = s.get("user", q.uid());
            double amount = TaskRoutes.number(q.get("amount"), 0);
            if (user == null) return Json.fail("请先登录");
            if (q.get("openid").isEmpty()) return Json.fail("请先授权微信");
            if (amount <= 0 || amount > TaskRoutes.money(user, "balance")) return Json.fail("余额不足");
            user.addProperty("balance", TaskRoutes.amount(TaskRoutes.money(user, "balance") - amount));
            user.addProperty("withdraw_aduit", TaskRoutes.amount(TaskRoutes.money(user, "withdraw_aduit") + amount));
            JsonObject withdrawal = s.add("withdraw", Json.obj("uid", q.uid(), "amount", TaskRoutes.amount(amount), "openid", q.get("openid"), "status", 0));
            s.add("account_log", Json.obj("uid", q.uid(), "type", 2, "type_text", "余额提现", "amount", TaskRoutes.amount(amount),
                    "nums", "TX" + Json.str(withdrawal, "id")));
            return Json.answer(0, "提现申请已提交", null);
        });
        r.add("accountList", r.page("account_log", "uid", "type"));
        r.add("unaccountList", r.page("unaccount", "uid"));
        r.add("getUserScoreUrl", q -> {
            JsonObject user = s.get("user", q.uid());
            if (user == null) return Json.fail("请先登录");
            return Json.ok(Json.obj("score_usable", Json.num(user, "score_usable"), "history_total", Json.num(user, "history_total"),
                    "week_get", Json.num(user, "week_get"), "week_target", Json.num(settings(s), "week_target")));
        });
        r.add("getUserScoreListUrl", r.page("score_log", "uid", "type"));
        r.add("getScoreTaskListUrl", r.page("score_task", "type", "is_recommend"));
        // A coupon row: uid, name, amount, use_desc, start_time and end_time in seconds, config_id (the top-ad packages it
        // serves, empty for all), sale_or_rent, used. Asked by status 1 unused, 2 used, 3 expired; answered with its text.
        r.add("getUserCouponListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject coupon : r.query("coupon", q, "sale_or_rent")) {
                if (!q.uid().equals(Json.str(coupon, "uid"))) continue;
                String state = couponState(coupon);
                if (!q.get("status").isEmpty() && !q.get("status").equals(state)) continue;
                JsonObject row = coupon.deepCopy();
                row.addProperty("status", state.equals("1") ? "未过期" : state.equals("3") ? "已过期" : "已使用");
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("getCouponUseSceneUrl", q -> {
            JsonArray usable = new JsonArray();
            for (JsonObject coupon : TaskRoutes.mine(s, "coupon", q.uid())) {
                if (usable(coupon, q.uid(), q.get("relation_id"))) usable.add(coupon);
            }
            return Json.ok(usable);
        });

        // ---- uploads: the file is kept in memory and served back by this server ----
        Route upload = q -> {
            if (q.uploads.isEmpty()) return Json.fail("没有文件");
            JsonObject picture = null;
            for (Req.Upload file : q.uploads) {
                String url = StubServer.keep(q, file);
                picture = s.add("picture", Json.obj("uid", q.uid(), "path", url, "url", url, "status", 1,
                        "type", file.contentType, "tag_id", q.get("tag_id"), "tag_id_text", q.get("tag_id_text")));
            }
            return Json.ok(picture);
        };
        r.add("uploadPic", upload);
        r.add("Resource/uploadFile", upload);
    }

    /** 1 unused and not expired, 2 used, 3 expired. */
    static String couponState(JsonObject coupon) {
        if (Json.num(coupon, "used") == 1) return "2";
        long end = TaskRoutes.number(Json.str(coupon, "end_time"));
        return end > 0 && end < TaskRoutes.now() ? "3" : "1";
    }

    /** Whether this user can spend the coupon now on the top-ad package configId. */
    static boolean usable(JsonObject coupon, String uid, String configId) {
        String configs = Json.str(coupon, "config_id");
        return uid.equals(Json.str(coupon, "uid")) && couponState(coupon).equals("1")
                && TaskRoutes.number(Json.str(coupon, "start_time")) <= TaskRoutes.now()
                && (configs == null || configs.isEmpty() || ("," + configs + ",").contains("," + configId + ","));
    }

    /** The settings record of the run's data file (release_score, mask_price, week_target...). */
    static JsonObject settings(Store s) {
        List<JsonObject> rows = s.all("settings");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int n = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != n) return p < n ? -1 : 1;
        }
        return 0;
    }
}
