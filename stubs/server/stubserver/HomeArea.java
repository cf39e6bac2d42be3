/*
 * Stand-in for the backend's dashboard home (SERVICE_LISTING): the banners and the service sections,
 * from home.json, with service tiles built from the categories of services.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Builds the serviceListing answer for a signed-in caller. Banner and tile image paths get the
 * request's origin in front, and seeded tiles are copied as they are. Each category id listed in a
 * section becomes a "Service" tile whose hasSubCategory is the size of that category's
 * subCategories in services.json. That count is a string on banners and a number on tiles, and a
 * category id missing from services.json throws IllegalStateException.
 */
class HomeArea implements StubServer.Area {

    private final JsonObject seed = StubServer.seed("home.json");
    private final JsonArray categories = StubServer.seed("services.json").getAsJsonArray("categories");

    @Override
    public JsonObject answer(String path, JsonObject body, StubServer.Call call) throws StubServer.HttpError {
        if (!path.equals("/api/user/serviceListing")) return null;
        call.user();
        JsonArray banners = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            banner.addProperty("image", call.origin() + StubServer.str(banner, "image"));
            if (banner.has("categoryId")) banner.addProperty("hasSubCategory", String.valueOf(subCategoryCount(banner.get("categoryId").getAsInt())));
            banners.add(banner);
        }
        JsonArray sections = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            JsonObject seedSection = e.getAsJsonObject(), section = new JsonObject();
            section.addProperty("title", StubServer.str(seedSection, "title"));
            section.addProperty("color", StubServer.str(seedSection, "color"));
            JsonArray tiles = new JsonArray();
            if (seedSection.has("tiles")) {
                for (JsonElement t : seedSection.getAsJsonArray("tiles")) {
                    JsonObject tile = t.getAsJsonObject().deepCopy();
                    tile.addProperty("icon", call.origin() + StubServer.str(tile, "icon"));
                    tiles.add(tile);
                }
            }
            if (seedSection.has("categories")) {
                for (JsonElement id : seedSection.getAsJsonArray("categories")) {
                    JsonObject category = category(id.getAsInt()), tile = new JsonObject();
                    tile.addProperty("id", id.getAsInt());
                    tile.addProperty("name", StubServer.str(category, "name"));
                    tile.addProperty("type", "Service");
                    tile.addProperty("icon", call.origin() + "/images/category-" + id.getAsInt() + ".png");
                    tile.addProperty("hasSubCategory", subCategoryCount(id.getAsInt()));
                    tiles.add(tile);
                }
            }
            section.add("data", tiles);
            sections.add(section);
        }
        JsonObject data = new JsonObject();
        data.add("banner", banners);
        data.add("serviceList", sections);
        JsonObject r = StubServer.result(false, "Home");
        r.add("data", data);
        return r;
    }

    private JsonObject category(int id) {
        for (JsonElement e : categories) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalStateException("home.json names category " + id + ", which services.json lacks");
    }

    private int subCategoryCount(int categoryId) {
        return category(categoryId).getAsJsonArray("subCategories").size();
    }
}
