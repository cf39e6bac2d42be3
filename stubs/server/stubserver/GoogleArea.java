/*
 * Stand-in for the Google web APIs the app calls (the real ones need a paid key and the network),
 * served under /maps/api/ in Google's JSON shapes from the places seeded in places.json:
 *  geocode/json?latlng=LAT,LNG          -> results[the nearest seeded place]
 *  place/autocomplete/json?input=TEXT[&location=LAT,LNG]
 *                                       -> predictions[places whose name contains TEXT, nearest first]
 *  place/details/json?placeid=ID        -> result{the place}
 *  directions/json?origin=LAT,LNG&destination=LAT,LNG[&waypoints=LAT,LNG|...]
 *                                       -> routes[one route along a street grid through the points:
 *                                          overview_polyline, legs with distance (m) and duration (s)]
 *  staticmap?size=WxH&...                -> a plain PNG of W by H pixels in one colour (no map is drawn)
 * Every call needs a key (else REQUEST_DENIED); unreadable positions or sizes give INVALID_REQUEST.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers requests that start with /maps/api/ and carry a key, and dispatches on the rest of the
 * path. Every reply is built through status(), so an error and a success have the same top-level
 * shape. The places are read fresh from the seed on each call. place() and prediction() turn a
 * seeded entry into Google's place and prediction shapes. directions() walks the stops in pairs
 * and gathers one path, encoded as a single polyline. staticMap() puts the PNG bytes on call.image
 * and returns only a status.
 */
class GoogleArea implements StubServer.Area {

    private static final String API = "/maps/api/";
    /** Speed of a car in town, metres a second. */
    private static final double SPEED = 25 / 3.6;

    private final JsonObject seed = StubServer.seed("places.json");

    @Override
    public JsonObject answer(String path, JsonObject body, StubServer.Call call) {
        if (!path.startsWith(API)) return null;
        if (call.query("key").isEmpty()) return status("REQUEST_DENIED", "The request is missing an API key");
        switch (path.substring(API.length())) {
            case "geocode/json": {
                double[] at = position(call.query("latlng"));
                if (at == null) return status("INVALID_REQUEST", "latlng is not a position");
                JsonObject r = status("OK", null);
                JsonArray results = new JsonArray();
                results.add(place(nearest(places(), at).get(0)));
                r.add("results", results);
                return r;
            }
            case "place/autocomplete/json": {
                String input = call.query("input").trim().toLowerCase(Locale.ROOT);
                if (input.isEmpty()) return status("INVALID_REQUEST", "input is required");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : places()) {
                    if (StubServer.str(p, "name").toLowerCase(Locale.ROOT).contains(input)) found.add(p);
                }
                double[] near = position(call.query("location"));
                if (near != null) found = nearest(found, near);
                JsonObject r = status(found.isEmpty() ? "ZERO_RESULTS" : "OK", null);
                JsonArray predictions = new JsonArray();
                for (JsonObject p : found) predictions.add(prediction(p));
                r.add("predictions", predictions);
                return r;
            }
            case "place/details/json": {
                String id = call.query("placeid").isEmpty() ? call.query("place_id") : call.query("placeid");
                for (JsonObject p : places()) {
                    if (StubServer.str(p, "place_id").equals(id)) {
                        JsonObject r = status("OK", null);
                        r.add("result", place(p));
                        return r;
                    }
                }
                // With neither placeid nor place_id given, id is empty and the answer is
                // NOT_FOUND, where Google answers INVALID_REQUEST for a missing place_id.
                return status("NOT_FOUND", "No place has the id " + id);
            }
            case "directions/json":
                return directions(call);
            case "staticmap":
                return staticMap(call);
            default:
                return null;
        }
    }

    private JsonObject directions(StubServer.Call call) {
        List<double[]> stops = new ArrayList<>();
        stops.add(position(call.query("origin")));
        if (!call.query("waypoints").isEmpty()) {
            for (String w : call.query("waypoints").split("\\|")) stops.add(position(w));
        }
        stops.add(position(call.query("destination")));
        if (stops.contains(null)) return status("INVALID_REQUEST", "origin, destination and waypoints must be positions");
        List<double[]> path = new ArrayList<>();
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] from = stops.get(i), to = stops.get(i + 1);
            // Along the street grid: first north or south, then east or west.
            double[][] corners = {from, {to[0], from[1]}, to};
            double metres = 0;
            if (path.isEmpty()) path.add(from);
            for (int c = 0; c + 1 < corners.length; c++) {
                for (int s = 1; s <= 4; s++) {
                    double f = s / 4.0;
                    path.add(new double[]{corners[c][0] + (corners[c + 1][0] - corners[c][0]) * f,
                            corners[c][1] + (corners[c + 1][1] - corners[c][1]) * f});
                }
                metres += distance(corners[c], corners[c + 1]);
            }
            int seconds = (int) Math.round(metres / SPEED);
            // A leg here holds only distance, duration and the two addresses, without the steps,
            // start_location and end_location that Google's legs carry.
            JsonObject leg = new JsonObject();
            leg.add("distance", valueText((int) Math.round(metres), String.format(Locale.ROOT, "%.1f km", metres / 1000)));
            // The text always ends in "mins", even where Google writes "1 min". A 50-second leg
            // gives 50/60 ≈ 0.83, which rounds to 1, so the text is "1 mins". A zero-length leg is
            // lifted to 1 by the max.
            leg.add("duration", valueText(seconds, Math.max(1, Math.round(seconds / 60.0)) + " mins"));
            leg.addProperty("start_address", StubServer.str(place(nearest(places(), from).get(0)), "formatted_address"));
            leg.addProperty("end_address", StubServer.str(place(nearest(places(), to).get(0)), "formatted_address"));
            legs.add(leg);
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(path));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        route.addProperty("summary", "Street grid");
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject r = status("OK", null);
        r.add("routes", routes);
        return r;
    }

    /** The map image: a plain PNG of the requested size, in the colour of a map's land. */
    private static JsonObject staticMap(StubServer.Call call) {
        // Any size up to 9999 pixels a side passes here, so size=1200x800 gives a 1200 by 800
        // image. Google's Static Maps API limits the size to 640 pixels a side before scale.
        Matcher size = Pattern.compile("([1-9]\\d{0,3})x([1-9]\\d{0,3})").matcher(call.query("size"));
        if (!size.matches()) return status("INVALID_REQUEST", "size must be WIDTHxHEIGHT in pixels");
        BufferedImage image = new BufferedImage(Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2)), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8E4DC));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        call.image = png.toByteArray();
        return status("OK", null);
    }

    private List<JsonObject> places() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("places")) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> nearest(List<JsonObject> places, double[] at) {
        List<JsonObject> sorted = new ArrayList<>(places);
        sorted.sort(Comparator.comparingDouble(p -> distance(at, new double[]{p.get("lat").getAsDouble(), p.get("lng").getAsDouble()})));
        return sorted;
    }

    /** A seeded place as Google describes one. */
    private JsonObject place(JsonObject p) {
        JsonObject country = seed.getAsJsonObject("country");
        JsonArray components = new JsonArray();
        components.add(component(StubServer.str(p, "name"), StubServer.str(p, "name"), "point_of_interest"));
        components.add(component(StubServer.str(p, "street"), StubServer.str(p, "street"), "route"));
        components.add(component(StubServer.str(seed, "city"), StubServer.str(seed, "city"), "locality"));
        components.add(component(StubServer.str(seed, "state"), StubServer.str(seed, "state"), "administrative_area_level_1"));
        components.add(component(StubServer.str(country, "long_name"), StubServer.str(country, "short_name"), "country"));
        JsonObject location = new JsonObject();
        location.add("lat", p.get("lat"));
        location.add("lng", p.get("lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject r = new JsonObject();
        r.addProperty("place_id", StubServer.str(p, "place_id"));
        r.addProperty("name", StubServer.str(p, "name"));
        r.addProperty("formatted_address", String.join(", ", StubServer.str(p, "name"), StubServer.str(p, "street"),
                StubServer.str(seed, "city"), StubServer.str(country, "long_name")));
        r.add("address_components", components);
        r.add("geometry", geometry);
        return r;
    }

    private JsonObject prediction(JsonObject p) {
        JsonArray terms = new JsonArray();
        StringBuilder description = new StringBuilder();
        for (String value : new String[]{StubServer.str(p, "name"), StubServer.str(p, "street"), StubServer.str(seed, "city")}) {
            description.append(description.length() == 0 ? "" : ", ");
            JsonObject term = new JsonObject();
            term.addProperty("offset", description.length());
            term.addProperty("value", value);
            terms.add(term);
            description.append(value);
        }
        JsonObject r = new JsonObject();
        r.addProperty("description", description.toString());
        r.addProperty("place_id", StubServer.str(p, "place_id"));
        r.add("terms", terms);
        return r;
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", longName);
        c.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        if (!type.equals("route") && !type.equals("point_of_interest")) types.add("political");
        c.add("types", types);
        return c;
    }

    private static JsonObject valueText(int value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    private static JsonObject status(String status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        if (message != null) r.addProperty("error_message", message);
        return r;
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] position(String text) {
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline of the points (deltas in 1e-5 degrees, 5-bit chunks offset by 63). */
    private static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
