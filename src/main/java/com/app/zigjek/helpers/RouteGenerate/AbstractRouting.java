/*
 * Runs a directions request off the main thread and hands the result back on it. execute calls
 * onRoutingStart on the caller's thread and asks the subclass for the URL. On a shared cached pool
 * it then downloads the body, parses each route into a Route, and posts either onRoutingFailure or
 * onRoutingSuccess with the index of the shortest route. Service refusals, parse errors and HTTP
 * or network failures all reach the listener as a RouteException, so callers handle a single
 * failure path.
 */
package com.app.zigjek.helpers.RouteGenerate;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the directions URL that the subclass builds on a background thread and reports the
 * parsed routes, or the failure, to the listener on the main thread.
 */
public abstract class AbstractRouting {

    /**
     * Each constant carries the mode word used in the mode query parameter; BIKING maps to
     * "bicycling".
     */
    public enum TravelMode {
        BIKING("bicycling"), DRIVING("driving"), WALKING("walking"), TRANSIT("transit");

        private final String value;

        TravelMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Shared by all requests. A cached pool makes threads as needed and reuses idle ones, so
     * concurrent requests do not queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Applied separately to connecting and to each read, so a slow answer can take more than 10 s
     * in total.
     */
    private static final int TIMEOUT_MS = 10000;

    protected final RoutingListener listener;
    /**
     * Bound to the main looper, so listener results always arrive on the main thread whatever
     * thread called execute.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    /** The directions request's URL. */
    protected abstract String constructURL();

    public void execute() {
        if (listener != null) listener.onRoutingStart();
        // Built on the calling thread before the task is queued, so the background thread never
        // reads subclass fields.
        String url = constructURL();
        EXECUTOR.execute(() -> {
            List<Route> routes = null;
            RouteException failure = null;
            try {
                routes = parse(fetch(url));
            } catch (RouteException e) {
                failure = e;
            } catch (IOException | JSONException e) {
                // Status "" marks a failure before any service answer was parsed. For example, an
                // HTTP 500 gives the message "java.io.IOException: HTTP 500".
                failure = new RouteException("", e.toString());
            }
            // Copied into effectively final locals so that the posted lambda can capture them.
            List<Route> found = routes;
            RouteException error = failure;
            mainHandler.post(() -> {
                if (listener == null) return;
                if (error != null) {
                    listener.onRoutingFailure(error);
                } else {
                    listener.onRoutingSuccess(found, shortestIndex(found));
                }
            });
        });
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            // Any status other than 200 counts as a failure, other 2xx codes included, and the
            // body is then not read.
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Bytes are collected until the stream ends and decoded as UTF-8 only once
                // complete, so a multi-byte character split across two reads stays whole.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on every path, including the throw for a non-200 status.
            connection.disconnect();
        }
    }

    static List<Route> parse(String body) throws JSONException, RouteException {
        JSONObject json = new JSONObject(body);
        String status = json.optString("status");
        // A missing status reads as "" and fails too. The message is error_message when present,
        // otherwise the status itself, so ZERO_RESULTS with no message gives the message
        // "ZERO_RESULTS".
        if (!status.equals("OK")) throw new RouteException(status, json.optString("error_message", status));
        JSONArray jsonRoutes = json.getJSONArray("routes");
        // An OK answer with no routes still fails, so onRoutingSuccess always gets at least one
        // route and an index of 0 is valid.
        if (jsonRoutes.length() == 0) throw new RouteException(status, "No route");
        List<Route> routes = new ArrayList<>();
        for (int i = 0; i < jsonRoutes.length(); i++) {
            JSONObject jsonRoute = jsonRoutes.getJSONObject(i);
            Route route = new Route();
            JSONArray legs = jsonRoute.getJSONArray("legs");
            for (int j = 0; j < legs.length(); j++) {
                JSONObject leg = legs.getJSONObject(j);
                // Each leg's metres and seconds are required, since getInt throws a JSONException
                // that becomes a failure; the two texts fall back to "".
                route.addLeg(leg.getJSONObject("distance").getInt("value"), leg.getJSONObject("distance").optString("text"),
                        leg.getJSONObject("duration").getInt("value"), leg.getJSONObject("duration").optString("text"));
            }
            // Only the route's overall polyline is decoded, not the per-step ones.
            route.addEncodedPolyline(jsonRoute.getJSONObject("overview_polyline").getString("points"));
            routes.add(route);
        }
        return routes;
    }

    private static int shortestIndex(List<Route> routes) {
        // Ties keep the earlier route: distances 5200, 4800, 4800 give index 1.
        int shortest = 0;
        for (int i = 1; i < routes.size(); i++) {
            if (routes.get(i).getDistanceValue() < routes.get(shortest).getDistanceValue()) shortest = i;
        }
        return shortest;
    }
}
