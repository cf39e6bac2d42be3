/*
 * Typed wrapper over one private SharedPreferences file. Most settings go through get and put as
 * text, so flags such as isLoggedIn are stored as strings. selectedTab and locationAvailable are
 * stored natively, with defaults of 0 and false. Recent searches are a list serialised by Gson,
 * kept separately for each service type. Every write uses apply(), so later reads see the value at
 * once while the disk write happens in the background.
 */
package com.app.foodappuser.Utilities.PrefHandler;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.foodappuser.Model.RecentSearches.RestaurantName;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The food module's stored settings: signed-in user, device, configuration and last location.
 * Every value is a String and reads back "" until it has been set.
 */
public class AppSettings {

    /**
     * All AppSettings instances open this same file, so separate instances share the same values.
     */
    private static final String PREF_NAME = "foodappuser_settings";

    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        // MODE_PRIVATE restricts the file to this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        // apply() returns at once and writes asynchronously; a read right after comes from the
        // in-memory copy.
        preferences.edit().putString(key, value).apply();
    }

    public String getAccessToken() {
        return get("accessToken");
    }

    public void setAccessToken(String accessToken) {
        put("accessToken", accessToken);
    }

    public String getIsLoggedIn() {
        return get("isLoggedIn");
    }

    public void setIsLoggedIn(String isLoggedIn) {
        put("isLoggedIn", isLoggedIn);
    }

    public String getLoginType() {
        return get("loginType");
    }

    public void setLoginType(String loginType) {
        put("loginType", loginType);
    }

    /**
     * The getter and setter both use the key "userId", not the method's spelling; keep them
     * matched.
     */
    public String getUserid() {
        return get("userId");
    }

    public void setUserid(String userid) {
        put("userId", userid);
    }

    public String getUsername() {
        return get("userName");
    }

    public void setUsername(String username) {
        put("userName", username);
    }

    public String getMobileNumber() {
        return get("mobileNumber");
    }

    public void setMobileNumber(String mobileNumber) {
        put("mobileNumber", mobileNumber);
    }

    public String getEmail() {
        return get("email");
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public String getUdId() {
        return get("udId");
    }

    public void setUdId(String udId) {
        put("udId", udId);
    }

    public String getApiMapKey() {
        return get("apiMapKey");
    }

    public void setApiMapKey(String apiMapKey) {
        put("apiMapKey", apiMapKey);
    }

    public String getStripeKey() {
        return get("stripeKey");
    }

    public void setStripeKey(String stripeKey) {
        put("stripeKey", stripeKey);
    }

    /**
     * Coordinates are kept as text, in whatever format the caller wrote them.
     */
    public String getLastKnownLatitude() {
        return get("lastKnownLatitude");
    }

    public void setLastKnownLatitude(String lastKnownLatitude) {
        put("lastKnownLatitude", lastKnownLatitude);
    }

    public String getLastKnownLongitude() {
        return get("lastKnownLongitude");
    }

    public void setLastKnownLongitude(String lastKnownLongitude) {
        put("lastKnownLongitude", lastKnownLongitude);
    }

    public String getAddressId() {
        return get("addressId");
    }

    public void setAddressId(String addressId) {
        put("addressId", addressId);
    }

    public String getCurrency() {
        return get("currency");
    }

    public void setCurrency(String currency) {
        put("currency", currency);
    }

    public String getIsAppKilled() {
        return get("isAppKilled");
    }

    public void setIsAppKilled(String isAppKilled) {
        put("isAppKilled", isAppKilled);
    }

    public String getIsPasswordLoginEnabled() {
        return get("isPasswordLoginEnabled");
    }

    public void setIsPasswordLoginEnabled(String isPasswordLoginEnabled) {
        put("isPasswordLoginEnabled", isPasswordLoginEnabled);
    }

    public String getIsWalkThroughPassed() {
        return get("isWalkThroughPassed");
    }

    public void setIsWalkThroughPassed(String isWalkThroughPassed) {
        put("isWalkThroughPassed", isWalkThroughPassed);
    }

    public String getOtp() {
        return get("otp");
    }

    public void setOtp(String otp) {
        put("otp", otp);
    }

    public String getOtpTimeOut() {
        return get("otpTimeOut");
    }

    public void setOtpTimeOut(String otpTimeOut) {
        put("otpTimeOut", otpTimeOut);
    }

    public String getTermsAndConditions() {
        return get("termsAndConditions");
    }

    public void setTermsAndConditions(String termsAndConditions) {
        put("termsAndConditions", termsAndConditions);
    }

    public String getOutletId() {
        return get("outletId");
    }

    public void setOutletId(String outletId) {
        put("outletId", outletId);
    }

    /**
     * The key keeps the "restaurent" spelling; renaming it would stop reading values already
     * saved.
     */
    public String getRestaurentId() {
        return get("restaurentId");
    }

    public void setRestaurentId(String restaurentId) {
        put("restaurentId", restaurentId);
    }

    public String getIsLatLongFetched() {
        return get("isLatLongFetched");
    }

    public void setIsLatLongFetched(String isLatLongFetched) {
        put("isLatLongFetched", isLatLongFetched);
    }

    /**
     * The key is "fCMToken" exactly; the getter and setter must agree on it.
     */
    public String getFCMToken() {
        return get("fCMToken");
    }

    public void setFCMToken(String fCMToken) {
        put("fCMToken", fCMToken);
    }

    public String getSelectedCardName() {
        return get("selectedCardName");
    }

    public void setSelectedCardName(String selectedCardName) {
        put("selectedCardName", selectedCardName);
    }


    public void setIsTwilioOtp(Boolean isTwilioOtp) {
        // Stored as text through String.valueOf, so true becomes "true" and a null Boolean becomes
        // "null".
        put("isTwilioOtp", String.valueOf(isTwilioOtp));
    }

    public int getSelectedTab() {
        // Stored as an int, unlike the string settings; reads 0 when never set.
        return preferences.getInt("selectedTab", 0);
    }

    public void setSelectedTab(int selectedTab) {
        preferences.edit().putInt("selectedTab", selectedTab).apply();
    }

    public boolean getLocationAvailable() {
        // A real boolean defaulting to false, separate from the string isLatLongFetched flag.
        return preferences.getBoolean("locationAvailable", false);
    }

    public void setLocationAvailable(boolean locationAvailable) {
        preferences.edit().putBoolean("locationAvailable", locationAvailable).apply();
    }

    /**
     * The recent searches kept under the type (the service the food module was opened for).
     */
    public List<RestaurantName> getSearches(String type) {
        // Returns null, not an empty list, when nothing was saved for this type.
        String saved = preferences.getString("searches_" + type, null);
        if (saved == null) return null;
        // The TypeToken keeps the element type, so Gson builds RestaurantName objects rather than
        // generic maps.
        return new Gson().fromJson(saved, new TypeToken<ArrayList<RestaurantName>>() {}.getType());
    }

    public void setSearches(ArrayList<RestaurantName> searches, String type) {
        // Overwrites the whole list for this type; an empty list is saved as "[]" and reads back
        // as an empty list.
        preferences.edit().putString("searches_" + type, new Gson().toJson(searches)).apply();
    }
}
