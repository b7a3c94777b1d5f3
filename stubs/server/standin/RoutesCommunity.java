// Part of the backend stand-in (see Backend): the forum (posts, comments, likes), follows and the
// blacklist, user pages and reports, answered from the store.
package standin;

import static standin.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class RoutesCommunity {
    private RoutesCommunity() {}

    static void register(Backend b) {
        b.route("GET forum/page", c -> {
            JsonObject me = c.user();
            String author = "1".equals(c.arg("isOwn")) ? id(me) : c.arg("createUserId");
            return b.page(newest(list(b, "posts", p -> matches(c, p, "contentType")
                    && (author.isEmpty() || is(p, "createUserId", author))
                    && (!"1".equals(c.arg("isAttention")) || related(b, id(me), str(p, "createUserId"), 1))
                    && !related(b, id(me), str(p, "createUserId"), 2))).stream().map(p -> post(b, me, p)).toList(), c);
        });
        b.route("GET forum/fetch", c -> {
            JsonObject me = c.user(), v = post(b, me, b.get("posts", c.tail(2)));
            JsonArray tree = new JsonArray();
            for (JsonObject top : b.where("comments", "fourumId", id(v))) {
                if (!str(top, "stairId").isEmpty() && !is(top, "stairId", 0)) continue;
                JsonObject t = comment(b, me, top);
                t.add("childrenList", arr(b.where("comments", "stairId", id(top)).stream().map(x -> comment(b, me, x)).toList()));
                tree.add(t);
            }
            v.add("treeList", tree);
            return v;
        });
        b.route("GET forum/upvote", c -> {
            JsonObject me = c.user(), p = b.get("posts", c.arg("id"));
            list(b, "likes", l -> is(l, "forumId", id(p)) && is(l, "userId", id(me))).forEach(l -> b.remove("likes", l));
            if ("1".equals(c.arg("type"))) b.add("likes", obj("forumId", id(p), "userId", id(me)));
            return "";
        });
        b.route("GET forum/attention", c -> {
            JsonObject me = c.user(), other = b.get("users", c.arg("userId"));
            if (id(other).equals(id(me))) throw fail("不能关注自己");
            int type = "2".equals(c.arg("type")) ? 2 : 1;
            if (!related(b, id(me), id(other), type)) b.add("relations", obj("createUserId", id(me), "adverseId", id(other), "type", type));
            return "";
        });
        b.route("POST attentionBlacklist/cancel", c -> {
            JsonObject me = c.user();
            list(b, "relations", r -> is(r, "createUserId", id(me)) && is(r, "adverseId", c.arg("adverseId")) && is(r, "type", c.arg("type")))
                    .forEach(r -> b.remove("relations", r));
            return "";
        });
        // type 1: whom I follow, 2: my fans, 3: whom I blocked
        b.route("GET attentionBlacklist/page", c -> {
            JsonObject me = c.user();
            boolean fans = "2".equals(c.arg("type"));
            int kind = "3".equals(c.arg("type")) ? 2 : 1;
            return b.page(newest(list(b, "relations", r -> is(r, "type", kind) && is(r, fans ? "adverseId" : "createUserId", id(me))))
                    .stream().map(r -> {
                        JsonObject other = person(b, str(r, fans ? "createUserId" : "adverseId"));
                        return obj("adverseId", id(other), "createUserId", str(r, "createUserId"), "nickname", str(other, "username"),
                                "icon", str(other, "avatar"), "isAttention", related(b, id(me), id(other), 1) ? "1" : "0");
                    }).toList(), c);
        });
        b.route("GET forum/own", c -> {
            JsonObject me = c.user(), u = c.arg("userId").isEmpty() ? me : b.get("users", c.arg("userId"));
            String uid = id(u);
            return obj("userId", uid, "nickname", str(u, "username"), "iconStr", str(u, "avatar"),
                    "attentionNum", count(b, "createUserId", uid, 1), "fansNum", count(b, "adverseId", uid, 1),
                    "blacklistNum", count(b, "createUserId", uid, 2),
                    "upvoteNum", list(b, "likes", l -> b.where("posts", "createUserId", uid)
                            .stream().anyMatch(p -> is(p, "id", str(l, "forumId")))).size(),
                    "isAttention", related(b, id(me), uid, 1));
        });
        b.route("GET forum/delete", c -> {
            JsonObject p = b.get("posts", c.tail(2));
            if (!is(p, "createUserId", id(c.user()))) throw fail("只能删除自己的帖子");
            b.remove("posts", p);
            return "";
        });
        b.route("POST forum/save", c -> {
            if (c.arg("title").isEmpty()) throw fail("请输入内容");
            b.add("posts", obj("createUserId", id(c.user()), "contentType", c.arg("contentType"), "title", c.arg("title"),
                    "content", c.arg("title"), "fileVoList", jsonList(b, c, "fileVoList"), "createDate", now(), "createTime", now()));
            return "";
        });
        b.route("POST comment/save", c -> {
            JsonObject me = c.user(), p = b.get("posts", c.arg("fourumId"));
            if (c.arg("content").isEmpty()) throw fail("请输入评论内容");
            JsonObject to = b.find("comments", "id", c.arg("parentId"));
            JsonObject x = b.add("comments", obj("fourumId", id(p), "stairId", c.arg("stairId"), "parentId", c.arg("parentId"),
                    "content", c.arg("content"), "createUserId", id(me), "createDate", now(),
                    "byNickname", to == null ? "" : str(person(b, str(to, "createUserId")), "username")));
            return comment(b, me, x);
        });
        b.route("GET forum/report", signedIn(c -> b.all("reportReasons")));
        b.route("POST forum/toReport", c -> {
            JsonObject r = b.add("reports", obj("createUserId", id(c.user()), "createDate", now()));
            copyArgs(c, r, "id");
            return "";
        });
    }

    private static boolean related(Backend b, String from, String to, int type) {
        return !list(b, "relations", r -> is(r, "createUserId", from) && is(r, "adverseId", to) && is(r, "type", type)).isEmpty();
    }

    private static int count(Backend b, String field, String uid, int type) {
        return list(b, "relations", r -> is(r, field, uid) && is(r, "type", type)).size();
    }

    /** A post as the lists read it: author, likes, comments, and whether I like it / follow its author. */
    private static JsonObject post(Backend b, JsonObject me, JsonObject p) {
        JsonObject v = p.deepCopy(), author = person(b, str(p, "createUserId"));
        List<JsonObject> likes = b.where("likes", "forumId", id(p));
        v.addProperty("nickname", str(author, "username"));
        v.addProperty("iconStr", str(author, "avatar"));
        v.addProperty("upvote", likes.size());
        v.addProperty("isUpvote", likes.stream().anyMatch(l -> is(l, "userId", id(me))));
        v.addProperty("commentNum", b.where("comments", "fourumId", id(p)).size());
        v.addProperty("isAttention", related(b, id(me), id(author), 1) ? "1" : "0");
        return v;
    }

    private static JsonObject comment(Backend b, JsonObject me, JsonObject x) {
        JsonObject v = x.deepCopy(), author = person(b, str(x, "createUserId"));
        v.addProperty("nickname", str(author, "username"));
        v.addProperty("iconStr", str(author, "avatar"));
        v.addProperty("isCurCreateUser", is(x, "createUserId", id(me)));
        return v;
    }
}
