/*
 * Stand-in for the live-tracking socket server (the real one can't be had): a socket.io server
 * (netty-socketio, the protocol socket.io-client 1.x speaks) on the address the zigjek.socket setting
 * names (default: the code's own port, 8002, on this machine). It answers the app's emits and pushes
 * the progress of the orders FoodArea holds:
 *  userOnline {id} (ack {id})           the food sign-in's user id; follows that user's open orders
 *  join_live_tracking {orderId} (ack)   follows one order; live_tracking {orderId} acks its state
 *  sendMessage {} (ack {})              updateUnreadCount {id, chatroomId} (ack {})
 *  pushes receiveTracking {orderId, status, time, latitude, longitude} when an order's status
 *  changes, and providerLocation (same keys: the delivery staff's position, moving from the outlet
 *  to the address) every second while the order is picked up.
 * One server per JVM: a new FoodArea takes it over, so tests that start the stand-in again don't
 * wait for the port to close.
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a single socket.io server for the whole JVM and swaps which FoodArea it reads through the
 * volatile area field, so stop() only detaches the area. Event handlers and the one-second daemon
 * tick lock that area while they read its orders. The sent map holds the last status pushed for
 * each order. join() records a status when a client starts following an order, so tick() sends
 * receiveTracking again only when that status changes. providerLocation goes out on every tick
 * while the status is 2.
 */
class FoodSocket {

    private static FoodSocket running;

    private final SocketIOServer server;
    private volatile FoodArea area;
    private final Map<Integer, Integer> sent = new HashMap<>();   // orderId -> last status pushed

    private FoodSocket(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        server.addEventListener("userOnline", Map.class, (client, data, ack) -> {
            Object id = data.get("id");
            client.joinRoom("user" + id);
            FoodArea a = area;
            if (a != null) synchronized (a) {
                for (FoodArea.Order o : a.orders) if (String.valueOf(a.userId(o)).equals(String.valueOf(id))) join(client, a, o);
            }
            if (ack.isAckRequested()) ack.sendAckData(Map.of("id", String.valueOf(id)));
        });
        server.addEventListener("join_live_tracking", Map.class, (client, data, ack) -> {
            Map<String, Object> state = follow(client, data.get("orderId"));
            if (ack.isAckRequested()) ack.sendAckData(state);
        });
        server.addEventListener("live_tracking", Map.class, (client, data, ack) -> {
            Map<String, Object> state = follow(client, data.get("orderId"));
            if (ack.isAckRequested()) ack.sendAckData(state);
        });
        server.addEventListener("sendMessage", Map.class, (client, data, ack) -> {
            if (ack.isAckRequested()) ack.sendAckData(new LinkedHashMap<String, Object>());
        });
        server.addEventListener("updateUnreadCount", Map.class, (client, data, ack) -> {
            if (ack.isAckRequested()) ack.sendAckData(new LinkedHashMap<String, Object>());
        });
        try {
            server.start();
        } catch (Exception e) {
            server.stop();   // frees its threads
            throw e;
        }
        ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "food-socket-ticks");
            t.setDaemon(true);
            return t;
        });
        ticks.scheduleWithFixedDelay(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** Starts the socket server once per JVM (or takes the running one over) for this area; null if the port is taken. */
    static synchronized FoodSocket start(FoodArea area) {
        if (running == null) {
            URI uri = URI.create(System.getProperty("zigjek.socket", "http://127.0.0.1:8002"));
            try {
                running = new FoodSocket(uri.getPort() < 0 ? 80 : uri.getPort());
            } catch (Exception e) {   // netty throws the port's BindException unchecked
                System.err.println("socket stand-in could not start on " + uri + ": " + e);
                return null;
            }
        } else {
            running.server.getAllClients().forEach(SocketIOClient::disconnect);   // as a restarted server would
        }
        running.area = area;
        synchronized (running.sent) {
            running.sent.clear();
        }
        return running;
    }

    /** The area is done; the server stays for the next one in this JVM. */
    void stop() {
        area = null;
    }

    private Map<String, Object> follow(SocketIOClient client, Object orderId) {
        FoodArea a = area;
        if (a == null) return Map.of("error", true);
        synchronized (a) {
            FoodArea.Order o = a.order((int) Double.parseDouble(String.valueOf(orderId)));
            if (o == null) return Map.of("error", true, "msg", "Order not found");
            return join(client, a, o);
        }
    }

    private Map<String, Object> join(SocketIOClient client, FoodArea a, FoodArea.Order o) {
        client.joinRoom("order" + o.id);
        Map<String, Object> state = event(a, o);
        synchronized (sent) {
            sent.put(o.id, a.status(o));
        }
        client.sendEvent("receiveTracking", state);
        return state;
    }

    /** The order's state now: its status, when it reached it, and where the delivery staff is. */
    private static Map<String, Object> event(FoodArea a, FoodArea.Order o) {
        int status = a.status(o);
        JsonObject outlet = a.outlet(o.outletId);
        double f = status < 2 ? 0 : status == 3 ? 1 : Math.min(1, (System.currentTimeMillis() - o.placedAt - 2 * a.step) / (double) a.step);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("orderId", o.id);
        e.put("status", FoodArea.STEPS[status]);
        e.put("time", FoodArea.clock(o.placedAt + status * a.step));
        e.put("latitude", FoodArea.num(outlet, "latitude") + f * (FoodArea.num(o.address, "latitude") - FoodArea.num(outlet, "latitude")));
        e.put("longitude", FoodArea.num(outlet, "longitude") + f * (FoodArea.num(o.address, "longitude") - FoodArea.num(outlet, "longitude")));
        return e;
    }

    /** Pushes what changed to the rooms following each order. */
    private void tick() {
        FoodArea a = area;
        if (a == null) return;
        try {
            synchronized (a) {
                for (FoodArea.Order o : a.orders) {
                    if (server.getRoomOperations("order" + o.id).getClients().isEmpty()) continue;
                    Map<String, Object> e = event(a, o);
                    int status = a.status(o);
                    Integer last;
                    synchronized (sent) {
                        last = sent.put(o.id, status);
                    }
                    if (last == null || last != status) server.getRoomOperations("order" + o.id).sendEvent("receiveTracking", e);
                    if (status == 2) server.getRoomOperations("order" + o.id).sendEvent("providerLocation", e);
                }
            }
        } catch (RuntimeException e) {
            System.err.println("socket stand-in: " + e);
        }
    }
}
