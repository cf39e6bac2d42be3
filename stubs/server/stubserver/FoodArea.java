/*
 * Stand-in for the food-delivery backend (the real one can't be had): every endpoint the food module
 * calls under /gojek-backend-laravel/public/api/, and its wallet call /api/users/myWallet. Seed data
 * (login settings, users with their addresses, cards and wallet, restaurants with outlets and
 * positions, banners, menus with veg flags and customisations, coupons, payment methods, pages,
 * delivery staff) comes from food.json; what users change lives in memory, per user.
 *
 * Answers: {"error": false|true, "msg": ..., "errorMessage": ...} plus the payload under the keys
 * the food models parse. Calls needing a user take header Authorization (or access_token)
 * "Bearer <token>": a token of the food sign-in or of the app's own sign-in; unknown: HTTP 401.
 * Orders move on with time: received, confirmed, pickedUp, delivered, one step every
 * stub.order_step milliseconds (default 10000); FoodSocket pushes that progress over socket.io.
 * System properties: stub.otp (fixed OTP), stub.reset_otp (fixed six-digit password-reset OTP), stub.food_password_login (true/false, overrides the seed),
 * stub.order_step.
 *
 * Endpoints (request keys -> answer keys; * = needs a user):
 *  getloginSetting -> currency, termsAndConditions, androidMapKey, isTwilioOtp, isPasswordLogin
 *  CheckAvailability {mobileNumber,countryCode} -> newUser, otpNumber (int), timeDelayForOtp (s)
 *  userPasswordLogin {..,password} | userOtpLogin {..,otpNumber} | userSignup {..,userName,email,password,
 *    otpNumber,loginType,socialToken} -> accessToken, userdetails{id,email,userName,mobileNumber}
 *  socialLogin {socialToken,loginType,email} -> isNewSocialUser, login (+ accessToken, userdetails)
 *  forgotPassword, resendOtp {mobileNumber,countryCode} -> otpNumber, timeDelayForOtp (text);
 *  otpVerification {..,otpNumber}; changePassword {..,otpNumber,password}
 *  *userLogout, *updateDeviceToken {deviceToken}, *updateProfile {userName,email}, getStaticpages -> faqPages
 *  *currentAddress -> address{..}; *getCurrentAddress {latitude,longitude,location,city};
 *  *setCurrentAddress {addressId} or as getCurrentAddress; *getAddress -> address[];
 *  *addAddress / *updateAddress {addressId,location,houseFlatNo,landMark,type,latitude,longitude} -> addressId;
 *  *destroyAddress {addressId}; *listDeliveryAddress {outletId} -> listDeliveryAddress[]
 *  *listRestaurant -> address[0], banners, listRestaurents, restaurantCount, ratings (delivered, unrated)
 *  *listDishes {outletId} -> dishes[categories]; *searchDishesAndRestaurants {latitude,longitude,
 *    restaurantName} -> restaurants, dishes; *rating {orderId,orderRating,deliveryRating,..}; *skipRating
 *  *addToCart {outletId,dishes (JSON text)}; *viewCart {addressId} -> couponStatus, couponName,
 *    dishes{isTwoMany,isAddress,outletDetails,dishes,billTotals,address}; *updateCart {cartId,quantity};
 *    *addCoupon {couponCode} -> title, message, amount, couponName; *removeCoupon
 *  *listPaymentMethod -> paymentGateway[]; *listCard -> cardList; *addCard {token (of the Stripe stand-in)}; *deleteCard {cardId};
 *    *myWallet -> data{balance,balanceTxt}
 *  *orderConfirm {outletId,deliveryAddressId,netAmount,paymentType,token} -> orderId;
 *  *listPastOrders -> pastOrders[] (orderDetails.card: the card paid with); *trackOrders {orderId} -> orderStatus, order...Time, etaTime
 * The bookings tab's food list and details (TripsArea) read the user's orders through tripRows().
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.str;

class FoodArea implements StubServer.Area {

    static final String API = "/gojek-backend-laravel/public/api/";
    static final String WALLET = "/api/users/myWallet";
    static final String[] STEPS = {"received", "confirmed", "pickedUp", "delivered"};

    /** What the backend holds for one user (under StubServer.User.key(): country code + number). */
    static class State {
        int id;
        String userName = "", email = "", mobileNumber = "", countryCode = "", password, loginType = "NORMAL", socialToken;
        String deviceToken = "";
        boolean registered;                          // has signed up with the food sign-in
        double wallet;
        final JsonArray addresses = new JsonArray();
        final JsonArray cards = new JsonArray();
        JsonObject current;                          // the current (delivery) address or location
        String cartOutlet = "", coupon = "";
        final List<JsonObject> cart = new ArrayList<>();   // {cartId, uuId, dishId, quantity, elements[]}
    }

    /** A placed order. */
    static class Order {
        int id, staffId;
        String key, outletId, ref, suggestions;
        long placedAt;
        JsonObject address, bill, card;   // card: the saved card paid with, if any
        boolean rated, skipped;
    }

    private final JsonObject seed = StubServer.seed("food.json");
    private final JsonObject settings = seed.getAsJsonObject("settings");
    private final Map<String, State> states = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();   // food sign-in token -> key
    private final Map<String, String> otps = new HashMap<>();     // key -> OTP
    final List<Order> orders = new ArrayList<>();
    private final Map<String, double[]> reviews = new HashMap<>();   // outletId -> {sum, count}
    private final String fixedOtp = System.getProperty("stub.otp");
    final long step = Long.getLong("stub.order_step", 10000);
    private final SecureRandom random = new SecureRandom();
    private final FoodSocket socket;
    private int nextId = 5000, nextUser = 1;  // above the service bookings' numbers: the bookings tab finds either by number
    private static FoodArea current;

    FoodArea() {
        current = this;
        String pwd = System.getProperty("stub.food_password_login");
        if (pwd != null) settings.addProperty("isPasswordLogin", Boolean.parseBoolean(pwd));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            State s = state(str(u, "countryCode") + str(u, "mobileNumber"));
            s.userName = str(u, "userName");
            s.email = str(u, "email");
            s.mobileNumber = str(u, "mobileNumber");
            s.countryCode = str(u, "countryCode");
            s.password = str(u, "password");
            s.registered = true;
            s.wallet = num(u, "wallet");
            for (JsonElement a : u.getAsJsonArray("addresses")) s.addresses.add(a.deepCopy());
            for (JsonElement c : u.getAsJsonArray("cards")) s.cards.add(c.deepCopy());
            for (JsonElement a : s.addresses) if (num(a.getAsJsonObject(), "currentAddress") == 1) s.current = a.getAsJsonObject();
        }
        for (JsonElement r : seed.getAsJsonArray("restaurants"))
            for (JsonElement o : r.getAsJsonObject().getAsJsonArray("outlets"))
                reviews.put(str(o.getAsJsonObject(), "outletId"), new double[]{num(o.getAsJsonObject(), "review") * 10, 10});
        socket = FoodSocket.start(this);
    }

    @Override
    public void stop() {
        if (socket != null) socket.stop();
    }

    @Override
    public synchronized JsonObject answer(String path, JsonObject b, StubServer.Call call) throws StubServer.HttpError {
        if (path.equals(WALLET)) return wallet(user(call));
        if (!path.startsWith(API)) return null;
        String name = path.substring(API.length());
        String key = str(b, "countryCode") + str(b, "mobileNumber");
        switch (name) {
            // ---- start and sign-in ----
            case "getloginSetting":
                return ok("Login settings").with("currency", str(settings, "currency"))
                        .with("termsAndConditions", call.origin() + str(settings, "termsAndConditions"))
                        .with("androidMapKey", str(settings, "androidMapKey"))
                        .with("isTwilioOtp", settings.get("isTwilioOtp").getAsBoolean())
                        .with("isPasswordLogin", settings.get("isPasswordLogin").getAsBoolean()).json;
            case "CheckAvailability": {
                if (str(b, "mobileNumber").isEmpty() || str(b, "countryCode").isEmpty()) return fail("Mobile number and country code are required");
                boolean known = states.containsKey(key) && states.get(key).registered;
                return ok(known ? "Welcome back" : "OTP sent to " + key).with("newUser", !known)
                        .with("otpNumber", Integer.parseInt(issueOtp(key))).with("timeDelayForOtp", (int) num(settings, "timeDelayForOtp")).json;
            }
            case "userPasswordLogin": {
                State s = registered(key);
                if (s == null) return fail("Mobile number is not registered");
                if (s.password == null || !s.password.equals(str(b, "password"))) return fail("Incorrect password");
                return signedIn(s, "Welcome " + s.userName);
            }
            case "userOtpLogin": {
                State s = registered(key);
                if (s == null) return fail("Mobile number is not registered");
                if (!otpMatches(key, b)) return fail("Invalid OTP");
                otps.remove(key);
                return signedIn(s, "Welcome " + s.userName);
            }
            case "socialLogin": {
                for (State s : states.values())
                    if (s.registered && str(b, "socialToken").equals(s.socialToken) && str(b, "loginType").equalsIgnoreCase(s.loginType))
                        return withFlags(signedIn(s, "Welcome " + s.userName), true, true);
                for (State s : states.values())
                    if (s.registered && !str(b, "email").isEmpty() && str(b, "email").equalsIgnoreCase(s.email))
                        return withFlags(ok("This email is already registered with another login").json, false, false);
                return withFlags(ok("Register your mobile number to continue").json, true, false);
            }
            case "userSignup": {
                boolean social = !str(b, "loginType").isEmpty() && !str(b, "loginType").equalsIgnoreCase("NORMAL");
                if (str(b, "mobileNumber").isEmpty() || str(b, "countryCode").isEmpty()) return fail("Mobile number and country code are required");
                if (registered(key) != null) return fail("Mobile number is already registered");
                if (!otpMatches(key, b)) return fail("Invalid OTP");
                if (str(b, "userName").isEmpty()) return fail("Name is required");
                if (!str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Enter a valid email address");
                if (!social && settings.get("isPasswordLogin").getAsBoolean() && str(b, "password").isEmpty()) return fail("Password is required");
                if (social && str(b, "socialToken").isEmpty()) return fail("Social token is required");
                State s = state(key);
                s.registered = true;
                s.mobileNumber = str(b, "mobileNumber");
                s.countryCode = str(b, "countryCode");
                s.userName = str(b, "userName");
                s.email = str(b, "email");
                s.password = str(b, "password").isEmpty() ? null : str(b, "password");
                s.loginType = social ? str(b, "loginType").toUpperCase(Locale.ROOT) : "NORMAL";
                s.socialToken = social ? str(b, "socialToken") : null;
                otps.remove(key);
                return signedIn(s, "Welcome " + s.userName);
            }
            case "forgotPassword":
            case "resendOtp": {
                if (str(b, "mobileNumber").isEmpty() || str(b, "countryCode").isEmpty()) return fail("Mobile number and country code are required");
                if (name.equals("forgotPassword") && registered(key) == null) return fail("Mobile number is not registered");
                // A password reset's code has six digits (the reset screen checks for six); a resend keeps the length.
                boolean reset = name.equals("forgotPassword") || otps.getOrDefault(key, "").length() == 6;
                return ok("OTP sent to " + key).with("otpNumber", reset ? issueResetOtp(key) : issueOtp(key)).with("timeDelayForOtp", str(settings, "timeDelayForOtp")).json;
            }
            case "otpVerification":
                return otpMatches(key, b) ? ok("OTP verified").json : fail("Invalid OTP");
            case "changePassword": {
                State s = registered(key);
                if (s == null) return fail("Mobile number is not registered");
                if (!otpMatches(key, b)) return fail("Invalid OTP");
                if (str(b, "password").length() < 6) return fail("Password must have at least 6 characters");
                s.password = str(b, "password");
                otps.remove(key);
                return ok("Password changed, sign in with your new password").json;
            }
            case "userLogout": {
                user(call);
                tokens.remove(token(call));
                return ok("Signed out").json;
            }
            case "updateDeviceToken":
                user(call).deviceToken = str(b, "deviceToken");
                return ok("Device token updated").json;
            case "updateProfile": {
                State s = user(call);
                if (str(b, "userName").isEmpty()) return fail("Name is required");
                if (!str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Enter a valid email address");
                s.userName = str(b, "userName");
                s.email = str(b, "email");
                return ok("Profile updated").json;
            }
            case "getStaticpages":
                return ok("Pages").with("faqPages", call.origin() + str(settings, "faqPages")).json;

            // ---- addresses ----
            case "currentAddress": {
                State s = user(call);
                if (s.current == null) return fail("No address selected");
                JsonObject a = s.current.deepCopy();
                a.addProperty("latitude", num(a, "latitude"));
                a.addProperty("longitude", num(a, "longitude"));
                return ok("Current address").with("address", a).json;
            }
            case "getCurrentAddress":
            case "setCurrentAddress": {
                State s = user(call);
                if (name.equals("setCurrentAddress") && !str(b, "addressId").isEmpty()) {
                    JsonObject a = address(s, str(b, "addressId"));
                    if (a == null) return fail("Address not found");
                    makeCurrent(s, a);
                    return ok("Delivery address changed").with("address", view(a)).json;
                }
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
                return ok("Current location saved").with("address", view(a)).json;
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
                JsonObject a = name.equals("addAddress") ? new JsonObject() : address(s, str(b, "addressId"));
                if (a == null) return fail("Address not found");
                if (str(b, "location").isEmpty() || str(b, "type").isEmpty()) return fail("Location and address type are required");
                if (num(b, "latitude") == 0 && num(b, "longitude") == 0) return fail("Pick the location on the map");
                if (name.equals("addAddress")) {
                    a.addProperty("id", nextId++);
                    s.addresses.add(a);
                }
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
            case "listDeliveryAddress": {
                State s = user(call);
                JsonObject outlet = outlet(str(b, "outletId"));
                if (outlet == null) return fail("Outlet not found");
                JsonArray list = new JsonArray();
                for (JsonElement e : s.addresses) {
                    JsonObject a = e.getAsJsonObject(), d = new JsonObject();
                    d.addProperty("addressId", str(a, "id"));
                    d.addProperty("type", str(a, "type"));
                    d.addProperty("fullAddress", str(a, "fullAddress"));
                    d.addProperty("isDeliverable", deliverable(outlet, a));
                    d.addProperty("displayTime", minutes(outlet, a) + " mins");
                    list.add(d);
                }
                if (list.size() == 0) return fail("No saved addresses, add one");
                return ok(list.size() + " addresses").with("listDeliveryAddress", list).json;
            }

            // ---- restaurants, menus, search ----
            case "listRestaurant":
                return restaurants(user(call), call.origin());
            case "listDishes":
                return dishes(user(call), str(b, "outletId"));
            case "searchDishesAndRestaurants":
                return search(user(call), b, call.origin());
            case "rating":
            case "skipRating": {
                State s = user(call);
                Order o = order(s, (int) num(b, "orderId"));
                if (o == null) return fail("Order not found");
                if (o.rated || o.skipped) return fail("This order has already been rated");
                if (name.equals("skipRating")) {
                    o.skipped = true;
                    return ok("Rating skipped").json;
                }
                double r = num(b, "orderRating");
                if (r < 1 || r > 5 || num(b, "deliveryRating") < 1 || num(b, "deliveryRating") > 5) return fail("Rate the order and the delivery from 1 to 5");
                double[] rev = reviews.get(o.outletId);
                rev[0] += r;
                rev[1]++;
                o.rated = true;
                return ok("Thanks for your rating").json;
            }

            // ---- cart and coupons ----
            case "addToCart":
                return addToCart(user(call), b);
            case "viewCart":
                return viewCart(user(call), str(b, "addressId"), call.origin());
            case "updateCart": {
                State s = user(call);
                JsonObject line = null;
                for (JsonObject l : s.cart) if (str(l, "cartId").equals(str(b, "cartId"))) line = l;
                if (line == null) return fail("This dish is no longer in your cart");
                int q = (int) num(b, "quantity");
                if (q < 0) return fail("Quantity can't be negative");
                if (q == 0) s.cart.remove(line);
                else line.addProperty("quantity", q);
                return ok(q == 0 ? "Dish removed" : "Cart updated").json;
            }
            case "addCoupon": {
                State s = user(call);
                JsonObject c = coupon(str(b, "couponCode"));
                if (s.cart.isEmpty()) return fail("Your cart is empty");
                if (c == null) return fail("Invalid coupon code");
                if (!str(outlet(s.cartOutlet), "couponEnabled").equals("1")) return fail("Coupons are not accepted at this restaurant");
                double itemTotal = bill(s, outlet(s.cartOutlet), null).get("itemTotal").getAsDouble();
                if (itemTotal < num(c, "minAmount")) return fail("Add items worth " + money(num(c, "minAmount")) + " to use " + str(c, "couponName"));
                s.coupon = str(c, "couponName");
                return ok("Coupon applied").with("title", str(c, "title")).with("message", str(c, "message"))
                        .with("amount", fmt(discount(c, itemTotal))).with("couponName", s.coupon).json;
            }
            case "removeCoupon": {
                State s = user(call);
                if (s.coupon.isEmpty()) return fail("No coupon applied");
                s.coupon = "";
                return ok("Coupon removed").json;
            }

            // ---- payment and orders ----
            case "listPaymentMethod": {
                user(call);
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("paymentMethods")) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.addProperty("image", call.origin() + str(m, "image"));
                    m.addProperty("isSelected", list.size() == 0 ? 1 : 0);
                    list.add(m);
                }
                return ok("Payment methods").with("paymentGateway", list).json;
            }
            case "listCard": {
                State s = user(call);
                return ok(s.cards.size() + " cards").with("statusCode", 200).with("cardList", s.cards.deepCopy()).json;
            }
            case "addCard": {
                State s = user(call);
                JsonObject from = StubServer.cardOfToken(str(b, "token"));
                if (from == null) return fail("Invalid card token");
                JsonObject c = new JsonObject();
                c.addProperty("id", "card_" + nextId++);
                c.addProperty("object", "card");
                c.add("brand", from.get("brand"));
                c.add("last4", from.get("last4"));
                c.addProperty("funding", "credit");
                c.add("exp_month", from.get("expMonth"));
                c.add("exp_year", from.get("expYear"));
                s.cards.add(c);
                return ok("Card added").with("statusCode", 200).with("serviceDetails", s.cards.deepCopy()).json;
            }
            case "deleteCard": {
                State s = user(call);
                JsonObject c = card(s, str(b, "cardId"));
                if (c == null) return fail("Card not found");
                s.cards.remove(c);
                return ok("Card deleted").json;
            }
            case "orderConfirm":
                return confirm(user(call), b);
            case "listPastOrders": {
                State s = user(call);
                JsonArray list = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).key.equals(key(s))) list.add(pastOrder(orders.get(i)));
                if (list.size() == 0) return fail("No orders yet");
                return ok(list.size() + " orders").with("pastOrders", list).json;
            }
            case "trackOrders": {
                Order o = order(user(call), (int) num(b, "orderId"));
                if (o == null) return fail("Order not found");
                return tracking(o, ok("Order " + o.ref));
            }
            default:
                return null;
        }
    }

    // ---- users and state ----

    private State state(String key) {
        return states.computeIfAbsent(key, k -> {
            State s = new State();
            s.id = nextUser++;
            return s;
        });
    }

    private String key(State s) {
        return s.countryCode + s.mobileNumber;
    }

    private State registered(String key) {
        State s = states.get(key);
        return s != null && s.registered ? s : null;
    }

    private static String token(StubServer.Call call) {
        String header = call.exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) header = call.exchange.getRequestHeaders().getFirst("access_token");
        return header == null ? "" : header.replaceFirst("^Bearer ", "");
    }

    /** The caller: a food sign-in token, else the app's own sign-in (StubServer answers 401 for neither). */
    private State user(StubServer.Call call) throws StubServer.HttpError {
        String key = tokens.get(token(call));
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

    private JsonObject signedIn(State s, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, key(s));
        JsonObject d = new JsonObject();
        d.addProperty("id", s.id);
        d.addProperty("email", s.email);
        d.addProperty("userName", s.userName);
        d.addProperty("mobileNumber", s.mobileNumber);
        return ok(msg).with("accessToken", token).with("userdetails", d).json;
    }

    private static JsonObject withFlags(JsonObject answer, boolean isNewSocialUser, boolean login) {
        answer.addProperty("isNewSocialUser", isNewSocialUser);
        answer.addProperty("login", login);
        return answer;
    }

    private String issueOtp(String key) {
        String otp = fixedOtp != null ? fixedOtp : String.format("%04d", 1000 + random.nextInt(9000));
        otps.put(key, otp);
        return otp;
    }

    private String issueResetOtp(String key) {
        String fixed = System.getProperty("stub.reset_otp");
        String otp = fixed != null ? fixed : String.valueOf(100000 + random.nextInt(900000));
        otps.put(key, otp);
        return otp;
    }

    private boolean otpMatches(String key, JsonObject b) {
        return otps.containsKey(key) && otps.get(key).equals(str(b, "otpNumber"));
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

    private static JsonObject card(State s, String id) {
        for (JsonElement c : s.cards) if (str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        return null;
    }

    // ---- restaurants ----

    JsonObject outlet(String id) {
        for (JsonElement r : seed.getAsJsonArray("restaurants"))
            for (JsonElement o : r.getAsJsonObject().getAsJsonArray("outlets"))
                if (str(o.getAsJsonObject(), "outletId").equals(id)) return o.getAsJsonObject();
        return null;
    }

    private JsonObject restaurantOf(JsonObject outlet) {
        for (JsonElement r : seed.getAsJsonArray("restaurants"))
            if (r.getAsJsonObject().getAsJsonArray("outlets").contains(outlet)) return r.getAsJsonObject();
        return null;
    }

    /** Kilometres between an outlet or address and another, from their latitude and longitude. */
    static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(num(a, "latitude")), la2 = Math.toRadians(num(b, "latitude"));
        double dla = la2 - la1, dlo = Math.toRadians(num(b, "longitude") - num(a, "longitude"));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private boolean deliverable(JsonObject outlet, JsonObject place) {
        return km(outlet, place) <= num(settings, "deliveryRadiusKm");
    }

    /** Preparation time plus the ride at the seed's minutes per kilometre. */
    int minutes(JsonObject outlet, JsonObject place) {
        return (int) Math.round(num(outlet, "prepMinutes") + km(outlet, place) * num(settings, "minutesPerKm"));
    }

    private String review(String outletId) {
        double[] r = reviews.get(outletId);
        return String.format(Locale.US, "%.1f", r[0] / r[1]);
    }

    private JsonObject outletModel(JsonObject r, JsonObject o, JsonObject place) {
        JsonObject m = new JsonObject();
        m.addProperty("outletId", str(o, "outletId"));
        m.addProperty("outletName", str(o, "outletName"));
        m.addProperty("restaurantId", str(r, "restaurantId"));
        m.addProperty("cuisines", str(r, "cuisines"));
        m.addProperty("displayTime", minutes(o, place) + " mins");
        m.addProperty("averageReview", review(str(o, "outletId")));
        m.addProperty("displayCostForTwo", money(num(o, "costForTwo")) + " for two");
        m.addProperty("couponEnabledForRestaurant", str(o, "couponEnabled"));
        m.addProperty("longDescription", str(o, "longDescription"));
        return m;
    }

    private JsonObject restaurants(State s, String origin) {
        if (s.current == null) return fail("Set your delivery location");
        JsonArray address = new JsonArray(), list = new JsonArray(), banners = new JsonArray(), ratings = new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("addressId", str(s.current, "id"));
        a.addProperty("type", str(s.current, "type"));
        a.addProperty("fullAddress", str(s.current, "fullAddress"));
        address.add(a);
        Map<String, JsonObject> near = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            JsonArray outlets = new JsonArray();
            for (JsonElement o : r.getAsJsonArray("outlets")) {
                if (!deliverable(o.getAsJsonObject(), s.current)) continue;
                JsonObject m = outletModel(r, o.getAsJsonObject(), s.current);
                near.put(str(m, "outletId"), m);
                outlets.add(m);
            }
            if (outlets.size() == 0) continue;
            JsonObject first = outlets.get(0).getAsJsonObject(), m = new JsonObject();
            m.addProperty("restaurantId", str(r, "restaurantId"));
            m.addProperty("restaurantName", str(r, "restaurantName"));
            m.addProperty("restaurantImage", origin + str(r, "restaurantImage"));
            m.addProperty("cuisines", str(r, "cuisines"));
            m.addProperty("displayTime", str(first, "displayTime"));
            m.addProperty("displayCostForTwo", str(first, "displayCostForTwo"));
            m.addProperty("averageReview", str(first, "averageReview"));
            m.addProperty("shortDescription", outlets.size() > 1 ? outlets.size() + " outlets near you" : str(r, "shortDescription"));
            m.add("outlets", outlets);
            list.add(m);
        }
        if (list.size() == 0) return new Answer(true, str(settings, "noRestaurantsMessage")).with("address", address).json;
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonArray outlets = new JsonArray();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("outletIds")) if (near.containsKey(id.getAsString())) outlets.add(near.get(id.getAsString()));
            if (outlets.size() == 0) continue;
            JsonObject banner = new JsonObject();
            banner.addProperty("bannerImage", origin + str(e.getAsJsonObject(), "bannerImage"));
            banner.add("outlets", outlets);
            banners.add(banner);
        }
        for (Order o : orders) {
            if (!o.key.equals(key(s)) || o.rated || o.skipped || status(o) < 3) continue;
            JsonObject r = new JsonObject();
            r.addProperty("orderId", o.id);
            r.addProperty("outletId", o.outletId);
            r.addProperty("outletName", str(outlet(o.outletId), "outletName"));
            r.addProperty("deliveryStaffId", o.staffId);
            r.addProperty("deliverystaffName", str(staff(o.staffId), "name"));
            ratings.add(r);
        }
        return ok(list.size() + " restaurants").with("address", address).with("banners", banners).with("listRestaurents", list)
                .with("restaurantCount", String.valueOf(list.size())).with("ratings", ratings).json;
    }

    private JsonObject menuDish(JsonObject outlet, String dishId) {
        for (JsonElement c : restaurantOf(outlet).getAsJsonArray("menu"))
            for (JsonElement d : dishesOf(c.getAsJsonObject()))
                if (str(d.getAsJsonObject(), "dishId").equals(dishId)) return d.getAsJsonObject();
        return null;
    }

    /** A category's dishes, from its sub-categories when it has them. */
    private static JsonArray dishesOf(JsonObject category) {
        if (!category.has("subCategories")) return category.getAsJsonArray("dishes");
        JsonArray all = new JsonArray();
        for (JsonElement sub : category.getAsJsonArray("subCategories")) all.addAll(sub.getAsJsonObject().getAsJsonArray("dishes"));
        return all;
    }

    /** A menu dish as the lists show it, its customisations marked selected when listed. */
    private JsonObject dishItem(JsonObject d, JsonArray selected) {
        JsonObject m = new JsonObject();
        m.addProperty("dishId", str(d, "dishId"));
        m.addProperty("dishName", str(d, "dishName"));
        m.addProperty("displayPrice", money(num(d, "price")));
        m.addProperty("price", num(d, "price"));
        m.addProperty("isVeg", (int) num(d, "isVeg"));
        JsonArray custom = new JsonArray();
        if (d.has("customizations")) {
            for (JsonElement e : d.getAsJsonArray("customizations")) {
                JsonObject c = e.getAsJsonObject(), mc = new JsonObject();
                JsonArray items = new JsonArray();
                mc.addProperty("customizableId", (int) num(c, "customizableId"));
                mc.addProperty("customizableName", str(c, "customizableName"));
                mc.addProperty("customizableType", str(c, "customizableType"));
                for (JsonElement el : c.getAsJsonArray("elements")) {
                    JsonObject x = el.getAsJsonObject().deepCopy();
                    x.addProperty("price", fmt(num(x, "price")));
                    x.addProperty("isSelected", selected != null && selected.contains(x.get("elementId")) ? 1 : 0);
                    items.add(x);
                }
                mc.add("customizableDishItems", items);
                custom.add(mc);
            }
        }
        m.addProperty("isCustomizable", custom.size() > 0 ? 1 : 0);
        m.addProperty("quantity", 0);
        m.add("customizableElements", custom);
        return m;
    }

    private JsonObject dishes(State s, String outletId) {
        JsonObject outlet = outlet(outletId);
        if (outlet == null) return fail("Outlet not found");
        JsonArray list = new JsonArray();
        for (JsonElement e : restaurantOf(outlet).getAsJsonArray("menu")) {
            JsonObject c = e.getAsJsonObject(), m = new JsonObject();
            m.addProperty("categoryId", str(c, "categoryId"));
            m.addProperty("categoryName", str(c, "categoryName"));
            m.addProperty("isHavingSubCategory", c.has("subCategories") ? 1 : 0);
            JsonArray values = new JsonArray(), subs = new JsonArray();
            if (c.has("subCategories")) {
                for (JsonElement sc : c.getAsJsonArray("subCategories")) {
                    JsonObject sub = new JsonObject();
                    JsonArray items = new JsonArray();
                    for (JsonElement d : sc.getAsJsonObject().getAsJsonArray("dishes")) items.add(dishItem(d.getAsJsonObject(), null));
                    sub.addProperty("subCategoryName", str(sc.getAsJsonObject(), "subCategoryName"));
                    sub.add("dishItems", items);
                    subs.add(sub);
                }
            } else {
                for (JsonElement d : c.getAsJsonArray("dishes")) values.add(dishItem(d.getAsJsonObject(), null));
            }
            m.add("categoryValues", values);
            m.add("subCategoryValues", subs);
            list.add(m);
        }
        return ok(str(outlet, "outletName")).with("dishes", list).json;
    }

    private JsonObject search(State s, JsonObject b, String origin) {
        String text = str(b, "restaurantName").toLowerCase(Locale.ROOT);
        if (text.length() < 3) return fail("Type at least 3 letters");
        JsonObject place = new JsonObject();
        if (num(b, "latitude") != 0 || num(b, "longitude") != 0) {
            place.addProperty("latitude", num(b, "latitude"));
            place.addProperty("longitude", num(b, "longitude"));
        } else if (s.current != null) place = s.current;
        else return fail("Set your delivery location");
        JsonArray restaurants = new JsonArray(), dishes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            boolean named = str(r, "restaurantName").toLowerCase(Locale.ROOT).contains(text) || str(r, "cuisines").toLowerCase(Locale.ROOT).contains(text);
            for (JsonElement oe : r.getAsJsonArray("outlets")) {
                JsonObject o = oe.getAsJsonObject();
                if (!deliverable(o, place)) continue;
                JsonObject m = outletModel(r, o, place);
                if (named) {
                    JsonObject x = m.deepCopy();
                    x.addProperty("restaurantName", str(r, "restaurantName"));
                    x.addProperty("restaurantImage", origin + str(r, "restaurantImage"));
                    restaurants.add(x);
                }
                for (JsonElement c : r.getAsJsonArray("menu")) {
                    for (JsonElement de : dishesOf(c.getAsJsonObject())) {
                        JsonObject d = de.getAsJsonObject();
                        if (!str(d, "dishName").toLowerCase(Locale.ROOT).contains(text)) continue;
                        JsonObject x = m.deepCopy();
                        x.addProperty("dishName", str(d, "dishName"));
                        x.addProperty("displayPrice", money(num(d, "price")));
                        x.addProperty("isVeg", (int) num(d, "isVeg"));
                        dishes.add(x);
                    }
                }
            }
        }
        return ok(restaurants.size() + " restaurants, " + dishes.size() + " dishes").with("restaurants", restaurants).with("dishes", dishes).json;
    }

    // ---- cart ----

    private JsonObject addToCart(State s, JsonObject b) {
        JsonObject outlet = outlet(str(b, "outletId"));
        if (outlet == null) return fail("Outlet not found");
        JsonArray dishes;
        try {
            dishes = JsonParser.parseString(str(b, "dishes")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("Dishes are not a JSON list");
        }
        if (!str(outlet, "outletId").equals(s.cartOutlet)) s.coupon = "";
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : dishes) {
            JsonObject d = e.getAsJsonObject(), line = new JsonObject();
            if (num(d, "quantity") < 1) continue;
            JsonArray elements = new JsonArray();
            if (d.has("customisation")) for (JsonElement c : d.getAsJsonArray("customisation")) elements.add((int) num(c.getAsJsonObject(), "dishCustomisationId"));
            int cartId = nextId;
            for (JsonObject old : s.cart) if (str(old, "uuId").equals(str(d, "uuId")) && str(outlet, "outletId").equals(s.cartOutlet)) cartId = old.get("cartId").getAsInt();
            if (cartId == nextId) nextId++;
            line.addProperty("cartId", cartId);
            line.addProperty("uuId", str(d, "uuId"));
            line.addProperty("dishId", str(d, "dishId"));
            line.addProperty("quantity", (int) num(d, "quantity"));
            line.add("elements", elements);
            lines.add(line);
        }
        s.cart.clear();
        s.cart.addAll(lines);
        s.cartOutlet = str(outlet, "outletId");
        return ok(lines.size() + " dishes in your cart").json;
    }

    private JsonObject coupon(String name) {
        for (JsonElement c : seed.getAsJsonArray("coupons")) if (str(c.getAsJsonObject(), "couponName").equalsIgnoreCase(name)) return c.getAsJsonObject();
        return null;
    }

    private static double discount(JsonObject c, double itemTotal) {
        return round(Math.min(num(c, "maxDiscount"), itemTotal * num(c, "percent") / 100 + num(c, "flat")));
    }

    /** The cart's lines and bill: dishes with their customisations, taxes, delivery charge and coupon. */
    private JsonObject bill(State s, JsonObject outlet, JsonObject place) {
        JsonArray dishes = new JsonArray(), lines = new JsonArray();
        double itemTotal = 0;
        int count = 0;
        boolean available = true;
        for (JsonObject line : s.cart) {
            JsonObject d = menuDish(outlet, str(line, "dishId")), m = new JsonObject();
            int q = line.get("quantity").getAsInt();
            double unit = d == null ? 0 : num(d, "price");
            JsonObject item = d == null ? null : dishItem(d, line.getAsJsonArray("elements"));
            if (item != null)
                for (JsonElement c : item.getAsJsonArray("customizableElements"))
                    for (JsonElement x : c.getAsJsonObject().getAsJsonArray("customizableDishItems"))
                        if (num(x.getAsJsonObject(), "isSelected") == 1) unit += num(x.getAsJsonObject(), "price");
            m.addProperty("cartId", line.get("cartId").getAsInt());
            m.addProperty("uuId", str(line, "uuId"));
            m.addProperty("dishId", str(line, "dishId"));
            m.addProperty("dishName", d == null ? "" : str(d, "dishName"));
            m.addProperty("dishPrice", unit);
            m.addProperty("displayDishTotal", money(unit * q));
            m.addProperty("dishQuantity", q);
            m.addProperty("isAvailable", d != null);
            m.addProperty("isVeg", d == null ? 0 : (int) num(d, "isVeg"));
            m.addProperty("isCustomizable", item == null ? 0 : item.get("isCustomizable").getAsInt());
            m.add("dishCustomisation", item == null ? new JsonArray() : item.getAsJsonArray("customizableElements"));
            dishes.add(m);
            available &= d != null;
            if (d != null) {
                itemTotal += unit * q;
                count += q;
            }
        }
        itemTotal = round(itemTotal);
        JsonObject c = coupon(s.coupon);
        if (c != null && itemTotal < num(c, "minAmount")) s.coupon = "";
        double tax = round(itemTotal * num(outlet, "taxPercent") / 100), delivery = num(settings, "deliveryCharge");
        double off = s.coupon.isEmpty() ? 0 : discount(c, itemTotal), net = round(itemTotal + tax + delivery - off);
        lines.add(billLine("Item Total", money(itemTotal), itemTotal));
        lines.add(billLine("Taxes (" + fmt(num(outlet, "taxPercent")) + "%)", money(tax), tax));
        lines.add(billLine("Delivery Charge", money(delivery), delivery));
        if (off > 0) lines.add(billLine("Coupon Discount (" + s.coupon + ")", "-" + money(off), -off));
        lines.add(billLine("To Pay", money(net), net));
        JsonObject r = new JsonObject();
        r.add("dishes", dishes);
        r.add("billTotals", lines);
        r.addProperty("itemTotal", itemTotal);
        r.addProperty("net", net);
        r.addProperty("discount", off);
        r.addProperty("count", count);
        r.addProperty("available", available);
        return r;
    }

    private static JsonObject billLine(String key, String value, double amount) {
        JsonObject l = new JsonObject();
        l.addProperty("displayKey", key);
        l.addProperty("displayValue", value);
        l.addProperty("netAmount", amount);
        return l;
    }

    private JsonObject viewCart(State s, String addressId, String origin) {
        if (s.cart.isEmpty()) return fail("Your Cart is Empty,Add Something from the Menu");
        JsonObject outlet = outlet(s.cartOutlet), a = address(s, addressId);
        if (a == null && s.current != null && address(s, str(s.current, "id")) != null) a = s.current;
        JsonObject bill = bill(s, outlet, a), d = new JsonObject(), od = new JsonObject(), ad = new JsonObject();
        boolean hasAddress = a != null && deliverable(outlet, a);
        od.addProperty("outletName", str(outlet, "outletName"));
        od.addProperty("outletArea", str(outlet, "area"));
        od.addProperty("outletImage", origin + str(restaurantOf(outlet), "restaurantImage"));
        ad.addProperty("addressId", hasAddress ? str(a, "id") : "");
        ad.addProperty("name", hasAddress ? str(a, "type") : "");
        ad.addProperty("address", hasAddress ? str(a, "fullAddress") : "");
        ad.addProperty("displayTime", hasAddress ? minutes(outlet, a) + " mins" : "");
        d.addProperty("isTwoMany", bill.get("count").getAsInt() > num(settings, "maxItems"));
        d.addProperty("isAddress", hasAddress);
        d.add("outletDetails", od);
        d.add("dishes", bill.get("dishes"));
        d.add("billTotals", bill.get("billTotals"));
        d.add("address", ad);
        return ok("Your cart").with("couponStatus", !s.coupon.isEmpty()).with("couponName", s.coupon).with("dishes", d).json;
    }

    // ---- orders ----

    private JsonObject confirm(State s, JsonObject b) {
        if (s.cart.isEmpty()) return fail("Your Cart is Empty,Add Something from the Menu");
        JsonObject outlet = outlet(s.cartOutlet), a = address(s, str(b, "deliveryAddressId"));
        if (!str(b, "outletId").equals(s.cartOutlet)) return fail("Your cart is from another restaurant");
        if (a == null || !deliverable(outlet, a)) return fail("Choose a delivery address this restaurant delivers to");
        JsonObject bill = bill(s, outlet, a);
        if (!bill.get("available").getAsBoolean()) return fail("Some dishes are unavailable, remove them to continue");
        if (bill.get("count").getAsInt() > num(settings, "maxItems")) return fail("Too many items in one order");
        double net = bill.get("net").getAsDouble();
        if (Math.abs(num(b, "netAmount") - net) > 0.01) return fail("Your bill has changed, check your cart again");
        JsonObject method = null;
        for (JsonElement m : seed.getAsJsonArray("paymentMethods")) if (str(m.getAsJsonObject(), "id").equals(str(b, "paymentType"))) method = m.getAsJsonObject();
        if (method == null) return fail("Choose a payment method");
        JsonObject card = card(s, str(b, "token"));
        if (str(method, "paymentType").equals("card") && card == null) return fail("Choose a card");
        if (str(method, "paymentType").equals("wallet")) {
            if (s.wallet < net) return fail("Not enough balance in your wallet");
            s.wallet = round(s.wallet - net);
        }
        Order o = new Order();
        o.id = nextId++;
        o.ref = "ORD" + o.id;
        o.key = key(s);
        o.outletId = s.cartOutlet;
        o.address = a.deepCopy();
        o.bill = bill;
        o.suggestions = str(b, "orderSuggestions");
        if (str(method, "paymentType").equals("card")) o.card = card.deepCopy();
        o.placedAt = System.currentTimeMillis();
        JsonArray staff = seed.getAsJsonArray("deliveryStaff");
        o.staffId = (int) num(staff.get(orders.size() % staff.size()).getAsJsonObject(), "id");
        orders.add(o);
        s.cart.clear();
        s.coupon = "";
        s.cartOutlet = "";
        return ok("Order placed").with("orderId", o.id).json;
    }

    private Order order(State s, int id) {
        for (Order o : orders) if (o.id == id && o.key.equals(key(s))) return o;
        return null;
    }

    Order order(int id) {
        for (Order o : orders) if (o.id == id) return o;
        return null;
    }

    /** The id the food sign-in gave the order's user. */
    int userId(Order o) {
        return states.get(o.key).id;
    }

    JsonObject staff(int id) {
        for (JsonElement e : seed.getAsJsonArray("deliveryStaff")) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** The step the order has reached: 0 received ... 3 delivered. */
    int status(Order o) {
        return (int) Math.min(3, (System.currentTimeMillis() - o.placedAt) / step);
    }

    static String clock(long ms) {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(ms));
    }

    private JsonObject tracking(Order o, Answer a) {
        int status = status(o);
        int total = minutes(outlet(o.outletId), o.address);
        long left = Math.max(0, 3 * step - (System.currentTimeMillis() - o.placedAt));
        a.with("orderId", o.id).with("orderReferenceId", o.ref).with("totalItems", o.bill.get("count").getAsInt() + " items")
                .with("netAmount", money(o.bill.get("net").getAsDouble())).with("orderStatus", STEPS[status]);
        String[] keys = {"orderReceivedTime", "orderConfirmedTime", "orderPickedUpTime", "orderDeliveredTime"};
        for (int i = 0; i < 4; i++) a.with(keys[i], i <= status ? clock(o.placedAt + i * step) : "");
        return a.with("etaTime", status == 3 ? "Delivered" : (int) Math.ceil(total * left / (3.0 * step)) + " mins").json;
    }

    private JsonObject pastOrder(Order o) {
        JsonObject outlet = outlet(o.outletId), p = new JsonObject(), details = new JsonObject();
        JsonArray dishes = new JsonArray(), charges = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : o.bill.getAsJsonArray("dishes")) {
            JsonObject d = e.getAsJsonObject(), x = new JsonObject();
            String shown = str(d, "dishName") + " x " + str(d, "dishQuantity");
            names.add(shown);
            x.addProperty("isVeg", (int) num(d, "isVeg"));
            x.addProperty("displayDish", shown);
            x.addProperty("displayPrice", str(d, "displayDishTotal"));
            dishes.add(x);
        }
        for (JsonElement e : o.bill.getAsJsonArray("billTotals")) {
            JsonObject c = new JsonObject();
            c.addProperty("displayKey", str(e.getAsJsonObject(), "displayKey"));
            c.addProperty("displayValue", str(e.getAsJsonObject(), "displayValue"));
            charges.add(c);
        }
        boolean delivered = status(o) == 3;
        details.addProperty("orderReferenceId", o.ref);
        details.addProperty("totalItems", o.bill.get("count").getAsInt() + " items");
        details.addProperty("netAmount", money(o.bill.get("net").getAsDouble()));
        details.addProperty("outletName", str(outlet, "outletName"));
        details.addProperty("outletLocation", str(outlet, "area"));
        details.addProperty("addressType", str(o.address, "type"));
        details.addProperty("addressLocation", str(o.address, "fullAddress"));
        details.add("dishes", dishes);
        details.add("charges", charges);
        if (o.card != null) details.add("card", o.card);
        p.addProperty("orderId", o.id);
        p.addProperty("outletName", str(outlet, "outletName"));
        p.addProperty("outletLocation", str(outlet, "area"));
        p.addProperty("displayPrice", money(o.bill.get("net").getAsDouble()));
        p.addProperty("displayDishes", String.join(", ", names));
        p.addProperty("displayTime", new SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.US).format(new Date(o.placedAt)));
        p.addProperty("buttonName", delivered ? "Delivered" : "Track Order");
        p.addProperty("isOrderDeliveried", delivered);
        p.add("orderDetails", details);
        return p;
    }

    /**
     * The user's orders (newest first) as the bookings tab's food rows (TripsArea): outlet, places, delivery
     * person, dishes, bill and the status the order has reached by now.
     */
    static JsonArray tripRows(String userKey) {
        JsonArray rows = new JsonArray();
        if (current == null) return rows;
        synchronized (current) {
            for (int i = current.orders.size() - 1; i >= 0; i--) {
                Order o = current.orders.get(i);
                if (o.key.equals(userKey)) rows.add(current.tripRow(o));
            }
        }
        return rows;
    }

    private JsonObject tripRow(Order o) {
        JsonObject outlet = outlet(o.outletId), staff = staff(o.staffId), row = new JsonObject(), info = new JsonObject();
        JsonArray dishes = new JsonArray(), receipt = new JsonArray();
        for (JsonElement e : o.bill.getAsJsonArray("dishes")) {
            JsonObject d = e.getAsJsonObject(), dish = new JsonObject();
            dish.addProperty("dishName", str(d, "dishName"));
            dish.addProperty("quantity", d.get("dishQuantity").getAsInt());
            dish.addProperty("price", str(d, "displayDishTotal"));
            dishes.add(dish);
        }
        for (JsonElement e : o.bill.getAsJsonArray("billTotals")) {
            JsonObject line = new JsonObject();
            line.addProperty("fieldName", str(e.getAsJsonObject(), "displayKey"));
            line.addProperty("value", str(e.getAsJsonObject(), "displayValue"));
            receipt.add(line);
        }
        info.add("name", staff.get("name"));
        info.add("mobile", staff.get("mobile"));
        row.addProperty("id", o.id);
        row.addProperty("outletName", str(outlet, "outletName"));
        row.addProperty("orderRefferenceID", o.ref);
        row.addProperty("status", STEPS[status(o)]);
        row.addProperty("createdTime", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(o.placedAt)));
        row.addProperty("totalAmt", money(o.bill.get("net").getAsDouble()));
        row.addProperty("fromLocation", str(outlet, "outletName") + ", " + str(outlet, "area"));
        row.addProperty("toLocation", str(o.address, "fullAddress"));
        row.addProperty("description", o.suggestions);
        row.addProperty("sourceLat", str(outlet, "latitude"));
        row.addProperty("sourceLong", str(outlet, "longitude"));
        row.addProperty("destinyLat", str(o.address, "latitude"));
        row.addProperty("destinyLong", str(o.address, "longitude"));
        row.add("userInfo", info);
        row.add("dishes", dishes);
        row.add("receipt", receipt);
        return row;
    }

    private JsonObject wallet(State s) {
        JsonObject data = new JsonObject();
        data.addProperty("balance", String.format(Locale.US, "%.2f", s.wallet));
        data.addProperty("balanceTxt", money(s.wallet));
        data.add("transaction", new JsonArray());
        return ok("Wallet").with("data", data).json;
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
            return o == null || str(o, k).isEmpty() ? 0 : Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    private String money(double v) {
        return str(settings, "currency") + String.format(Locale.US, "%.2f", v);
    }
}
