// Stand-in for the app server's content side: news and flash news, themes with viewpoints and their comments, questions and answers, new-build projects with their comments, dynamics and counselors.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(Routes r) {
        Store s = r.store;

        // ---- news ----
        Route newsList = r.page("news", "type", "city", "new_house_id", "specials");
        r.add("getNewsSystemListUrl", video(newsList, false));
        r.add("getNewsSystemPolymerizeUrl", video(newsList, false));
        r.add("getNewsTopListUrl", video(r.page("news", "city", "is_top"), false));
        r.add("getHotNewsUrl", video(r.page("news", "city", "is_hot"), false));
        r.add("getNewsConfigUrl", r.page("news_config", "type"));
        r.add("getNewsCarouselUrl", r.rows("news_carousel", "city"));
        r.add("getImgsCarouselUrl", r.rows("news_carousel", "city"));
        r.add("getNewsSystemDetailsUrl", video(q -> {
            JsonObject news = s.get("news", q.get("id"));
            if (news == null) return Json.fail("资讯不存在");
            JsonObject answer = news.deepCopy();
            answer.addProperty("is_like", s.marked("like_news", q.uid(), q.get("id")) ? "1" : "0");
            answer.addProperty("like_nums", s.count("like_news", q.get("id")));
            return Json.ok(answer);
        }, false));
        r.add("getNewsLikeUrl", q -> likeTop(s, "like_news", "news", q));
        r.add("getNewsCommentUrl", r.post("news_comment", 1));
        r.add("getNewsCommentListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.query("news_comment", q, "relation_id", "type")) {
                String pid = Json.str(c, "pid");
                if (pid != null && !pid.isEmpty() && !pid.equals("0")) continue;
                JsonObject copy = c.deepCopy();
                JsonArray son = new JsonArray();
                for (JsonObject reply : s.all("news_comment")) {
                    if (Json.str(c, "id").equals(Json.str(reply, "pid"))) son.add(reply);
                }
                copy.add("son", son);
                copy.addProperty("is_like", s.marked("like_news_comment", q.uid(), Json.str(c, "id")) ? "1" : "0");
                copy.addProperty("like_nums", s.count("like_news_comment", Json.str(c, "id")));
                rows.add(copy);
            }
            return Json.ok(Json.page(rows, q));
        });
        // the interaction statistics (a share, a like, a comment... by type code); the app needs no answer
        r.add("Interaction/postInteraction", r.post("interaction", 0));
        r.add("getNewsCommentLikeUrl", q -> likeTop(s, "like_news_comment", "news_comment", q));
        r.add("getPublishListUrl", r.page("publish"));
        r.add("getPublishInfoUrl", r.detail("publish", "id"));
        r.add("getPublishTopUrl", r.array("publish", "city", "is_top"));
        r.add("getTopNewsTagUrl", r.rows("news_tag"));
        r.add("getTopNewsTagsUrl", r.rows("news_tag"));
        r.add("getAdNewsDetailsUrl", posts(s, r.detail("news", "id", "news_id")));
        r.add("newsList", posts(s, newsList));
        r.add("newsInfo", posts(s, r.detail("news", "id", "news_id")));
        r.add("newsZanOrHate", q -> {
            String id = q.any("news_id", "news_message_id", "id");
            boolean on = s.toggle("zan_news_" + q.get("type"), q.uid(), id);
            return Json.ok1(Json.obj("type", on ? q.get("type") : "0", "zan_nums", s.count("zan_news_1", id), "hate_nums", s.count("zan_news_2", id)));
        });

        // ---- themes, viewpoints and their comments ----
        r.lists("viewpoint", "details_img");
        r.lists("theme_comment", "img");
        r.add("getCommunityListsUrl", r.page("community"));
        // a theme with the viewer's role (type), its creator, admins and guests (named from their users), its viewpoint and
        // essence counts, and its members: the creator, admins, guests and whoever posted or commented in it. The app puts no
        // question in a theme (askQuestion carries no theme), so its question count is 0.
        r.add("getCommunityDetailsUrl", q -> {
            JsonObject theme = s.get("community", q.any("cid", "id"));
            if (theme == null) return Json.fail("记录不存在");
            JsonObject answer = Json.emptyLists(theme.deepCopy(), "admin", "guest", "tagsArr");
            answer.addProperty("type", role(theme, q.uid()));
            answer.add("create_user", r.withUser(new JsonObject(), String.valueOf(Json.str(theme, "uid"))));
            Set<String> members = new HashSet<>();
            members.add(String.valueOf(Json.str(theme, "uid")));
            for (String list : new String[]{"admin", "guest"}) {
                for (JsonElement user : answer.getAsJsonArray(list)) {
                    String uid = Json.str(user.getAsJsonObject(), "uid");
                    if (uid != null) r.withUser(user.getAsJsonObject(), uid);
                    members.add(uid);
                }
            }
            List<JsonObject> viewpoints = s.where("viewpoint", "cid", Json.str(theme, "id"));
            int essence = 0;
            for (JsonObject v : viewpoints) {
                essence += "1".equals(Json.str(v, "is_jh")) ? 1 : 0;
                members.add(Json.str(v, "uid"));
                for (JsonObject c : s.where("theme_comment", "relation_id", Json.str(v, "id"))) members.add(Json.str(c, "uid"));
            }
            answer.addProperty("viewpoint", String.valueOf(viewpoints.size()));
            answer.addProperty("article", String.valueOf(essence));
            members.remove(null);
            answer.addProperty("member", String.valueOf(members.size()));
            answer.addProperty("question", "0");
            return Json.ok(answer);
        });
        r.add("getCommunityUserInfoUrl", q -> {
            JsonObject user = s.get("user", q.uid());
            JsonObject answer = user == null ? new JsonObject() : user.deepCopy();
            answer.addProperty("type", role(s.get("community", q.get("cid")), q.uid()));
            return Json.ok(answer);
        });
        r.add("getEditCommunityUrl", q -> {
            JsonObject theme = s.get("community", q.get("cid"));
            if (theme == null) return Json.fail("主题不存在");
            theme.addProperty("logo", q.get("logo"));
            return Json.ok1(null);
        });
        // the logos a theme can take, from the settings record (none: an empty list)
        r.add("getAdImagesUrl", q -> {
            List<JsonObject> rows = s.all("theme_background");
            return Json.ok(Json.emptyLists(rows.isEmpty() ? new JsonObject() : rows.get(0).deepCopy(), "community_logo"));
        });
        // the theme's creator or an admin takes a guest off the theme's guest list, the one the detail answers
        r.add("getDelGuestUrl", q -> {
            JsonObject theme = s.get("community", q.get("cid"));
            if (theme == null) return Json.fail("主题不存在");
            String role = role(theme, q.uid());
            if (!role.equals("1") && !role.equals("4")) return Json.fail("没有权限");
            JsonArray guests = new JsonArray();
            for (JsonElement g : Json.emptyLists(theme, "guest").getAsJsonArray("guest")) {
                if (!q.get("del_uid").equals(Json.str(g.getAsJsonObject(), "uid"))) guests.add(g);
            }
            theme.add("guest", guests);
            return Json.ok1(null);
        });
        r.add("getReleaseViewpointUrl", r.post("viewpoint", 1));
        // newest first; sort 2 is the hot order: the most likes and comments first, the newer first on a tie
        r.add("getViewpointListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : r.query("viewpoint", q, "cid", "category")) rows.add(operated(s, v, q.uid(), "5"));
            if (q.get("sort").equals("2")) rows.sort((a, b) -> heat(s, b) - heat(s, a));
            return Json.ok(Json.page(rows, q));
        });
        r.add("getViewpointDetailsUrl", q -> {
            JsonObject v = s.get("viewpoint", q.get("id"));
            return v == null ? Json.fail("观点不存在") : Json.ok(operated(s, v, q.uid(), "5"));
        });
        // ApiUrls.getViewpointActionUrl(type) is "Community/" + type: 1 top, 2 essence (精华), 3 delete.
        Route viewpointAction = q -> {
            JsonObject v = s.get("viewpoint", q.get("id"));
            if (v == null) return Json.fail("观点不存在");
            String type = q.path.substring(q.path.lastIndexOf('/') + 1);
            if (type.equals("3")) {
                s.remove("viewpoint", q.get("id"));
                return Json.answer(1, "success", null);
            }
            String field = type.equals("1") ? "is_top" : "is_jh";
            v.addProperty(field, "1".equals(Json.str(v, field)) ? "0" : "1");
            return Json.ok1(operated(s, v, q.uid(), "5"));
        };
        for (String type : new String[]{"1", "2", "3"}) r.add("Community/" + type, viewpointAction);
        r.add("getOperateUrl", q -> {
            String table = q.get("type").equals("6") ? "theme_comment" : "viewpoint";
            String id = q.get("relation_id");
            String kind = "operate" + q.get("type") + "_" + q.get("operate");
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            JsonObject row = s.get(table, id);
            if (row == null) return Json.fail("记录不存在");
            s.toggle(kind, q.uid(), id);
            return Json.ok1(operated(s, row, q.uid(), q.get("type")));
        });
        r.add("getCommentUrl", r.post("theme_comment", 1));
        r.add("getCommentListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.query("theme_comment", q, "relation_id", "type")) {
                String pid = Json.str(c, "pid");
                if (pid == null || pid.isEmpty() || pid.equals("0")) rows.add(themeComment(s, c, q.uid()));
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("getCommentDetailsUrl", q -> {
            JsonObject c = s.get("theme_comment", q.any("comment_id", "id"));
            return c == null ? Json.fail("评论不存在") : Json.ok(themeComment(s, c, q.uid()));
        });
        r.add("getGoodArticleListUrl", r.page("viewpoint", "type", "is_jh"));

        // ---- questions and answers ----
        r.add("askQuestion", r.post("question", 1));
        r.add("questionType", r.page("question_type"));
        Route questions = q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject question : r.query("question", q, "type=type_id", "is_recommend")) {
                rows.add(questionRow(s, question));
            }
            return Json.ok(Json.page(rows, q));
        };
        // the user's own questions (type 1), or the questions the user answered (type 2, one row an answer)
        r.add("questionList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            if ("2".equals(q.get("type"))) {
                for (JsonObject answer : s.where("answer", "uid", q.uid())) {
                    JsonObject question = s.get("question", Json.str(answer, "qid"));
                    if (question != null) rows.add(Json.obj("qid", Json.str(answer, "qid"), "title", Json.str(question, "title"),
                            "count", Json.str(question, "count"), "create_time", Json.str(answer, "create_time")));
                }
                return Json.ok(Json.page(rows, q));
            }
            for (JsonObject question : s.where("question", "uid", q.uid())) {
                rows.add(questionRow(s, question));
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("questionListAll", questions);
        r.add("questionDetails", q -> {
            JsonObject question = s.get("question", q.get("qid"));
            if (question == null) return Json.fail("问题不存在");
            JsonObject answer = question.deepCopy();
            answer.addProperty("is_collect", s.marked("collect_question", q.uid(), q.get("qid")) ? 1 : 0);
            answer.add("types", types(s, question));
            return Json.ok(answer);
        });
        r.add("replyQuestion", r.post("answer", 1));
        r.add("replyList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.query("answer", q, "qid")) {
                String pid = Json.str(a, "pid");
                if (pid != null && !pid.isEmpty() && !pid.equals("0")) continue;
                JsonObject copy = agreed(s, a, q.uid());
                JsonArray son = new JsonArray();
                for (JsonObject reply : s.all("answer")) {
                    if (Json.str(a, "id").equals(Json.str(reply, "pid"))) son.add(agreed(s, reply, q.uid()));
                }
                copy.add("son", son);
                rows.add(copy);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("collectQuestion", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            boolean on = s.toggle("collect_question", q.uid(), q.get("qid"));
            return Json.answer(0, on ? "收藏成功" : "取消收藏", Json.obj("is_collect", on ? 1 : 0));
        });
        r.add("ideaForReply", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            boolean on = s.toggle("agree_answer", q.uid(), q.get("aid"));
            return Json.answer(0, on ? "操作成功" : "已取消", Json.obj("agree_nums", s.count("agree_answer", q.get("aid")), "is_agree", on ? 1 : 0));
        });
        r.add("shareQrcode", r.one("share_qrcode"));
        // the older Question/* screens (myqa/activity/newold) on the same records
        r.add("Question/addQuestion", r.post("question", 1));
        r.add("Question/anQuestion", r.post("answer", 1));
        // the old detail screen (QaInfoBean): the answers under ans_data.data, the collect state under sc.code
        r.add("Question/getDetails", q -> {
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject a : r.query("answer", q, "qid")) {
                if (!q.get("qid").equals(Json.str(a, "qid"))) continue;
                JsonObject copy = r.withUser(a.deepCopy(), Json.str(a, "uid"));
                String text = Json.str(a, "reply_content");
                if (text == null || text.isEmpty()) text = Json.str(a, "content");
                if (text == null || text.isEmpty()) text = Json.str(a, "reply");
                copy.addProperty("reply_content", text);
                copy.addProperty("likes", s.count("agree_answer", Json.str(a, "id")));
                copy.addProperty("is_zan", s.marked("agree_answer", q.uid(), Json.str(a, "id")) ? 1 : 0);
                answers.add(copy);
            }
            return Json.ok(Json.obj("ans_data", Json.obj("data", s.toArray(answers)),
                    "sc", Json.obj("code", s.marked("collect_question", q.uid(), q.get("qid")) ? 1 : 0)));
        });
        r.add("Question/addSC", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            boolean on = s.toggle("collect_question", q.uid(), q.any("qid", "id"));
            return Json.answer(on ? 1 : 0, on ? "收藏成功" : "取消收藏", null);
        });
        r.add("Question/getSC", q -> Json.ok(Json.page(HouseRoutes.targets(s, "question", s.targets("collect_question", q.uid())), q)));
        r.add("Question/addZan", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            boolean on = s.toggle("agree_answer", q.uid(), q.any("aid", "id"));
            return Json.answer(on ? 1 : 0, on ? "点赞成功" : "取消点赞", null);
        });

        // ---- new-build projects ----
        // cover_img is one picture, kept as the app posts it; only the counselor's building list answers it as a list
        r.lists("newbuild", "video", "details_img", "one_room_price_img", "self_sale_imgs", "market_sale_imgs", "gzh_img", "article_url",
                "offline_sale_imgs", "scene", "scene_qrcode");
        r.lists("dynamic", "img");
        // the public list: projects on sale only (status 1 or none; 4 waits for review), filtered as NewBuildingListActivity asks:
        // district, metro_line and metro_site (one or "a,b" on the project), makeup 1 bare or 2 furnished, room_num 1-4 rooms
        // (5 more than four) against the project's layouts, unit price (yuan per ㎡) against unit_price..unit_price_max, total
        // price (yuan) against tot_price, size (㎡) against min_area..max_area, and is_onsale 1 for the projects 在售
        r.add("getHouseListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject build : r.query("newbuild", q, "city", "is_hot", "uid")) {
                if (build.has("status") && !"1".equals(Json.str(build, "status"))) continue;
                if (!Json.names(build, q.get("district"), "district") || !Json.names(build, q.get("metro_line"), "metro_line")
                        || !Json.names(build, q.get("metro_site"), "metro_site") || !Json.names(build, q.get("makeup"), "makeup")) continue;
                if (!Json.meets(build, "unit_price", "unit_price_max", q.get("unit_price_min"), q.get("unit_price_max"))
                        || !Json.meets(build, "tot_price", "tot_price", q.get("tot_price_min"), q.get("tot_price_max"))
                        || !Json.meets(build, "min_area", "max_area", q.get("min_area"), q.get("max_area"))) continue;
                if (q.get("is_onsale").equals("1") && !"在售".equals(Json.str(build, "build_status"))) continue;
                boolean rooms = q.get("room_num").isEmpty();
                for (String n : String.valueOf(Json.str(build, "room_num")).split(",")) {
                    rooms |= n.trim().equals(q.get("room_num")) || q.get("room_num").equals("5") && Json.decimal(n) > 4;
                }
                if (rooms) rows.add(build);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("getHouseClassifyUrl", q -> {
            JsonObject classes = new JsonObject();
            for (String group : new String[]{"hot", "jjys", "zzrc", "ddyh", "cxxs"}) {
                classes.addProperty(group, String.valueOf(r.query("newbuild", q, "city", group + "=classify").size()));
            }
            return Json.ok(classes);
        });
        r.add("getHouseInfoUrl", q -> {
            JsonObject build = s.get("newbuild", q.get("id"));
            if (build == null) return Json.fail("楼盘不存在");
            build.addProperty("view_nums", Json.num(build, "view_nums") + 1);
            JsonObject answer = Json.emptyLists(build.deepCopy(), "apartment_img", "article_url", "details_img", "gzh_img", "market_sale_imgs",
                    "offline_sale_imgs", "one_room_price_img", "scene", "scene_qrcode", "self_sale_imgs", "video");
            answer.addProperty("is_like", s.marked("collect_newbuild", q.uid(), q.get("id")) ? "1" : "0");
            // authenticated only when the record says so (a project a user sends in is not)
            answer.addProperty("is_auth", "1".equals(Json.str(build, "is_auth")) ? "1" : "0");
            for (String text : new String[]{"cover_img", "build_status"}) {
                if (Json.str(answer, text) == null) answer.addProperty(text, "");
            }
            // the layouts are posted as the JSON text of their list
            if (answer.get("apartment_img").isJsonPrimitive()) {
                JsonElement layouts = new JsonParser().parse(Json.str(answer, "apartment_img"));
                answer.add("apartment_img", layouts.isJsonArray() ? layouts : new JsonArray());
            }
            return Json.ok(answer);
        });
        // NewBuildDetailModel reads the two picture lists of a building
        r.add("getBuildInfoUrl", q -> {
            JsonObject build = s.get("newbuild", q.get("id"));
            return build == null ? Json.fail("记录不存在") : Json.ok(Json.emptyLists(build.deepCopy(), "pic_banner", "pic_content"));
        });
        r.add("getBuildIndexUrl", r.page("newbuild", "city"));
        r.add("getApartmentUrl", r.rows("apartment", "bid=new_house_id"));
        // a building sent in waits for review: status 4 (1 on sale, 2 taken down, 3 deleted, 5 refused)
        r.add("getAddBuildUrl", q -> {
            JsonObject build = r.record(q, "newbuild");
            build.addProperty("status", "4");
            s.add("newbuild", build);
            return Json.answer(1, "发布成功", Json.obj("id", build.get("id")));
        });
        r.add("getEditBuildUrl", r.edit("newbuild", 1, "id"));
        r.add("getHouseCollectUrl", q -> {
            if (q.uid().isEmpty()) return Json.fail("请先登录");
            boolean on = s.toggle("collect_newbuild", q.uid(), q.get("new_house_id"));
            JsonObject answer = Json.answer(1, on ? "收藏成功" : "取消收藏", Json.obj("is_like", on ? "1" : "0"));
            answer.addProperty("is_like", on ? "1" : "0");
            return answer;
        });
        // a comment (gid 0) or a reply in the thread of comment gid, timed in seconds as the lists read it
        r.add("V2_house/comment", q -> {
            JsonObject comment = r.record(q, "newbuild_comment");
            comment.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            return Json.answer(0, "发布成功", Json.obj("id", s.add("newbuild_comment", comment).get("id")));
        });
        // each comment with its replies under child
        r.add("getHouseCommentsUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.query("newbuild_comment", q, "bid=new_house_id", "gid")) {
                JsonObject copy = buildComment(s, c, q.uid());
                JsonArray child = new JsonArray();
                for (JsonObject reply : s.where("newbuild_comment", "gid", Json.str(c, "id"))) {
                    if (Json.str(c, "id").equals(Json.str(reply, "gid"))) child.add(buildComment(s, reply, q.uid()));
                }
                copy.add("child", child);
                rows.add(copy);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("getHouseZanUrl", q -> {
            JsonObject answer = likeTop(s, "like_newbuild_comment", "newbuild_comment", q);
            answer.addProperty("code", 1);
            return answer;
        });
        r.add("getHouseDynamicUrl", r.page("dynamic", "bid=new_house_id"));
        r.add("getHouseBookUrl", r.post("book", 1));
        r.add("getHouseScoreUrl", q -> Json.answer(1, "您的积分" + q.get("score") + "分，超过了"
                + percentBelow(s, q.num("score", 0)) + "%的人", null));
        r.add("getHouseScoreListUrl", q -> Json.ok(Json.obj("list", s.toArray(s.all("score_percent")), "totle", s.all("score_percent").size())));

        // ---- counselors ----
        r.add("getDynatownApplyUrl", r.edit("counselor", 1, "id"));
        r.add("getBuildDynatownListUrl", r.page("counselor", "new_house_id"));
        r.add("getIsDynatownUrl", q -> {
            List<JsonObject> rows = s.where("counselor", "uid", q.uid());
            return rows.isEmpty() || q.uid().isEmpty() ? Json.answer(1, "不是置业顾问", null) : Json.ok(rows.get(0));
        });
        r.add("getDelDynatownUrl", q -> {
            for (JsonObject c : s.where("counselor", "uid", q.uid(), "new_house_id", q.get("new_house_id"))) s.remove("counselor", Json.str(c, "id"));
            return Json.ok1(null);
        });
        r.add("getDynatownZanUrl", q -> {
            boolean on = s.toggle("like_counselor", q.uid(), q.any("id", "dynatown_id", "did"));
            return Json.answer(1, on ? "点赞成功" : "取消点赞", null);
        });
        r.add("getBuildListUrl", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject build : r.query("newbuild", q, "uid")) {
                JsonObject row = Json.emptyLists(build.deepCopy(), "details_img");
                String cover = build.has("cover_img") && build.get("cover_img").isJsonPrimitive() ? Json.str(build, "cover_img") : "";
                JsonArray covers = new JsonArray();
                if (!cover.isEmpty()) covers.add(cover);
                row.add("cover_img", covers);
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });
    }

    /**
     * News rows with "video" in the shape the asking screen parses: the system news beans (mainnews) read one address,
     * the news posts (News/newsList, newsInfo) a list of addresses.
     */
    private static Route video(Route route, boolean list) {
        return q -> {
            JsonObject answer = route.handle(q).deepCopy();
            for (JsonObject row : rows(answer)) video(row, list);
            return answer;
        };
    }

    /** The news posts (News/newsList, newsInfo): videos as a list, and this user's like (is_zan) with the like and dislike counts. */
    private static Route posts(Store s, Route route) {
        Route shaped = video(route, true);
        return q -> {
            JsonObject answer = shaped.handle(q);
            for (JsonObject row : rows(answer)) {
                String id = Json.str(row, "id");
                row.addProperty("is_zan", s.marked("zan_news_1", q.uid(), id) ? "1" : s.marked("zan_news_2", q.uid(), id) ? "2" : "0");
                row.addProperty("zan_nums", String.valueOf(s.count("zan_news_1", id)));
                row.addProperty("hate_nums", String.valueOf(s.count("zan_news_2", id)));
                if (!row.has("tagArr")) {
                    JsonArray tags = new JsonArray();
                    for (String tag : String.valueOf(Json.str(row, "tag")).split(",")) {
                        if (!tag.trim().isEmpty() && !tag.equals("null")) tags.add(tag.trim());
                    }
                    row.add("tagArr", tags);
                }
                // the comments left under the post (type 6 on the post's id), newest first, as the list shows them
                JsonArray comments = new JsonArray();
                for (JsonObject c : s.where("comment", "build_id", id, "type", "6")) {
                    if (id.equals(Json.str(c, "build_id")) && "6".equals(Json.str(c, "type")) && !c.has("pid")) comments.add(c);
                }
                JsonArray newest = new JsonArray();
                for (int i = comments.size() - 1; i >= 0; i--) newest.add(comments.get(i));
                row.add("comments", newest);
            }
            return answer;
        };
    }

    /** The records of an answer: the rows of a page under data.data, or the one object under data. */
    private static List<JsonObject> rows(JsonObject answer) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement data = answer.get("data");
        if (data == null || !data.isJsonObject()) return rows;
        JsonObject o = data.getAsJsonObject();
        if (!o.has("data") || !o.get("data").isJsonArray()) {
            rows.add(o);
            return rows;
        }
        for (JsonElement row : o.getAsJsonArray("data")) {
            if (row.isJsonObject()) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static void video(JsonObject row, boolean list) {
        JsonElement v = row.get("video");
        JsonArray addresses = new JsonArray();
        if (v != null && v.isJsonArray()) addresses = v.getAsJsonArray();
        else if (v != null && !v.isJsonNull() && !v.getAsString().isEmpty()) addresses.add(v.getAsString());
        if (list) row.add("video", addresses);
        else row.addProperty("video", addresses.size() > 0 ? addresses.get(0).getAsString() : "");
    }

    /** A like answered with the state and count at the top level and under data. */
    private static JsonObject likeTop(Store s, String kind, String table, Req q) {
        if (q.uid().isEmpty()) return Json.fail("请先登录");
        String id = q.any("relation_id", "comment_id", "id");
        boolean on = s.toggle(kind, q.uid(), id);
        int count = s.count(kind, id);
        JsonObject row = s.get(table, id);
        if (row != null) row.addProperty("like_nums", count);
        JsonObject answer = Json.ok1(Json.obj("is_like", on ? "1" : "0", "like_nums", String.valueOf(count), "type", on ? "1" : "0"));
        answer.addProperty("is_like", on ? "1" : "0");
        answer.addProperty("like_nums", String.valueOf(count));
        answer.addProperty("type", on ? "1" : "0");
        return answer;
    }

    /** A theme comment with its like state (is_like) and its replies under son, each naming whom it answers (p_uid, p_username). */
    private static JsonObject themeComment(Store s, JsonObject comment, String uid) {
        JsonObject copy = operated(s, comment, uid, "6");
        copy.addProperty("is_like", s.marked("operate6_1", uid, Json.str(comment, "id")) ? "1" : "0");
        JsonArray son = new JsonArray();
        for (JsonObject reply : s.all("theme_comment")) {
            if (!Json.str(comment, "id").equals(Json.str(reply, "pid"))) continue;
            JsonObject item = operated(s, reply, uid, "6");
            item.addProperty("is_like", s.marked("operate6_1", uid, Json.str(reply, "id")) ? "1" : "0");
            item.addProperty("p_uid", Json.str(comment, "uid"));
            item.addProperty("p_username", Json.str(comment, "username"));
            son.add(item);
        }
        copy.add("son", son);
        return copy;
    }

    /** The newest answer of a question as the lists show it (reply_text, show_time...), or an empty object when it has none. */
    /** A question as the lists show it: with its answer count, its types and its latest answer. */
    private static JsonObject questionRow(Store s, JsonObject question) {
        JsonObject copy = question.deepCopy();
        copy.addProperty("reply_nums", s.where("answer", "qid", Json.str(question, "id")).size());
        copy.add("types", types(s, question));
        copy.add("reply", latestReply(s, question));
        return copy;
    }

    private static JsonObject latestReply(Store s, JsonObject question) {
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject a : s.where("answer", "qid", Json.str(question, "id"))) {
            String pid = Json.str(a, "pid");
            if (Json.str(question, "id").equals(Json.str(a, "qid")) && (pid == null || pid.isEmpty() || pid.equals("0"))) answers.add(a);
        }
        if (answers.isEmpty()) return new JsonObject();
        JsonObject newest = answers.get(answers.size() - 1);
        String text = Json.str(newest, "reply");
        if (text == null || text.isEmpty()) text = Json.str(newest, "content");
        JsonArray images = newest.has("reply_imgs") && newest.get("reply_imgs").isJsonArray() ? newest.getAsJsonArray("reply_imgs") : new JsonArray();
        return Json.obj("reply_text", text, "reply_imgs", images, "agree_nums", String.valueOf(s.count("agree_answer", Json.str(newest, "id"))),
                "count", String.valueOf(answers.size()), "show_time", Json.str(newest, "create_time"));
    }

    /** The names of a question's types (type_id "1,3"). */
    private static JsonArray types(Store s, JsonObject question) {
        JsonArray types = new JsonArray();
        for (String typeId : String.valueOf(Json.str(question, "type_id")).split(",")) {
            JsonObject type = s.get("question_type", typeId.trim());
            if (type != null) types.add(Json.str(type, "name"));
        }
        return types;
    }

    /** An answer with its agree count and this user's agree state. */
    private static JsonObject agreed(Store s, JsonObject answer, String uid) {
        JsonObject copy = answer.deepCopy();
        copy.addProperty("agree_nums", s.count("agree_answer", Json.str(answer, "id")));
        copy.addProperty("is_agree", s.marked("agree_answer", uid, Json.str(answer, "id")) ? 1 : 0);
        return copy;
    }

    /** A viewpoint or theme comment with its like/hate counts and this user's operate state. */
    private static JsonObject operated(Store s, JsonObject row, String uid, String type) {
        JsonObject copy = row.deepCopy();
        String id = Json.str(row, "id");
        copy.addProperty("like_nums", String.valueOf(s.count("operate" + type + "_1", id)));
        copy.addProperty("hate_nums", String.valueOf(s.count("operate" + type + "_2", id)));
        copy.addProperty("operate", s.marked("operate" + type + "_1", uid, id) ? "1" : s.marked("operate" + type + "_2", uid, id) ? "2" : "0");
        if (!copy.has("is_top")) copy.addProperty("is_top", "0");
        if (!copy.has("is_jh")) copy.addProperty("is_jh", "0");
        if (!copy.has("reply_nums")) copy.addProperty("reply_nums", s.where("theme_comment", "relation_id", id).size());
        if (type.equals("5") && !copy.has("comment_list")) {
            // a viewpoint comes with its comments, newest first
            JsonArray comments = new JsonArray();
            List<JsonObject> all = s.where("theme_comment", "relation_id", id);
            for (int i = all.size() - 1; i >= 0; i--) {
                String pid = Json.str(all.get(i), "pid");
                if (id.equals(Json.str(all.get(i), "relation_id")) && (pid == null || pid.isEmpty() || pid.equals("0"))) comments.add(themeComment(s, all.get(i), uid));
            }
            copy.add("comment_list", comments);
        }
        String images = type.equals("6") ? "img" : "details_img";
        if (type.equals("5") && !copy.has("type")) {
            // the poster's role in the theme, as the viewer's is given
            copy.addProperty("type", role(s.get("community", Json.str(row, "cid")), String.valueOf(Json.str(row, "uid"))));
        }
        if (!copy.has(images) || !copy.get(images).isJsonArray()) copy.add(images, new JsonArray());
        // what the post links to, as the ids it was posted with (news_id "3,5"...) name them
        String[][] links = {{"news", "news_id", "news"}, {"new_house", "new_house_id", "newbuild"}, {"second_hand_house", "second_hand_house_id", "house"}};
        for (String[] link : links) {
            if (copy.has(link[0]) && copy.get(link[0]).isJsonArray()) continue;
            JsonArray rows = new JsonArray();
            for (String linked : String.valueOf(Json.str(copy, link[1])).split(",")) {
                JsonObject target = s.get(link[2], linked.trim());
                if (target == null) continue;
                target = target.deepCopy();
                if (link[2].equals("news")) video(target, false);
                rows.add(target);
            }
            copy.add(link[0], rows);
        }
        return copy;
    }

    /**
     * A new-build comment as the lists show it: the poster's name and picture, a label (type 1 and the real name when
     * the poster is a counselor of the project, else 0), is_top, and this user's like with the like count.
     */
    private static JsonObject buildComment(Store s, JsonObject comment, String uid) {
        JsonObject copy = comment.deepCopy();
        JsonObject user = s.get("user", Json.str(comment, "uid"));
        if (!copy.has("name")) copy.addProperty("name", user == null ? "" : String.valueOf(Json.str(user, "nickname")));
        if (!copy.has("pic")) copy.addProperty("pic", user == null || !user.has("wx_head_pic") ? "" : Json.str(user, "wx_head_pic"));
        if (!copy.has("is_top")) copy.addProperty("is_top", "0");
        if (!copy.has("label")) copy.add("label", Json.obj("type", 0, "realname", ""));
        for (JsonObject c : s.all("counselor")) {
            if (String.valueOf(Json.str(comment, "uid")).equals(Json.str(c, "uid"))
                    && String.valueOf(Json.str(comment, "new_house_id")).equals(Json.str(c, "new_house_id"))) {
                copy.add("label", Json.obj("type", 1, "realname", Json.str(c, "realname")));
            }
        }
        copy.addProperty("is_like", s.marked("like_newbuild_comment", uid, Json.str(comment, "id")) ? "1" : "0");
        copy.addProperty("likes_num", s.count("like_newbuild_comment", Json.str(comment, "id")));
        return copy;
    }

    /** A user's role in a theme: 1 its creator, 4 one of its admins, 2 one of its guests, 0 anyone else. */
    private static String role(JsonObject theme, String uid) {
        if (theme == null) return "0";
        if (uid.equals(Json.str(theme, "uid"))) return "1";
        String[][] lists = {{"admin", "4"}, {"guest", "2"}};
        for (String[] list : lists) {
            if (!theme.has(list[0]) || !theme.get(list[0]).isJsonArray()) continue;
            for (JsonElement user : theme.getAsJsonArray(list[0])) {
                if (user.isJsonObject() && uid.equals(Json.str(user.getAsJsonObject(), "uid"))) return list[1];
            }
        }
        return "0";
    }

    /** How hot a viewpoint is: its likes and its comments. */
    private static int heat(Store s, JsonObject viewpoint) {
        String id = Json.str(viewpoint, "id");
        return s.count("operate5_1", id) + s.where("theme_comment", "relation_id", id).size();
    }

    private static int percentBelow(Store s, int score) {
        List<JsonObject> scores = s.all("score_percent");
        if (scores.isEmpty()) return 0;
        int below = 0;
        for (JsonObject row : scores) {
            if (Json.num(row, "score") < score) below++;
        }
        return below * 100 / scores.size();
    }
}
