// Stand-in for the app server's listing side: houses for sale or rent, find-house requests, comments, private messages, shared renting, footprints, collects, reports and the tag/metro/location lists.
package com.obtezo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HouseRoutes {

    private HouseRoutes() {
    }

    static void register(Routes r) {
        Store s = r.store;
        r.lists("house", "pic_detail");

        // ---- houses ----
        r.add("addNewSecondHouse", q -> {
            JsonObject house = r.record(q, "house");
            house.addProperty("status", 1);
            house.addProperty("view_nums", 0);
            house.addProperty("collect_nums", 0);
            house.addProperty("release_time", Store.now());
            s.add("house", house);
            return Json.answer(0, "发布成功", Json.obj("id", house.get("id")));
        });
        r.add("editNewSecondHouse", r.edit("house", 0, "id", "bid"));
        Route houseDetail = q -> {
            JsonObject house = s.get("house", q.any("bid", "id", "build_id"));
            if (house == null) return Json.fail("房源不存在");
            house.addProperty("view_nums", Json.num(house, "view_nums") + 1);
            if (!q.uid().isEmpty()) {
                JsonObject trace = r.withUser(Json.obj("bid", house.get("id"), "owner", Json.str(house, "uid")), q.uid());
                trace.addProperty("desc", Json.str(trace, "nickname") + " 浏览了该房源");
                s.add("trace", trace);
                r.notice(3, Json.str(house, "uid"), q.uid(), Json.str(house, "id"));
            }
            JsonObject answer = houseRow(s, house, q.uid());
            // the detail beans (NewHouseDetailModel, SellDetailsBean) read the collect mark as is_true
            answer.addProperty("is_true", Json.str(answer, "is_collect"));
            return Json.ok(answer);
        };
        r.add("newHouseDetail", detailShape(s, houseDetail));
        r.add("detailsNew", detailShape(s, houseDetail));
        r.add("second_hand_house/getSecondHandHouseDetails", houseDetail);
        // public lists show houses on the shelf only (a house taken down is status 4 when sold, 5 otherwise);
        // is_complete 1 asks for the sold ones, status 3 for those on sale or for rent
        Route houseList = q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject house : r.query("house", q, "sale_or_rent", "city=city_name", "country=country_name", "room_num", "is_agent",
                    "status", "third_id=third_house_id")) {
                if (q.get("is_complete").equals("1") ? !"4".equals(Json.str(house, "status")) : !onShelf(house)) continue;
                if (!ofKind(house, q.get("is_third")) || !within(price(house), q.get("min_price"), q.get("max_price"))) continue;
                // the list mixes kinds of rows; a house row is tagged as one
                JsonObject row = houseRow(s, house, q.uid());
                if (!row.has("model")) row.addProperty("model", "second_hand_house");
                rows.add(row);
            }
            rows.sort(order(q));
            return Json.ok(Json.page(rows, q));
        };
        r.add("listNew", houseList);
        r.add("NEW_HOUSE_LIST_URL", houseList);
        r.add("getSecondHandSuggestUrl", houseList);
        r.add("getPersonSuggestUrl", houseList);
        r.add("getSecondHandHouseListUrl", houseList);
        r.add("getThirdBrandUrl", r.page("third_brand", "city"));
        r.add("getSimilarHouseUrl", q -> {
            JsonObject house = s.get("house", q.get("bid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : r.query("house", q)) {
                if (house != null && !row.equals(house) && Json.str(house, "sale_or_rent").equals(Json.str(row, "sale_or_rent"))) {
                    // this list carries the tags as a list ("a,b" is stored)
                    JsonObject similar = row.deepCopy();
                    if (!row.has("tags") || !row.get("tags").isJsonArray()) {
                        JsonArray tags = new JsonArray();
                        for (String tag : (row.has("tags") ? Json.str(row, "tags") : "").split(",")) {
                            if (!tag.trim().isEmpty()) tags.add(tag.trim());
                        }
                        similar.add("tags", tags);
                    }
                    rows.add(similar);
                }
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("second_hand_house/getlikeSecondList", r.page("house", "sale_or_rent"));
        r.add("second_hand_house/getlikeZuList", r.page("house", "sale_or_rent"));
        r.add("mySecondHouseListNew", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject house : r.query("house", q, "uid", "status", "type=sale_or_rent")) rows.add(houseRow(s, house, q.uid()));
            return Json.ok(Json.page(rows, q));
        });
        r.add("underHouseNew", q -> {
            JsonObject house = s.get("house", q.any("bid", "id"));
            if (house == null) return Json.fail("房源不存在");
            house.addProperty("deal_status", q.get("status"));
            for (String key : new String[]{"reason", "close_comments", "sale_channel", "last_price"}) house.addProperty(key, q.get(key));
            house.addProperty("down_time", Store.now());
            return setField(s, "house", Json.str(house, "id"), "status", "1".equals(q.get("status")) ? "4" : "5");
        });
        r.add("getReleaseAgainUrl", q -> setField(s, "house", q.any("bid", "id"), "status", "1"));
        // a refresh takes one ticket (a point of score_usable) a house from its owner and puts the house first in the lists
        r.add("freshNew", q -> {
            JsonObject user = s.get("user", q.uid());
            if (user == null) return Json.fail("请先登录");
            List<JsonObject> houses = new ArrayList<>();
            for (String id : q.get("bids").split(",")) {
                JsonObject house = s.get("house", id.trim());
                if (house == null || !q.uid().equals(Json.str(house, "uid")) || !onShelf(house)) return Json.fail("房源不存在");
                houses.add(house);
            }
            if (Json.num(user, "score_usable") < houses.size()) return Json.fail("哎呀，刷新券不够了～");
            user.addProperty("score_usable", Json.num(user, "score_usable") - houses.size());
            s.add("score_log", Json.obj("uid", q.uid(), "type", 2, "trade_type", "2", "score", houses.size(), "type_name", "刷新房源"));
            for (JsonObject house : houses) house.addProperty("refresh_time", Store.now());
            return Json.answer(0, "刷新成功", Json.obj("id", q.get("bids")));
        });
        r.add("updateField", q -> setField(s, q.get("table").contains("house") ? "house" : q.get("table"), q.get("id"), q.get("field"), q.get("value")));
        r.add("addSecondPrice", q -> {
            s.add("price_log", Json.obj("build_id", q.get("build_id"), "price", q.get("price"), "uid", q.uid()));
            return setField(s, "house", q.get("build_id"), "sale_price", q.get("price"));
        });
        r.add("second_Hand_House/getSecondHandPrice", r.rows("price_log", "build_id"));
        r.add("second_hand_house_new/getAbnormalPrice", r.rows("price_log", "build_id"));
        r.add("second_hand_house_new/statisticalData", q -> {
            JsonObject house = s.get("house", q.any("bid", "build_id", "id"));
            if (house == null) return Json.fail("房源不存在");
            String id = Json.str(house, "id");
            return Json.ok(Json.obj("view_nums", Json.num(house, "view_nums"), "collect_nums", s.count("collect_house", id),
                    "discuss_nums", s.where("comment", "build_id", id).size(), "release_time", Json.str(house, "release_time"),
                    "last_edit_time", Json.str(house, "update_time"), "down_time", Json.str(house, "down_time")));
        });
        // the map: type 1 the houses of community_name; 2, 3 and 4 the houses in the visible bounds counted by community,
        // district or city, each spot at the middle of its houses
        r.add("getMapHouseUrl", q -> {
            String type = q.get("type"), key = type.equals("4") ? "city_name" : type.equals("3") ? "country_name" : "community_name";
            Map<String, JsonObject> spots = new LinkedHashMap<>();
            for (JsonObject house : r.query("house", q, "sale_or_rent", "city=city_name")) {
                if (!onShelf(house)) continue;
                if (type.equals("1")) {
                    if (!q.get("community_name").equals(Json.str(house, "community_name"))) continue;
                    JsonObject row = Json.emptyLists(house.deepCopy(), "pic_detail");
                    if (!row.has("cover_img")) row.addProperty("cover_img", "");
                    spots.put(Json.str(house, "id"), row);
                    continue;
                }
                double lat = Json.decimal(Json.str(house, "latitude")), lng = Json.decimal(Json.str(house, "longitude"));
                if (Double.isNaN(lat + lng) || !within(lat, q.get("left_lat"), q.get("right_lat")) || !within(lng, q.get("left_long"), q.get("right_long"))) continue;
                String name = Json.str(house, key);
                JsonObject spot = spots.get(name);
                if (spot == null) {
                    spot = Json.obj("city_name", Json.str(house, "city_name"), "country_name", Json.str(house, "country_name"),
                            "community_name", Json.str(house, "community_name"), "latitude", 0, "longitude", 0, "count", 0);
                    spots.put(name, spot);
                }
                int count = Json.num(spot, "count");
                spot.addProperty("latitude", (Json.decimal(Json.str(spot, "latitude")) * count + lat) / (count + 1));
                spot.addProperty("longitude", (Json.decimal(Json.str(spot, "longitude")) * count + lng) / (count + 1));
                spot.addProperty("count", count + 1);
            }
            return Json.ok(s.toArray(new ArrayList<>(spots.values())));
        });
        r.add("getSecondHouseTrackUrl", r.page("trace", "bid"));
        // the footprints as NewFeetModel reads them: houses viewed today (now), yesterday (prev) and before (bef)
        r.add("userTrace", q -> {
            Map<String, String> lastSeen = new LinkedHashMap<>();
            for (JsonObject trace : s.where("trace", "uid", q.uid())) {
                lastSeen.remove(Json.str(trace, "bid"));
                lastSeen.put(Json.str(trace, "bid"), Json.str(trace, "create_time"));
            }
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            long dayMillis = 86400000L;
            String today = day.format(new java.util.Date());
            String yesterday = day.format(new java.util.Date(System.currentTimeMillis() - dayMillis));
            JsonArray now = new JsonArray(), prev = new JsonArray(), bef = new JsonArray();
            for (JsonObject house : targets(s, "house", new ArrayList<>(lastSeen.keySet()))) {
                JsonObject item = house.deepCopy();
                item.addProperty("bid", Json.str(house, "id"));
                // sale_price2 is the price in units of 10,000 yuan, as the grid shows it ("300万")
                String price = Json.str(house, "sale_price");
                item.addProperty("sale_price2", price != null && price.matches("\\d+") ? String.valueOf(Long.parseLong(price) / 10000) : price);
                String seen = lastSeen.get(Json.str(house, "id"));
                (seen.startsWith(today) ? now : seen.startsWith(yesterday) ? prev : bef).add(item);
            }
            return Json.ok(Json.obj("total_num", String.valueOf(now.size() + prev.size() + bef.size()),
                    "bef_time", day.format(new java.util.Date(System.currentTimeMillis() - 2 * dayMillis)), "now", now, "prev", prev, "bef", bef));
        });
        r.add("Build/addBuildAttention", r.attention("collect_house", "house", "collect_nums", "build_id"));
        // the sale and rent tabs send the kind as type (sale_or_rent: 2 sale, 1 rent)
        Route collected = q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject house : targets(s, "house", s.targets("collect_house", q.uid()))) {
                if (q.get("type").isEmpty() || q.get("type").equals(Json.str(house, "sale_or_rent"))) rows.add(house);
            }
            return Json.ok(Json.page(rows, q));
        };
        r.add("myCollection", collected);
        r.add("getMyAttentionUrl", collected);
        r.add("addReport", r.post("report", 0));
        r.add("addReportNew", r.post("report", 0));
        r.add("Second_hand_house/addPurposeRecord", r.post("purpose", 0));
        r.add("wordInfo", r.rows("danmu", "type"));
        // the rent and sell tabs' danmu: the city's messages dealt over three lanes
        r.add("Second_hand_house_new/danmuList", q -> {
            JsonArray[] lanes = {new JsonArray(), new JsonArray(), new JsonArray()};
            List<JsonObject> rows = s.where("danmu", "city", q.get("city"));
            for (int i = 0; i < rows.size(); i++) lanes[i % 3].add(rows.get(i));
            return Json.ok(Json.obj("arr1", lanes[0], "arr2", lanes[1], "arr3", lanes[2]));
        });

        // ---- house pictures and tags ----
        // the tags a house picture can get, and one put on an uploaded picture (code 1, the success CheckTagActivity checks)
        r.add("addTag", q -> {
            JsonObject tag = s.get("pic_tag", q.get("tag_id")), picture = s.get("picture", q.get("pic_id"));
            if (tag == null || picture == null) return Json.fail("记录不存在");
            picture.addProperty("tag_id", Json.str(tag, "id"));
            picture.addProperty("tag_id_text", Json.str(tag, "name"));
            return Json.answer(1, "添加成功", Json.obj("id", picture.get("id")));
        });
        r.add("picList", r.rows("pic_tag"));
        r.add("createNine", r.one("house", "uid"));
        r.add("createNineByRand", r.one("house", "uid"));
        // the screenshot of a shared poster earns the user one refresh ticket, once a picture
        r.add("Refresh/add_pic_check", q -> {
            JsonObject user = s.get("user", q.uid()), picture = s.get("picture", q.get("pic_id"));
            if (user == null) return Json.fail("请先登录");
            if (picture == null || picture.has("check_uid")) return Json.fail("该图片不能领取刷新券");
            picture.addProperty("check_uid", q.uid());
            user.addProperty("score_usable", Json.num(user, "score_usable") + 1);
            s.add("score_log", Json.obj("uid", q.uid(), "type", 1, "trade_type", "1", "score", 1, "type_name", "上传截图"));
            return Json.answer(0, "上传成功，获得1张刷新券", null);
        });
        // the user's houses that can be refreshed, as CanRefreshBean reads them: data {nums, list}
        r.add("Refresh/getHouseList", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject house : r.query("house", q, "uid")) {
                if (!"2".equals(Json.str(house, "status"))) {
                    list.add(Json.emptyLists(house.deepCopy(), "house_picture_id_arr", "build_picture_id_arr", "po_arr", "pro_owner_pic_top_arr"));
                }
            }
            return Json.ok(Json.obj("nums", list.size(), "list", list));
        });
        r.add("Refresh/fresh", q -> setField(s, "house", q.any("bid", "id"), "refresh_time", Store.now()));
        r.add("posterRefresh", r.rows("poster", "uid"));

        // ---- lookup lists the run's data file fills ----
        r.add("Second_hand_house/getSecondHandHouseTags", r.one("house_tags", "city"));
        r.add("lineAndStation", r.rows("line_station", "city"));
        // the metro lines and their stations in the city of the place nearest the point, as LocationDetailModel reads them
        Route nearLines = q -> {
            double lat = Double.parseDouble(q.get("latitude")), lng = Double.parseDouble(q.get("longitude"));
            JsonObject nearest = null;
            for (JsonObject place : s.all("place")) {
                if (nearest == null || MapRoutes.distance(place, lat, lng) < MapRoutes.distance(nearest, lat, lng)) nearest = place;
            }
            JsonArray lines = new JsonArray(), stations = new JsonArray();
            for (JsonObject line : s.where("line_station", "city", nearest == null ? "" : Json.str(nearest, "city"))) {
                lines.add(Json.str(line, "name"));
                for (com.google.gson.JsonElement station : line.has("site") ? line.getAsJsonArray("site") : new JsonArray()) {
                    // a station on two lines is one station
                    if (!stations.contains(station)) stations.add(station);
                }
            }
            return Json.ok(Json.obj("line", lines, "station", stations));
        };
        r.add("locationDetail", nearLines);
        r.add("metroList", nearLines);
        r.add("memberTags", r.page("member_tag"));
        r.add("newTags", r.page("house_tag"));
        r.add("furniture", r.one("furniture"));

        // ---- find-house requests ----
        r.add("addRent", saveFind(r, "1"));
        r.add("editSale", saveFind(r, "2"));
        r.add("rentUpdate", q -> setField(s, "find", q.get("id"), "is_up", q.get("type")));
        r.add("rentInfo", q -> {
            JsonObject find = s.get("find", q.get("id"));
            if (find == null) return Json.fail("记录不存在");
            JsonObject answer = find.deepCopy();
            // the detail beans (FindDetailBean, SellFindHouseModel) read the collect mark as is_like
            answer.addProperty("is_like", s.marked("collect_find", q.uid(), q.get("id")) ? "1" : "0");
            return Json.ok(answer);
        });
        Route findList = findList(r, "");
        r.add("rentList", findList(r, "1"));
        r.add("saleList", findList(r, "2"));
        r.add("RENT_LIST_ALL_URL", findList);
        r.add("rentMatch", findList);
        r.add("getRentSuggestUrl", findList);
        r.add("myRentListAll", r.page("find", "uid", "type"));
        r.add("collectRent", r.attention("collect_find", "find", "collect_nums", "id"));
        r.add("collectRentList", q -> Json.ok(Json.page(targets(s, "find", s.targets("collect_find", q.uid())), q)));

        // ---- comments on houses, find requests and news ----
        Route addComment = q -> {
            JsonObject comment = r.record(q, "comment");
            if (comment.has("news_id") && !comment.has("build_id")) comment.add("build_id", comment.get("news_id"));
            comment.addProperty("likes_num", 0);
            comment.addProperty("like_nums", 0);
            s.add("comment", comment);
            return Json.answer(0, "评论成功", Json.obj("id", comment.get("id")));
        };
        r.add("Comments/addComments", addComment);
        r.add("addCommentsUrl", addComment);
        r.add("Comments/addSecondCom", q -> {
            JsonObject reply = r.record(q, "comment");
            reply.addProperty("pid", q.get("comments_id"));
            JsonObject to = s.get("user", q.get("to_uid"));
            if (to != null) reply.add("to_nickname", to.get("nickname"));
            reply.addProperty("likes_num", 0);
            s.add("comment", reply);
            return Json.answer(0, "回复成功", Json.obj("id", reply.get("id")));
        });
        r.add("addReplyUrl", q -> {
            JsonObject reply = r.record(q, "comment");
            reply.addProperty("pid", q.any("comments_id", "comment_id", "pid"));
            s.add("comment", reply);
            return Json.answer(0, "回复成功", Json.obj("id", reply.get("id")));
        });
        r.add("Comments/getCommentsList", q -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : r.query("comment", q, "build_id", "type")) {
                if (c.has("pid")) continue;
                JsonObject row = r.withChildren(c, q.uid(), "like_comment");
                // the listing's status, which the reply button reads
                JsonObject house = s.get("house", Json.str(c, "build_id"));
                row.addProperty("house_status", house == null ? "1" : Json.str(house, "status"));
                top.add(row);
            }
            return Json.ok(Json.slice(top, q));
        });
        r.add("Comments/zan", r.like("like_comment", "comment", "comments_id"));

        // ---- private messages and the inbox ----
        r.add("message/addLetterInfo", q -> {
            JsonObject letter = r.withUser(q.fields(), q.any("from", "uid"));
            letter.addProperty("from", q.any("from", "uid"));
            s.add("letter", letter);
            return Json.answer(0, "发送成功", Json.obj("id", letter.get("id")));
        });
        r.add("message/getUnreadCount", q -> {
            int unread = 0;
            for (JsonObject letter : s.where("letter", "to", q.uid())) {
                if (q.uid().equals(Json.str(letter, "to")) && !s.marked("read_letter", q.uid(), Json.str(letter, "id"))) unread++;
            }
            return Json.answer(0, String.valueOf(unread), null);
        });
        r.add("message/getLetterDetails", q -> {
            String me = q.any("from", "uid");
            if (!q.get("letter_type").equals("1")) return Json.ok(Json.page(r.query("notice", q, "uid=to", "letter_type"), q));
            List<JsonObject> talk = new ArrayList<>();
            for (JsonObject letter : s.all("letter")) {
                String from = Json.str(letter, "from"), to = Json.str(letter, "to");
                if ((me.equals(from) && q.get("to").equals(to)) || (me.equals(to) && q.get("to").equals(from))) talk.add(letter);
                if (me.equals(to) && q.get("to").equals(from)) s.mark("read_letter", me, Json.str(letter, "id"), true);
            }
            JsonObject other = s.get("user", q.get("to"));
            JsonObject answer = other == null ? new JsonObject() : other.deepCopy();
            answer.addProperty("uid", q.get("to"));
            answer.add("data", s.toArray(talk));
            return Json.ok(talk.isEmpty() ? new JsonArray() : answer);
        });
        r.add("message/getMyLetterList", q -> {
            Map<String, JsonObject> talks = new LinkedHashMap<>();
            for (JsonObject letter : s.all("letter")) {
                String from = Json.str(letter, "from"), to = Json.str(letter, "to");
                if (!q.uid().equals(from) && !q.uid().equals(to)) continue;
                String other = q.uid().equals(from) ? to : from;
                JsonObject user = s.get("user", other);
                JsonObject talk = user == null ? new JsonObject() : user.deepCopy();
                // one row a conversation, in the keys of SixinNewBean (read_status 1 = unread)
                talk.addProperty("uid", other);
                talk.addProperty("other_id", other);
                talk.addProperty("letter_id", Json.str(letter, "id"));
                talk.addProperty("letter_type", 1);
                talk.addProperty("relation", Json.str(letter, "relation"));
                talk.addProperty("content", Json.str(letter, "content"));
                talk.addProperty("create_time", Json.str(letter, "create_time"));
                talk.addProperty("datetime", Json.str(letter, "create_time"));
                boolean unread = q.uid().equals(to) && !s.marked("read_letter", q.uid(), Json.str(letter, "id"));
                talk.addProperty("read_status", unread ? 1 : 0);
                talks.remove(other);
                talks.put(other, talk);
            }
            List<JsonObject> rows = new ArrayList<>(talks.values());
            java.util.Collections.reverse(rows);
            return Json.ok(Json.page(rows, q));
        });

        // ---- shared renting ----
        r.add("launchSpell", r.post("spell", 0));
        r.add("spellList", r.page("spell", "uid"));
        // SpellDetailBean reads the house under the key "bulid"
        r.add("spellInfo", q -> {
            JsonObject spell = s.get("spell", q.any("spell_id", "id"));
            if (spell == null) return Json.fail("记录不存在");
            JsonObject answer = spell.deepCopy();
            if (spell.has("build")) answer.add("bulid", spell.get("build"));
            return Json.ok(answer);
        });
        r.add("joinSpellList", q -> {
            if (!q.get("spell_id").isEmpty()) return Json.ok(Json.page(r.query("spell_join", q, "spell_id"), q));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject join : s.where("spell_join", "uid", q.uid())) {
                JsonObject spell = s.get("spell", Json.str(join, "spell_id"));
                if (spell == null || !q.uid().equals(Json.str(join, "uid"))) continue;
                // the joined tab shows the rent in whole yuan
                JsonObject row = spell.deepCopy();
                JsonObject build = row.getAsJsonObject("build");
                if (build != null && build.has("rent_price_quarter")) {
                    build.addProperty("rent_price_quarter2", String.valueOf((int) Double.parseDouble(Json.str(build, "rent_price_quarter"))));
                }
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("joinSpellDetails", q -> {
            JsonObject spell = s.get("spell", q.get("spell_id"));
            if (spell == null) return Json.fail("记录不存在");
            JsonObject launcher = s.get("user", Json.str(spell, "uid"));
            JsonObject launch = launcher == null ? new JsonObject() : launcher.deepCopy();
            launch.add("create_time", spell.get("create_time"));
            return Json.ok(Json.obj("launch", launch, "join", s.toArray(s.where("spell_join", "spell_id", q.get("spell_id")))));
        });
    }

    /**
     * The detail answer's shape: rent_whole as a list of the rent kinds ("1,2" is stored), pic_detail as
     * pictures {oss_path, name: the picture's tag} (the lists carry the plain addresses).
     */
    private static Route detailShape(Store s, Route detail) {
        return q -> {
            JsonObject answer = detail.handle(q);
            JsonObject house = answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
            if (house == null) return answer;
            Json.emptyLists(house, "member_imgs", "roommates", "pro_owner_pic_top", "pic_detail", "tags1", "roommate_tags", "service_id",
                    "furniture_array", "room_furniture_array", "community_furniture_array", "wb_picture_id", "wx_picture_id",
                    "furniture_array_edit", "room_furniture_array_edit", "community_furniture_array_edit");
            // a record without them: free to move in at once (0), the owner's property not confirmed (0)
            if (!house.has("rent_in_time")) house.addProperty("rent_in_time", "0");
            if (!house.has("pro_owner_confirm")) house.addProperty("pro_owner_confirm", "0");
            if (house.has("rent_whole") && house.get("rent_whole").isJsonPrimitive()) {
                JsonArray kinds = new JsonArray();
                for (String kind : Json.str(house, "rent_whole").split(",")) {
                    if (!kind.trim().isEmpty()) kinds.add(kind.trim());
                }
                house.add("rent_whole", kinds);
            }
            if (house.has("pic_detail") && house.get("pic_detail").isJsonArray()) {
                JsonArray pictures = new JsonArray();
                for (com.google.gson.JsonElement picture : house.getAsJsonArray("pic_detail")) {
                    if (!picture.isJsonPrimitive()) {
                        pictures.add(picture);
                        continue;
                    }
                    String name = "";
                    for (JsonObject uploaded : s.where("picture", "path", picture.getAsString())) {
                        if (Json.str(uploaded, "tag_id_text") != null) name = Json.str(uploaded, "tag_id_text");
                    }
                    pictures.add(Json.obj("oss_path", picture.getAsString(), "name", name));
                }
                house.add("pic_detail", pictures);
            }
            return answer;
        };
    }

    /**
     * Posts or edits a find-house request of one kind (flag 1 rent-seeking, 2 buy-seeking): its pictures ("a,b" posted as
     * pics) kept as pics_list; a new one is put up (is_up 1) and waits for review (is_check 0).
     */
    private static Route saveFind(Routes r, String flag) {
        Route edit = r.edit("find", 0, "id");
        return q -> {
            JsonObject find = r.store.get("find", q.get("id"));
            if (find == null) {
                q.params.put("flag", flag);
                q.params.put("is_check", "0");
                q.params.put("is_up", "1");
            }
            JsonObject answer = edit.handle(q);
            find = r.store.get("find", Json.str(answer.getAsJsonObject("data"), "id"));
            if (q.params.containsKey("pics") || !find.has("pics_list")) {
                JsonArray pics = new JsonArray();
                for (String pic : q.get("pics").split(",")) {
                    if (!pic.trim().isEmpty()) pics.add(pic.trim());
                }
                find.add("pics_list", pics);
            }
            return answer;
        };
    }

    /**
     * The requests of one kind (flag 1 rent-seeking, 2 buy-seeking, "" both) that are checked and not taken down,
     * in the area, metro line and station picked. The buy-seeking filters: budget (yuan) and area (㎡) ranges that
     * meet the request's, the codes picked for rooms, house type, decoration, property and tenure (the selector's
     * position is the post form's 1-based code), a parking space and a lift when asked for (1); sort 2/3 is budget
     * down/up, 4/5 area down/up, by the low end. The rent-seeking filters: the monthly budget (yuan) within priceL..priceH,
     * the post form's room code (1-5, 5 is 4室以上) and house type (-1 any); sort 2/3 is budget down/up.
     */
    private static Route findList(Routes r, String flag) {
        return q -> {
            if (q.get("type").equals("0")) q.params.remove("type");
            if (q.get("house_type").equals("-1")) q.params.remove("house_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject find : r.query("find", q, "type", "city", "status", "rooms", "house_type",
                    "room_sale", "type_sale", "makeup_sale", "fangchan_sale", "property_sale")) {
                if (!flag.isEmpty() && !flag.equals(Json.str(find, "flag"))) continue;
                if (!q.get("type").isEmpty() && !find.has("type")) continue;
                if ((find.has("is_check") && !"1".equals(Json.str(find, "is_check"))) || "2".equals(Json.str(find, "is_up"))) continue;
                if (!Json.meets(find, "budget_saleL", "budget_saleH", q.get("budget_saleL"), q.get("budget_saleH"))
                        || !Json.meets(find, "area_saleL", "area_saleH", q.get("area_saleL"), q.get("area_saleH"))
                        || !Json.meets(find, "budget", "budget", q.get("priceL"), q.get("priceH"))) continue;
                if (("1".equals(q.get("car_sale")) && !"1".equals(Json.str(find, "car_sale")))
                        || ("1".equals(q.get("elevator_sale")) && !"1".equals(Json.str(find, "elevator_sale")))) continue;
                if (Json.names(find, q.get("region"), "region") && Json.names(find, q.any("subway", "subway_show"), "subway_show", "subway_hide")
                        && Json.names(find, q.get("station"), "stations")) rows.add(find);
            }
            String sort = q.get("sort");
            if (sort.matches("[2-5]")) {
                Comparator<JsonObject> by = Comparator.comparingInt(f -> Json.num(f, sort.compareTo("4") >= 0 ? "area_saleL"
                        : "1".equals(Json.str(f, "flag")) ? "budget" : "budget_saleL"));
                rows.sort(sort.equals("2") || sort.equals("4") ? by.reversed() : by);
            }
            return Json.ok(Json.page(rows, q));
        };
    }

    /** A house as its rows show it: the counts and this user's collect mark as the store has them. */
    static JsonObject houseRow(Store s, JsonObject house, String uid) {
        JsonObject row = house.deepCopy();
        String id = Json.str(house, "id");
        row.addProperty("collect_nums", String.valueOf(s.count("collect_house", id)));
        row.addProperty("discuss_nums", String.valueOf(count(s, "comment", "build_id", id)));
        row.addProperty("change_price_nums", String.valueOf(count(s, "price_log", "build_id", id)));
        row.addProperty("trace_nums", String.valueOf(count(s, "trace", "bid", id)));
        row.addProperty("is_collect", s.marked("collect_house", uid, id) ? "1" : "0");
        return row;
    }

    private static int count(Store s, String table, String field, String id) {
        int n = 0;
        for (JsonObject row : s.all(table)) {
            if (id.equals(Json.str(row, field))) n++;
        }
        return n;
    }

    /** Not taken down (status 4 when sold, 5 otherwise). */
    static boolean onShelf(JsonObject house) {
        return !"4".equals(Json.str(house, "status")) && !"5".equals(Json.str(house, "status"));
    }

    /** is_third as the filters send it: 1 brand apartments, 2 private landlords, 3 agents; 0 or empty any house. */
    private static boolean ofKind(JsonObject house, String isThird) {
        String third = Json.str(house, "third_house_id");
        boolean brand = third != null && !third.isEmpty() && !third.equals("0"), agent = "1".equals(Json.str(house, "is_agent"));
        return isThird.equals("1") ? brand : isThird.equals("2") ? !brand && !agent : !isThird.equals("3") || agent;
    }

    /** The price the lists show: the sale price in yuan, or the monthly rent. */
    private static double price(JsonObject house) {
        return Json.decimal(Json.str(house, "2".equals(Json.str(house, "sale_or_rent")) ? "sale_price" : "rent_price_quarter"));
    }

    /** Between the bounds sent; an empty or unreadable bound is none. */
    private static boolean within(double value, String min, String max) {
        double low = Json.decimal(min), high = Json.decimal(max);
        return (Double.isNaN(low) || value >= low) && (Double.isNaN(high) || value <= high);
    }

    /** price_order, area_order or time_order as the sort menus send them (1 rising, 2 falling); by default the latest refreshed or posted first. */
    private static Comparator<JsonObject> order(Req q) {
        Comparator<JsonObject> by;
        if (!q.get("price_order").isEmpty()) by = Comparator.comparingDouble(HouseRoutes::price);
        else if (!q.get("area_order").isEmpty()) by = Comparator.comparingDouble(house -> Json.decimal(Json.str(house, "area")));
        else if (!q.get("time_order").isEmpty()) by = Comparator.comparing(HouseRoutes::posted);
        else by = Comparator.comparing(house -> Json.str(house, "refresh_time") == null ? posted(house) : Json.str(house, "refresh_time"));
        return q.any("price_order", "area_order", "time_order").equals("1") ? by : by.reversed();
    }

    private static String posted(JsonObject house) {
        String time = Json.str(house, "release_time");
        return time == null ? String.valueOf(Json.str(house, "create_time")) : time;
    }

    /** The records of these ids, newest mark first. */
    static List<JsonObject> targets(Store s, String table, List<String> ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject row = s.get(table, ids.get(i));
            if (row != null) rows.add(row);
        }
        return rows;
    }

    static JsonObject setField(Store s, String table, String id, String field, String value) {
        JsonObject row = s.get(table, id);
        if (row == null) return Json.fail("记录不存在");
        row.addProperty(field, value);
        row.addProperty("update_time", Store.now());
        return Json.answer(0, "操作成功", Json.obj("id", row.get("id")));
    }
}
