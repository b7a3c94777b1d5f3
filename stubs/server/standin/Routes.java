// Part of the backend stand-in (see Backend): the paths of the start, the agreement, login, registration and
// the account, answered from the store.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Routes {
    private Routes() {}

    static void register(Backend b) {
        // ---------------------------------------------------------------- config and content
        b.route("GET api/v1/config/startPicture", c -> first(b, "config").get("startPicture").getAsString());
        b.route("GET api/v1/config/appVerion", c -> first(b, "versions"));
        b.route("GET api/v1/config/getDictItemListByCode", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : b.where("dict", "dictCode", c.arg("dictCode")))
                if (c.arg("valueParent").isEmpty() || c.arg("valueParent").equals(str(d, "valueParent"))) out.add(d);
            return out;
        });
        b.route("GET agreement/getByType", c -> {
            JsonObject a = b.find("agreements", "type", c.arg("type"));
            if (a == null) throw new Backend.Failure(500, "协议不存在");
            return a;
        });

        // ---------------------------------------------------------------- login and registration
        b.route("GET admin/login/noteVerify", c -> {
            String phone = c.tail(3);
            if (phone.length() != 11) throw new Backend.Failure(500, "手机号格式错误");
            b.sendCode(phone);
            return "";
        });
        b.route("GET admin/login/loginIn", c -> login(b, c, 2));
        b.route("GET admin/login/loginAgent", c -> login(b, c, 3));
        b.route("POST admin/login/save", c -> {
            String phone = c.arg("phone");
            if (b.find("users", "phone", phone) != null) throw new Backend.Failure(500, "该手机号已注册");
            b.checkCode(phone, c.arg("noteVerify"));
            return b.login(b.add("users", newUser(phone, c.arg("password"))));
        });
        b.route("POST admin/login/forgetPwd", c -> {
            JsonObject u = b.find("users", "phone", c.arg("phone"));
            if (u == null) throw new Backend.Failure(500, "该手机号未注册");
            b.checkCode(c.arg("phone"), c.arg("noteVerify"));
            u.addProperty("password", c.arg("password"));
            return "";
        });
        b.route("GET admin/login/getUserInfo", c -> b.login(c.user()));
        b.route("GET admin/login/agentPage", c -> {
            List<JsonObject> agents = b.where("users", "userType", "3");
            JsonArray out = new JsonArray();
            for (JsonObject a : agents) {
                JsonObject r = new JsonObject();
                r.add("tenantId", a.get("tenantId"));
                r.add("username", a.get("username"));
                r.addProperty("childAgentCount", 0);
                r.addProperty("carOnlineCount", b.where("cars", "tenantId", str(a, "tenantId")).size());
                r.add("loginUserBalance", a.get("balance"));
                r.add("avatar", a.get("avatar"));
                out.add(r);
            }
            JsonObject page = new JsonObject();
            page.add("records", out);
            page.addProperty("pages", 1);
            return page;
        });
        Backend.Handler bind = c -> {
            JsonObject u = c.user();
            u.addProperty("tenantId", c.arg("tenantId"));
            return new JsonObject();
        };
        b.route("GET admin/login/bingsite", bind);
        b.route("GET admin/login/changeBindAgent", bind);

        RoutesAccount.register(b);
        RoutesCars.register(b);
        RoutesShare.register(b);
        RoutesCommunity.register(b);
        RoutesWallet.register(b);
        RoutesAgent.register(b);
    }

    /** Password or SMS-code login of a user of the given type (2 user, 3 agent). */
    private static Object login(Backend b, Backend.Call c, int type) {
        String phone = c.arg("username").replace(" ", "");
        JsonObject u = b.find("users", "phone", phone);
        if (!c.arg("captcha").isEmpty()) {
            b.checkCode(phone, c.arg("captcha"));
            if (u == null && type == 2) u = b.add("users", newUser(phone, ""));   // the code logs in or registers
        } else if (u == null || !c.arg("password").equals(str(u, "password"))) {
            throw new Backend.Failure(500, "账号或密码错误");
        }
        if (u == null || !String.valueOf(type).equals(str(u, "userType"))) throw new Backend.Failure(500, "账号不存在");
        return b.login(u);
    }

    /** A new user (type 2): no zone, no balance. */
    static JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("username", phone);
        u.addProperty("password", password);
        u.addProperty("userType", 2);
        u.addProperty("tenantId", "");
        u.addProperty("isAutonymVerify", 0);
        u.addProperty("balance", 0);
        u.addProperty("energy", 0);
        return u;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static JsonObject first(Backend b, String collection) {
        JsonArray a = b.all(collection);
        if (a.size() == 0) throw new Backend.Failure(500, "数据不存在");
        return a.get(0).getAsJsonObject();
    }

    // ---------------------------------------------------------------- helpers for the route files

    private static final Gson GSON = new Gson();

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** A whole number from text (rounded up; 0 when it is none). */
    static int num(String s) {
        try { return (int) Math.ceil(Double.parseDouble(s.trim())); } catch (RuntimeException e) { return 0; }
    }

    static boolean is(JsonObject o, String field, Object value) { return str(o, field).equals(String.valueOf(value)); }

    /** An object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static List<JsonObject> list(Backend b, String collection, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.all(collection)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** A list the app sends as a JSON array or as the JSON text of one; uploaded files get their attDir. */
    static JsonArray jsonList(Backend b, Backend.Call c, String name) {
        JsonElement e = c.body.get(name);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        if (e == null || !e.isJsonArray()) return new JsonArray();
        for (JsonElement f : e.getAsJsonArray()) {
            JsonObject up = f.isJsonObject() ? b.find("files", "id", str(f.getAsJsonObject(), "id")) : null;
            if (up != null && !f.getAsJsonObject().has("attDir")) f.getAsJsonObject().add("attDir", up.get("attDir"));
        }
        return e.getAsJsonArray();
    }

    /** Copies what the app sent (query, then body) onto an item, but for the names given. */
    static void copyArgs(Backend.Call c, JsonObject to, String... skip) {
        List<String> no = List.of(skip);
        c.query.forEach((k, v) -> { if (!no.contains(k)) to.addProperty(k, v); });
        c.body.entrySet().forEach(e -> { if (!no.contains(e.getKey())) to.add(e.getKey(), e.getValue()); });
    }

    /** Whether each of the names the app sent (non-empty) has the same value in the item. */
    static boolean matches(Backend.Call c, JsonObject o, String... names) {
        for (String n : names) if (!c.arg(n).isEmpty() && !is(o, n, c.arg(n))) return false;
        return true;
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    static String id(JsonObject o) { return str(o, "id"); }

    /** A user by id, or an empty object. */
    static JsonObject person(Backend b, String id) {
        JsonObject u = b.find("users", "id", id);
        return u == null ? new JsonObject() : u;
    }

    /** A handler that answers only a signed-in user (401 otherwise). */
    static Backend.Handler signedIn(Backend.Handler h) {
        return c -> {
            c.user();
            return h.handle(c);
        };
    }

    static Backend.Failure fail(String message) { return new Backend.Failure(500, message); }
}
