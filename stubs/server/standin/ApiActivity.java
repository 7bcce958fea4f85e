/* Stand-in backend (test-only source root): activities, group buys, their sign-ups and claims, and red envelopes, written from the app's callers. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.cityMatch;
import static standin.StandInServer.fail;
import static standin.StandInServer.merchantId;
import static standin.StandInServer.money;
import static standin.StandInServer.now;
import static standin.StandInServer.page;
import static standin.Store.num;
import static standin.Store.o;
import static standin.Store.str;

/**
 * Activity/*、Hongbao/*。活动 type：0 商家活动，1 团装（拼团），2 平台活动；status "0" 待支付发布费，"1" 已发布。
 * 报名（activity_joins）和团员（team_joins）是线索；商家认领（claims，kind join/team）后归该商家。
 */
final class ApiActivity {
    private ApiActivity() {
    }

    static boolean ended(JsonObject a) {
        return num(a, "end_time") > 0 && num(a, "end_time") < now();
    }

    private static boolean live(JsonObject a) {
        return str(a, "status").equals("1");
    }

    private static List<JsonObject> newest(StandInServer s, String coll, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = s.db.where(coll, p);
        Collections.reverse(l);
        return l;
    }

    /** 有效认领的商家 id，没有为 "" */
    static String claimedBy(StandInServer s, String kind, String targetId) {
        JsonObject c = s.db.first("claims", x -> str(x, "kind").equals(kind) && str(x, "target_id").equals(targetId) && str(x, "status").equals("1"));
        return str(c, "user_id");
    }

    /** 归商家 mid 的报名/团员：自己活动的，加上认领来的 */
    static List<JsonObject> myLeads(StandInServer s, String mid, String coll) {
        return s.db.where(coll, j -> {
            JsonObject a = s.db.get("activities", str(j, "activity_id"));
            if (str(a, "user_id").equals(mid)) return true;
            return coll.equals("activity_joins") ? claimedBy(s, "join", str(j, "id")).equals(mid)
                    : claimedBy(s, "team", str(j, "tuan_id")).equals(mid);
        });
    }

    static String teamPrice(StandInServer s, JsonObject activity) {
        return money(num(s.prices(), "tuan_lead_per_person") * Math.max(1, num(activity, "tuan_num")));
    }

    private static JsonObject actView(StandInServer s, JsonObject a, String uid) {
        String id = str(a, "id");
        boolean tuan = str(a, "type").equals("1");
        int joined = tuan ? s.db.count("team_joins", j -> str(j, "activity_id").equals(id)) : s.db.count("activity_joins", j -> str(j, "activity_id").equals(id));
        boolean mine = !uid.isEmpty() && s.db.first(tuan ? "team_joins" : "activity_joins", j -> str(j, "activity_id").equals(id) && str(j, "user_id").equals(uid)) != null;
        return o("id", id, "activity_id", id, "title", str(a, "title"), "banner", s.abs(str(a, "banner")), "end_time", str(a, "end_time"),
                "province_name", str(a, "province_name"), "city_name", str(a, "city_name"), "area_name", str(a, "area_name"),
                "tuan_num", str(a, "tuan_num"), "claim_price", str(a, "claim_price"), "joined_num", String.valueOf(joined),
                "type", str(a, "type"), "has_joined", ended(a) ? 2 : mine ? 1 : 0, "is_renling", 0, "renling_price", "");
    }

    /** 一个团（拼团队伍）；viewer 为商家 id 时给出认领状态 */
    private static JsonObject teamView(StandInServer s, JsonObject t, String uid, String viewer) {
        JsonObject a = s.db.get("activities", str(t, "activity_id"));
        String tid = str(t, "id");
        int members = s.db.count("team_joins", j -> str(j, "tuan_id").equals(tid));
        boolean in = !uid.isEmpty() && s.db.first("team_joins", j -> str(j, "tuan_id").equals(tid) && str(j, "user_id").equals(uid)) != null;
        String by = claimedBy(s, "team", tid);
        int renling = by.isEmpty() ? (ended(a) ? 3 : 0) : (by.equals(viewer) ? 1 : 2);
        if (str(a, "user_id").equals(viewer)) renling = 1;
        JsonObject out = actView(s, a, uid);
        out.addProperty("id", tid);
        out.addProperty("province_name", str(t, "province_name"));
        out.addProperty("city_name", str(t, "city_name"));
        out.addProperty("area_name", str(t, "area_name"));
        out.addProperty("joined_num", String.valueOf(members));
        out.addProperty("has_joined", ended(a) ? 2 : in ? 1 : members >= num(a, "tuan_num") ? 3 : 0);
        out.addProperty("is_renling", renling);
        out.addProperty("renling_price", teamPrice(s, a));
        return out;
    }

    private static JsonObject memberView(StandInServer s, JsonObject j, int renling, String price) {
        JsonObject u = s.db.get("users", str(j, "user_id"));
        return o("join_id", str(j, "id"), "order_id", str(j, "id"), "tuan_id", str(j, "tuan_id"), "username", str(j, "username"),
                "phone", str(j, "phone"), "portrait_img", s.abs(str(u, "portrait_img")), "province_name", str(j, "province_name"),
                "city_name", str(j, "city_name"), "area_name", str(j, "area_name"), "area_info", str(j, "area_info"),
                "created_at", str(j, "created_at"), "is_called", str(j, "is_called").isEmpty() ? "0" : str(j, "is_called"),
                "is_renling", renling, "renling_price", price);
    }

    private static JsonObject joinRecord(StandInServer.Req r, JsonObject user, String activityId) {
        String name = r.s("name").isEmpty() ? r.s("username") : r.s("name");
        String phone = r.s("mobile").isEmpty() ? r.s("phone") : r.s("mobile");
        if (name.isEmpty()) name = str(user, "nickname");
        if (phone.isEmpty()) phone = str(user, "mobile");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        return o("activity_id", activityId, "user_id", str(user, "id"), "username", name, "phone", phone,
                "province_name", r.s("province_name"), "city_name", r.s("city_name"), "area_name", r.s("area_name"),
                "area_info", r.s("area_info"), "created_at", String.valueOf(now()), "is_called", "0");
    }

    /** 报名人数有上限（join_num）且已报满 */
    private static boolean full(StandInServer s, JsonObject a) {
        return num(a, "join_num") > 0 && s.db.count("activity_joins", j -> str(j, "activity_id").equals(str(a, "id"))) >= num(a, "join_num");
    }

    private static String merchantIdOf(StandInServer.Req r) {
        return r.user() == null ? "" : merchantId(r.user());
    }

    /** 开团/参团的人：登录用户，未登录时为该手机号的帐号（验证码证明了手机号），都没有为 null */
    private static JsonObject joiner(StandInServer s, StandInServer.Req r) {
        if (r.user() != null) return r.user();
        String phone = r.s("mobile").isEmpty() ? r.s("phone") : r.s("mobile");
        return phone.isEmpty() ? null : s.db.first("users", u -> str(u, "mobile").equals(phone));
    }

    /** 同一个人：有帐号按帐号，没有按手机号 */
    private static boolean sameJoiner(JsonObject x, JsonObject j) {
        return str(j, "user_id").isEmpty() ? str(x, "phone").equals(str(j, "phone")) : str(x, "user_id").equals(str(j, "user_id"));
    }

    /** 商家发布活动/团装：发布费按套餐取价，付清（或为 0）后由 createOrder type 6 发布 */
    private static JsonObject publish(StandInServer s, StandInServer.Req r, String type) {
        JsonObject me = r.login();
        JsonObject fac = s.needMerchant(me);
        JsonObject a = o("user_id", merchantId(me), "type", type, "title", r.need("title", "请输入标题"), "content", r.s("content"),
                "banner", s.rel(r.need("banner", "请选择标题图片")), "end_time", StandInServer.timestamp(r.need("end_time", "请选择结束时间")),
                "province_name", str(fac, "province_name"), "city_name", str(fac, "city_name"), "area_name", str(fac, "area_name"),
                "lng", r.s("lng").isEmpty() ? str(fac, "lng") : r.s("lng"), "lat", r.s("lat").isEmpty() ? str(fac, "lat") : r.s("lat"),
                "join_num", r.s("join_num"), "tuan_num", r.s("tuan_num"), "claim_price", r.s("claim_price"),
                "status", "0", "add_time", String.valueOf(now()));
        if (type.equals("1")) {
            if (num(r.s("tuan_num")) < 2) throw fail("请选择团装人数");
            r.need("claim_price", "请输入优惠价格");
        }
        s.db.add("activities", a);
        return o("activity_id", str(a, "id"), "price", ApiTrade.publishPrice(s, fac));
    }

    /** 认领一条报名（join）或一个团（team） */
    /** 商家名下某个活动或团的报名人 */
    private static JsonArray myMembers(StandInServer s, StandInServer.Req r, String joins, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject j : myLeads(s, merchantId(r.login()), joins))
            if (str(j, key).equals(r.s(key))) out.add(memberView(s, j, 1, ""));
        return out;
    }

    /** 商家把名下的一条报名标为已联系 */
    private static Object markCalled(StandInServer s, StandInServer.Req r, String joins, String id) {
        for (JsonObject j : myLeads(s, merchantId(r.login()), joins)) {
            if (str(j, "id").equals(id)) {
                j.addProperty("is_called", "1");
                return null;
            }
        }
        throw fail("线索不存在");
    }

    private static Object claim(StandInServer s, StandInServer.Req r, String kind, String targetId) {
        JsonObject me = r.login();
        s.needMerchant(me);
        String mid = merchantId(me);
        JsonObject target = s.db.get(kind.equals("join") ? "activity_joins" : "tuan_teams", targetId);
        if (target == null) throw fail("线索不存在");
        JsonObject a = s.db.get("activities", str(target, "activity_id"));
        if (str(a, "user_id").equals(mid)) throw fail("这是您自己的活动线索");
        String by = claimedBy(s, kind, targetId);
        if (by.equals(mid)) throw fail("您已认领过");
        if (!by.isEmpty()) throw fail("已被其他商家认领");
        JsonObject c = s.db.first("claims", x -> str(x, "kind").equals(kind) && str(x, "target_id").equals(targetId) && str(x, "user_id").equals(mid));
        if (c == null) c = s.db.add("claims", o("kind", kind, "target_id", targetId, "user_id", mid, "status", "0", "created_at", String.valueOf(now())));
        JsonObject out = o("rengling_id", str(c, "id"));
        String type = kind.equals("join") ? "7" : "11";
        if (ApiTrade.covered(s, type, ApiTrade.price(s, type, str(c, "id"), me), me)) {
            ApiTrade.settle(s, type, str(c, "id"), me);
            return new StandInServer.Coded(112, "认领成功", out);
        }
        return out;
    }

    private static JsonObject hongbaoView(StandInServer s, JsonObject h) {
        return o("id", str(h, "id"), "type", str(h, "type"), "title", str(h, "title"), "paper_price", str(h, "paper_price"),
                "pay_price", str(h, "pay_price"), "canuse_price", str(h, "canuse_price"), "canuse_cat", str(h, "canuse_cat"));
    }

    static void register(StandInServer s) {
        // ---------------- 浏览
        s.on("Activity/getClaimList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newest(s, "activities", a -> live(a) && str(a, "type").equals("0") && cityMatch(r.s("city_name"), str(a, "city_name"))))
                out.add(actView(s, a, r.uid()));
            return page(out, r);
        });
        s.on("Activity/getHotList", r -> {
            List<JsonObject> l = newest(s, "activities", a -> live(a) && !str(a, "type").equals("1") && cityMatch(r.s("city_name"), str(a, "city_name")));
            l.sort(Comparator.comparingInt((JsonObject a) -> -s.db.count("activity_joins", j -> str(j, "activity_id").equals(str(a, "id")))));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : l) out.add(actView(s, a, r.uid()));
            return page(out, r);
        });
        s.on("Activity/getTuanList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newest(s, "activities", a -> live(a) && str(a, "type").equals("1") && cityMatch(r.s("city_name"), str(a, "city_name"))))
                out.add(actView(s, a, r.uid()));
            return page(out, r);
        });
        s.on("Activity/getRecommendList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : newest(s, "activities", a -> live(a) && !ended(a) && cityMatch(r.s("city_name"), str(a, "city_name")))) {
                if (out.size() < 4) out.add(actView(s, a, r.uid()));
            }
            return out;
        });
        s.on("Activity/getMyActivityJoin", r -> {
            String uid = str(r.login(), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newest(s, "activities", a -> s.db.first("activity_joins", j -> str(j, "activity_id").equals(str(a, "id")) && str(j, "user_id").equals(uid)) != null))
                out.add(actView(s, a, uid));
            return page(out, r);
        });
        s.on("Activity/getTuan", r -> {
            JsonObject a = s.db.get("activities", r.s("activity_id"));
            if (a == null || !str(a, "type").equals("1") || !(live(a) || str(a, "user_id").equals(r.uid()))) throw fail("活动不存在");
            JsonArray teams = new JsonArray();
            for (JsonObject t : s.db.where("tuan_teams", t -> str(t, "activity_id").equals(str(a, "id")))) teams.add(teamView(s, t, r.uid(), ""));
            JsonObject v = actView(s, a, r.uid());
            return o("id", str(a, "id"), "banner", v.get("banner"), "title", str(a, "title"), "tuan_num", str(a, "tuan_num"),
                    "claim_price", str(a, "claim_price"), "content", str(a, "content"), "has_joined", v.get("has_joined"),
                    "tuan_list", teams, "share_url", s.baseUrl() + "/share/tuan/" + str(a, "id"));
        });
        s.on("Activity/getNearbyTuanTeam", r -> {
            double lng = num(r.s("lng")), lat = num(r.s("lat"));
            List<JsonObject> teams = s.db.where("tuan_teams", t -> {
                JsonObject a = s.db.get("activities", str(t, "activity_id"));
                return live(a) && !ended(a) && cityMatch(r.s("city_name"), str(t, "city_name"))
                        && s.db.count("team_joins", j -> str(j, "tuan_id").equals(str(t, "id"))) < num(a, "tuan_num");
            });
            if (lng != 0 || lat != 0) teams.sort(Comparator.comparingDouble(t -> StandInServer.km(lng, lat, num(t, "lng"), num(t, "lat"))));
            JsonArray out = new JsonArray();
            for (JsonObject t : teams) if (out.size() < 10) out.add(teamView(s, t, r.uid(), ""));
            return out;
        });
        s.on("Activity/getTeam", r -> {
            JsonObject t = s.db.get("tuan_teams", r.s("tuan_id"));
            if (t == null) throw fail("团不存在");
            String viewer = r.user() == null ? "" : merchantId(r.user());
            JsonObject view = teamView(s, t, r.uid(), viewer);
            JsonArray out = new JsonArray();
            for (JsonObject j : s.db.where("team_joins", j -> str(j, "tuan_id").equals(str(t, "id"))))
                out.add(memberView(s, j, view.get("is_renling").getAsInt(), view.get("renling_price").getAsString()));
            return out;
        });

        // ---------------- 用户报名 / 开团 / 参团
        s.on("Activity/getClaim", r -> {
            JsonObject a = s.db.get("activities", r.s("activity_id"));
            if (a == null || str(a, "type").equals("1") || !(live(a) || str(a, "user_id").equals(merchantIdOf(r)))) throw fail("活动不存在");
            JsonObject v = actView(s, a, r.uid());
            int has = v.get("has_joined").getAsInt();
            return o("id", str(a, "id"), "title", str(a, "title"), "banner", v.get("banner"), "content", str(a, "content"),
                    "end_time", str(a, "end_time"), "joined_num", v.get("joined_num"), "has_joined", has == 0 && full(s, a) ? 3 : has);
        });
        s.on("Activity/getClaimFieldList", r -> {
            JsonObject a = s.db.get("activities", r.s("activity_id"));
            if (a == null || str(a, "type").equals("1")) throw fail("活动不存在");
            return s.ref("claim_fields");
        });
        s.on("Activity/joinClaim", r -> {
            JsonObject me = r.login();
            JsonObject a = s.db.get("activities", r.s("activity_id"));
            if (a == null || !live(a) || str(a, "type").equals("1")) throw fail("活动不存在");
            if (ended(a)) throw fail("活动已结束");
            if (s.db.first("activity_joins", j -> str(j, "activity_id").equals(str(a, "id")) && str(j, "user_id").equals(str(me, "id"))) != null) throw fail("您已报名");
            if (full(s, a)) throw fail("报名人数已满");
            for (JsonElement f : s.ref("claim_fields")) r.need(str(f.getAsJsonObject(), "field"), "请输入" + str(f.getAsJsonObject(), "title"));
            JsonObject j = joinRecord(r, me, str(a, "id"));
            for (String k : new String[]{"province_name", "city_name", "area_name"}) if (str(j, k).isEmpty()) j.addProperty(k, str(a, k));
            s.db.add("activity_joins", j);
            return null;
        });
        s.on("Activity/createTuanTeam", r -> {
            JsonObject a = s.db.get("activities", r.s("activity_id"));
            if (a == null || !live(a) || !str(a, "type").equals("1")) throw fail("活动不存在");
            if (ended(a)) throw fail("活动已结束");
            JsonObject me = joiner(s, r);
            JsonObject j = joinRecord(r, me, str(a, "id"));
            if (s.db.first("team_joins", x -> str(x, "activity_id").equals(str(a, "id")) && sameJoiner(x, j)) != null) throw fail("您已参加该团装");
            s.checkSms(str(j, "phone"), r.s("code"));
            JsonObject t = s.db.add("tuan_teams", o("activity_id", str(a, "id"), "user_id", str(j, "user_id"), "province_name", str(j, "province_name"),
                    "city_name", str(j, "city_name").isEmpty() ? str(a, "city_name") : str(j, "city_name"), "area_name", str(j, "area_name"),
                    "lng", r.s("lng"), "lat", r.s("lat"), "created_at", String.valueOf(now())));
            j.addProperty("tuan_id", str(t, "id"));
            s.db.add("team_joins", j);
            return null;
        });
        s.on("Activity/joinTuanTeam", r -> {
            // 参团只带活动 id：加入该活动里最早发起、还没满员的团
            JsonObject a = s.db.get("activities", r.s("activity_id"));
            if (a == null || !live(a) || !str(a, "type").equals("1")) throw fail("活动不存在");
            if (ended(a)) throw fail("活动已结束");
            JsonObject me = joiner(s, r);
            JsonObject j = joinRecord(r, me, str(a, "id"));
            if (s.db.first("team_joins", x -> str(x, "activity_id").equals(str(a, "id")) && sameJoiner(x, j)) != null) throw fail("您已参加该团装");
            JsonObject t = s.db.first("tuan_teams", x -> str(x, "activity_id").equals(str(a, "id"))
                    && s.db.count("team_joins", m -> str(m, "tuan_id").equals(str(x, "id"))) < num(a, "tuan_num"));
            if (t == null) throw fail("暂无可参与的团，请发起拼团");
            s.checkSms(str(j, "phone"), r.s("code"));
            j.addProperty("tuan_id", str(t, "id"));
            for (String k : new String[]{"province_name", "city_name", "area_name"}) if (str(j, k).isEmpty()) j.addProperty(k, str(t, k));
            s.db.add("team_joins", j);
            return null;
        });

        // ---------------- 商家：发布
        s.on("Activity/sjAddClaim", r -> publish(s, r, "0"));
        s.on("Activity/sjAddTuan", r -> publish(s, r, "1"));

        // ---------------- 商家：线索大厅
        s.on("Activity/sjGetDatingClaimList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newest(s, "activities", a -> live(a) && str(a, "type").equals("2") && cityMatch(r.s("city_name"), str(a, "city_name"))))
                out.add(actView(s, a, r.uid()));
            return page(out, r);
        });
        s.on("Activity/sjGetDatingClaimOrder", r -> {
            JsonObject a = s.db.get("activities", r.s("activity_id"));
            if (a == null) throw fail("活动不存在");
            String viewer = r.user() == null ? "" : merchantId(r.user());
            String price = money(num(s.prices(), "activity_lead"));
            JsonArray out = new JsonArray();
            for (JsonObject j : s.db.where("activity_joins", j -> str(j, "activity_id").equals(str(a, "id")))) {
                String by = claimedBy(s, "join", str(j, "id"));
                out.add(memberView(s, j, by.isEmpty() ? (ended(a) ? 3 : 0) : by.equals(viewer) ? 1 : 2, price));
            }
            return out;
        });
        s.on("Activity/sjGetDatingTuanOrder", r -> {
            String viewer = r.user() == null ? "" : merchantId(r.user());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : newest(s, "tuan_teams", t -> {
                JsonObject a = s.db.get("activities", str(t, "activity_id"));
                return live(a) && !str(a, "user_id").equals(viewer) && cityMatch(r.s("city_name"), str(t, "city_name"));
            })) out.add(teamView(s, t, r.uid(), viewer));
            return page(out, r);
        });
        s.on("Activity/sjRenlingCliamOrder", r -> claim(s, r, "join", r.s("join_id")));
        s.on("Activity/sjRenlingTuanOrder", r -> claim(s, r, "team", r.s("tuan_id")));

        // ---------------- 商家：我的线索
        s.on("Activity/sjGetClaimList", r -> {
            String mid = merchantId(r.login());
            List<JsonObject> mine = myLeads(s, mid, "activity_joins");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newest(s, "activities", a -> !str(a, "type").equals("1") && (str(a, "user_id").equals(mid)
                    || mine.stream().anyMatch(j -> str(j, "activity_id").equals(str(a, "id")))))) out.add(actView(s, a, ""));
            return page(out, r);
        });
        s.on("Activity/sjGetMyClaimOrder", r -> myMembers(s, r, "activity_joins", "activity_id"));
        s.on("Activity/sjGetTuanList", r -> {
            String mid = merchantId(r.login());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : newest(s, "tuan_teams", t -> str(s.db.get("activities", str(t, "activity_id")), "user_id").equals(mid)
                    || claimedBy(s, "team", str(t, "id")).equals(mid))) out.add(teamView(s, t, "", mid));
            return page(out, r);
        });
        s.on("Activity/sjGetMyTuanTeamList", r -> myMembers(s, r, "team_joins", "tuan_id"));
        s.on("Activity/setActivityOrderDispatch", r -> markCalled(s, r, "activity_joins", r.s("order_id")));
        s.on("Activity/setTuanOrderDispatch", r -> markCalled(s, r, "team_joins", r.s("tuan_join_id")));

        // ---------------- 商家：活动申请
        s.on("Activity/sjAddShenqing", r -> {
            JsonObject me = r.login();
            s.needMerchant(me);
            s.db.add("shenqing", o("user_id", merchantId(me), "content", r.need("content", "请输入申请内容"), "status", "0",
                    "reply", "", "created_at", String.valueOf(now())));
            return null;
        });
        s.on("Activity/sjGetShenqingList", r -> {
            String mid = merchantId(r.login());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject q : newest(s, "shenqing", q -> str(q, "user_id").equals(mid)))
                out.add(o("id", str(q, "id"), "content", str(q, "content"), "status", str(q, "status"), "reply", str(q, "reply"), "created_at", str(q, "created_at")));
            return page(out, r);
        });

        // ---------------- 红包
        s.on("Hongbao/sjGetHongbaoList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.ref("hongbao")) {
                JsonObject h = e.getAsJsonObject();
                if (r.s("type").isEmpty() || str(h, "type").equals(r.s("type"))) out.add(hongbaoView(s, h));
            }
            return page(out, r);
        });
        s.on("Hongbao/sjPayHongbao", r -> {
            JsonObject me = r.login();
            s.needMerchant(me);
            JsonObject h = s.refById("hongbao", r.s("hongbao_id"));
            if (h == null) throw fail("红包不存在");
            int n = r.i("pay_num", 0);
            if (n <= 0) throw fail("请输入购买数量");
            JsonObject pay = s.db.add("hongbao_pays", o("hongbao_id", str(h, "id"), "user_id", merchantId(me), "pay_num", String.valueOf(n),
                    "remain", "0", "total", money(num(h, "pay_price") * n), "status", "0", "created_at", String.valueOf(now())));
            JsonObject out = o("hongbao_pay_id", str(pay, "id"));
            String type = str(h, "type").equals("2") ? "4" : "5";
            if (ApiTrade.covered(s, type, num(pay, "total"), me)) {
                ApiTrade.settle(s, type, str(pay, "id"), me);
                return new StandInServer.Coded(112, "投放成功", out);
            }
            return out;
        });
        s.on("Hongbao/getHongbaoList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : newest(s, "hongbao_pays", p -> str(p, "status").equals("1") && num(p, "remain") > 0)) {
                JsonObject v = hongbaoView(s, s.refById("hongbao", str(p, "hongbao_id")));
                JsonObject fac = s.activeFac(str(p, "user_id"));
                v.addProperty("id", str(p, "id"));
                v.addProperty("user_id", str(p, "user_id"));
                v.addProperty("fac_name", str(fac, "name"));
                v.addProperty("logo", s.abs(str(fac, "logo")));
                out.add(v);
            }
            return page(out, r);
        });
        s.on("Hongbao/signHongbao", r -> {
            JsonObject me = r.login();
            String pid = r.s("hongbao_pay_id").isEmpty() ? r.s("id") : r.s("hongbao_pay_id");
            JsonObject p = s.db.get("hongbao_pays", pid);
            if (p == null || !str(p, "status").equals("1") || num(p, "remain") <= 0) throw fail("红包已领完");
            if (s.db.first("user_hongbao", h -> str(h, "pay_id").equals(pid) && str(h, "user_id").equals(str(me, "id"))) != null) throw fail("您已领取过");
            p.addProperty("remain", String.valueOf((int) num(p, "remain") - 1));
            s.db.add("user_hongbao", o("pay_id", pid, "hongbao_id", str(p, "hongbao_id"), "user_id", str(me, "id"),
                    "fac_user_id", str(p, "user_id"), "created_at", String.valueOf(now())));
            return null;
        });
        s.on("Hongbao/sjGetHongbaoOrder", r -> {
            String mid = merchantId(r.login());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject h : newest(s, "user_hongbao", h -> str(h, "fac_user_id").equals(mid))) {
                JsonObject v = hongbaoView(s, s.refById("hongbao", str(h, "hongbao_id")));
                JsonObject u = s.db.get("users", str(h, "user_id"));
                v.addProperty("id", str(h, "id"));
                v.addProperty("username", str(u, "nickname"));
                v.addProperty("phone", str(u, "mobile"));
                v.addProperty("portrait_img", s.abs(str(u, "portrait_img")));
                out.add(v);
            }
            return page(out, r);
        });
        s.on("Hongbao/getMyHongbaoList", r -> {
            String uid = str(r.login(), "id");
            Map<String, JsonObject> byFac = new LinkedHashMap<>();
            for (JsonObject h : newest(s, "user_hongbao", h -> str(h, "user_id").equals(uid))) {
                JsonObject group = byFac.computeIfAbsent(str(h, "fac_user_id"), k -> {
                    JsonObject fac = s.activeFac(k);
                    return o("id", k, "fac_name", str(fac, "name"), "logo", s.abs(str(fac, "logo")),
                            "auth_status", str(fac, "auth_status").isEmpty() ? "0" : str(fac, "auth_status"), "hongbao", new JsonArray());
                });
                group.getAsJsonArray("hongbao").add(hongbaoView(s, s.refById("hongbao", str(h, "hongbao_id"))));
            }
            return page(new ArrayList<>(byFac.values()), r);
        });
    }
}
