// Part of the backend stand-in (see Backend): the paths of the start, the agreement, login, registration and
// the account, answered from the store.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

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
    private static JsonObject newUser(String phone, String password) {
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
}
