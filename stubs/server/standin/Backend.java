// Stand-in for the app's backend server (it commands the vehicles, so it is not rebuilt): a plain in-memory
// HTTP server on this machine answering the paths the app calls, in the envelope {code, message, msg, data}.
// Its data is seeded from a JSON file and keeps what the app sends; nothing is a fixed answer.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public final class Backend implements AutoCloseable {
    /** A failed call: the envelope's code and message. */
    public static final class Failure extends RuntimeException {
        final int code;
        Failure(int code, String message) { super(message); this.code = code; }
    }

    /** One call as the handlers see it. */
    public final class Call {
        public final String method, path;
        public final Map<String, String> query;
        public final JsonObject body;                 // JSON body, or the form fields; empty otherwise
        public final List<byte[]> files;              // multipart file parts
        final String token;
        Call(String method, String path, Map<String, String> query, JsonObject body, List<byte[]> files, String token) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.files = files; this.token = token;
        }
        /** The logged-in user (401 when the token is unknown). */
        public JsonObject user() {
            JsonObject u = token == null ? null : sessions.get(token);
            if (u == null) throw new Failure(401, "登录已失效，请重新登录");
            return u;
        }
        /** A query, body or path value by name ("" when absent). */
        public String arg(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        /** The path's segment after the route's prefix, e.g. the id of info/getCarInfo/{id}. */
        public String tail(int i) {
            String[] s = path.split("/");
            return s.length > i ? s[i] : "";
        }
        public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/car/"; }
    }

    public interface Handler { Object handle(Call c); }

    private final HttpServer server;
    private final Consumer<String> log;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    final Map<String, JsonArray> store = new LinkedHashMap<>();          // collection -> items
    final Map<String, JsonObject> sessions = new HashMap<>();            // token -> user
    final Map<String, String> smsCodes = new HashMap<>();                // phone -> last code sent
    final Map<String, byte[]> uploads = new HashMap<>();                 // file name -> bytes
    private final Map<String, Handler> routes = new LinkedHashMap<>();   // "GET path" (longest prefix wins)
    private long nextId = 1000;

    /** Starts on 127.0.0.1:port (0: a free port), seeded from the JSON text of seed. */
    public Backend(int port, Reader seed, Consumer<String> log) throws IOException {
        this.log = log;
        JsonObject s = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : s.entrySet()) store.put(e.getKey(), e.getValue().getAsJsonArray());
        Routes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        server.start();
    }

    /** The base URL for the setting hzyk.api.url. */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/car/"; }

    public void route(String methodAndPath, Handler h) { routes.put(methodAndPath, h); }

    // ------------------------------------------------------------------ the store

    public synchronized JsonArray all(String collection) { return store.computeIfAbsent(collection, k -> new JsonArray()); }

    public synchronized List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public synchronized JsonObject find(String collection, String field, String value) {
        List<JsonObject> l = where(collection, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized JsonObject get(String collection, String id) {
        JsonObject o = find(collection, "id", id);
        if (o == null) throw new Failure(500, "数据不存在");
        return o;
    }

    /** Adds an item with a new id. */
    public synchronized JsonObject add(String collection, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", nextId++);
        all(collection).add(item);
        return item;
    }

    public synchronized void remove(String collection, JsonObject item) { all(collection).remove(item); }

    /** A page of items the way the app reads it: {records, pages, total, current}. */
    public JsonObject page(List<JsonObject> items, Call c) {
        int limit = Math.max(1, parse(c.arg("limit") + c.arg("pageSize"), 10));
        int page = Math.max(1, parse(c.arg("page") + c.arg("pageNo"), 1));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) records.add(items.get(i));
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("pages", (items.size() + limit - 1) / limit);
        p.addProperty("total", items.size());
        p.addProperty("current", page);
        return p;
    }

    static int parse(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    /** Sends an SMS code: random, printed, and kept for the check. */
    public synchronized void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        log.accept("SMS code for " + phone + ": " + code);
    }

    public synchronized void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Failure(500, "验证码错误");
        smsCodes.remove(phone);
    }

    /** Starts a session for a user: a new token in the user's tokenInfo. */
    public synchronized JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        JsonObject tokenInfo = new JsonObject();
        tokenInfo.addProperty("tokenValue", token);
        tokenInfo.addProperty("tokenName", "token");
        JsonObject r = user.deepCopy();
        r.remove("password");
        r.add("tokenInfo", tokenInfo);
        return r;
    }

    public String keepUpload(byte[] bytes) {
        String name = "Img" + (nextId++) + ".png";
        synchronized (this) { uploads.put(name, bytes); }
        return url() + "files/" + name;
    }

    /** A test's own call: gives a user (by phone) a balance and energy. The app can't do this. */
    public synchronized void setBalance(String phone, double balance, double energy) {
        JsonObject u = find("users", "phone", phone);
        u.addProperty("balance", balance);
        u.addProperty("energy", energy);
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith("/car/files/")) {
            byte[] f;
            synchronized (this) { f = uploads.get(path.substring("/car/files/".length())); }
            respond(ex, f == null ? 404 : 200, f == null ? new byte[0] : f);
            return;
        }
        String p = path.startsWith("/car/") ? path.substring(5) : path.substring(1);
        p = URLDecoder.decode(p, StandardCharsets.UTF_8).trim();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        List<byte[]> files = new ArrayList<>();
        if (type.startsWith("multipart/")) {
            files = multipart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8)).forEach(body::addProperty);
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        }
        Call call = new Call(ex.getRequestMethod(), p, query, body, files, ex.getRequestHeaders().getFirst("token"));
        Handler h = null;
        String key = ex.getRequestMethod() + " " + p, hKey = "";
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            if ((key.equals(r.getKey()) || key.startsWith(r.getKey() + "/")) && r.getKey().length() > hKey.length()) {
                h = r.getValue();
                hKey = r.getKey();
            }
        }
        JsonObject env = new JsonObject();
        int status = 200;
        if (h == null) {
            status = 404;
            env.addProperty("code", 404);
            env.addProperty("message", "no such path: " + key);
        } else {
            try {
                Object data;
                synchronized (this) { data = h.handle(call); }     // one call at a time on the store
                env.addProperty("code", 200);
                env.addProperty("message", "操作成功");
                env.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (Failure f) {
                env.addProperty("code", f.code);
                env.addProperty("message", f.getMessage());
            } catch (RuntimeException e) {
                env.addProperty("code", 500);
                env.addProperty("message", "服务器错误: " + e);
            }
        }
        env.add("msg", env.get("message"));
        log.accept("backend: " + key + (query.isEmpty() ? "" : " " + query) + (body.size() == 0 ? "" : " " + body) + " -> " + env.get("code"));
        respond(ex, status, gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange ex, int status, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        in.transferTo(o);
        return o.toByteArray();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The file parts' bytes of a multipart body. */
    private static List<byte[]> multipart(byte[] raw, String boundary) {
        List<byte[]> parts = new ArrayList<>();
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("filename=")) continue;
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            parts.add(data.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    @Override public void close() { server.stop(0); }
}
