// Stand-in for the servers that can't be had: the app server (login by password or SMS code, SMS
// codes, password change and reset, get_user_by_mobile, change_name, file upload and download)
// and the IM server (users, groups with members, messages, media uploads). One small HTTP server
// on localhost, in memory. SMS codes are printed to its log instead of being sent.
//
// The app finds it through the system property "iliao.server" (its base URL), which start() sets.
// Its data is kept in plain JDK collections registered in the system properties, so every class
// loader of the JVM (Robolectric makes several) sees the one running server through shared().
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInServer {
    public static final String URL_PROPERTY = "iliao.server";
    private static final String STATE_PROPERTY = "iliao.server.state";

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Object> state;
    private final Map<String, Map<String, String>> users;   // uid -> uid, mobile, password, name, displayName, portrait
    private final Map<String, String> codes;                // mobile -> last SMS code
    private final Map<String, String> tokens;               // token -> uid
    private final Map<String, Map<String, String>> groups;  // groupId -> groupId, name, portrait
    private final Map<String, List<String>> members;        // groupId -> member uids
    private final List<Map<String, Object>> messages;       // in send order
    private final Map<String, byte[]> files;                // "<id>/<name>" -> bytes
    private final AtomicLong sequence;

    @SuppressWarnings("unchecked")
    private StandInServer(Map<String, Object> state) {
        this.state = state;
        users = (Map<String, Map<String, String>>) state.get("users");
        codes = (Map<String, String>) state.get("codes");
        tokens = (Map<String, String>) state.get("tokens");
        groups = (Map<String, Map<String, String>>) state.get("groups");
        members = (Map<String, List<String>>) state.get("members");
        messages = (List<Map<String, Object>>) state.get("messages");
        files = (Map<String, byte[]>) state.get("files");
        sequence = (AtomicLong) state.get("sequence");
    }

    /**
     * Starts the server on localhost (port 0 takes a free one) and points "iliao.server" at it.
     */
    public static synchronized StandInServer start(int port) throws IOException {
        Map<String, Object> state = new ConcurrentHashMap<>();
        state.put("users", new ConcurrentHashMap<String, Map<String, String>>());
        state.put("codes", new ConcurrentHashMap<String, String>());
        state.put("tokens", new ConcurrentHashMap<String, String>());
        state.put("groups", new ConcurrentHashMap<String, Map<String, String>>());
        state.put("members", new ConcurrentHashMap<String, List<String>>());
        state.put("messages", new CopyOnWriteArrayList<Map<String, Object>>());
        state.put("files", new ConcurrentHashMap<String, byte[]>());
        state.put("sequence", new AtomicLong());
        StandInServer server = new StandInServer(state);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        http.start();
        String url = "http://localhost:" + http.getAddress().getPort() + "/";
        state.put("url", url);
        System.getProperties().put(STATE_PROPERTY, state);
        System.setProperty(URL_PROPERTY, url);
        log("listening on " + url);
        return server;
    }

    /**
     * The server running in this JVM, started here if there is none yet.
     */
    @SuppressWarnings("unchecked")
    public static synchronized StandInServer shared() throws IOException {
        Object state = System.getProperties().get(STATE_PROPERTY);
        if (state instanceof Map) {
            return new StandInServer((Map<String, Object>) state);
        }
        return start(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    public String url() {
        return (String) state.get("url");
    }

    // ---- data, also for the tests and the start command ----

    /**
     * Registers a user; returns the new uid.
     */
    public String addUser(String mobile, String password, String displayName) {
        Map<String, String> user = new ConcurrentHashMap<>();
        String uid = "u" + sequence.incrementAndGet();
        user.put("uid", uid);
        user.put("mobile", mobile);
        user.put("name", mobile);
        user.put("displayName", displayName);
        if (password != null) {
            user.put("password", password);
        }
        users.put(uid, user);
        return uid;
    }

    /**
     * Signs the user in as a login would; returns the token.
     */
    public String token(String uid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid);
        return token;
    }

    public void createGroup(String groupId, String name, List<String> memberIds) {
        Map<String, String> group = new ConcurrentHashMap<>();
        group.put("groupId", groupId);
        group.put("name", name);
        groups.put(groupId, group);
        members.put(groupId, new CopyOnWriteArrayList<>(memberIds));
    }

    /**
     * The last SMS code sent to this mobile, as printed in the log.
     */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /**
     * Stores a file and returns the URL it is downloaded from.
     */
    public String putFile(String name, byte[] bytes) {
        String key = UUID.randomUUID().toString().replace("-", "") + "/" + name;
        files.put(key, bytes);
        return url() + "fs/" + key;
    }

    private Map<String, String> userByMobile(String mobile) {
        for (Map<String, String> user : users.values()) {
            if (user.get("mobile").equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    // ---- HTTP ----

    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/fs/")) {
                if ("GET".equals(exchange.getRequestMethod())) {
                    download(exchange, path.substring(4));
                } else {
                    String name = query(exchange, "name");
                    reply(exchange, putFile(name == null ? "file" : name, body));
                }
                return;
            }
            JsonObject in = body.length == 0 ? new JsonObject() : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            switch (path) {
                case "/send_code": {
                    String mobile = string(in, "mobile");
                    if (mobile.isEmpty()) {
                        throw new Failure(1, "请输入手机号");
                    }
                    String code = String.format("%04d", RANDOM.nextInt(10000));
                    codes.put(mobile, code);
                    log("SMS code for " + mobile + ": " + code);
                    reply(exchange, null);
                    return;
                }
                case "/login": {
                    String mobile = string(in, "mobile");
                    takeCode(mobile, string(in, "code"));
                    Map<String, String> user = userByMobile(mobile);
                    String uid = user != null ? user.get("uid") : addUser(mobile, null, mobile);
                    login(exchange, uid);
                    return;
                }
                case "/login_pwd": {
                    Map<String, String> user = userByMobile(string(in, "mobile"));
                    if (user == null) {
                        throw new Failure(2, "用户不存在");
                    }
                    if (!string(in, "password").equals(user.get("password"))) {
                        throw new Failure(3, "密码错误");
                    }
                    login(exchange, user.get("uid"));
                    return;
                }
                case "/change_pwd": {
                    Map<String, String> user = users.get(caller(exchange));
                    if (!string(in, "oldPassword").equals(user.get("password"))) {
                        throw new Failure(3, "原密码错误");
                    }
                    user.put("password", newPassword(in));
                    reply(exchange, null);
                    return;
                }
                case "/reset_pwd": {
                    String mobile = string(in, "mobile");
                    Map<String, String> user = userByMobile(mobile);
                    if (user == null) {
                        throw new Failure(2, "用户不存在");
                    }
                    String password = newPassword(in);
                    takeCode(mobile, string(in, "code"));
                    user.put("password", password);
                    reply(exchange, null);
                    return;
                }
                case "/get_user_by_mobile": {
                    Map<String, String> user = userByMobile(string(in, "mobile"));
                    if (user == null) {
                        throw new Failure(2, "用户不存在");
                    }
                    reply(exchange, publicUser(user));
                    return;
                }
                case "/change_name": {
                    String name = string(in, "name").trim();
                    if (name.isEmpty()) {
                        throw new Failure(5, "昵称不能为空");
                    }
                    users.get(caller(exchange)).put("displayName", name);
                    reply(exchange, name);
                    return;
                }
                case "/im/user_infos": {
                    List<Object> found = new ArrayList<>();
                    for (JsonElement uid : in.getAsJsonArray("uids")) {
                        Map<String, String> user = users.get(uid.getAsString());
                        if (user != null) {
                            found.add(publicUser(user));
                        }
                    }
                    reply(exchange, found);
                    return;
                }
                case "/im/group_members": {
                    String groupId = string(in, "groupId");
                    List<String> ids = members.get(groupId);
                    if (ids == null) {
                        throw new Failure(6, "群不存在");
                    }
                    List<Object> list = new ArrayList<>();
                    for (String id : ids) {
                        Map<String, String> member = new HashMap<>();
                        member.put("groupId", groupId);
                        member.put("memberId", id);
                        list.add(member);
                    }
                    reply(exchange, list);
                    return;
                }
                case "/im/modify_my_info": {
                    Map<String, String> user = users.get(caller(exchange));
                    for (JsonElement e : in.getAsJsonArray("entries")) {
                        JsonObject entry = e.getAsJsonObject();
                        String type = string(entry, "type");
                        if ("Modify_DisplayName".equals(type)) {
                            user.put("displayName", string(entry, "value"));
                        } else if ("Modify_Portrait".equals(type)) {
                            user.put("portrait", string(entry, "value"));
                        } else {
                            throw new Failure(7, "unknown field " + type);
                        }
                    }
                    reply(exchange, null);
                    return;
                }
                case "/im/send_message":
                    reply(exchange, sendMessage(caller(exchange), in));
                    return;
                case "/im/messages":
                    reply(exchange, messages(caller(exchange), in));
                    return;
                default:
                    exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                    exchange.close();
            }
        } catch (Failure f) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", f.code);
            out.put("message", f.getMessage());
            send(exchange, HttpURLConnection.HTTP_OK, GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log(path + ": " + e);
            send(exchange, HttpURLConnection.HTTP_BAD_REQUEST, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void takeCode(String mobile, String code) throws Failure {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Failure(4, "验证码错误");
        }
        codes.remove(mobile);
    }

    private static String newPassword(JsonObject in) throws Failure {
        String password = string(in, "newPassword");
        if (password.length() < 6) {
            throw new Failure(5, "密码至少6位");
        }
        return password;
    }

    private void login(HttpExchange exchange, String uid) throws IOException {
        String token = token(uid);
        exchange.getResponseHeaders().add("Set-Cookie", "session=" + token + "; Path=/");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("userId", uid);
        result.put("token", token);
        reply(exchange, result);
    }

    /**
     * The signed-in user of a request: its token in the Authorization header or the session cookie.
     */
    private String caller(HttpExchange exchange) throws Failure {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (token == null && cookies != null) {
            for (String cookie : cookies.split(";")) {
                if (cookie.trim().startsWith("session=")) {
                    token = cookie.trim().substring(8);
                }
            }
        }
        String uid = token == null ? null : tokens.get(token);
        if (uid == null || !users.containsKey(uid)) {
            throw new Failure(401, "请先登录");
        }
        return uid;
    }

    private static Map<String, String> publicUser(Map<String, String> user) {
        Map<String, String> out = new LinkedHashMap<>(user);
        out.remove("password");
        return out;
    }

    private Map<String, Object> sendMessage(String from, JsonObject in) throws Failure {
        JsonObject conversation = in.getAsJsonObject("conversation");
        JsonObject payload = in.getAsJsonObject("payload");
        int type = conversation.get("type").getAsInt();
        String target = string(conversation, "target");
        if (type == 0 ? !users.containsKey(target) : type == 1 ? !members.containsKey(target) : true) {
            throw new Failure(8, "no such target " + target);
        }
        Map<String, Object> message = new ConcurrentHashMap<>();
        message.put("messageUid", sequence.incrementAndGet());
        message.put("time", System.currentTimeMillis());
        message.put("sender", from);
        message.put("type", type);
        message.put("target", target);
        message.put("line", conversation.get("line").getAsInt());
        message.put("contentType", payload.get("type").getAsInt());
        message.put("content", string(payload, "content"));
        message.put("binaryContent", string(payload, "binaryContent"));
        messages.add(message);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("messageUid", message.get("messageUid"));
        result.put("timestamp", message.get("time"));
        return result;
    }

    /**
     * The messages the user sent or received, filtered by conversation type, line and content type
     * (an empty list allows all), older than fromIndex when before is set (0: from the newest),
     * newest first, at most count. Each is seen from the user's side: a single-chat message sent
     * to the user has its sender as target and the Receive direction (1).
     */
    private List<Object> messages(String uid, JsonObject in) {
        List<Integer> types = ints(in, "conversationTypes");
        List<Integer> lines = ints(in, "lines");
        List<Integer> contentTypes = ints(in, "contentTypes");
        long fromIndex = in.get("fromIndex").getAsLong();
        boolean before = in.get("before").getAsBoolean();
        int count = in.get("count").getAsInt();
        String withUser = string(in, "withUser");
        List<Object> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Map<String, Object> m = messages.get(i);
            int type = (Integer) m.get("type");
            String sender = (String) m.get("sender");
            String target = (String) m.get("target");
            boolean mine = sender.equals(uid);
            boolean visible = type == 0 ? mine || target.equals(uid)
                    : type == 1 && members.getOrDefault(target, new ArrayList<>()).contains(uid);
            long messageUid = (Long) m.get("messageUid");
            if (!visible || (!types.isEmpty() && !types.contains(type))
                    || (!lines.isEmpty() && !lines.contains((Integer) m.get("line")))
                    || (!contentTypes.isEmpty() && !contentTypes.contains((Integer) m.get("contentType")))
                    || (fromIndex > 0 && (before ? messageUid >= fromIndex : messageUid <= fromIndex))) {
                continue;
            }
            String seenTarget = type == 0 && !mine ? sender : target;
            if (!withUser.isEmpty() && !withUser.equals(seenTarget)) {
                continue;
            }
            Map<String, Object> conversation = new LinkedHashMap<>();
            conversation.put("type", type);
            conversation.put("target", seenTarget);
            conversation.put("line", m.get("line"));
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("type", m.get("contentType"));
            payload.put("content", m.get("content"));
            payload.put("binaryContent", m.get("binaryContent"));
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("messageUid", messageUid);
            message.put("sender", sender);
            message.put("direction", mine ? 0 : 1);
            message.put("time", m.get("time"));
            message.put("conversation", conversation);
            message.put("payload", payload);
            out.add(message);
        }
        return out;
    }

    private void download(HttpExchange exchange, String key) throws IOException {
        byte[] bytes = files.get(URLDecoder.decode(key, "UTF-8"));
        if (bytes == null) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        send(exchange, HttpURLConnection.HTTP_OK, bytes);
    }

    private static void reply(HttpExchange exchange, Object result) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", 0);
        out.put("message", "success");
        out.put("result", result);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, HttpURLConnection.HTTP_OK, GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String key) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return URLDecoder.decode(pair.substring(key.length() + 1), "UTF-8");
                }
            }
        }
        return null;
    }

    private static String string(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<Integer> ints(JsonObject in, String key) {
        List<Integer> out = new ArrayList<>();
        JsonArray array = in.has(key) && in.get(key).isJsonArray() ? in.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : array) {
            out.add(e.getAsInt());
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }
}
