/* Stand-in backend (test-only source root): accounts, permissions, messages, regions, settings, adverts and team, written from the app's callers. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.merchantId;
import static standin.StandInServer.now;
import static standin.StandInServer.page;
import static standin.Store.arr;
import static standin.Store.num;
import static standin.Store.o;
import static standin.Store.str;

/** Index/*、Power/getUserPower、Default/*（消息、地区、配置）、Advert/*、modify/getImageInfo、Team/* */
final class ApiAccount {
    private ApiAccount() {
    }

    /** 登录后给客户端的 UserInfo */
    static JsonObject userInfo(StandInServer s, JsonObject u) {
        JsonObject fac = s.facOf(u);
        String st = str(fac, "status");
        boolean sub = !str(u, "owner_id").isEmpty(), active = st.equals("1");
        int level = active ? (sub ? 2 : 3) : 1;
        // check_in："" 未入驻（或被驳回），"0" 待支付，"1" 待审核，"2" 已入驻
        String checkIn = fac == null || sub || st.equals("2") ? "" : st.equals("0") ? "0" : "2";
        return o("id", str(u, "id"), "token", str(u, "token"), "level", level, "auth_status", (int) num(u, "auth_status"),
                "nickname", str(u, "nickname"), "portrait_img", s.abs(str(u, "portrait_img")), "mobile", str(u, "mobile"),
                "user_homepage_id", merchantId(u), "facilitator_id", fac == null ? "0" : str(fac, "id"),
                "fac_name", str(fac, "name"), "logo", s.abs(str(fac, "logo")), "fac_status", st, "check_in", checkIn,
                "package_type", active ? str(fac, "package_type") : "", "due_time", active ? str(fac, "due_time") : "0",
                "clues_num", active ? str(fac, "clues_num") : "0", "cat_parent_id", str(fac, "cat_id"));
    }

    private static JsonObject signIn(StandInServer s, JsonObject u) {
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return userInfo(s, u);
    }

    private static JsonObject byMobile(StandInServer s, String mobile) {
        return s.db.first("users", u -> str(u, "mobile").equals(mobile));
    }

    private static String mobile(StandInServer.Req r) {
        String m = r.need("mobile", "请输入手机号码");
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        return m;
    }

    private static String password(StandInServer.Req r) {
        String pwd = r.need("password", "请输入密码");
        if (!r.s("repassword").isEmpty() && !r.s("repassword").equals(pwd)) throw fail("两次密码不一致");
        return pwd;
    }

    private static JsonObject newUser(StandInServer s, String mobile, String pwd) {
        JsonObject u = s.db.add("users", o("mobile", mobile, "password", StandInServer.hash(mobile, pwd),
                "nickname", "用户" + mobile.substring(mobile.length() - 4), "portrait_img", "", "auth_status", "0",
                "owner_id", "", "position_name", "", "created_at", String.valueOf(now())));
        s.message(str(u, "id"), "欢迎加入", "<p>注册成功，欢迎使用。</p>");
        return u;
    }

    /** 当前用户的权限标记 */
    static JsonArray powers(StandInServer s, JsonObject u) {
        JsonObject fac = s.activeFac(merchantId(u));
        JsonObject flags = s.data.getAsJsonObject("package_flags");
        String key = fac == null ? "0" : str(fac, "package_type");
        return flags.has(key) ? flags.getAsJsonArray(key) : flags.getAsJsonArray("0");
    }

    private static boolean nameMatch(String have, String want) {
        return !want.isEmpty() && (have.equals(want) || have.startsWith(want) || want.startsWith(have));
    }

    /** 团队成员（子帐号） */
    private static JsonObject member(StandInServer s, JsonObject m) {
        return o("id", str(m, "id"), "nickname", str(m, "nickname"), "username", str(m, "mobile"),
                "portrait_img", s.abs(str(m, "portrait_img")), "position_name", str(m, "position_name"));
    }

    private static JsonObject idName(JsonObject o) {
        return o("id", str(o, "id"), "name", str(o, "name"));
    }

    static void register(StandInServer s) {
        // ---------------- Index
        s.on("Index/sendcode", r -> {
            String mobile = mobile(r);
            String action = r.s("action");
            boolean exists = byMobile(s, mobile) != null;
            if (action.equalsIgnoreCase("forgotpassword") && !exists) throw fail("该手机号未注册");
            if (action.equalsIgnoreCase("register") && exists) throw fail("该手机号已注册");
            s.sendSms(mobile);
            return null;
        });
        s.on("Index/register", r -> {
            String mobile = mobile(r);
            String pwd = password(r);
            if (byMobile(s, mobile) != null) throw fail("该手机号已注册");
            s.checkSms(mobile, r.s("code"));
            newUser(s, mobile, pwd);
            return null;
        });
        s.on("Index/login", r -> {
            String mobile = r.need("mobile", "请输入手机号码");
            String pwd = r.need("password", "请输入密码");
            JsonObject u = byMobile(s, mobile);
            if (u == null || !str(u, "password").equals(StandInServer.hash(mobile, pwd))) throw fail("账号或密码错误");
            return signIn(s, u);
        });
        s.on("Index/changepwd", r -> {
            String mobile = mobile(r);
            String pwd = password(r);
            JsonObject u = byMobile(s, mobile);
            if (u == null) throw fail("该手机号未注册");
            s.checkSms(mobile, r.s("code"));
            u.addProperty("password", StandInServer.hash(mobile, pwd));
            return null;
        });
        s.on("Index/thirdlogin", r -> {
            String key = "openid_" + r.need("login_type", "缺少登录方式");
            String openid = r.need("openid", "缺少 openid");
            JsonObject u = s.db.first("users", x -> str(x, key).equals(openid));
            return u == null ? new StandInServer.Coded(109, "请绑定手机号", null) : signIn(s, u);
        });
        s.on("Index/binding", r -> {
            String key = "openid_" + r.need("login_type", "缺少登录方式");
            String openid = r.need("openid", "缺少 openid");
            String mobile = mobile(r);
            s.checkSms(mobile, r.s("code"));
            JsonObject u = byMobile(s, mobile);
            if (u == null) u = newUser(s, mobile, UUID.randomUUID().toString());
            u.addProperty(key, openid);
            return signIn(s, u);
        });
        s.on("Index/modify", r -> {
            JsonObject u = r.login();
            if (!r.s("nickname").isEmpty()) u.addProperty("nickname", r.s("nickname"));
            if (!r.s("portrait_img").isEmpty()) u.addProperty("portrait_img", s.rel(r.s("portrait_img")));
            return userInfo(s, u);
        });
        s.on("Index/getUserInfo", r -> userInfo(s, r.login()));
        s.on("Index/getOrderNewInfo", r -> {
            JsonObject u = r.login();
            String mid = merchantId(u);
            int yy = s.db.count("dispatches", d -> str(d, "user_id").equals(mid) && str(d, "status").equals("1") && str(d, "sign").equals("0"));
            int hd = 0, tz = 0;
            for (JsonObject j : ApiActivity.myLeads(s, mid, "activity_joins")) if (str(j, "is_called").equals("0")) hd++;
            for (JsonObject j : ApiActivity.myLeads(s, mid, "team_joins")) if (str(j, "is_called").equals("0")) tz++;
            int hb = s.db.count("user_hongbao", h -> str(h, "fac_user_id").equals(mid));
            int dzf = s.db.count("orders", x -> str(x, "user_id").equals(mid) && str(x, "type").equals("1") && str(x, "status").equals("0"));
            return o("yyorder", yy, "hborder", hb, "hdorder", hd, "tzorder", tz, "dzforder", dzf);
        });
        s.on("Power/getUserPower", r -> powers(s, r.login()));
        s.on("Index/getUserHomepage", r -> {
            JsonObject u = s.db.get("users", r.need("user_id", "缺少 user_id"));
            if (u == null) throw fail("用户不存在");
            String id = str(u, "id"), uid = r.uid();
            JsonObject fac = s.activeFac(id);
            return o("user_id", id, "nickname", str(u, "nickname"), "portrait_img", s.abs(str(u, "portrait_img")),
                    "facilitator_id", fac == null ? "0" : str(fac, "id"), "fac_name", str(fac, "name"), "logo", s.abs(str(fac, "logo")),
                    "fans_num", String.valueOf(s.db.count("follows", f -> str(f, "focus_user_id").equals(id))),
                    "focus_num", String.valueOf(s.db.count("follows", f -> str(f, "user_id").equals(id))),
                    "is_focuson", !uid.isEmpty() && s.db.first("follows", f -> str(f, "user_id").equals(uid) && str(f, "focus_user_id").equals(id)) != null);
        });
        s.on("Index/getUserAuthentication", r -> {
            JsonObject u = r.login();
            return o("auth_status", (int) num(u, "auth_status"), "name", str(u, "auth_name"), "number", str(u, "auth_number"),
                    "reason", str(u, "auth_reason"));
        });
        s.on("Index/destructionUser", r -> {
            JsonObject u = r.login();
            s.db.remove("users", str(u, "id"));
            return null;
        });

        // ---------------- 消息
        s.on("Default/getMassageList", r -> {
            String uid = str(r.login(), "id");
            List<JsonObject> all = s.db.where("messages", m -> str(m, "user_id").equals(uid) || str(m, "user_id").equals("0"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i);
                out.add(o("id", str(m, "id"), "title", str(m, "title"), "img", s.abs(str(m, "img")), "created_at", str(m, "created_at")));
            }
            return page(out, r);
        });
        s.on("Default/getMassage", r -> {
            String uid = str(r.login(), "id");
            JsonObject m = s.db.get("messages", r.s("user_massage_id"));
            if (m == null || !(str(m, "user_id").equals(uid) || str(m, "user_id").equals("0"))) throw fail("消息不存在");
            if (!arr(m, "read").contains(Store.el(uid))) m.getAsJsonArray("read").add(uid);
            return o("sub_title", str(m, "sub_title"), "content", str(m, "content"));
        });
        s.on("Default/getMassageNum", r -> {
            String uid = str(r.login(), "id");
            int n = s.db.count("messages", m -> (str(m, "user_id").equals(uid) || str(m, "user_id").equals("0"))
                    && !arr(m, "read").contains(Store.el(uid)));
            return o("massage_num", String.valueOf(n));
        });

        // ---------------- 地区
        s.on("Default/getarea", r -> s.ref("regions"));
        s.on("Default/getregion", r -> {
            String id = r.s("area_id");
            JsonArray out = new JsonArray();
            for (JsonElement pe : s.ref("regions")) {
                JsonObject p = pe.getAsJsonObject();
                if (str(p, "id").equals(id)) for (JsonElement c : arr(p, "city")) out.add(idName(c.getAsJsonObject()));
                for (JsonElement ce : arr(p, "city")) {
                    if (str(ce.getAsJsonObject(), "id").equals(id))
                        for (JsonElement a : arr(ce.getAsJsonObject(), "area")) out.add(idName(a.getAsJsonObject()));
                }
            }
            return out;
        });
        s.on("Default/getRegionByname", r -> {
            String name = r.s("region_name");
            String level = r.s("level").isEmpty() ? "3" : r.s("level");
            for (JsonElement pe : s.ref("regions")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject po = idName(p);
                JsonArray cities = new JsonArray();
                po.add("city", cities);
                if (level.equals("1") && nameMatch(str(p, "name"), name)) return Store.list(java.util.Collections.singletonList(po));
                for (JsonElement ce : arr(p, "city")) {
                    JsonObject c = ce.getAsJsonObject();
                    JsonObject co = idName(c);
                    JsonArray areas = new JsonArray();
                    co.add("area", areas);
                    if (level.equals("2") && nameMatch(str(c, "name"), name)) {
                        cities.add(co);
                        return Store.list(java.util.Collections.singletonList(po));
                    }
                    for (JsonElement a : arr(c, "area")) {
                        if (level.equals("3") && nameMatch(str(a.getAsJsonObject(), "name"), name)) {
                            areas.add(idName(a.getAsJsonObject()));
                            cities.add(co);
                            return Store.list(java.util.Collections.singletonList(po));
                        }
                    }
                }
            }
            return new JsonArray();
        });

        // ---------------- 配置、广告
        s.on("Default/getSetUp", r -> {
            JsonObject setup = s.data.getAsJsonObject("setup");
            return o("value", setup.has(r.s("key")) ? setup.get(r.s("key")).getAsString() : "");
        });
        s.on("Default/getCollocation", r -> {
            JsonObject c = s.data.getAsJsonObject("collocation");
            return c.has(r.s("key")) ? c.get(r.s("key")) : new JsonObject();
        });
        s.on("Default/getVersion", r -> s.data.get("version"));
        s.on("modify/getImageInfo", r -> s.data.get("image_info"));
        s.on("Advert/getAdvert", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.ref("adverts")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "en_name").equals(r.s("en_name")) && StandInServer.cityMatch(r.s("city_name"), str(a, "city_name"))) {
                    out.add(o("file_path", s.abs(str(a, "file_path")), "url", str(a, "url"),
                            "wide", (int) num(a, "wide"), "high", (int) num(a, "high"), "title", str(a, "title")));
                }
            }
            return out;
        });
        s.on("Advert/getAdvertPosition", r -> s.withAbsImg(s.ref("advert_positions")));

        // ---------------- 团队（子帐号）
        s.on("Team/getTeamList", r -> {
            r.login();
            String owner = r.s("user_id").isEmpty() ? merchantId(r.user()) : r.s("user_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.db.where("users", u -> str(u, "owner_id").equals(owner))) out.add(member(s, m));
            return page(out, r);
        });
        s.on("Team/getPosition", r -> s.ref("positions"));
        s.on("Team/addTeam", r -> {
            JsonObject me = r.login();
            if (!str(me, "owner_id").isEmpty()) throw fail("子帐号没有此权限");
            s.needMerchant(me);
            if (!r.s("user_id").isEmpty() && !r.s("user_id").equals(str(me, "id"))) throw fail("没有此权限");
            String nickname = r.need("nickname", "请输入成员昵称"), mobile = r.need("username", "请输入登录账号");
            String pwd = r.need("password", "请输入登录密码"), position = r.need("position_name", "请输入职位");
            if (!mobile.matches("1\\d{10}")) throw fail("登录账号请填手机号码");
            if (byMobile(s, mobile) != null) throw fail("该帐号已注册");
            JsonObject m = newUser(s, mobile, pwd);
            m.addProperty("owner_id", str(me, "id"));
            m.addProperty("nickname", nickname);
            m.addProperty("position_name", position);
            return member(s, m);
        });
        s.on("Team/editTeam", r -> {
            JsonObject me = r.login();
            JsonObject m = s.db.get("users", r.s("account_id"));
            if (m == null || !str(m, "owner_id").equals(str(me, "id"))) throw fail("成员不存在");
            String nickname = r.need("nickname", "请输入成员昵称"), position = r.need("position_name", "请输入职位");
            m.addProperty("nickname", nickname);
            m.addProperty("position_name", position);
            if (!r.s("password").isEmpty()) {
                m.addProperty("password", StandInServer.hash(str(m, "mobile"), r.s("password")));
                m.addProperty("token", "");
            }
            return member(s, m);
        });
        s.on("Team/delTeam", r -> {
            JsonObject me = r.login();
            JsonObject m = s.db.get("users", r.s("account_id"));
            if (m == null || !str(m, "owner_id").equals(str(me, "id"))) throw fail("成员不存在");
            m.addProperty("owner_id", "");
            m.addProperty("position_name", "");
            m.addProperty("token", "");
            return null;
        });
    }
}
