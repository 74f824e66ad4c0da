// Stand-in for the app's backend API server (not reachable here): a small in-memory HTTP server that
// answers the endpoints of app/network/api/ApiService.kt (OTP login, tokens, profile, friends, metrics).
// No SMS: each OTP is printed to stdout and readable through otpFor(mobile).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StubServer {
    private static final String[] METRIC_LISTS = {"heartRateMetrics", "bloodOxygenMetrics", "bloodPressureMetrics",
            "ecgMetrics", "respiratoryRateMetrics", "sleepMetrics", "stepsMetrics", "temperatureMetrics",
            "currentDayStepsMetrics"};

    private final int port;
    private final long tokenLifetimeMillis;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private final Map<String, String> otps = new HashMap<>();             // mobile -> pending code
    private final Map<String, String> userIdByMobile = new HashMap<>();
    private final Map<String, String> mobileByUserId = new HashMap<>();
    private final Map<String, String> userByAccessToken = new HashMap<>();
    private final Map<String, Long> accessTokenExpiry = new HashMap<>();
    private final Map<String, String> userByRefreshToken = new HashMap<>();
    private final Map<String, JsonObject> profiles = new HashMap<>();     // userId -> profile record
    private final List<JsonObject> friendMappings = new ArrayList<>();    // pending and accepted requests
    private final Map<String, Map<String, TreeMap<Long, JsonObject>>> metrics = new HashMap<>(); // userId -> list -> timeStamp -> row
    private final Map<String, Long> lastUpload = new HashMap<>();

    /** An HTTP error reply (status code and description). */
    private static class HttpError extends Exception {
        final int code;
        HttpError(int code, String description) { super(description); this.code = code; }
    }

    public StubServer(int port, long tokenLifetimeMillis) {
        this.port = port;
        this.tokenLifetimeMillis = tokenLifetimeMillis;
    }

    public StubServer(int port) { this(port, 60 * 60 * 1000L); }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() { server.stop(0); }

    public synchronized String otpFor(String mobile) { return otps.get(mobile); }

    /** How many rows of one uploaded list are stored for a user. */
    public synchronized int storedRows(String userId, String list) {
        return metrics.getOrDefault(userId, Map.of()).getOrDefault(list, new TreeMap<>()).size();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        stub.start();
        System.out.println("StubServer listening on 127.0.0.1:" + stub.server.getAddress().getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            synchronized (this) {
                out = route(ex, ex.getRequestURI().getPath().replaceAll("/+", "/"), query(ex.getRequestURI().getRawQuery()), body);
            }
        } catch (HttpError e) {
            code = e.code;
            out = reply(code == 401 ? "Unauthorized" : "Error", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = reply("Error", "Bad request: " + e.getMessage());
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonObject route(HttpExchange ex, String path, Map<String, String> q, JsonObject body) throws HttpError {
        String m = ex.getRequestMethod();
        if (m.equals("POST") && path.equals("/metrics/auth/otp")) return sendOtp(str(body, "mobileNumber"));
        if (m.equals("POST") && path.equals("/metrics/auth/verifyOtp")) return verifyOtp(str(body, "mobileNumber"), str(body, "otp"));
        if (m.equals("POST") && path.equals("/metrics/auth/refreshToken")) return refresh(str(body, "refreshToken"));
        if (m.equals("GET") && path.equals("/metrics/exposed/appVersionConfig")) return versionConfig(q.get("Key"));
        if (!path.startsWith("/metrics/api/v1/")) throw new HttpError(404, "Not found: " + path);
        String user = authorize(ex.getRequestHeaders().getFirst("Authorization"));
        switch (m + " " + path) {
            case "GET /metrics/api/v1/users/profile": return getProfile(user);
            case "POST /metrics/api/v1/users/profile": return saveProfile(user, body, true);
            case "PUT /metrics/api/v1/users/profile": return saveProfile(user, body, false);
            case "GET /metrics/api/v1/friends": return friends(user);
            case "DELETE /metrics/api/v1/friends": return removeFriend(user, q.get("friendUserId"));
            case "GET /metrics/api/v1/friends/request": return withResult(reply("Success", ""), pendingFor(user));
            case "POST /metrics/api/v1/friends/request": return sendFriendRequest(user, str(body, "phoneNumber"));
            case "PUT /metrics/api/v1/friends/request": return answerFriendRequest(user, str(body, "friendMappingId"), str(body, "status"));
            case "PUT /metrics/api/v1/data": return upload(user, body);
            case "GET /metrics/api/v1/data": return readData(user, q.get("friendId"), 0, true);
            default:
                if (m.equals("GET") && path.startsWith("/metrics/api/v1/data/")) {
                    String from = q.get("daysBefore");
                    return readData(user, path.substring("/metrics/api/v1/data/".length()), from == null ? 0 : Long.parseLong(from.trim()), false);
                }
                throw new HttpError(404, "Not found: " + m + " " + path);
        }
    }

    // ---- auth ----

    private JsonObject sendOtp(String mobile) {
        if (mobile == null || mobile.isBlank()) return reply("Error", "Mobile number is required");
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, code);
        System.out.println("OTP for " + mobile + ": " + code);
        return reply("Success", "OTP sent to " + mobile);
    }

    private JsonObject verifyOtp(String mobile, String otp) {
        String code = mobile == null ? null : otps.get(mobile);
        if (code == null) return reply("Error", "No OTP was sent to this number");
        if (!code.equals(otp)) return reply("Error", "Invalid OTP");
        otps.remove(mobile);
        String user = userIdByMobile.computeIfAbsent(mobile, k -> newId());
        mobileByUserId.put(user, mobile);
        JsonObject result = new JsonObject();
        result.addProperty("jwtToken", newAccessToken(user));
        result.addProperty("refreshToken", newRefreshToken(user));
        result.addProperty("tokenType", "Bearer");
        result.addProperty("mobileNumber", mobile);
        result.addProperty("profileExist", profiles.containsKey(user));
        return withResult(reply("Success", "OTP verified"), result);
    }

    private JsonObject refresh(String refreshToken) throws HttpError {
        String user = refreshToken == null ? null : userByRefreshToken.get(refreshToken);
        if (user == null) throw new HttpError(401, "Unknown refresh token");
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", newAccessToken(user));
        result.addProperty("refreshToken", newRefreshToken(user));
        result.addProperty("tokenType", "Bearer");
        return withResult(reply("Success", "Token refreshed"), result);
    }

    private String authorize(String header) throws HttpError {
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String user = userByAccessToken.get(token);
        if (user == null) throw new HttpError(401, "Invalid token");
        if (accessTokenExpiry.get(token) < System.currentTimeMillis()) {
            userByAccessToken.remove(token);
            accessTokenExpiry.remove(token);
            throw new HttpError(401, "Token expired");
        }
        return user;
    }

    private String newAccessToken(String user) {
        String token = newId() + newId();
        userByAccessToken.put(token, user);
        accessTokenExpiry.put(token, System.currentTimeMillis() + tokenLifetimeMillis);
        return token;
    }

    private String newRefreshToken(String user) {
        String token = newId() + newId();
        userByRefreshToken.put(token, user);
        return token;
    }

    private JsonObject versionConfig(String key) {
        JsonArray result = new JsonArray();
        if ("versionConfigZalvaRia".equals(key)) {
            JsonObject c = new JsonObject();
            c.addProperty("versionName", "1.0");
            c.addProperty("versionCode", 1);
            c.addProperty("forceUpdate", false);
            c.addProperty("deleteCache", false);
            c.addProperty("date", "2024-01-01");
            c.addProperty("releaseNotes", "");
            c.addProperty("app", "android");
            c.addProperty("downloadLink", "");
            result.add(c);
        }
        return withResult(reply(result.isEmpty() ? "Error" : "Success", result.isEmpty() ? "Unknown key" : ""), result);
    }

    // ---- profile ----

    private JsonObject getProfile(String user) {
        JsonObject p = profiles.get(user);
        return p == null ? reply("Error", "Profile not found") : withResult(reply("Success", ""), p);
    }

    private JsonObject saveProfile(String user, JsonObject body, boolean create) {
        JsonObject p = profiles.get(user);
        if (!create && p == null) return reply("Error", "Profile not found");
        if (p == null) {
            p = new JsonObject();
            p.addProperty("_id", newId());
            p.addProperty("userId", user);
            p.addProperty("phoneNumber", mobileByUserId.get(user));
            profiles.put(user, p);
        }
        for (String k : new String[]{"name", "age", "gender", "height", "weight", "stepTarget", "sleepTarget"}) {
            if (create || str(body, k) != null) p.addProperty(k, str(body, k));
        }
        return reply("Success", create ? "Profile created" : "Profile updated");
    }

    // ---- friends ----

    private JsonObject friends(String user) {
        JsonArray list = new JsonArray();
        for (JsonObject f : friendMappings) {
            if (!"accepted".equals(str(f, "friendshipStatus")) || !involves(f, user)) continue;
            String other = user.equals(str(f, "senderUserId")) ? str(f, "receiverUserId") : str(f, "senderUserId");
            JsonObject r = new JsonObject();
            r.addProperty("userId", other);
            r.addProperty("name", nameOf(other));
            r.addProperty("phoneNumber", mobileByUserId.get(other));
            list.add(r);
        }
        JsonObject result = new JsonObject();
        result.add("friendList", list);
        result.add("friendRequests", pendingFor(user));
        return withResult(reply("Success", ""), result);
    }

    private JsonArray pendingFor(String user) {
        JsonArray out = new JsonArray();
        for (JsonObject f : friendMappings) {
            if ("pending".equals(str(f, "friendshipStatus")) && user.equals(str(f, "receiverUserId"))) out.add(f.deepCopy());
        }
        return out;
    }

    private JsonObject sendFriendRequest(String user, String phone) {
        String other = phone == null ? null : userIdByMobile.get(phone.trim());
        if (other == null) return reply("Error", "No user with this phone number");
        if (other.equals(user)) return reply("Error", "You cannot send a friend request to yourself");
        if (mappingBetween(user, other) != null) return reply("Error", "Already friends or request pending");
        JsonObject f = new JsonObject();
        f.addProperty("_id", newId());
        f.addProperty("senderUserId", user);
        f.addProperty("senderName", nameOf(user));
        f.addProperty("senderPhoneNumber", mobileByUserId.get(user));
        f.addProperty("receiverUserId", other);
        f.addProperty("friendshipStatus", "pending");
        f.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        friendMappings.add(f);
        return reply("Success", "Friend request sent");
    }

    private JsonObject answerFriendRequest(String user, String mappingId, String status) {
        for (Iterator<JsonObject> it = friendMappings.iterator(); it.hasNext(); ) {
            JsonObject f = it.next();
            if (!str(f, "_id").equals(mappingId) || !user.equals(str(f, "receiverUserId")) || !"pending".equals(str(f, "friendshipStatus"))) continue;
            if ("accepted".equalsIgnoreCase(status)) {
                f.addProperty("friendshipStatus", "accepted");
                return reply("Success", "Friend request accepted");
            }
            if ("declined".equalsIgnoreCase(status)) {
                it.remove();
                return reply("Success", "Friend request declined");
            }
            return reply("Error", "Unknown status: " + status);
        }
        return reply("Error", "Friend request not found");
    }

    private JsonObject removeFriend(String user, String friendUserId) {
        JsonObject f = friendUserId == null ? null : mappingBetween(user, friendUserId);
        if (f == null || !"accepted".equals(str(f, "friendshipStatus"))) return reply("Error", "Not a friend");
        friendMappings.remove(f);
        return reply("Success", "Friend removed");
    }

    private JsonObject mappingBetween(String a, String b) {
        for (JsonObject f : friendMappings) {
            if (involves(f, a) && involves(f, b)) return f;
        }
        return null;
    }

    private static boolean involves(JsonObject f, String user) {
        return user.equals(str(f, "senderUserId")) || user.equals(str(f, "receiverUserId"));
    }

    private String nameOf(String user) {
        JsonObject p = profiles.get(user);
        String name = p == null ? null : str(p, "name");
        return name == null ? "" : name;
    }

    // ---- metrics ----

    private JsonObject upload(String user, JsonObject body) {
        Map<String, TreeMap<Long, JsonObject>> lists = metrics.computeIfAbsent(user, k -> new HashMap<>());
        int rows = 0;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            TreeMap<Long, JsonObject> byTime = lists.computeIfAbsent(e.getKey(), k -> new TreeMap<>());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonElement ts = row.isJsonObject() ? row.getAsJsonObject().get("timeStamp") : null;
                if (ts == null || ts.isJsonNull()) continue;
                byTime.put(ts.getAsLong(), row.getAsJsonObject());
                rows++;
            }
        }
        lastUpload.put(user, body.has("timeStamp") ? body.get("timeStamp").getAsLong() : System.currentTimeMillis());
        JsonObject out = reply("Success", rows + " rows stored");
        out.addProperty("timeStamp", lastUpload.get(user));
        return out;
    }

    private JsonObject readData(String user, String target, long fromMillis, boolean friendOnly) {
        boolean self = user.equals(target) && !friendOnly;
        JsonObject f = target == null ? null : mappingBetween(user, target);
        if (!self && (f == null || !"accepted".equals(str(f, "friendshipStatus")))) {
            return withResult(reply("Error", "Not a friend"), new JsonArray());
        }
        JsonObject p = profiles.get(target);
        JsonObject profile = new JsonObject();
        for (String k : new String[]{"name", "gender", "age", "height", "weight", "stepTarget", "sleepTarget"}) {
            profile.addProperty(k, p == null ? null : str(p, k));
        }
        profile.addProperty("isSyncData", false);
        profile.addProperty("mobile", mobileByUserId.get(target));
        JsonObject r = new JsonObject();
        r.add("userProfile", profile);
        Map<String, TreeMap<Long, JsonObject>> lists = metrics.getOrDefault(target, Map.of());
        for (String name : METRIC_LISTS) {
            JsonArray rows = new JsonArray();
            for (JsonObject row : lists.getOrDefault(name, new TreeMap<>()).tailMap(fromMillis, true).values()) rows.add(row.deepCopy());
            r.add(name, rows);
        }
        r.addProperty("timeStamp", lastUpload.get(target));
        r.addProperty("userId", target);
        JsonArray result = new JsonArray();
        result.add(r);
        return withResult(reply("Success", ""), result);
    }

    // ---- helpers ----

    private static JsonObject reply(String status, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("description", description);
        return o;
    }

    private static JsonObject withResult(JsonObject reply, JsonElement result) {
        reply.add("result", result);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String newId() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
