/*
 * Stand-in for the backend's taxi endpoints (under /api/user/), from the seed data in taxi.json:
 *  POST getRideTypes {sourceLat,sourceLong,destinyLat,destinyLong} -> data[ride types with pricetext
 *       = base fare + per-km fare over the street-grid distance]; an error outside the service area
 *  GET  getCurrentBooking -> data{id,status,fromLocation,toLocation,totalAmt,rideName,rideImage,
 *       providerInfo}; error true when the user has none. Each user starts with the seeded booking
 *       that the system property stub.taxi.booking names (searching, accepted or completed), or none.
 *  GET  getCancelReasons -> data[{id,reason}]
 *  POST verifyCoupon {couponCode,rideType} -> error with the reason unless a seeded coupon fits
 *  POST updateRating {bookingNo,action(yes|skipped),rating,comments} -> rates (or skips) the user's
 *       finished trip, which is then no longer the current booking
 * All need a signed-in user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class TaxiArea implements StubServer.Area {

    private static final String API = "/api/user/";

    private final JsonObject seed = StubServer.seed("taxi.json");
    private final String startingBooking = System.getProperty("stub.taxi.booking", "");
    private final Map<String, JsonObject> bookings = new HashMap<>();   // user key -> current booking
    private final Map<String, JsonObject> ratings = new HashMap<>();    // booking id -> rating given

    @Override
    public JsonObject answer(String path, JsonObject body, StubServer.Call call) throws StubServer.HttpError {
        if (!path.startsWith(API)) return null;
        switch (path.substring(API.length())) {
            case "getRideTypes":
                call.user();
                return rideTypes(body);
            case "getCurrentBooking": {
                String key = call.user().key();
                if (!bookings.containsKey(key)) {
                    JsonObject seeded = seed.getAsJsonObject("bookings").getAsJsonObject(startingBooking);
                    bookings.put(key, seeded == null ? null : seeded.deepCopy());
                }
                JsonObject booking = bookings.get(key);
                if (booking == null) return StubServer.result(true, "No booking in progress");
                JsonObject r = StubServer.result(false, "Current booking");
                r.add("data", booking);
                return r;
            }
            case "getCancelReasons": {
                call.user();
                JsonArray reasons = new JsonArray();
                int id = 1;
                for (JsonElement e : seed.getAsJsonArray("cancelReasons")) {
                    JsonObject reason = new JsonObject();
                    reason.addProperty("id", String.valueOf(id++));
                    reason.add("reason", e);
                    reasons.add(reason);
                }
                JsonObject r = StubServer.result(false, "Cancel reasons");
                r.add("data", reasons);
                return r;
            }
            case "verifyCoupon":
                call.user();
                return coupon(StubServer.str(body, "couponCode").toUpperCase(Locale.ROOT), StubServer.str(body, "rideType"));
            case "updateRating":
                return rate(call.user().key(), body);
            default:
                return null;
        }
    }

    private JsonObject rideTypes(JsonObject b) {
        double[] from = {num(b, "sourceLat"), num(b, "sourceLong")}, to = {num(b, "destinyLat"), num(b, "destinyLong")};
        JsonObject area = seed.getAsJsonObject("serviceArea");
        double[] centre = {area.get("lat").getAsDouble(), area.get("lng").getAsDouble()};
        double radius = area.get("radiusKm").getAsDouble() * 1000;
        if (Double.isNaN(from[0]) || Double.isNaN(to[0]) || Double.isNaN(from[1]) || Double.isNaN(to[1])) {
            return StubServer.result(true, "Pick-up and drop positions are required");
        }
        if (distance(centre, from) > radius || distance(centre, to) > radius) {
            return StubServer.result(true, "No rides are available between these places");
        }
        // Along the street grid: first north or south, then east or west.
        double km = (distance(from, new double[]{to[0], from[1]}) + distance(new double[]{to[0], from[1]}, to)) / 1000;
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("rideTypes")) {
            JsonObject type = e.getAsJsonObject();
            double fare = type.get("baseFare").getAsDouble() + type.get("perKm").getAsDouble() * km;
            JsonObject ride = new JsonObject();
            for (String field : new String[]{"name", "capacity", "shortdesc", "longdesc", "waitingcharge"}) ride.add(field, type.get(field));
            ride.addProperty("iconactive", "");
            ride.addProperty("pricetext", String.format(Locale.ROOT, "%s %.2f", StubServer.str(seed, "currency"), fare));
            data.add(ride);
        }
        JsonObject r = StubServer.result(false, "Ride types");
        r.add("data", data);
        return r;
    }

    private JsonObject coupon(String code, String rideType) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!StubServer.str(coupon, "code").equals(code)) continue;
            if (coupon.has("expired") && coupon.get("expired").getAsBoolean()) return StubServer.result(true, "The coupon " + code + " has expired");
            if (coupon.has("rideTypes") && !coupon.getAsJsonArray("rideTypes").toString().contains("\"" + rideType + "\"")) {
                return StubServer.result(true, "The coupon " + code + " is not valid for " + rideType);
            }
            return StubServer.result(false, StubServer.str(coupon, "msg"));
        }
        return StubServer.result(true, "The coupon " + code + " is not valid");
    }

    private JsonObject rate(String key, JsonObject b) {
        JsonObject booking = bookings.get(key);
        String bookingNo = StubServer.str(b, "bookingNo");
        if (booking == null || !StubServer.str(booking, "status").equals("completed") || !StubServer.str(booking, "id").equals(bookingNo)) {
            return StubServer.result(true, "There is no finished trip " + bookingNo + " to rate");
        }
        JsonObject rating = new JsonObject();
        if (StubServer.str(b, "action").equals("yes")) {
            double stars = num(b, "rating");
            if (!(stars >= 1 && stars <= 5)) return StubServer.result(true, "A rating is from 1 to 5 stars");
            rating.addProperty("rating", stars);
            rating.addProperty("comments", StubServer.str(b, "comments"));
        } else if (!StubServer.str(b, "action").equals("skipped")) {
            return StubServer.result(true, "The action is yes or skipped");
        }
        ratings.put(bookingNo, rating);
        bookings.put(key, null);
        return StubServer.result(false, rating.has("rating") ? "Thank you for rating your trip" : "Rating skipped");
    }

    private static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(StubServer.str(o, k));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }
}
