/* Stand-in backend (test-only source root): answers the app's /index.php?s=/ApiV2/<Controller>/<action> calls and the OSS PUT/GET, written from the app's callers. */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Store.num;
import static standin.Store.o;
import static standin.Store.str;

/**
 * 本地替身后端。只听 127.0.0.1；路由只看 s 参数（忽略 Host 和协议，大小写不敏感），
 * 回复 {"code":..,"msg":..,"list":..}。数据存在内存里，初始数据来自 data.json
 * （路径取系统属性 ycmj.server.data，默认 stubs/server/data.json）。
 * /index.php 以外的路径是对象存储：PUT 存，GET 取（OSS 的 path 风格 /bucket/key 与 bucket 前缀的 Host 都收）。
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String NEED_LOGIN = "请先登录";

    /** 一个接口 */
    interface Api {
        Object call(Req r) throws Exception;
    }

    /** 业务失败：code 与 msg 原样回给客户端 */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 成功但 code 不是 200（109、112） */
    static final class Coded {
        final int code;
        final String msg;
        final Object list;

        Coded(int code, String msg, Object list) {
            this.code = code;
            this.msg = msg;
            this.list = list;
        }
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    private final HttpServer http;
    private ExecutorService executor;
    final Store db = new Store();
    final JsonObject data;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    private final Map<String, String> lastSms = new ConcurrentHashMap<>();
    private final Map<String, String> liveCodes = new ConcurrentHashMap<>();
    final Random random = new Random();

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StandInServer(int port) throws IOException {
        String path = System.getProperty("ycmj.server.data", "stubs/server/data.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ApiAccount.register(this);
        ApiContent.register(this);
        ApiActivity.register(this);
        ApiTrade.register(this);
        seed();
        http.createContext("/", this::handle);
        http.setExecutor(executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** 测试自己的调用：把一笔存着的订单记为已支付，并像已支付订单那样生效（计费替身从不付款） */
    public void markPaid(String orderid) {
        synchronized (db) {
            JsonObject o = db.first("orders", x -> str(x, "orderid").equals(orderid) && str(x, "status").equals("0"));
            if (o == null) throw new IllegalArgumentException("no unpaid order " + orderid);
            o.addProperty("status", "1");
            ApiTrade.settle(this, str(o, "type"), str(o, "from_id"), db.get("users", str(o, "user_id")));
        }
    }

    /** 最近一次发给该手机号的短信验证码，没有为 null */
    public String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    void on(String route, Api api) {
        routes.put(route.toLowerCase(), api);
    }

    // ---------------------------------------------------------------- seed

    /** data.json 的 seed 里每个数组是一个集合；演示图片（/Uploads/ 开头的相对路径）画成纯色占位图 */
    private void seed() {
        JsonObject seed = data.getAsJsonObject("seed");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject rec = item.getAsJsonObject().deepCopy();
                if (e.getKey().equals("users")) {
                    rec.addProperty("password", hash(str(rec, "mobile"), str(rec, "password")));
                } else if (e.getKey().equals("facilitators") && str(rec, "due_time").isEmpty()) {
                    rec.addProperty("due_time", String.valueOf(now() + ApiTrade.YEAR)); // 同免费入驻：一年后到期
                }
                db.add(e.getKey(), rec);
            }
        }
        placeholders(data);
    }

    private void placeholders(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) placeholders(c.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) placeholders(c);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/Uploads/") && !objects.containsKey(e.getAsString())) {
            String key = e.getAsString();
            Matcher m = Pattern.compile("_(\\d+)x(\\d+)\\.").matcher(key);
            boolean sized = m.find();
            int w = sized ? Integer.parseInt(m.group(1)) : 400, h = sized ? Integer.parseInt(m.group(2)) : 300;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            objects.put(key, out.toByteArray());
            objectTypes.put(key, "image/png");
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/index.php".equals(path)) api(ex);
            else if ("/v3/geocode/geo".equals(path)) geocode(ex);
            else object(ex, path);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Req r = new Req(this, ex);
        String route = r.query.getOrDefault("s", "").replaceFirst("^/+", "").replaceFirst("(?i)^ApiV2/", "").toLowerCase();
        Api api = routes.get(route);
        int code = 200;
        String msg = "ok";
        Object list = null;
        if (api == null) {
            code = 404;
            msg = "接口不存在";
        } else {
            try {
                Object res;
                synchronized (db) {
                    res = api.call(r);
                }
                if (res instanceof Coded) {
                    code = ((Coded) res).code;
                    msg = ((Coded) res).msg;
                    list = ((Coded) res).list;
                } else {
                    list = res;
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                msg = "服务器错误: " + e;
            }
        }
        JsonObject out = o("code", code, "msg", msg, "list", GSON.toJsonTree(list));
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** 地图地理编码的 REST 调用（城市选择用，ycmj.server 设置后也会发到这里）：按 data.json 里城市的经纬度回答 */
    private void geocode(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        Req.parseForm(ex.getRequestURI().getRawQuery(), q);
        String address = q.getOrDefault("address", "").trim();
        JsonArray found = new JsonArray();
        for (JsonElement pe : ref("regions")) {
            for (JsonElement ce : Store.arr(pe.getAsJsonObject(), "city")) {
                JsonObject c = ce.getAsJsonObject();
                if (found.size() == 0 && !address.isEmpty() && cityMatch(address, str(c, "name")))
                    found.add(o("formatted_address", str(pe.getAsJsonObject(), "name") + str(c, "name"), "city", str(c, "name"),
                            "location", str(c, "lng") + "," + str(c, "lat")));
            }
        }
        JsonObject out = o("status", found.size() > 0 ? "1" : "0", "info", found.size() > 0 ? "OK" : "NO_RESULT",
                "count", String.valueOf(found.size()), "geocodes", found);
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** 对象存储：path 风格 /bucket/key 存成 /key 与原路径；bucket 前缀的 Host 存成 /key 与 /bucket/key */
    private void object(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        if (method.equals("PUT")) {
            byte[] body = readAll(ex.getRequestBody());
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            List<String> keys = new ArrayList<>();
            keys.add(path);
            boolean ip = host.matches("[\\d.]+") || host.startsWith("[") || host.equals("localhost");
            if (!ip && host.contains(".")) keys.add("/" + host.substring(0, host.indexOf('.')) + path);
            else if (path.indexOf('/', 1) > 0) keys.add(path.substring(path.indexOf('/', 1)));
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            for (String k : keys) {
                objects.put(k, body);
                if (type != null) objectTypes.put(k, type);
            }
            ex.getResponseHeaders().add("ETag", "\"" + hex("MD5", body).toUpperCase() + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, null, new byte[0]);
        } else {
            byte[] body = objects.get(path);
            if (body == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = objectTypes.get(path);
            send(ex, 200, type != null ? type : guessType(path), method.equals("HEAD") ? null : body);
        }
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** 存一个上传的文件，返回它的相对路径 /Uploads/Images/yyyy-MM-dd/... */
    String storeUpload(byte[] bytes, String ext, String type) {
        String key = "/Uploads/Images/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "/"
                + System.currentTimeMillis() + random.nextInt(100000) + "." + ext;
        objects.put(key, bytes);
        if (type != null) objectTypes.put(key, type);
        return key;
    }

    // ---------------------------------------------------------------- shared helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String hex(String algorithm, byte[] bytes) {
        try {
            return String.format("%0" + (MessageDigest.getInstance(algorithm).getDigestLength() * 2) + "x",
                    new BigInteger(1, MessageDigest.getInstance(algorithm).digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hash(String mobile, String password) {
        return hex("SHA-256", (mobile + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /** 短信网关替身：把验证码打到标准输出，并记下来 */
    void sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastSms.put(mobile, code);
        liveCodes.put(mobile, code);
        System.out.println("[stand-in sms] " + mobile + " 验证码 " + code);
    }

    void checkSms(String mobile, String code) {
        if (code.isEmpty()) throw fail("请输入验证码");
        if (!code.equals(liveCodes.get(mobile))) throw fail("验证码错误");
        liveCodes.remove(mobile);
    }

    /** 相对路径加上本服务的地址 */
    String abs(String path) {
        return path.startsWith("/") ? baseUrl() + path : path;
    }

    /** 客户端送来的 URL 去掉本服务的地址，存相对路径 */
    String rel(String url) {
        return url.startsWith(baseUrl()) ? url.substring(baseUrl().length()) : url;
    }

    /** files 参数（UploadFileJson 的 JSON 数组）转成存储用的 [{img,width,height}] */
    JsonArray parseFiles(String json) {
        JsonArray out = new JsonArray();
        if (json.isEmpty()) return out;
        JsonElement e;
        try {
            e = JsonParser.parseString(json);
        } catch (RuntimeException bad) {
            throw fail("files 格式错误");
        }
        if (!e.isJsonArray()) return out;
        for (JsonElement f : e.getAsJsonArray()) {
            String img = f.isJsonObject() ? str(f.getAsJsonObject(), "img") : f.getAsString();
            if (img.isEmpty()) continue;
            img = rel(img);
            int w = 0, h = 0;
            byte[] bytes = objects.get(img);
            if (bytes != null) {
                try {
                    BufferedImage bi = ImageIO.read(new ByteArrayInputStream(bytes));
                    if (bi != null) {
                        w = bi.getWidth();
                        h = bi.getHeight();
                    }
                } catch (IOException ignored) {
                }
            }
            out.add(o("img", img, "width", w > 0 ? w : 400, "height", h > 0 ? h : 300));
        }
        return out;
    }

    /** 输出用的 files 数组：图片地址补全 */
    JsonArray files(JsonObject rec) {
        return withAbsImg(Store.arr(rec, "files"));
    }

    /** 数组里各对象的副本，img 补全为本服务的地址 */
    JsonArray withAbsImg(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement f : items) {
            JsonObject c = f.getAsJsonObject().deepCopy();
            c.addProperty("img", abs(str(c, "img")));
            out.add(c);
        }
        return out;
    }

    /** 输出用的单个 files 对象（列表卡片用第一张） */
    JsonObject cover(JsonObject rec) {
        JsonArray fs = files(rec);
        return fs.size() > 0 ? fs.get(0).getAsJsonObject() : o("img", "", "width", 400, "height", 300);
    }

    /** 一页：page 从 1 开始，每页 limit（或 pagesize）条 */
    static JsonArray page(List<? extends JsonElement> items, Req r) {
        int size = r.i("limit", r.i("pagesize", 10));
        int page = Math.max(1, r.i("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < items.size() && i < page * size; i++) out.add(items.get(i));
        return out;
    }

    /** 城市筛选：空条件全收；"杭州" 与 "杭州市" 算同一个 */
    static boolean cityMatch(String want, String have) {
        want = want.trim();
        if (want.isEmpty() || have.isEmpty()) return true;
        return have.startsWith(want) || want.startsWith(have);
    }

    static boolean contains(String text, String search) {
        return search.isEmpty() || text.contains(search);
    }

    /** 两点距离（公里） */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    JsonArray ref(String key) {
        return data.getAsJsonArray(key);
    }

    JsonObject refById(String key, String id) {
        for (JsonElement e : ref(key)) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject prices() {
        return data.getAsJsonObject("prices");
    }

    /** 商家身份：子帐号归属主帐号 */
    static String merchantId(JsonObject user) {
        String owner = str(user, "owner_id");
        return owner.isEmpty() ? str(user, "id") : owner;
    }

    /** 用户（或其主帐号）的商家记录，没有为 null */
    JsonObject facOf(JsonObject user) {
        String mid = merchantId(user);
        return db.first("facilitators", f -> str(f, "user_id").equals(mid));
    }

    /** 已开通且套餐未到期的商家记录 */
    JsonObject activeFac(String userId) {
        return db.first("facilitators", f -> str(f, "user_id").equals(userId) && str(f, "status").equals("1") && num(f, "due_time") > now());
    }

    /** 需要已入驻的商家（或其子帐号），套餐到期的也算：续费、升级用 */
    JsonObject joinedMerchant(JsonObject user) {
        JsonObject fac = facOf(user);
        if (fac == null || !str(fac, "status").equals("1")) throw fail("请先入驻商家");
        return fac;
    }

    /** 需要已开通且套餐未到期的商家（或其子帐号） */
    JsonObject needMerchant(JsonObject user) {
        JsonObject fac = joinedMerchant(user);
        if (num(fac, "due_time") <= now()) throw fail("店铺套餐已到期，请续费");
        return fac;
    }

    /** 作者信息：作者是已开通的商家时给出店铺 logo/名称（out 已有 name 时不覆盖） */
    void author(JsonObject out, String userId) {
        JsonObject u = db.get("users", userId);
        JsonObject fac = activeFac(userId);
        out.addProperty("logo", fac == null ? "" : abs(str(fac, "logo")));
        if (!out.has("name")) out.addProperty("name", fac == null ? "" : str(fac, "name"));
        out.addProperty("fac_name", fac == null ? "" : str(fac, "name"));
        out.addProperty("author_name", str(u, "nickname"));
        out.addProperty("author_img", abs(str(u, "portrait_img")));
    }

    void message(String userId, String title, String content) {
        db.add("messages", o("user_id", userId, "title", title, "sub_title", title, "content", content,
                "img", "", "created_at", String.valueOf(now()), "read", new JsonArray()));
    }

    /** "2024-01-01" / "2024-01-01 12:00" / 时间戳 → 秒 */
    static String timestamp(String s) {
        if (s.matches("\\d{9,}")) return s.length() > 11 ? String.valueOf(Long.parseLong(s) / 1000) : s;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"}) {
            try {
                Date d = new SimpleDateFormat(f).parse(s);
                if (f.equals("yyyy-MM-dd") || f.equals("yyyy/MM/dd")) d = new Date(d.getTime() + 86399000L); // 当天结束
                return String.valueOf(d.getTime() / 1000);
            } catch (Exception ignored) {
            }
        }
        throw fail("时间格式错误");
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    // ---------------------------------------------------------------- request

    /** 一次请求：query 与表单参数合在 p 里，multipart 的文件在 files 里 */
    static final class Req {
        final StandInServer srv;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> p = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        private final String token;
        private JsonObject user;
        private boolean userLooked;

        static final class Part {
            final String name, filename, type;
            final byte[] bytes;

            Part(String name, String filename, String type, byte[] bytes) {
                this.name = name;
                this.filename = filename;
                this.type = type;
                this.bytes = bytes;
            }
        }

        Req(StandInServer srv, HttpExchange ex) throws IOException {
            this.srv = srv;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            p.putAll(query);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.toLowerCase().startsWith("multipart/")) parseMultipart(body, type);
            else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), p);
            String t = ex.getRequestHeaders().getFirst("token");
            token = t != null && !t.isEmpty() ? t : p.getOrDefault("token", "");
        }

        private static void parseForm(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String type) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) return;
            byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = group(head, "name=\"([^\"]*)\""), filename = group(head, "filename=\"([^\"]*)\"");
                String ctype = group(head, "(?i)Content-Type:\\s*([^\\r\\n]+)");
                if (filename != null) files.add(new Part(name, filename, ctype, content));
                else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static String group(String s, String regex) {
            Matcher m = Pattern.compile(regex).matcher(s);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** 参数（去掉首尾空白），没有为 "" */
        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw fail(msg);
            return v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** 当前用户（token 来自请求头 token 或参数 token），未登录为 null */
        JsonObject user() {
            if (!userLooked) {
                userLooked = true;
                user = token.isEmpty() ? null : srv.db.first("users", u -> token.equals(str(u, "token")));
            }
            return user;
        }

        /** 需要登录，否则 1002 */
        JsonObject login() {
            JsonObject u = user();
            if (u == null) throw new Fail(1002, NEED_LOGIN);
            return u;
        }

        String uid() {
            JsonObject u = user();
            return u == null ? "" : str(u, "id");
        }
    }
}
