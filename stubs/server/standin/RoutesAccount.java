// Part of the backend stand-in (see Backend): the account's edits, uploads, third-party binding, and the
// content pages (cooperation, pop-up, regions, labels, FAQ, notices, activities, school) and feedback.
package standin;

import static standin.Routes.*;

import com.google.gson.JsonObject;
import java.util.List;

final class RoutesAccount {
    private RoutesAccount() {}

    static void register(Backend b) {
        // ---------------------------------------------------------------- account
        b.route("POST admin/login/update", c -> {
            JsonObject u = c.user(), f = b.find("files", "id", c.arg("fileId"));
            if (!c.arg("username").isEmpty()) u.addProperty("username", c.arg("username"));
            if (f != null) {
                u.add("fileImg", f);
                u.add("avatar", f.get("attDir"));
            }
            return "";
        });
        for (String field : new String[] {"password", "drawingsPwd"}) {
            b.route("POST admin/login/" + (field.equals("password") ? "setPwd" : "setDrawings"), c -> {
                JsonObject u = c.user();
                b.checkCode(str(u, "phone"), c.arg("code"));
                u.addProperty(field, c.arg(field));
                return "";
            });
        }
        b.route("POST admin/login/setPhone", c -> {
            JsonObject u = c.user();
            String phone = c.arg("phone");
            if (phone.length() != 11) throw fail("手机号格式错误");
            if (b.find("users", "phone", phone) != null) throw fail("该手机号已注册");
            b.checkCode(str(u, "phone"), c.arg("oldCode"));
            b.checkCode(phone, c.arg("code"));
            u.addProperty("phone", phone);
            return "";
        });
        b.route("POST admin/login/autonym", c -> {
            JsonObject u = c.user();
            if (c.arg("realname").isEmpty() || !c.arg("idNumber").matches("\\d{17}[\\dXx]")) throw fail("姓名或身份证号格式错误");
            // checking a name against an ID number needs an outside identity service, which can't be had here
            throw fail("实名认证未通过");
        });
        b.route("POST admin/login/cancellation", c -> {
            JsonObject u = c.user();
            b.remove("users", u);
            b.sessions.values().removeIf(s -> s == u);
            return "";
        });
        b.route("POST admin/login/giftRegisterEnergy", c -> {
            JsonObject u = c.user();
            int gift = u.has("giftReceived") ? 0 : num(str(first(b, "config"), "registerGiftEnergy"));
            u.addProperty("giftReceived", true);
            u.addProperty("energy", num(str(u, "energy")) + gift);
            return obj("id", id(u), "registerGiftEnergy", String.valueOf(gift));
        });
        // Third-party sign-in: an account found by its openId logs in; otherwise the app asks to bind a phone.
        b.route("POST admin/login/thridLogin", c -> {
            JsonObject u = c.arg("code").isEmpty() ? null : b.find("users", "openId", c.arg("code"));
            return u == null ? obj("openId", c.arg("code"), "phone", "") : b.login(u);
        });
        b.route("POST admin/login/thridBinding", c -> {
            b.checkCode(c.arg("phone"), c.arg("captcha"));
            JsonObject u = b.find("users", "phone", c.arg("phone"));
            if (u == null) u = b.add("users", newUser(c.arg("phone"), ""));
            u.addProperty("openId", c.arg("code"));
            return b.login(u);
        });
        b.route("POST file/uploadImg", c -> {
            c.user();
            List<JsonObject> out = new java.util.ArrayList<>();
            for (byte[] f : c.files) out.add(b.add("files", obj("sort", out.size() + 1, "attDir", b.keepUpload(f))));
            if (out.isEmpty()) throw fail("请选择图片");
            return arr(out);
        });

        // ---------------------------------------------------------------- content
        b.route("GET api/v1/config/cooperate", signedIn(c -> first(b, "cooperate")));
        b.route("GET loginpop/find", signedIn(c -> b.all("loginpop").size() == 0 ? null : first(b, "loginpop")));
        b.route("GET region/listTree", c -> b.all("regions"));
        b.route("GET label/list", signedIn(c -> b.all("labels")));
        b.route("GET commonProblem/page", signedIn(c -> b.page(list(b, "faq", x -> true), c)));
        b.route("GET info/page", signedIn(c -> b.page(newest(list(b, "announcements", x -> true)), c)));
        b.route("GET info/detail", signedIn(c -> b.get("announcements", c.tail(2))));
        b.route("GET api/v1/activityNotice/getPageListToUser", signedIn(c -> b.page(newest(list(b, "notices",
                x -> matches(c, x, "noticeBelongType", "pointType", "isHomeShow", "isDiscoveryShow"))), c)));
        b.route("GET api/v1/activityNotice/getInfoByIdToUser", signedIn(c -> b.get("notices", c.tail(4))));
        b.route("GET api/v1/school/list", signedIn(c -> {
            List<JsonObject> out = list(b, "school", x -> matches(c, x, "contentType"));
            for (JsonObject x : out) {
                for (JsonObject d : b.where("dict", "dictCode", "school_content_type"))
                    if (is(d, "itemValue", str(x, "contentType"))) x.add("contentTypeText", d.get("itemText"));
            }
            return b.page(out, c);
        }));

        // ---------------------------------------------------------------- feedback
        b.route("POST feedback/save", c -> {
            if (c.arg("content").isEmpty()) throw fail("请输入反馈内容");
            b.add("feedback", obj("userId", id(c.user()), "content", c.arg("content"), "fileList", jsonList(b, c, "fileVoList"),
                    "createDate", now(), "reply", "", "status", 1, "statusName", "待回复"));
            return "";
        });
        b.route("GET feedback/page", c -> b.page(newest(b.where("feedback", "userId", id(c.user()))), c));
    }
}
