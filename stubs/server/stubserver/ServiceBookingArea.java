/*
 * Stand-in for the service-booking part of the backend (the real one can't be had). Seed data in services.json:
 * categories with and without subcategories, landing pages, groups, services, providers, weekly time slots,
 * the tax rate, add-ons, each user's wallet balance and saved cards. Bookings, wallet balances and cards are
 * kept in memory per user. Every call but the catalogue ones needs a signed-in user (HTTP 401 otherwise).
 *
 *  POST serviceSubcategoryListing {categoryId}        -> data{viewType, subCategoryList[{id,subCategoryName,image,description[{text}]}]}
 *  POST serviceSubCategoryLanding {subCategoryId}     -> data{viewType, categoryBanner[], categoryExtras[], categorySlide[], groupList[], rating[]}
 *  POST serviceGroupListing {categoryId}              -> the same, for a category without subcategories
 *  POST serviceListingInGroup {groupId}|{subCategoryId}|{categoryId} -> data[{id,name,subTitle,duration,price,slashPrice,currencyType,limit,description[],serviceImage[]}]
 *  POST providerList/{page} {subCategoryId}|{categoryId} -> data[{id,firstName,image,rating}], pageSize a page; empty past the end
 *  POST providerProfile {providerId}                  -> data{providerInfo{image,firstName,rating,about}, review[]}
 *  POST taxConfig {type}                              -> data{percentage}
 *  GET  bookingTimeSlots                              -> data[{day, time[{from,to}]}]
 *  POST serviceRequest {categoryId,subCategoryId,bookingDate,timeSlot(JSON text),serviceData(JSON text [{serviceId,qty}]),
 *                       address,latitude,longitude,providerId,paymentMode,cardId} -> data{bookingNo}
 *  POST bookingDetails {bookingNo}                    -> data{bookingDate,timeSlot,toLocation,status,providerInfo{name,mobile,image},serviceList[{name,qty,price,currencyType}],totalAmt,paymentMode,
 *                       card (paid by card)}
 *  POST serviceAddons {categoryId}                    -> data[{id,type,name,price}]
 *  GET  myWalletDetails                               -> data{balance}
 *  POST addMoneyInWallet {amount,cardId}              -> the balance grows by amount when the card is the user's
 *  GET  cardList -> data[{id,brand,last4,expMonth,expYear}]   POST addCard {source (a token of the Stripe stand-in)}   POST removeCard {source}
 *  POST ephemeralKeyGenerator {stripe_version}        -> data: an ephemeral-key object naming the user's customer
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Strips the /api/user/ prefix and answers the catalogue calls straight from the seed data, with
 * no user check. Names in USER_CALLS first go through call.user(), which throws HTTP 401 for an
 * unknown token. Any other name returns null so StubServer can try the next area. Numbers come
 * through num, which gives -1 when a field is missing or not an integer, so bad ids just match
 * nothing. A user's wallet and cards are copied from the seed the first time that
 * countryCode+mobile key is used, and after that they change only in memory. book prices each item
 * at its seed price times qty and then adds taxPercentage, so two lines of 100 at 5% give 210. A
 * wallet payment is debited before the booking is saved. The booking is numbered from SRV1001 and
 * also passed to TripsArea.serviceBooked.
 */
class ServiceBookingArea implements StubServer.Area {

    private static final String API = "/api/user/";
    private static final Set<String> USER_CALLS = Set.of("serviceRequest", "bookingDetails", "myWalletDetails", "addMoneyInWallet",
            "cardList", "addCard", "removeCard", "ephemeralKeyGenerator");
    private final JsonObject seed = StubServer.seed("services.json");
    private final Map<String, BigDecimal> wallets = new HashMap<>();
    private final Map<String, JsonArray> cards = new HashMap<>();
    private final Map<String, JsonObject> bookings = new HashMap<>();   // bookingNo -> booking
    private int nextBooking = 1, nextCard = 1;

    @Override
    public JsonObject answer(String path, JsonObject b, StubServer.Call call) throws StubServer.HttpError {
        if (!path.startsWith(API)) return null;
        String name = path.substring(API.length());
        switch (name.startsWith("providerList/") ? "providerList" : name) {
            case "serviceSubcategoryListing": {
                JsonObject category = byId("categories", num(b, "categoryId"));
                if (category == null) return StubServer.result(true, "No such category");
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("subCategories")) {
                    if (num(e.getAsJsonObject(), "categoryId") == num(b, "categoryId")) list.add(e);
                }
                JsonObject data = new JsonObject();
                data.addProperty("viewType", StubServer.str(category, "viewType"));
                data.add("subCategoryList", list);
                return ok(data);
            }
            case "serviceSubCategoryLanding":
                return landing("subCategory", num(b, "subCategoryId"));
            case "serviceGroupListing":
                return landing("category", num(b, "categoryId"));
            case "serviceListingInGroup": {
                String key = b.has("groupId") ? "groupId" : b.has("subCategoryId") ? "subCategoryId" : "categoryId";
                JsonArray list = matching("services", key, num(b, key));
                return list.size() == 0 ? StubServer.result(true, "No services found") : ok(list);
            }
            case "providerList": {
                int page = Integer.parseInt(name.substring("providerList/".length()));
                boolean sub = b.has("subCategoryId");
                int id = num(b, sub ? "subCategoryId" : "categoryId"), size = num(seed, "pageSize");
                JsonArray all = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("providers")) {
                    if (e.getAsJsonObject().getAsJsonArray(sub ? "subCategoryIds" : "categoryIds").contains(JsonParser.parseString("" + id))) all.add(e);
                }
                JsonArray pageList = new JsonArray();
                for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) {
                    JsonObject p = all.get(i).getAsJsonObject(), row = new JsonObject();
                    for (String k : new String[]{"id", "firstName", "image", "rating"}) row.add(k, p.get(k));
                    pageList.add(row);
                }
                return ok(pageList);
            }
            case "providerProfile": {
                JsonObject p = byId("providers", num(b, "providerId"));
                if (p == null) return StubServer.result(true, "No such provider");
                JsonObject info = new JsonObject(), data = new JsonObject();
                for (String k : new String[]{"image", "firstName", "rating", "about"}) info.add(k, p.get(k));
                data.add("providerInfo", info);
                data.add("review", p.get("review"));
                return ok(data);
            }
            case "taxConfig": {
                JsonObject data = new JsonObject();
                data.addProperty("percentage", num(seed, "taxPercentage"));
                return ok(data);
            }
            case "bookingTimeSlots":
                return ok(seed.get("timeSlots"));
            case "serviceAddons": {
                JsonElement list = seed.getAsJsonObject("addons").get("" + num(b, "categoryId"));
                return list == null ? StubServer.result(true, "No add-ons for this category") : ok(list);
            }
            default:
                return USER_CALLS.contains(name) ? userCall(name, b, call.user()) : null;
        }
    }

    private JsonObject userCall(String name, JsonObject b, StubServer.User user) throws StubServer.HttpError {
        String key = user.key();
        switch (name) {
            case "serviceRequest":
                return book(b, key);
            case "bookingDetails": {
                JsonObject booking = bookings.get(StubServer.str(b, "bookingNo"));
                // Not one made here: the trips area answers for the other bookings.
                if (booking == null || !StubServer.str(booking, "user").equals(key)) return null;
                JsonObject data = booking.deepCopy();
                data.remove("user");
                return ok(data);
            }
            case "myWalletDetails": {
                JsonObject data = new JsonObject();
                data.addProperty("balance", wallet(key).toPlainString());
                return ok(data);
            }
            case "addMoneyInWallet": {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(StubServer.str(b, "amount"));
                } catch (NumberFormatException e) {
                    return StubServer.result(true, "Enter a valid amount");
                }
                if (amount.signum() <= 0) return StubServer.result(true, "Enter a valid amount");
                if (card(key, StubServer.str(b, "cardId")) == null) return StubServer.result(true, "Please select a saved card");
                wallets.put(key, wallet(key).add(amount));
                return StubServer.result(false, "Money added to wallet");
            }
            case "cardList":
                return ok(cards(key));
            case "addCard": {
                JsonObject card = StubServer.cardOfToken(StubServer.str(b, "source"));
                if (card == null) return StubServer.result(true, "Invalid card token");
                card.addProperty("id", "card_" + nextCard++);
                cards(key).add(card);
                return StubServer.result(false, "Card added");
            }
            case "removeCard": {
                JsonObject card = card(key, StubServer.str(b, "source"));
                if (card == null) return StubServer.result(true, "No such card");
                cards(key).remove(card);
                return StubServer.result(false, "Card removed");
            }
            case "ephemeralKeyGenerator": {
                JsonObject owner = new JsonObject(), data = new JsonObject();
                owner.addProperty("id", "cus_" + key.replace("+", ""));
                owner.addProperty("type", "customer");
                JsonArray owners = new JsonArray();
                owners.add(owner);
                long now = System.currentTimeMillis() / 1000;
                data.addProperty("id", "ephkey_" + key.replace("+", ""));
                data.addProperty("object", "ephemeral_key");
                data.add("associated_objects", owners);
                data.addProperty("created", now);
                data.addProperty("expires", now + 3600);
                data.addProperty("livemode", false);
                data.addProperty("secret", "ek_test_" + key.replace("+", "") + now);
                return ok(data);
            }
            default:
                return null;
        }
    }

    /** Stores a booking from the checkout request, pricing each service from the seed data. */
    private JsonObject book(JsonObject b, String key) {
        JsonObject provider = byId("providers", num(b, "providerId"));
        if (provider == null) return StubServer.result(true, "Please choose a provider");
        if (StubServer.str(b, "bookingDate").isEmpty()) return StubServer.result(true, "Please choose a date");
        if (StubServer.str(b, "address").isEmpty()) return StubServer.result(true, "Please choose an address");
        JsonObject slot;
        JsonArray items;
        try {
            slot = JsonParser.parseString(StubServer.str(b, "timeSlot")).getAsJsonObject();
            items = JsonParser.parseString(StubServer.str(b, "serviceData")).getAsJsonArray();
        } catch (RuntimeException e) {
            return StubServer.result(true, "Please choose a time slot and services");
        }
        if (items.size() == 0) return StubServer.result(true, "Your cart is empty");
        JsonArray services = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : items) {
            JsonObject service = byId("services", num(e.getAsJsonObject(), "serviceId"));
            if (service == null) return StubServer.result(true, "No such service");
            int qty = num(e.getAsJsonObject(), "qty");
            if (qty <= 0) return StubServer.result(true, "Each service needs a quantity");
            total = total.add(new BigDecimal(StubServer.str(service, "price")).multiply(BigDecimal.valueOf(qty)));
            JsonObject line = new JsonObject();
            line.add("name", service.get("name"));
            line.addProperty("qty", qty);
            line.add("price", service.get("price"));
            line.add("currencyType", service.get("currencyType"));
            services.add(line);
        }
        total = total.add(total.multiply(BigDecimal.valueOf(num(seed, "taxPercentage"))).divide(BigDecimal.valueOf(100)));
        String paymentMode = StubServer.str(b, "paymentMode");
        if (paymentMode.equalsIgnoreCase("wallet")) {
            if (wallet(key).compareTo(total) < 0) return StubServer.result(true, "Not enough money in the wallet");
            wallets.put(key, wallet(key).subtract(total));
        }
        JsonObject card = card(key, StubServer.str(b, "cardId"));
        if (paymentMode.equalsIgnoreCase("card") && card == null) return StubServer.result(true, "Please select a saved card");
        String bookingNo = "SRV" + (1000 + nextBooking++);
        JsonObject info = new JsonObject(), booking = new JsonObject();
        info.add("name", provider.get("firstName"));
        info.add("mobile", provider.get("mobile"));
        info.add("image", provider.get("image"));
        booking.addProperty("user", key);
        booking.addProperty("orderRefferenceID", bookingNo);
        booking.addProperty("bookingDate", StubServer.str(b, "bookingDate"));
        booking.add("timeSlot", slot);
        booking.addProperty("toLocation", StubServer.str(b, "address"));
        booking.addProperty("status", "pending");
        booking.addProperty("paymentMode", paymentMode);
        if (paymentMode.equalsIgnoreCase("card")) booking.add("card", card.deepCopy());
        booking.addProperty("totalAmt", total.toPlainString());
        booking.add("providerInfo", info);
        booking.add("serviceList", services);
        bookings.put(bookingNo, booking);
        TripsArea.serviceBooked(key, booking);
        JsonObject data = new JsonObject();
        data.addProperty("bookingNo", bookingNo);
        return ok(data);
    }

    private JsonObject landing(String kind, int id) {
        JsonObject page = seed.getAsJsonObject("landing").getAsJsonObject(kind + ":" + id);
        if (page == null) return StubServer.result(true, "No such " + (kind.equals("category") ? "category" : "subcategory"));
        JsonObject data = page.deepCopy();
        data.add("groupList", matching("groups", kind + "Id", id));
        for (JsonElement g : data.getAsJsonArray("groupList")) g.getAsJsonObject().remove(kind + "Id");
        return ok(data);
    }

    private JsonArray matching(String list, String field, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().has(field) && num(e.getAsJsonObject(), field) == id) out.add(e.deepCopy());
        }
        return out;
    }

    private JsonObject byId(String list, int id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private BigDecimal wallet(String key) {
        return wallets.computeIfAbsent(key, k -> new BigDecimal(seed.getAsJsonObject("wallets").has(k)
                ? StubServer.str(seed.getAsJsonObject("wallets"), k) : "0"));
    }

    private JsonArray cards(String key) {
        return cards.computeIfAbsent(key, k -> seed.getAsJsonObject("cards").has(k)
                ? seed.getAsJsonObject("cards").getAsJsonArray(k).deepCopy() : new JsonArray());
    }

    private JsonObject card(String key, String id) {
        for (JsonElement c : cards(key)) {
            if (StubServer.str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    private static int num(JsonObject o, String k) {
        try {
            return Integer.parseInt(StubServer.str(o, k));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = StubServer.result(false, "Success");
        r.add("data", data);
        return r;
    }
}
