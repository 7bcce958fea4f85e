/* Stand-in backend (test-only source root): articles, cases, goods, comments, favourites, likes, follows and the image upload, written from the app's callers. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static standin.StandInServer.cityMatch;
import static standin.StandInServer.contains;
import static standin.StandInServer.fail;
import static standin.StandInServer.now;
import static standin.StandInServer.page;
import static standin.Store.num;
import static standin.Store.o;
import static standin.Store.str;

/** Article/*、Case/*、Goods/*、Comment/*、default/uploadImages */
final class ApiContent {
    private ApiContent() {
    }

    /** 收藏/点赞的 from：文章用文章类型 1/2，案例 3，商品 4 */
    static String collOf(String from) {
        return from.equals("3") ? "cases" : from.equals("4") ? "goods" : "articles";
    }

    private static boolean has(StandInServer s, String coll, String uid, String targetId, String from) {
        return !uid.isEmpty() && s.db.first(coll, x -> str(x, "user_id").equals(uid) && str(x, "target_id").equals(targetId) && str(x, "from").equals(from)) != null;
    }

    private static int count(StandInServer s, String coll, String targetId, String from) {
        return s.db.count(coll, x -> str(x, "target_id").equals(targetId) && str(x, "from").equals(from));
    }

    /** 新的在前 */
    private static List<JsonObject> newest(StandInServer s, String coll, Predicate<JsonObject> p) {
        List<JsonObject> l = s.db.where(coll, p);
        Collections.reverse(l);
        return l;
    }

    private static boolean published(JsonObject o) {
        return str(o, "status").equals("1");
    }

    private static String summary(String html) {
        String t = html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        return t.length() > 80 ? t.substring(0, 80) : t;
    }

    private static String shareUrl(StandInServer s, String kind, String id) {
        return s.baseUrl() + "/share/" + kind + "/" + id;
    }

    // ---------------------------------------------------------------- 文章

    /** [父标签名, 标签名, 父标签 id] */
    private static String[] tagNames(StandInServer s, String tagId) {
        for (JsonElement pe : s.ref("article_tags")) {
            JsonObject p = pe.getAsJsonObject();
            if (str(p, "id").equals(tagId)) return new String[]{str(p, "tag"), str(p, "tag"), str(p, "id")};
            for (JsonElement c : Store.arr(p, "child")) {
                if (str(c.getAsJsonObject(), "id").equals(tagId)) return new String[]{str(p, "tag"), str(c.getAsJsonObject(), "tag"), str(p, "id")};
            }
        }
        return new String[]{"", "", ""};
    }

    static JsonObject articleItem(StandInServer s, JsonObject a) {
        String[] tags = tagNames(s, str(a, "tag_id"));
        JsonObject out = o("id", str(a, "id"), "title", str(a, "title"), "status", str(a, "status"),
                "content", summary(str(a, "content")), "p_tag", tags[0], "tag", tags[1], "files", s.files(a),
                "file_single", str(a, "type").equals("2") ? 2 : 1);
        s.author(out, str(a, "user_id"));
        return out;
    }

    private static JsonObject articleDetail(StandInServer s, JsonObject a, String uid) {
        String[] tags = tagNames(s, str(a, "tag_id"));
        String id = str(a, "id"), type = str(a, "type"), author = str(a, "user_id");
        JsonObject out = o("id", id, "type", type, "title", str(a, "title"), "content", str(a, "content"),
                "author_id", author, "user_id", author, "files", s.files(a), "share_url", shareUrl(s, "article", id),
                "tag_id", str(a, "tag_id"), "p_tag", tags[0], "tag", tags[1], "reason", str(a, "reason"),
                "is_praise", has(s, "praises", uid, id, type), "is_collection", has(s, "favorites", uid, id, type),
                "is_focuson", !uid.isEmpty() && s.db.first("follows", f -> str(f, "user_id").equals(uid) && str(f, "focus_user_id").equals(author)) != null);
        s.author(out, author);
        return out;
    }

    private static void saveArticle(StandInServer s, StandInServer.Req r, JsonObject a) {
        a.addProperty("title", r.need("title", "请输入标题"));
        a.addProperty("content", r.need("content", "请输入内容"));
        a.addProperty("tag_id", r.s("tag_id"));
        a.addProperty("type", r.s("type").equals("2") ? "2" : "1");
        for (String k : new String[]{"seo_keyword", "seo_description", "province_name", "city_name", "area_name"}) a.addProperty(k, r.s(k));
        a.add("files", s.parseFiles(r.s("files")));
        a.addProperty("status", "1"); // 没有审核员：发布即通过
        a.addProperty("reason", "");
    }

    // ---------------------------------------------------------------- 案例

    private static String refName(StandInServer s, String key, String id, String field) {
        JsonObject o = s.refById(key, id);
        return o == null ? "" : str(o, field);
    }

    /** 案例卡片上的名称/头像：商家用店铺，其他用昵称 */
    private static void owner(StandInServer s, JsonObject out, String userId) {
        JsonObject fac = s.activeFac(userId);
        JsonObject u = s.db.get("users", userId);
        out.addProperty("name", fac != null ? str(fac, "name") : str(u, "nickname"));
        out.addProperty("logo", s.abs(fac != null ? str(fac, "logo") : str(u, "portrait_img")));
    }

    static JsonObject caseItem(StandInServer s, JsonObject c) {
        JsonObject out = o("id", str(c, "id"), "title", str(c, "title"), "status", str(c, "status"),
                "apart_name", refName(s, "apartments", str(c, "apartment_id"), "name"),
                "style_name", refName(s, "styles", str(c, "style_id"), "cat_name"), "files", s.cover(c));
        owner(s, out, str(c, "user_id"));
        return out;
    }

    private static void saveCase(StandInServer s, StandInServer.Req r, JsonObject c) {
        c.addProperty("title", r.need("title", "请输入标题"));
        for (String k : new String[]{"style_id", "apartment_id", "acreage", "remark", "province_name", "city_name", "area_name"}) c.addProperty(k, r.s(k));
        c.add("files", s.parseFiles(r.s("files")));
        c.addProperty("status", "1");
        c.addProperty("reason", "");
    }

    // ---------------------------------------------------------------- 商品

    static JsonObject goodsItem(StandInServer s, JsonObject g, String uid) {
        JsonObject out = o("id", str(g, "id"), "name", str(g, "name"), "status", str(g, "status"), "price", str(g, "price"),
                "files", s.cover(g), "is_collection", has(s, "favorites", uid, str(g, "id"), "4"));
        s.author(out, str(g, "user_id"));
        return out;
    }

    private static void saveGoods(StandInServer s, StandInServer.Req r, JsonObject g, JsonObject fac) {
        g.addProperty("name", r.need("name", "请输入商品名称"));
        String price = r.need("price", "请输入商品价格");
        if (num(price) <= 0 && !price.matches("0+(\\.0+)?")) throw fail("商品价格格式错误");
        g.addProperty("price", price);
        if (s.refById("goods_cats", r.s("cat_id")) == null) throw fail("请选择商品分类");
        g.addProperty("cat_id", r.s("cat_id"));
        g.addProperty("content", r.need("content", "请输入商品简介"));
        g.addProperty("remark", r.s("remark"));
        JsonArray files = s.parseFiles(r.s("files"));
        if (files.size() == 0) throw fail("请添商品图片");
        g.add("files", files);
        g.addProperty("city_name", str(fac, "city_name"));
        g.addProperty("status", "1");
        g.addProperty("reason", "");
    }

    // ---------------------------------------------------------------- 评论

    private static JsonObject commentView(StandInServer s, JsonObject c) {
        JsonArray replies = new JsonArray();
        for (JsonObject rp : s.db.where("comments", x -> str(x, "pid").equals(str(c, "id")))) {
            JsonObject u = s.db.get("users", str(rp, "user_id"));
            replies.add(o("nickname", str(u, "nickname"), "content", str(rp, "content"), "addtime", str(rp, "addtime"),
                    "portrait_img", s.abs(str(u, "portrait_img"))));
        }
        JsonObject u = s.db.get("users", str(c, "user_id"));
        return o("id", str(c, "id"), "nickname", str(u, "nickname"), "portrait_img", s.abs(str(u, "portrait_img")),
                "content", str(c, "content"), "addtime", str(c, "addtime"), "replylist", replies);
    }

    /** 收藏、点赞的开关：type 1 加，2 取消 */
    private static Object toggle(StandInServer s, StandInServer.Req r, String coll) {
        String uid = str(r.login(), "id");
        String id = r.need("id", "缺少 id"), from = r.need("from", "缺少 from");
        if (s.db.get(collOf(from), id) == null) throw fail("内容不存在");
        JsonObject old = s.db.first(coll, x -> str(x, "user_id").equals(uid) && str(x, "target_id").equals(id) && str(x, "from").equals(from));
        if (r.s("type").equals("2")) {
            if (old != null) s.db.remove(coll, str(old, "id"));
        } else if (old == null) {
            s.db.add(coll, o("user_id", uid, "target_id", id, "from", from, "addtime", String.valueOf(now())));
        }
        return null;
    }

    static void register(StandInServer s) {
        // ---------------- Article
        s.on("Article/addArticle", r -> {
            JsonObject a = o("user_id", str(r.login(), "id"), "add_time", String.valueOf(now()));
            saveArticle(s, r, a);
            s.db.add("articles", a);
            return null;
        });
        s.on("Article/editArticle", r -> {
            JsonObject a = s.db.get("articles", r.s("id"));
            if (a == null || !str(a, "user_id").equals(str(r.login(), "id"))) throw fail("文章不存在");
            saveArticle(s, r, a);
            return null;
        });
        s.on("Article/getArticle", r -> {
            JsonObject a = s.db.get("articles", r.s("article_id"));
            if (a == null || !(published(a) || str(a, "user_id").equals(r.uid()))) throw fail("文章不存在");
            return articleDetail(s, a, r.uid());
        });
        s.on("Article/getArticleList", r -> {
            String type = r.s("type"), pTag = r.s("p_tag_id"), tag = r.s("tag_id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newest(s, "articles", ApiContent::published)) {
                if (!type.isEmpty() && !str(a, "type").equals(type)) continue;
                if (!cityMatch(r.s("city_name"), str(a, "city_name"))) continue;
                if (!contains(str(a, "title") + summary(str(a, "content")), r.s("search"))) continue;
                if (!tag.isEmpty() && !str(a, "tag_id").equals(tag)) continue;
                if (!pTag.isEmpty() && !tagNames(s, str(a, "tag_id"))[2].equals(pTag)) continue;
                out.add(articleItem(s, a));
            }
            return page(out, r);
        });
        s.on("Article/getCityRecommendList", r -> {
            String type = r.s("type"), user = r.s("user_id");
            List<JsonObject> l = newest(s, "articles", a -> published(a) && (type.isEmpty() || str(a, "type").equals(type))
                    && (user.isEmpty() || str(a, "user_id").equals(user)) && cityMatch(r.s("city_name"), str(a, "city_name")));
            l.sort(Comparator.comparingInt((JsonObject a) -> -count(s, "praises", str(a, "id"), str(a, "type"))));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : l) out.add(articleItem(s, a));
            return page(out, r);
        });
        s.on("Article/getTag", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.ref("article_tags")) {
                JsonObject t = e.getAsJsonObject();
                if (r.s("type").isEmpty() || str(t, "type").equals(r.s("type"))) out.add(o("id", str(t, "id"), "tag", str(t, "tag")));
            }
            return out;
        });
        s.on("Article/getTagList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.ref("article_tags")) {
                JsonObject t = e.getAsJsonObject();
                if (r.s("type").isEmpty() || str(t, "type").equals(r.s("type")))
                    out.add(o("id", str(t, "id"), "tag", str(t, "tag"), "child", Store.arr(t, "child")));
            }
            return out;
        });
        s.on("Article/getUserArticleList", r -> {
            String user = r.s("user_id").isEmpty() ? r.uid() : r.s("user_id"), type = r.s("type");
            boolean own = user.equals(r.uid());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newest(s, "articles", a -> str(a, "user_id").equals(user) && (own || published(a))
                    && (type.isEmpty() || str(a, "type").equals(type)))) out.add(articleItem(s, a));
            return page(out, r);
        });

        // ---------------- Case
        s.on("Case/getStyle", r -> s.ref("styles"));
        s.on("Case/getApartment", r -> s.ref("apartments"));
        s.on("Case/getAreaRange", r -> s.ref("area_ranges"));
        s.on("Case/addCase", r -> {
            JsonObject c = o("user_id", str(r.login(), "id"), "add_time", String.valueOf(now()));
            saveCase(s, r, c);
            s.db.add("cases", c);
            return null;
        });
        s.on("Case/editCase", r -> {
            JsonObject c = s.db.get("cases", r.s("id"));
            if (c == null || !str(c, "user_id").equals(str(r.login(), "id"))) throw fail("案例不存在");
            saveCase(s, r, c);
            return null;
        });
        s.on("Case/getCaseList", r -> {
            double min = num(r.s("min_area")), max = num(r.s("max_area"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : newest(s, "cases", ApiContent::published)) {
                if (!r.s("style_id").isEmpty() && !str(c, "style_id").equals(r.s("style_id"))) continue;
                if (!r.s("apartment_id").isEmpty() && !str(c, "apartment_id").equals(r.s("apartment_id"))) continue;
                double area = num(c, "acreage");
                if (area < min || (max > 0 && area > max)) continue;
                if (!cityMatch(r.s("city_name"), str(c, "city_name"))) continue;
                if (!contains(str(c, "title") + str(c, "remark"), r.s("search"))) continue;
                out.add(caseItem(s, c));
            }
            return page(out, r);
        });
        s.on("Case/getCase", r -> {
            JsonObject c = s.db.get("cases", r.s("case_id"));
            if (c == null || !(published(c) || str(c, "user_id").equals(r.uid()))) throw fail("案例不存在");
            String id = str(c, "id"), user = str(c, "user_id");
            JsonObject fac = s.activeFac(user);
            JsonObject out = o("id", id, "title", str(c, "title"), "acreage", str(c, "acreage"),
                    "apart_name", refName(s, "apartments", str(c, "apartment_id"), "name"),
                    "style_name", refName(s, "styles", str(c, "style_id"), "cat_name"), "remark", str(c, "remark"),
                    "files", s.files(c), "share_url", shareUrl(s, "case", id), "user_id", user, "author_id", user,
                    "facilitator_id", fac == null ? "0" : str(fac, "id"), "is_collection", has(s, "favorites", r.uid(), id, "3"));
            owner(s, out, user);
            return out;
        });
        s.on("Case/getUserCase", r -> {
            String user = r.s("user_id").isEmpty() ? r.uid() : r.s("user_id");
            boolean own = user.equals(r.uid());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : newest(s, "cases", c -> str(c, "user_id").equals(user) && (own || published(c)))) out.add(caseItem(s, c));
            return page(out, r);
        });

        // ---------------- Goods
        s.on("default/uploadImages", r -> {
            r.login();
            if (r.files.isEmpty()) throw fail("请选择图片");
            JsonArray out = new JsonArray();
            for (StandInServer.Req.Part f : r.files) {
                String name = f.filename == null ? "" : f.filename;
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
                out.add(o("type", "1", "img", s.abs(s.storeUpload(f.bytes, ext, f.type)), "ext", ext));
            }
            return out;
        });
        s.on("Goods/getGoodsCat", r -> s.ref("goods_cats"));
        s.on("Goods/addGoods", r -> {
            JsonObject me = r.login();
            JsonObject fac = s.needMerchant(me);
            JsonObject g = o("user_id", StandInServer.merchantId(me), "add_time", String.valueOf(now()));
            saveGoods(s, r, g, fac);
            s.db.add("goods", g);
            return null;
        });
        s.on("Goods/editGoods", r -> {
            JsonObject me = r.login();
            JsonObject g = s.db.get("goods", r.s("id"));
            if (g == null || !str(g, "user_id").equals(StandInServer.merchantId(me))) throw fail("商品不存在");
            saveGoods(s, r, g, s.needMerchant(me));
            return null;
        });
        s.on("Goods/getGoods", r -> {
            JsonObject g = s.db.get("goods", r.s("goods_id"));
            String uid = r.uid();
            if (g == null || !(published(g) || str(g, "user_id").equals(uid))) throw fail("商品不存在");
            String id = str(g, "id"), user = str(g, "user_id");
            JsonObject out = o("id", id, "name", str(g, "name"), "price", str(g, "price"), "content", str(g, "content"),
                    "author_id", user, "user_id", user, "files", s.files(g), "share_url", shareUrl(s, "goods", id),
                    "praise_num", String.valueOf(count(s, "praises", id, "4")), "collection_num", String.valueOf(count(s, "favorites", id, "4")),
                    "comment_num", String.valueOf(s.db.count("comments", c -> str(c, "target_id").equals(id) && str(c, "from").equals("4"))),
                    "goods_cat_id", str(g, "cat_id"), "cat_name", refName(s, "goods_cats", str(g, "cat_id"), "cat_name"),
                    "reason", str(g, "reason"), "is_praise", has(s, "praises", uid, id, "4"), "is_collection", has(s, "favorites", uid, id, "4"));
            s.author(out, user);
            return out;
        });
        s.on("Goods/getGoodsList", r -> {
            String pCat = r.s("p_cat_id"), cat = r.s("cat_id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : newest(s, "goods", ApiContent::published)) {
                JsonObject gc = s.refById("goods_cats", str(g, "cat_id"));
                if (!pCat.isEmpty() && !(str(g, "cat_id").equals(pCat) || str(gc, "pid").equals(pCat))) continue;
                if (!cat.isEmpty() && !str(g, "cat_id").equals(cat)) continue;
                if (!cityMatch(r.s("city_name"), str(g, "city_name"))) continue;
                if (!contains(str(g, "name"), r.s("search"))) continue;
                out.add(goodsItem(s, g, r.uid()));
            }
            return page(out, r);
        });
        s.on("Goods/getUserGoodsList", r -> {
            String user = r.s("user_id").isEmpty() ? r.uid() : r.s("user_id");
            boolean own = !r.uid().isEmpty() && user.equals(r.user() == null ? "" : StandInServer.merchantId(r.user()));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : newest(s, "goods", g -> str(g, "user_id").equals(user) && (own || published(g)))) out.add(goodsItem(s, g, r.uid()));
            return page(out, r);
        });

        // ---------------- Comment
        s.on("Comment/getCommentsListById", r -> {
            String id = r.s("id"), type = r.s("type");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : newest(s, "comments", c -> str(c, "pid").isEmpty() && str(c, "target_id").equals(id)
                    && (type.isEmpty() || str(c, "from").equals(type)))) out.add(commentView(s, c));
            return page(out, r);
        });
        s.on("Comment/getUserCommentsList", r -> {
            String uid = str(r.login(), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : newest(s, "comments", c -> str(c, "pid").isEmpty() && str(c, "user_id").equals(uid))) out.add(commentView(s, c));
            return page(out, r);
        });
        s.on("Comment/InsertCommentByUser", r -> {
            String uid = str(r.login(), "id");
            String id = r.need("id", "缺少 id"), from = r.s("from").isEmpty() ? r.need("type", "缺少 type") : r.s("from");
            if (s.db.get(collOf(from), id) == null) throw fail("内容不存在");
            s.db.add("comments", o("user_id", uid, "target_id", id, "from", from, "pid", "",
                    "content", r.need("content", "请输入评论内容"), "addtime", String.valueOf(now())));
            return null;
        });
        s.on("Comment/ReplyComment", r -> {
            String uid = str(r.login(), "id");
            String cid = r.s("comment_id").isEmpty() ? r.s("id") : r.s("comment_id");
            JsonObject c = s.db.get("comments", cid);
            if (c == null) throw fail("评论不存在");
            String top = str(c, "pid").isEmpty() ? cid : str(c, "pid");
            s.db.add("comments", o("user_id", uid, "target_id", str(c, "target_id"), "from", str(c, "from"), "pid", top,
                    "content", r.need("content", "请输入回复内容"), "addtime", String.valueOf(now())));
            return null;
        });
        s.on("Comment/InsertOrCancelFavorites", r -> toggle(s, r, "favorites"));
        s.on("Comment/InsertOrCancelPraise", r -> toggle(s, r, "praises"));
        s.on("Comment/InsertOrCancelFocusOn", r -> {
            String uid = str(r.login(), "id");
            String target = r.need("focus_user_id", "缺少 focus_user_id");
            if (target.equals(uid)) throw fail("不能关注自己");
            if (s.db.get("users", target) == null) throw fail("用户不存在");
            JsonObject old = s.db.first("follows", f -> str(f, "user_id").equals(uid) && str(f, "focus_user_id").equals(target));
            if (r.s("type").equals("2")) {
                if (old != null) s.db.remove("follows", str(old, "id"));
            } else if (old == null) {
                s.db.add("follows", o("user_id", uid, "focus_user_id", target, "addtime", String.valueOf(now())));
            }
            return null;
        });
        s.on("Comment/getMyFavoritesList", r -> {
            String user = r.s("user_id").isEmpty() ? str(r.login(), "id") : r.s("user_id");
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject f : newest(s, "favorites", f -> str(f, "user_id").equals(user) && str(f, "from").equals(type))) {
                JsonObject t = s.db.get(collOf(type), str(f, "target_id"));
                if (t == null || !published(t)) continue;
                out.add(type.equals("3") ? caseItem(s, t) : type.equals("4") ? goodsItem(s, t, r.uid()) : articleItem(s, t));
            }
            return page(out, r);
        });
    }
}
