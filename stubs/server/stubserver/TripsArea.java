/*
 * Stand-in endpoints of the bookings and trips screens (the real backend can't be had). State in
 * memory per user (user.key()): taxi rides, service bookings and food orders, seeded for the users
 * in trips.json; help pages from trips.json.
 *
 *  GET  getOrderTabs                -> data[{displayName, type (taxi|services|food), methodName}]
 *  GET  <methodName>/<page>         -> data[] = that page (pageSize entries, newest first) of the
 *                                      user's entries of the tab's kind; a page past the end is empty
 *  POST bookingDetails {bookingNo}  -> data = the ride, service booking or food order with that
 *                                      numeric id, in the shape of its kind; error for an unknown id.
 *                                      A bookingNo given as text is left to the other areas.
 *  GET  getHelp                     -> data[{id, title}];  GET getHelp?id=ID -> data{content (HTML)}
 * All of them need a signed-in user (HTTP 401 for an unknown token).
 * Service bookings made at checkout (ServiceBookingArea) join the services list through serviceBooked(), with
 * receipts like the seeded ones (each service's line total, the GST line, the total with its currency).
 * The food list and details also hold the user's food orders placed in the food module (FoodArea.tripRows()),
 * as they stand at the time of the call.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

class TripsArea implements StubServer.Area {

    private static final String API = "/api/user/";
    private static final String[] KINDS = {"rides", "services", "food"};
    private static TripsArea current;

    private final JsonObject seed = StubServer.seed("trips.json");
    private final Map<String, JsonObject> trips = new HashMap<>();   // user key -> {rides, services, food}

    TripsArea() {
        current = this;
    }

    /**
     * A service booking made at checkout (ServiceBookingArea's record: orderRefferenceID "SRV1000", toLocation,
     * status, totalAmt, providerInfo, serviceList) heads the user's services list, with the number in its
     * reference as its id.
     */
    static void serviceBooked(String userKey, JsonObject booking) {
        if (current == null) return;
        JsonObject row = new JsonObject();
        JsonArray receipt = new JsonArray(), services = new JsonArray();
        StringBuilder names = new StringBuilder();
        BigDecimal items = BigDecimal.ZERO, total = new BigDecimal(StubServer.str(booking, "totalAmt"));
        String currency = "";
        for (JsonElement e : booking.getAsJsonArray("serviceList")) {
            JsonObject service = e.getAsJsonObject();
            BigDecimal value = new BigDecimal(StubServer.str(service, "price")).multiply(new BigDecimal(StubServer.str(service, "qty")));
            currency = StubServer.str(service, "currencyType");
            items = items.add(value);
            names.append(names.length() == 0 ? "" : ", ").append(StubServer.str(service, "name"));
            receipt.add(line(StubServer.str(service, "name") + " x " + StubServer.str(service, "qty"), currency, value));
        }
        receipt.add(line("GST", currency, total.subtract(items)));
        row.addProperty("id", Integer.parseInt(StubServer.str(booking, "orderRefferenceID").replaceAll("\\D", "")));
        row.addProperty("categoryName", names.toString());
        row.add("toLocation", booking.get("toLocation"));
        row.addProperty("createdTime", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now()));
        row.addProperty("totalAmt", currency + total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.add("status", booking.get("status"));
        row.add("userInfo", booking.get("providerInfo"));
        row.add("receipt", receipt);
        JsonObject user = current.of(userKey);
        services.add(row);
        services.addAll(user.getAsJsonArray("services"));
        user.add("services", services);
    }

    /** A receipt line as the seeded ones have it: name and the amount with its currency, two decimals. */
    private static JsonObject line(String name, String currency, BigDecimal amount) {
        JsonObject line = new JsonObject();
        line.addProperty("fieldName", name);
        line.addProperty("value", currency + amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return line;
    }

    @Override
    public JsonObject answer(String path, JsonObject body, StubServer.Call call) throws StubServer.HttpError {
        if (!path.startsWith(API)) return null;
        String name = path.substring(API.length());
        if (name.equals("getOrderTabs")) {
            call.user();
            return data(seed.getAsJsonArray("tabs"), "Order tabs");
        }
        if (name.equals("getHelp")) {
            call.user();
            return help(call.query("id"));
        }
        if (name.equals("bookingDetails")) {
            if (!body.has("bookingNo") || !body.get("bookingNo").getAsJsonPrimitive().isNumber()) return null;
            int id = body.get("bookingNo").getAsInt();
            String user = call.user().key();
            for (String kind : KINDS) {
                for (JsonElement e : list(user, kind)) {
                    if (e.getAsJsonObject().get("id").getAsInt() != id) continue;
                    JsonObject booking = e.getAsJsonObject().deepCopy();
                    for (String image : new String[]{"serviceStartImage", "serviceEndImage"})
                        if (StubServer.str(booking, image).startsWith("/")) booking.addProperty(image, call.origin() + StubServer.str(booking, image));
                    return data(booking, "Booking details");
                }
            }
            return StubServer.result(true, "No booking with the number " + id);
        }
        String[] parts = name.split("/");
        if (parts.length != 2) return null;
        for (JsonElement e : seed.getAsJsonArray("tabs")) {
            JsonObject tab = e.getAsJsonObject();
            if (!StubServer.str(tab, "methodName").equals(parts[0])) continue;
            JsonArray all = list(call.user().key(), kind(StubServer.str(tab, "type")));
            int size = seed.get("pageSize").getAsInt(), page;
            try {
                page = Integer.parseInt(parts[1]);
            } catch (NumberFormatException ex) {
                return StubServer.result(true, "Page must be a number");
            }
            JsonArray rows = new JsonArray();
            for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
            return data(rows, "Page " + page);
        }
        return null;
    }

    private JsonObject help(String id) {
        JsonArray pages = seed.getAsJsonArray("help");
        if (id.isEmpty()) {
            JsonArray list = new JsonArray();
            for (JsonElement e : pages) {
                JsonObject row = new JsonObject();
                row.add("id", e.getAsJsonObject().get("id"));
                row.add("title", e.getAsJsonObject().get("title"));
                list.add(row);
            }
            return data(list, "Help");
        }
        for (JsonElement e : pages) {
            if (StubServer.str(e.getAsJsonObject(), "id").equals(id)) {
                JsonObject page = new JsonObject();
                page.add("content", e.getAsJsonObject().get("content"));
                return data(page, "Help page");
            }
        }
        return StubServer.result(true, "No help page " + id);
    }

    /** The user's rides, services and food orders: a copy of the seed's, or none for a user it lacks. */
    private JsonObject of(String userKey) {
        return trips.computeIfAbsent(userKey, key -> {
            JsonObject users = seed.getAsJsonObject("users");
            JsonObject mine = users.has(key) ? users.getAsJsonObject(key).deepCopy() : new JsonObject();
            for (String kind : KINDS) if (!mine.has(kind)) mine.add(kind, new JsonArray());
            return mine;
        });
    }

    /** The user's entries of the kind; food orders are those FoodArea holds (newest first), then the seeded ones. */
    private JsonArray list(String userKey, String kind) {
        if (!kind.equals("food")) return of(userKey).getAsJsonArray(kind);
        JsonArray food = FoodArea.tripRows(userKey);
        food.addAll(of(userKey).getAsJsonArray("food"));
        return food;
    }

    private static String kind(String tabType) {
        return tabType.equals("taxi") ? "rides" : tabType.equals("services") ? "services" : "food";
    }

    private static JsonObject data(JsonElement data, String msg) {
        JsonObject r = StubServer.result(false, msg);
        r.add("data", data);
        return r;
    }
}
