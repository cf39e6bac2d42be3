package com.app.foodappuser.Utilities.PrefHandler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The food module's stored settings: signed-in user, device, configuration and last location.
 * Every value is a String and reads back "" until it has been set.
 */
public class AppSettings {

    private static final String PREF_NAME = "foodappuser_settings";

    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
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
}
