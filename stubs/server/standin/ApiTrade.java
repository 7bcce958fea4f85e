/* Stand-in backend (test-only source root): merchants, price lists, reservations and leads, orders and pay parameters, written from the app's callers. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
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
 * Facilitator/*、Cost/*、Power/getPowerList、Subscribe/*、Payment/*。
 * createOrder 的 type：1 入驻，2 同城置顶，3 预约抢单，4 店铺红包，5 平台红包，6 发布活动/团装，7 活动线索认领，
 * 8 续费，9 升级，11 团装线索认领。价格按 type 从存储的价格表算；价格为 0 或套餐线索数够用时回 112 并立即生效。
 * 支付本身由计费替身负责（答未支付），所以要付钱的订单停在未支付。
 */
final class ApiTrade {
    private ApiTrade() {
    }

    static final long YEAR = 365L * 24 * 3600, DAY = 24L * 3600;

    static JsonObject cost(StandInServer s, String id) {
        return s.refById("costs", id);
    }

    /** 发布活动的价格：按商家套餐 */
    static String publishPrice(StandInServer s, JsonObject fac) {
        JsonObject byPackage = s.prices().getAsJsonObject("activity_publish");
        return str(byPackage, str(fac, "package_type"));
    }

    /** 订单价格（元），from_id 不对时报错 */
    static double price(StandInServer s, String type, String fromId, JsonObject user) {
        String mid = merchantId(user);
        switch (type) {
            case "1":
            case "2":
            case "8":
            case "9": {
                JsonObject c = cost(s, fromId);
                if (c == null || !str(c, "cost_type").equals(type.equals("2") ? "2" : "1")) throw fail("套餐不存在");
                return num(c, "price");
            }
            case "3": {
                JsonObject d = s.db.get("dispatches", fromId);
                if (d == null || !str(d, "user_id").equals(mid)) throw fail("抢单记录不存在");
                // 抢单时已用套餐线索抵扣过的，不再收费
                return str(d, "status").equals("1") ? 0 : num(s.prices(), "reservation_lead");
            }
            case "4":
            case "5": {
                JsonObject p = s.db.get("hongbao_pays", fromId);
                if (p == null || !str(p, "user_id").equals(mid)) throw fail("红包订单不存在");
                return num(p, "total");
            }
            case "6": {
                JsonObject a = s.db.get("activities", fromId);
                if (a == null || !str(a, "user_id").equals(mid)) throw fail("活动不存在");
                return num(publishPrice(s, s.needMerchant(user)));
            }
            case "7":
            case "11": {
                JsonObject c = s.db.get("claims", fromId);
                if (c == null || !str(c, "user_id").equals(mid)) throw fail("认领记录不存在");
                if (type.equals("7")) return num(s.prices(), "activity_lead");
                JsonObject t = s.db.get("tuan_teams", str(c, "target_id"));
                return num(ApiActivity.teamPrice(s, s.db.get("activities", str(t, "activity_id"))));
            }
            default:
                throw fail("订单类型错误");
        }
    }

    /** 不用付钱：价格为 0，或线索类订单由套餐线索数抵扣（抵扣时减一） */
    static boolean covered(StandInServer s, String type, double price, JsonObject user) {
        if (price <= 0) return true;
        if (type.equals("3") || type.equals("7") || type.equals("11")) {
            JsonObject fac = s.activeFac(merchantId(user));
            if (fac != null && num(fac, "clues_num") >= 1) {
                fac.addProperty("clues_num", String.valueOf((int) num(fac, "clues_num") - 1));
                return true;
            }
        }
        return false;
    }

    /** 订单生效 */
    static void settle(StandInServer s, String type, String fromId, JsonObject user) {
        JsonObject fac = s.facOf(user);
        long now = now();
        switch (type) {
            case "1": {
                JsonObject c = cost(s, fromId);
                fac.addProperty("status", "1");
                fac.addProperty("package_type", str(c, "package_type"));
                fac.addProperty("due_time", String.valueOf(now + YEAR));
                fac.addProperty("clues_num", str(c, "give_num"));
                s.message(str(fac, "user_id"), "入驻成功", "<p>您的店铺「" + str(fac, "name") + "」已开通：" + str(c, "name") + "。</p>");
                break;
            }
            case "2": {
                long from = Math.max(now, (long) num(fac, "stick_due_time"));
                fac.addProperty("is_stick", "1");
                fac.addProperty("stick_due_time", String.valueOf(from + (long) num(cost(s, fromId), "term") * DAY));
                break;
            }
            case "3":
                s.db.get("dispatches", fromId).addProperty("status", "1");
                break;
            case "4":
            case "5": {
                JsonObject p = s.db.get("hongbao_pays", fromId);
                p.addProperty("status", "1");
                p.addProperty("remain", str(p, "pay_num"));
                break;
            }
            case "6":
                s.db.get("activities", fromId).addProperty("status", "1");
                break;
            case "7":
            case "11":
                s.db.get("claims", fromId).addProperty("status", "1");
                break;
            case "8":
                fac.addProperty("due_time", String.valueOf(Math.max(now, (long) num(fac, "due_time")) + YEAR));
                break;
            case "9": {
                JsonObject c = cost(s, fromId);
                fac.addProperty("package_type", str(c, "package_type"));
                fac.addProperty("due_time", String.valueOf(now + YEAR));
                fac.addProperty("clues_num", String.valueOf((int) (num(fac, "clues_num") + num(c, "give_num"))));
                break;
            }
            default:
        }
    }

    private static final String[] PAY_NAMES = {"", "店铺入驻", "同城置顶", "预约抢单", "店铺红包", "平台红包", "发布活动", "活动订单认领", "店铺续费", "店铺升级", "", "拼团订单认领"};

    private static JsonObject order(StandInServer s, JsonObject user, String orderid) {
        JsonObject o = s.db.first("orders", x -> str(x, "orderid").equals(orderid));
        if (o == null || !str(o, "user_id").equals(merchantId(user))) throw fail("订单不存在");
        if (!str(o, "status").equals("0")) throw fail("订单已支付");
        return o;
    }

    // ---------------------------------------------------------------- views

    private static JsonObject facDetail(StandInServer s, JsonObject f) {
        JsonObject cat = s.refById("fac_cats", str(f, "cat_id"));
        return o("status", str(f, "status"), "reason", str(f, "reason"), "logo", s.abs(str(f, "logo")), "tag_id", str(f, "tag_id"),
                "tag", tagNames(s, str(f, "tag_id")), "province_name", str(f, "province_name"), "city_name", str(f, "city_name"),
                "area_name", str(f, "area_name"), "address", str(f, "address"), "lat", str(f, "lat"), "lng", str(f, "lng"),
                "parent_cat_name", str(cat, "cat_name"), "name", str(f, "name"), "telephone", str(f, "telephone"),
                "remark", str(f, "remark"), "package_type", str(f, "package_type"));
    }

    private static String tagNames(StandInServer s, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject t = s.refById("fac_tags", id.trim());
            if (t != null) names.add(str(t, "tag_name"));
        }
        return String.join(",", names);
    }

    private static JsonObject reservationView(StandInServer s, JsonObject r) {
        JsonObject u = s.db.get("users", str(r, "user_id"));
        return o("id", str(r, "id"), "name", str(r, "name"), "mobile", str(r, "mobile"), "portrait_img", s.abs(str(u, "portrait_img")),
                "area_info", str(r, "area_info"), "budget", str(r, "budget"), "house_info", str(r, "house_info"),
                "province_name", str(r, "province_name"), "city_name", str(r, "city_name"), "area_name", str(r, "area_name"),
                "community", str(r, "community"), "address", str(r, "address"), "decorate_style", str(r, "decorate_style"),
                "add_time", str(r, "add_time"), "remark", str(r, "remark"), "service_type", str(r, "service_type"), "type", str(r, "type"));
    }

    /** 地区 id → 名称 */
    private static String regionName(StandInServer s, String id) {
        if (id.isEmpty()) return "";
        for (JsonElement pe : s.ref("regions")) {
            JsonObject p = pe.getAsJsonObject();
            if (str(p, "id").equals(id)) return str(p, "name");
            for (JsonElement ce : Store.arr(p, "city")) {
                if (str(ce.getAsJsonObject(), "id").equals(id)) return str(ce.getAsJsonObject(), "name");
                for (JsonElement a : Store.arr(ce.getAsJsonObject(), "area"))
                    if (str(a.getAsJsonObject(), "id").equals(id)) return str(a.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** 城市所在的省 */
    private static String provinceOf(StandInServer s, String city) {
        for (JsonElement pe : s.ref("regions")) {
            for (JsonElement ce : Store.arr(pe.getAsJsonObject(), "city"))
                if (!city.isEmpty() && cityMatch(city, str(ce.getAsJsonObject(), "name"))) return str(pe.getAsJsonObject(), "name");
        }
        return "";
    }

    private static void saveFac(StandInServer s, StandInServer.Req r, JsonObject f) {
        if (s.refById("fac_cats", r.s("cat_id")) == null) throw fail("无法入驻");
        f.addProperty("cat_id", r.s("cat_id"));
        f.addProperty("logo", s.rel(r.need("logo", "请选择头像")));
        f.addProperty("name", r.need("name", "请输入服务商名称"));
        f.addProperty("telephone", r.need("telephone", "请输入电话号码"));
        f.addProperty("tag_id", r.need("tag_id", "请选择擅长领域"));
        if (r.s("lng").isEmpty() || r.s("lat").isEmpty()) throw fail("请选择公司地址");
        f.addProperty("address", r.need("address", "请选择公司地址"));
        f.addProperty("remark", r.need("remark", "请输入服务商简介"));
        for (String k : new String[]{"city_name", "area_name", "lng", "lat", "service_id"}) f.addProperty(k, r.s(k));
        f.addProperty("province_name", provinceOf(s, r.s("city_name")));
        f.addProperty("reason", "");
    }

    static void register(StandInServer s) {
        // ---------------- Facilitator
        s.on("Facilitator/getCat", r -> s.withAbsImg(s.ref("fac_cats")));
        s.on("Facilitator/getService", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.ref("fac_services")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "cat_id").equals(r.s("cat_id"))) out.add(o("id", str(c, "id"), "service_name", str(c, "service_name")));
            }
            return out;
        });
        s.on("Facilitator/getTag", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.ref("fac_tags")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "cat_id").equals(r.s("cat_id")) || str(c, "cat_id").isEmpty()) out.add(o("id", str(c, "id"), "tag_name", str(c, "tag_name")));
            }
            return out;
        });
        s.on("Facilitator/addFacilitator", r -> {
            JsonObject me = r.login();
            if (!str(me, "owner_id").isEmpty()) throw fail("子帐号不能入驻");
            JsonObject f = s.facOf(me);
            if (f != null && str(f, "status").equals("1")) throw fail("您已入驻");
            if (f == null) f = s.db.add("facilitators", o("user_id", str(me, "id"), "auth_status", "0", "is_stick", "0",
                    "stick_due_time", "0", "package_type", "", "due_time", "0", "clues_num", "0", "created_at", String.valueOf(now())));
            saveFac(s, r, f);
            f.addProperty("status", "0"); // 待支付入驻费
            s.message(str(me, "id"), "入驻申请已提交", "<p>请支付入驻订单完成入驻。</p>");
            return null;
        });
        s.on("Facilitator/modifyFacilitator", r -> {
            JsonObject me = r.login();
            JsonObject f = s.facOf(me);
            if (f == null || !str(f, "user_id").equals(str(me, "id"))) throw fail("您还未入驻");
            saveFac(s, r, f);
            return null;
        });
        s.on("Facilitator/getModify", r -> {
            JsonObject f = s.facOf(r.login());
            if (f == null) throw fail("您还未入驻");
            return facDetail(s, f);
        });
        s.on("Facilitator/getStickTime", r -> {
            JsonObject f = r.s("fac_id").isEmpty() || r.s("fac_id").equals("0") ? s.facOf(r.login()) : s.db.get("facilitators", r.s("fac_id"));
            if (f == null) throw fail("商家不存在");
            boolean on = num(f, "stick_due_time") > now();
            return o("is_stick", on ? "1" : "0", "stick_due_time", str(f, "stick_due_time"));
        });
        s.on("Facilitator/getlist", r -> {
            double lng = num(r.s("lng")), lat = num(r.s("lat"));
            String area = r.s("area_name").equals("全部") ? "" : r.s("area_name");
            String cat = r.s("cat_id").equals("0") ? "" : r.s("cat_id"), service = r.s("service_id").equals("0") ? "" : r.s("service_id");
            List<JsonObject> facs = s.db.where("facilitators", f -> str(f, "status").equals("1") && cityMatch(r.s("city_name"), str(f, "city_name"))
                    && (area.isEmpty() || str(f, "area_name").equals(area)) && (cat.isEmpty() || str(f, "cat_id").equals(cat))
                    && (service.isEmpty() || ("," + str(f, "service_id") + ",").contains("," + service + ",")));
            String order = r.s("order");
            Comparator<JsonObject> cmp = Comparator.comparingInt(f -> num(f, "stick_due_time") > now() ? 0 : 1);
            cmp = cmp.thenComparingInt(f -> -metric(s, str(f, "user_id"), order));
            if (lng != 0 || lat != 0) cmp = cmp.thenComparingDouble(f -> StandInServer.km(lng, lat, num(f, "lng"), num(f, "lat")));
            facs.sort(cmp);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject f : facs) {
                String uid = str(f, "user_id");
                JsonArray goods = new JsonArray(), cases = new JsonArray();
                for (JsonObject g : s.db.where("goods", g -> str(g, "user_id").equals(uid) && str(g, "status").equals("1")))
                    if (goods.size() < 3) goods.add(o("id", str(g, "id"), "files", s.cover(g)));
                for (JsonObject c : s.db.where("cases", c -> str(c, "user_id").equals(uid) && str(c, "status").equals("1")))
                    if (cases.size() < 3) cases.add(o("id", str(c, "id"), "files", s.cover(c)));
                out.add(o("user_id", uid, "name", str(f, "name"), "logo", s.abs(str(f, "logo")), "address", str(f, "address"),
                        "distance", lng != 0 || lat != 0 ? String.format("%.1f", StandInServer.km(lng, lat, num(f, "lng"), num(f, "lat"))) : "",
                        "is_stick", num(f, "stick_due_time") > now() ? "1" : "0", "auth_status", str(f, "auth_status"),
                        "tag", tagNames(s, str(f, "tag_id")), "case_num", String.valueOf(metric(s, uid, "2")),
                        "strategy_num", String.valueOf(metric(s, uid, "5")), "goods", goods, "case", cases));
            }
            return page(out, r);
        });

        // ---------------- 价格表、权限
        s.on("Cost/getCostList", r -> {
            JsonArray out = new JsonArray();
            String type = r.s("cost_type").isEmpty() ? "1" : r.s("cost_type");
            for (JsonElement e : s.ref("costs")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "cost_type").equals(type) && (str(c, "p_cat_id").isEmpty() || str(c, "p_cat_id").equals(r.s("p_cat_id")))) out.add(costView(c));
            }
            return out;
        });
        s.on("Cost/getSettledCostList", r -> {
            JsonObject fac = s.joinedMerchant(r.login());
            double current = num(fac, "package_type");
            boolean upgrade = r.s("type").equals("1");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.ref("costs")) {
                JsonObject c = e.getAsJsonObject();
                double p = num(c, "package_type");
                if (str(c, "cost_type").equals("1") && (str(c, "p_cat_id").isEmpty() || str(c, "p_cat_id").equals(str(fac, "cat_id")))
                        && (upgrade ? p > current : p == current)) out.add(costView(c));
            }
            return out;
        });
        s.on("Power/getPowerList", r -> {
            JsonObject c = cost(s, r.s("cost_id"));
            if (c == null) throw fail("套餐不存在");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("powers").entrySet()) out.add(o("id", e.getKey(), "flag", e.getValue()));
            return out;
        });

        // ---------------- 预约与预约线索
        s.on("Subscribe/bespoke", r -> {
            String mobile = r.need("mobile", "请输入联系电话");
            if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            JsonObject fac = null;
            if (!r.s("fac_id").isEmpty() && !r.s("fac_id").equals("0")) {
                fac = s.db.get("facilitators", r.s("fac_id"));
                if (fac == null || !str(fac, "status").equals("1")) fac = s.activeFac(r.s("fac_id"));
                if (fac == null) throw fail("商家不存在");
            }
            String p = regionName(s, r.s("province_id")), c = regionName(s, r.s("city_id")), a = regionName(s, r.s("area_id"));
            JsonObject res = s.db.add("reservations", o("user_id", r.uid(), "type", r.s("type"), "name", r.s("name"), "mobile", mobile,
                    "area_info", r.s("area_info"), "community", r.s("community"), "house_info", r.s("decorate_cat"), "budget", "",
                    "decorate_style", "", "remark", r.s("source"), "service_type", "家装", "province_name", p, "city_name", c, "area_name", a,
                    "address", r.s("address"), "fac_user_id", fac == null ? "" : str(fac, "user_id"), "fac_name", fac == null ? "" : str(fac, "name"),
                    "add_time", String.valueOf(now())));
            if (fac != null) {
                // 指定商家的预约直接派给该商家
                s.db.add("dispatches", o("reservation_id", str(res, "id"), "user_id", str(fac, "user_id"), "status", "1", "sign", "0", "add_time", String.valueOf(now())));
                s.message(str(fac, "user_id"), "新的预约", "<p>您收到一条新的预约，请到「我的线索」查看。</p>");
            }
            return null;
        });
        s.on("Subscribe/GetReceiptHallList", r -> {
            String viewer = r.user() == null ? "" : merchantId(r.user());
            int max = (int) num(s.prices(), "lead_max_grabs");
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> l = s.db.where("reservations", x -> str(x, "fac_user_id").isEmpty() && cityMatch(r.s("city_name"), str(x, "city_name")));
            Collections.reverse(l);
            for (JsonObject x : l) {
                List<JsonObject> ds = s.db.where("dispatches", d -> str(d, "reservation_id").equals(str(x, "id")) && str(d, "status").equals("1"));
                boolean mine = ds.stream().anyMatch(d -> str(d, "user_id").equals(viewer));
                JsonObject v = reservationView(s, x);
                v.addProperty("status", mine ? "4" : ds.size() >= max ? "2" : "1");
                v.addProperty("price", money(num(s.prices(), "reservation_lead")));
                v.addProperty("package_type", str(s.prices(), "lead_package_type"));
                out.add(v);
            }
            return page(out, r);
        });
        s.on("Subscribe/cluesAlertWindow", r -> {
            JsonObject me = r.login();
            JsonObject fac = s.needMerchant(me);
            String type = r.s("type");
            double price = type.equals("orderHallTuan") ? num(s.prices(), "tuan_lead_per_person") * Math.max(1, r.i("tuan_num", 1))
                    : num(s.prices(), type.equals("orderHallActivity") ? "activity_lead" : "reservation_lead");
            int clues = (int) num(fac, "clues_num");
            String msg = clues > 0 ? "将使用 1 条套餐线索（剩余 " + clues + " 条），确定继续吗？" : "本条线索需支付 " + money(price) + " 元，确定继续吗？";
            return new StandInServer.Coded(200, msg, o("status", 1));
        });
        s.on("Subscribe/buyDispatch", r -> {
            JsonObject me = r.login();
            s.needMerchant(me);
            String mid = merchantId(me);
            JsonObject x = s.db.get("reservations", r.s("receipt_id"));
            if (x == null || !str(x, "fac_user_id").isEmpty()) throw fail("线索不存在");
            List<JsonObject> ds = s.db.where("dispatches", d -> str(d, "reservation_id").equals(str(x, "id")));
            if (ds.stream().anyMatch(d -> str(d, "user_id").equals(mid) && str(d, "status").equals("1"))) throw fail("您已抢过该线索");
            if (ds.stream().filter(d -> str(d, "status").equals("1")).count() >= num(s.prices(), "lead_max_grabs")) throw fail("该线索已抢完");
            JsonObject d = ds.stream().filter(y -> str(y, "user_id").equals(mid)).findFirst().orElse(null);
            if (d == null) d = s.db.add("dispatches", o("reservation_id", str(x, "id"), "user_id", mid, "status", "0", "sign", "0", "add_time", String.valueOf(now())));
            if (covered(s, "3", num(s.prices(), "reservation_lead"), me)) {
                settle(s, "3", str(d, "id"), me);
                return new StandInServer.Coded(112, "抢单成功", o("log_id", str(d, "id"), "status", 1));
            }
            return o("log_id", str(d, "id"), "status", 0);
        });
        s.on("Subscribe/getDispatchList", r -> {
            String mid = merchantId(r.login());
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> ds = s.db.where("dispatches", d -> str(d, "user_id").equals(mid) && str(d, "status").equals("1"));
            Collections.reverse(ds);
            for (JsonObject d : ds) {
                JsonObject v = reservationView(s, s.db.get("reservations", str(d, "reservation_id")));
                v.addProperty("id", str(d, "id"));
                v.addProperty("sign", str(d, "sign"));
                out.add(v);
            }
            return page(out, r);
        });
        s.on("Subscribe/setDispatch", r -> {
            String mid = merchantId(r.login());
            JsonObject d = s.db.get("dispatches", r.s("dispatch_id"));
            if (d == null || !str(d, "user_id").equals(mid) || !str(d, "status").equals("1")) throw fail("线索不存在");
            d.addProperty("sign", "1");
            return null;
        });
        s.on("Subscribe/getUserSubscribeList", r -> {
            String uid = str(r.login(), "id");
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> l = s.db.where("reservations", x -> str(x, "user_id").equals(uid));
            Collections.reverse(l);
            for (JsonObject x : l) {
                JsonObject v = reservationView(s, x);
                String task = str(x, "fac_name");
                if (task.isEmpty()) {
                    JsonObject d = s.db.first("dispatches", y -> str(y, "reservation_id").equals(str(x, "id")) && str(y, "status").equals("1"));
                    task = d == null ? "" : str(s.activeFac(str(d, "user_id")), "name");
                }
                v.addProperty("task_fac_name", task);
                out.add(v);
            }
            return page(out, r);
        });

        // ---------------- 订单与支付参数
        s.on("Payment/createOrder", r -> {
            JsonObject me = r.login();
            String type = r.need("type", "订单类型错误"), from = r.need("from_id", "缺少 from_id");
            if (type.equals("1") && s.facOf(me) == null) throw fail("请先提交入驻资料");
            if (type.equals("1") && str(s.facOf(me), "status").equals("1")) throw fail("您已入驻");
            if (type.equals("8") || type.equals("9")) s.joinedMerchant(me);
            else if (!type.equals("1") && !type.equals("3") && !type.equals("7") && !type.equals("11") && !type.equals("4") && !type.equals("5")) s.needMerchant(me);
            double price = price(s, type, from, me);
            if (type.equals("9") && num(cost(s, from), "package_type") <= num(s.facOf(me), "package_type")) throw fail("只能升级到更高的套餐");
            String mid = merchantId(me);
            JsonObject ord = s.db.first("orders", x -> str(x, "user_id").equals(mid) && str(x, "type").equals(type) && str(x, "from_id").equals(from) && str(x, "status").equals("0"));
            if (ord == null) {
                JsonObject c = type.equals("1") ? cost(s, from) : null;
                ord = s.db.add("orders", o("user_id", mid, "type", type, "from_id", from, "status", "0", "create_time", String.valueOf(now()),
                        "remark", c != null ? str(c, "name") + "入驻" : PAY_NAMES[Integer.parseInt(type)], "term", c != null ? str(c, "term") : "",
                        "term_type", c != null ? str(c, "term_type") : ""));
                ord.addProperty("orderid", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", Integer.parseInt(str(ord, "id"))));
            }
            ord.addProperty("payment", money(price));
            JsonObject out = o("orderid", str(ord, "orderid"));
            if (covered(s, type, price, me)) {
                ord.addProperty("status", "1");
                settle(s, type, from, me);
                return new StandInServer.Coded(112, "无需支付", out);
            }
            return out;
        });
        s.on("Payment/createOrderByAlipay", r -> {
            JsonObject ord = order(s, r.login(), r.need("orderid", "缺少订单号"));
            String biz = "{\"out_trade_no\":\"" + str(ord, "orderid") + "\",\"total_amount\":\"" + str(ord, "payment")
                    + "\",\"subject\":\"" + str(ord, "remark") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String content = "app_id=" + str(s.data, "alipay_app_id") + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0";
            String sign = StandInServer.hex("SHA-256", (content + r.s("pay_name")).getBytes(StandardCharsets.UTF_8));
            return o("sign", content + "&sign=" + sign);
        });
        s.on("Payment/createOrderByWeiXin", r -> {
            JsonObject ord = order(s, r.login(), r.need("orderid", "缺少订单号"));
            String nonce = Long.toHexString(s.random.nextLong()), ts = String.valueOf(now());
            String prepay = "wx" + str(ord, "orderid");
            String appid = str(s.data, "wechat_app_id"), partner = str(s.data, "wechat_partner_id");
            String sign = StandInServer.hex("MD5", ("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                    + "&prepayid=" + prepay + "&timestamp=" + ts).getBytes(StandardCharsets.UTF_8)).toUpperCase();
            return o("appid", appid, "partnerid", partner, "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign);
        });
        s.on("Payment/getSettledOrder", r -> {
            String mid = merchantId(r.login());
            List<JsonObject> l = s.db.where("orders", x -> str(x, "user_id").equals(mid) && str(x, "type").equals("1") && str(x, "status").equals("0"));
            if (l.isEmpty()) return null;
            JsonObject x = l.get(l.size() - 1);
            return o("orderid", str(x, "orderid"), "payment", str(x, "payment"), "remark", str(x, "remark"),
                    "create_time", str(x, "create_time"), "term", str(x, "term"), "term_type", str(x, "term_type"));
        });
    }

    private static JsonObject costView(JsonObject c) {
        return o("id", str(c, "id"), "name", str(c, "name"), "price", str(c, "price"), "package_type", str(c, "package_type"),
                "give_num", str(c, "give_num"), "tag_name", str(c, "tag_name"));
    }

    /** 商家排序指标：1 预约数，2 案例数，3 粉丝数，4 收藏量，5 攻略数，6 日记数 */
    private static int metric(StandInServer s, String uid, String order) {
        switch (order) {
            case "1":
                return s.db.count("dispatches", d -> str(d, "user_id").equals(uid) && str(d, "status").equals("1"));
            case "2":
                return s.db.count("cases", c -> str(c, "user_id").equals(uid) && str(c, "status").equals("1"));
            case "3":
                return s.db.count("follows", f -> str(f, "focus_user_id").equals(uid));
            case "4":
                return s.db.count("favorites", f -> str(s.db.get(ApiContent.collOf(str(f, "from")), str(f, "target_id")), "user_id").equals(uid));
            case "5":
            case "6": {
                String type = order.equals("5") ? "1" : "2";
                return s.db.count("articles", a -> str(a, "user_id").equals(uid) && str(a, "type").equals(type) && str(a, "status").equals("1"));
            }
            default:
                return 0;
        }
    }
}
