/* Stand-in backend (test-only source root): the in-memory store, one map of JsonObject per collection with auto ids. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** 每个集合一个 LinkedHashMap（按插入顺序），id 自增，记录就是 JsonObject。调用方在 StandInServer 的锁内使用。 */
final class Store {
    private final Map<String, LinkedHashMap<String, JsonObject>> colls = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    private LinkedHashMap<String, JsonObject> coll(String name) {
        return colls.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** 存入一条记录；没有 id 时分配下一个 id */
    JsonObject add(String name, JsonObject o) {
        int next = seq.getOrDefault(name, 0) + 1;
        String id = str(o, "id");
        if (id.isEmpty()) {
            id = String.valueOf(next);
            o.addProperty("id", id);
        }
        try {
            next = Math.max(next, Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        seq.put(name, next);
        coll(name).put(id, o);
        return o;
    }

    JsonObject get(String name, String id) {
        return id == null ? null : coll(name).get(id);
    }

    boolean remove(String name, String id) {
        return coll(name).remove(id) != null;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : coll(name).values()) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject o : coll(name).values()) if (p.test(o)) return o;
        return null;
    }

    int count(String name, Predicate<JsonObject> p) {
        return where(name, p).size();
    }

    // ---- JSON helpers ----

    /** 字段的字符串值；缺失或 null 为 "" */
    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        return num(str(o, k));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** o("k1", v1, "k2", v2, ...)：String/Number/Boolean/JsonElement，null 记作 JSON null */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray list(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
