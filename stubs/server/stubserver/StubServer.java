/*
 * Stand-in for the app's REST backend (the real one can't be had), for local runs and tests.
 * Point the app at it with -Dzigjek.server=http://127.0.0.1:<port>. State lives in memory;
 * seed data (app configuration, slides, users) comes from app-config.json.
 * System properties: stub.otp (fixed OTP, e.g. 1234; else a random 4-digit OTP per number),
 * stub.auth_type (overrides authConfig.auth_type, "PWD" or "OTP"), stub.config (data file path).
 *
 * JSON contract (all under /api/user/, POST bodies are JSON; every answer has "error" and "msg"):
 *  GET  getAppConfiguration -> data{authConfig{auth_type,otp_timer,map_api_key,stripe_public},
 *                              currency[{currencySymbol}], slider[{title,description,image}]}
 *  POST checkMobileExistence {mobile,countryCode} -> error false = registered, true = unknown;
 *                              issues an OTP unless the number is registered and auth_type is PWD
 *  POST verifyOtp {mobile,countryCode,otp,type(login|register|resetPwd),uuid,languageName}
 *                              -> login: user (below); others: flag only
 *  POST resendOtp {mobile,countryCode,type}          POST forgotPassword {mobile,countryCode}
 *  POST verifyPassword {mobile,countryCode,password,uuid} -> user
 *  POST updatePassword {mobile,countryCode,password,otp,uuid}
 *  POST socialTokenCheck {loginType,socialToken,uuid} -> user, or error if the social id is unknown
 *  POST signUp {firstName,lastName,email,password,mobile,countryCode,otp,loginType,socialToken,image,uuid}
 *                              -> user; otp = the one verified for that number; password needed
 *                                 unless loginType is google/facebook with a socialToken
 *  POST updateDeviceToken {fcmToken,brand,model,os,uuid,osVersion,appVersion}, needs a user
 *  user = data{token,firstname,lastname,email,mobile,countryCode,image}. Calls needing a user take
 *  header access_token (or Authorization) "Bearer <token>"; an unknown token gets HTTP 401.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's sign-in endpoints and routes every other request through the areas. handle is
 * synchronized, so each request has sole use of the maps of users, OTPs and tokens and of every
 * area's state. The areas are asked in the order they were added, and the first non-null answer is
 * sent, as PNG when that area set call.image. Otherwise an unknown name gets 404, and 405 is sent
 * when getAppConfiguration is not a GET or another endpoint is. An HttpError thrown anywhere
 * becomes an error body with that status. Users, and the OTP last issued to each, are keyed by
 * countryCode+mobile. A register or resetPwd verifyOtp leaves the OTP in place so that signUp or
 * updatePassword can check it again, and those calls or a login verify remove it. Each login maps
 * a new random token to the user's key, and tokens are never removed from that map, so earlier
 * tokens keep working.
 */
public class StubServer {

    private static final String API = "/api/user/";
    private static final Set<String> ENDPOINTS = Set.of("getAppConfiguration", "checkMobileExistence", "verifyOtp",
            "resendOtp", "verifyPassword", "forgotPassword", "updatePassword", "socialTokenCheck", "signUp", "updateDeviceToken");

    static class User {
        String mobile, countryCode, password, firstname, lastname, email, image;
        String loginType, socialToken, language;
        JsonObject device;

        /** The key other areas keep this user's state under. */
        String key() {
            return countryCode + mobile;
        }
    }

    /** One area's endpoints (service booking, trips, taxi, food, Google web APIs ...), each in its own file. */
    interface Area {
        /** Answers a request whose path this area serves, or returns null when the path is not its own. */
        JsonObject answer(String path, JsonObject body, Call call) throws HttpError;

        /** Frees what the area started besides the HTTP server (a socket server ...). */
        default void stop() {
        }
    }

    /** What an area reads of a request. */
    class Call {
        final HttpExchange exchange;
        /** A PNG an area answers with instead of its JSON (a map image ...), or null. */
        byte[] image;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        boolean isGet() {
            return exchange.getRequestMethod().equalsIgnoreCase("GET");
        }

        /** The signed-in user that the access_token header names; HTTP 401 for an unknown token. */
        User user() throws HttpError {
            return authorised(exchange);
        }

        /** A query-string parameter, decoded, or "" when absent. */
        String query(String name) {
            String q = exchange.getRequestURI().getRawQuery();
            if (q == null) return "";
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                if (k.equals(name)) return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
            return "";
        }

        /** scheme://host:port of this stand-in, as the app reached it. */
        String origin() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }
    }

    private final HttpServer server;
    private final JsonObject config;
    private final Map<String, User> users = new HashMap<>();      // countryCode+mobile -> user
    private final Map<String, String> otps = new HashMap<>();     // countryCode+mobile -> OTP
    private final Map<String, String> tokens = new HashMap<>();   // access token -> countryCode+mobile
    private final String fixedOtp = System.getProperty("stub.otp");
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final List<Area> areas = new ArrayList<>();

    private StubServer(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        config = seed.getAsJsonObject("data");
        String authType = System.getProperty("stub.auth_type");
        if (authType != null) config.getAsJsonObject("authConfig").addProperty("auth_type", authType);
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                User u = gson.fromJson(e, User.class);
                u.loginType = "manual";
                users.put(u.countryCode + u.mobile, u);
            }
        }
        // Each area's endpoints, one line each.
        areas.add(new GoogleArea());
        areas.add(new TaxiArea());
        areas.add(new FoodArea());
        areas.add(new ServiceBookingArea());
        areas.add(new TripsArea());
        areas.add(new HomeArea());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend could not start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The push token that the app last sent for the user (countryCode + mobile), or null. */
    public synchronized String deviceToken(String user) {
        User u = users.get(user);
        return u == null || u.device == null ? null : str(u.device, "fcmToken");
    }

    public void stop() {
        server.stop(0);
        areas.forEach(Area::stop);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Stand-in backend on http://127.0.0.1:" + s.getPort() + API);
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/app-config.json")) {
            if (in != null && System.getProperty("stub.config") == null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Paths.get(System.getProperty("stub.config", "stubs/server/app-config.json")));
    }

    /** An area's seed data: a JSON file beside app-config.json (on the test class path, else in stubs/server). */
    static JsonObject seed(String file) {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + file)) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8) : Files.readString(Paths.get("stubs/server", file));
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + file + " could not be read", e);
        }
    }

    /** Thrown to answer a request with an HTTP status other than 200. */
    static class HttpError extends Exception {
        final int code;

        private static final long serialVersionUID = 1L;

        HttpError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            JsonObject body = ex.getRequestMethod().equalsIgnoreCase("GET") ? new JsonObject() : parse(ex.getRequestBody());
            for (Area area : areas) {
                Call call = new Call(ex);
                JsonObject answer = area.answer(path, body, call);
                if (answer != null && call.image != null) {
                    send(ex, 200, "image/png", call.image);
                    return;
                }
                if (answer != null) {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            if (!path.startsWith(API)) throw new HttpError(404, "Unknown endpoint");
            String name = path.substring(API.length());
            boolean get = ex.getRequestMethod().equalsIgnoreCase("GET");
            if (!ENDPOINTS.contains(name)) throw new HttpError(404, "Unknown endpoint");
            if (name.equals("getAppConfiguration") != get) throw new HttpError(405, "Method not allowed");
            JsonObject answer = answer(name, body, ex);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (HttpError e) {
            send(ex, e.code, "application/json; charset=utf-8", gson.toJson(result(true, e.getMessage())).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String name, JsonObject b, HttpExchange ex) throws HttpError {
        String lang = ex.getRequestHeaders().getFirst("lang");
        String key = str(b, "countryCode") + str(b, "mobile");
        User user = users.get(key);
        if (user != null && lang != null) user.language = lang;
        switch (name) {
            case "getAppConfiguration": {
                JsonObject r = result(false, "Configuration");
                JsonObject data = config.deepCopy();
                String host = "http://" + ex.getRequestHeaders().getFirst("Host");
                for (JsonElement s : data.getAsJsonArray("slider")) {
                    JsonObject slide = s.getAsJsonObject();
                    if (str(slide, "image").startsWith("/")) slide.addProperty("image", host + str(slide, "image"));
                }
                r.add("data", data);
                return r;
            }
            case "checkMobileExistence":
                if (str(b, "mobile").isEmpty() || str(b, "countryCode").isEmpty()) return result(true, "Mobile number and country code are required");
                if (user == null || !isPasswordAuth()) issueOtp(key);
                return user == null ? result(true, "Mobile number is not registered")
                        : result(false, "Mobile number is already registered");
            case "verifyOtp": {
                String type = str(b, "type");
                if (!otpMatches(key, b)) return result(true, "Invalid OTP");
                if (type.equals("login")) {
                    if (user == null) return result(true, "Mobile number is not registered");
                    otps.remove(key);
                    if (!str(b, "languageName").isEmpty()) user.language = str(b, "languageName");
                    return login(user);
                }
                if (type.equals("register") && user != null) return result(true, "Mobile number is already registered");
                if (type.equals("resetPwd") && user == null) return result(true, "Mobile number is not registered");
                return result(false, "OTP verified");
            }
            case "resendOtp":
            case "forgotPassword": {
                boolean needsUser = name.equals("forgotPassword") || !str(b, "type").equals("register");
                if (str(b, "mobile").isEmpty() || str(b, "countryCode").isEmpty()) return result(true, "Mobile number and country code are required");
                if (needsUser && user == null) return result(true, "Mobile number is not registered");
                issueOtp(key);
                return result(false, "OTP sent to " + key);
            }
            case "verifyPassword":
                if (user == null) return result(true, "Mobile number is not registered");
                if (user.password == null || !user.password.equals(str(b, "password"))) return result(true, "Incorrect password");
                return login(user);
            case "updatePassword":
                if (user == null) return result(true, "Mobile number is not registered");
                if (!otpMatches(key, b)) return result(true, "Invalid OTP");
                if (str(b, "password").isEmpty()) return result(true, "Password is required");
                user.password = str(b, "password");
                otps.remove(key);
                return result(false, "Password updated");
            case "socialTokenCheck":
                for (User u : users.values()) {
                    if (!str(b, "socialToken").isEmpty() && str(b, "socialToken").equals(u.socialToken)
                            && str(b, "loginType").equalsIgnoreCase(u.loginType)) return login(u);
                }
                return result(true, "No account is linked to this " + str(b, "loginType") + " login");
            case "signUp":
                return signUp(key, user, b);
            case "updateDeviceToken": {
                User u = authorised(ex);
                u.device = b.deepCopy();
                return result(false, "Device token updated");
            }
            default:
                throw new HttpError(404, "Unknown endpoint");
        }
    }

    private JsonObject signUp(String key, User existing, JsonObject b) {
        String loginType = str(b, "loginType").isEmpty() ? "manual" : str(b, "loginType");
        boolean social = !loginType.equals("manual") && !str(b, "socialToken").isEmpty();
        if (str(b, "mobile").isEmpty() || str(b, "countryCode").isEmpty()) return result(true, "Mobile number and country code are required");
        if (existing != null) return result(true, "Mobile number is already registered");
        if (!otpMatches(key, b)) return result(true, "Invalid OTP");
        if (str(b, "firstName").isEmpty()) return result(true, "First name is required");
        if (!social && str(b, "password").isEmpty()) return result(true, "Password is required");
        User u = new User();
        u.mobile = str(b, "mobile");
        u.countryCode = str(b, "countryCode");
        u.firstname = str(b, "firstName");
        u.lastname = str(b, "lastName");
        u.email = str(b, "email");
        u.image = str(b, "image");
        u.password = str(b, "password").isEmpty() ? null : str(b, "password");
        u.loginType = loginType;
        u.socialToken = social ? str(b, "socialToken") : null;
        users.put(key, u);
        otps.remove(key);
        return login(u);
    }

    private User authorised(HttpExchange ex) throws HttpError {
        String header = ex.getRequestHeaders().getFirst(ex.getRequestHeaders().containsKey("access_token") ? "access_token" : "Authorization");
        String token = header == null ? "" : header.replaceFirst("^Bearer ", "");
        User u = users.get(tokens.getOrDefault(token, ""));
        if (u == null) throw new HttpError(401, "Unauthorized");
        String lang = ex.getRequestHeaders().getFirst("lang");
        if (lang != null) u.language = lang;
        return u;
    }

    private JsonObject login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.countryCode + u.mobile);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("firstname", u.firstname);
        data.addProperty("lastname", u.lastname);
        data.addProperty("email", u.email);
        data.addProperty("mobile", u.mobile);
        data.addProperty("countryCode", u.countryCode);
        data.addProperty("image", u.image);
        JsonObject r = result(false, "Welcome " + u.firstname);
        r.add("data", data);
        return r;
    }

    private boolean isPasswordAuth() {
        return str(config.getAsJsonObject("authConfig"), "auth_type").equalsIgnoreCase("PWD");
    }

    private void issueOtp(String key) {
        otps.put(key, fixedOtp != null ? fixedOtp : String.format("%04d", random.nextInt(10000)));
    }

    private boolean otpMatches(String key, JsonObject b) {
        return otps.containsKey(key) && otps.get(key).equals(str(b, "otp"));
    }

    static JsonObject result(boolean error, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("error", error);
        r.addProperty("msg", msg);
        return r;
    }

    /**
     * The card that a token of the Stripe stand-in names (tok_<brand, a '-' for each space>_<last4>_<MM>_<YYYY>):
     * brand, last4, expMonth, expYear; null for any other text.
     */
    static JsonObject cardOfToken(String token) {
        Matcher m = Pattern.compile("tok_([A-Za-z-]+)_(\\d{4})_(\\d{2})_(\\d{4})").matcher(token);
        if (!m.matches()) return null;
        JsonObject card = new JsonObject();
        card.addProperty("brand", m.group(1).replace('-', ' '));
        card.addProperty("last4", m.group(2));
        card.addProperty("expMonth", Integer.parseInt(m.group(3)));
        card.addProperty("expYear", Integer.parseInt(m.group(4)));
        return card;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : "";
    }

    private static JsonObject parse(InputStream in) throws HttpError {
        try {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "Body is not JSON");
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
