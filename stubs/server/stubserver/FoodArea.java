/*
 * Stand-in for the food-delivery backend (the real one can't be had): every endpoint the food module
 * calls under /gojek-backend-laravel/public/api/. Seed data (login settings, users with their
 * addresses and cards, restaurants, outlets, dishes, coupons, payment methods, pages) comes from
 * food.json; everything a user changes lives in memory, per user.
 *
 * Answers: {"error": false|true, "msg": ..., "errorMessage": ...} plus the payload under the keys
 * the food models parse. Calls needing a user take header Authorization (or access_token)
 * "Bearer <token>": a token of the food sign-in or of the app's own sign-in; unknown: HTTP 401.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static stubserver.StubServer.str;

class FoodArea implements StubServer.Area {

    static final String API = "/gojek-backend-laravel/public/api/";

    /** What the backend holds for one user (under StubServer.User.key(): country code + number). */
    static class State {
        String userName = "", email = "", mobileNumber = "", countryCode = "";
        final JsonArray addresses = new JsonArray();
        JsonObject current;                          // the current (delivery) address or location
    }

    private final JsonObject seed = StubServer.seed("food.json");
    private final Map<String, State> states = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();   // food sign-in token -> key
    private int nextId = 1000;

    FoodArea() {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            State s = state(str(u, "countryCode") + str(u, "mobileNumber"));
            s.userName = str(u, "userName");
            s.email = str(u, "email");
            s.mobileNumber = str(u, "mobileNumber");
            s.countryCode = str(u, "countryCode");
            for (JsonElement a : u.getAsJsonArray("addresses")) s.addresses.add(a.deepCopy());
            for (JsonElement a : s.addresses) if (num(a.getAsJsonObject(), "currentAddress") == 1) s.current = a.getAsJsonObject();
        }
    }

    @Override
    public JsonObject answer(String path, JsonObject b, StubServer.Call call) throws StubServer.HttpError {
        if (!path.startsWith(API)) return null;
        String name = path.substring(API.length());
        switch (name) {
            case "currentAddress": {
                State s = user(call);
                if (s.current == null) return fail("No address selected");
                JsonObject a = s.current.deepCopy();
                a.addProperty("latitude", dbl(a, "latitude"));
                a.addProperty("longitude", dbl(a, "longitude"));
                return ok("Current address").with("address", a).json;
            }
            case "getCurrentAddress": {
                State s = user(call);
                if (str(b, "location").isEmpty()) return fail("Location is required");
                JsonObject a = new JsonObject();
                a.addProperty("id", 0);
                a.addProperty("type", "Current location");
                a.addProperty("location", str(b, "location"));
                a.addProperty("fullAddress", str(b, "location"));
                a.addProperty("city", str(b, "city"));
                a.addProperty("latitude", str(b, "latitude"));
                a.addProperty("longitude", str(b, "longitude"));
                a.addProperty("houseFlatNo", "");
                a.addProperty("landMark", "");
                makeCurrent(s, a);
                return ok("Current location saved").json;
            }
            case "setCurrentAddress": {
                State s = user(call);
                JsonObject a = address(s, str(b, "addressId"));
                if (a == null) return fail("Address not found");
                makeCurrent(s, a);
                return ok("Delivery address changed").with("address", view(a)).json;
            }
            case "getAddress": {
                State s = user(call);
                JsonArray list = new JsonArray();
                for (JsonElement a : s.addresses) list.add(view(a.getAsJsonObject()));
                return ok(list.size() + " saved addresses").with("address", list).json;
            }
            case "addAddress":
            case "updateAddress": {
                State s = user(call);
                JsonObject a;
                if (name.equals("addAddress")) {
                    a = new JsonObject();
                    a.addProperty("id", nextId++);
                    s.addresses.add(a);
                } else if ((a = address(s, str(b, "addressId"))) == null) return fail("Address not found");
                if (str(b, "location").isEmpty() || str(b, "type").isEmpty()) return fail("Location and address type are required");
                for (String k : new String[]{"location", "houseFlatNo", "landMark", "type", "latitude", "longitude"}) a.addProperty(k, str(b, k));
                a.addProperty("fullAddress", (str(b, "houseFlatNo").isEmpty() ? "" : str(b, "houseFlatNo") + ", ") + str(b, "location"));
                makeCurrent(s, a);
                return ok(name.equals("addAddress") ? "Address saved" : "Address updated").with("addressId", str(a, "id")).json;
            }
            case "destroyAddress": {
                State s = user(call);
                JsonObject a = address(s, str(b, "addressId"));
                if (a == null) return fail("Address not found");
                s.addresses.remove(a);
                if (s.current == a) s.current = null;
                return ok("Address deleted").json;
            }
            default:
                return null;
        }
    }

    // ---- users and state ----

    private State state(String key) {
        return states.computeIfAbsent(key, k -> new State());
    }

    /** The caller: a food sign-in token, else the app's own sign-in (StubServer answers 401 for neither). */
    private State user(StubServer.Call call) throws StubServer.HttpError {
        String header = call.exchange.getRequestHeaders().getFirst("Authorization");
        String key = tokens.get(header == null ? "" : header.replaceFirst("^Bearer ", ""));
        if (key != null) return state(key);
        StubServer.User u = call.user();
        State s = state(u.key());
        if (s.mobileNumber.isEmpty()) {
            s.userName = (u.firstname + " " + (u.lastname == null ? "" : u.lastname)).trim();
            s.email = u.email == null ? "" : u.email;
            s.mobileNumber = u.mobile;
            s.countryCode = u.countryCode;
        }
        return s;
    }

    // ---- addresses ----

    private static JsonObject address(State s, String id) {
        for (JsonElement a : s.addresses) if (str(a.getAsJsonObject(), "id").equals(id)) return a.getAsJsonObject();
        return null;
    }

    private static void makeCurrent(State s, JsonObject a) {
        for (JsonElement e : s.addresses) e.getAsJsonObject().addProperty("currentAddress", e == a ? 1 : 0);
        s.current = a;
    }

    /** A saved address as the lists show it (coordinates as text, as the app passes them on). */
    private static JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("currentAddress", (int) num(a, "currentAddress"));
        v.addProperty("latitude", str(a, "latitude"));
        v.addProperty("longitude", str(a, "longitude"));
        return v;
    }

    // ---- answers ----

    /** An answer being built. */
    static class Answer {
        final JsonObject json;

        Answer(boolean error, String msg) {
            json = StubServer.result(error, msg);
            json.addProperty("errorMessage", msg);
        }

        Answer with(String key, JsonElement value) {
            json.add(key, value);
            return this;
        }

        Answer with(String key, Object value) {
            if (value instanceof Number) json.addProperty(key, (Number) value);
            else if (value instanceof Boolean) json.addProperty(key, (Boolean) value);
            else json.addProperty(key, String.valueOf(value));
            return this;
        }
    }

    static Answer ok(String msg) {
        return new Answer(false, msg);
    }

    static JsonObject fail(String msg) {
        return new Answer(true, msg).json;
    }

    static double num(JsonObject o, String k) {
        try {
            return str(o, k).isEmpty() ? 0 : Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        return num(o, k);
    }
}
