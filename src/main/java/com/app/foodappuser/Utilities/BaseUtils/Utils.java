/*
 * Static helpers used across screens, with no state of their own. The header builders read the
 * access token from AppSettings on every call and return a new map, so the next request uses a
 * token saved after login. The status bar helpers set a colour and then call setSystemBarTheme so
 * the icons contrast with it.
 */
package com.app.foodappuser.Utilities.BaseUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.foodappuser.R;
import com.google.android.material.snackbar.Snackbar;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Common helpers of the food module: request headers, toasts, status bar and geocode parsing.
 */
public class Utils {

    /**
     * The stored access token already carries the "Bearer " prefix.
     */
    public static HashMap<String, String> getAuthorizationHeader(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(ConstantKeys.AUTHORIZATION, new AppSettings(context).getAccessToken());
        headers.put(ConstantKeys.CONTENT_TYPE, "application/json");
        return headers;
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * isDark: the status bar behind the icons is dark, so the icons are drawn light.
     */
    public static void setSystemBarTheme(Activity activity, boolean isDark) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags and changes only the light-status-bar bit, so other system UI
        // flags set elsewhere are kept.
        int flags = decorView.getSystemUiVisibility();
        if (isDark) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Reduces a Google geocode response to its first result's formatted address and city
     * (the "locality" component; "" when the result has none), with error false as the models read it.
     */
    public static JSONObject getCityAndNameAddressLine(JSONObject response) throws JSONException {
        // Throws JSONException when results is empty or missing, so a geocode with no match
        // reaches the caller as an exception, not as an error object.
        JSONObject result = response.getJSONArray("results").getJSONObject(0);
        String cityName = "";
        JSONArray components = result.getJSONArray("address_components");
        // The outer loop stops after the first component typed locality. For components [route:
        // Main St] and [locality, political: Springfield], the city becomes Springfield.
        for (int i = 0; i < components.length() && cityName.isEmpty(); i++) {
            JSONObject component = components.getJSONObject(i);
            JSONArray types = component.getJSONArray("types");
            for (int j = 0; j < types.length(); j++) {
                if (types.getString(j).equals("locality")) {
                    cityName = component.getString("long_name");
                    break;
                }
            }
        }
        JSONObject address = new JSONObject();
        address.put(ConstantKeys.ERROR_STRING, false);
        // formatted_address is required, and a result without it throws.
        address.put(ConstantKeys.FORMATED_ADDRESS, result.getString("formatted_address"));
        address.put(ConstantKeys.CITY_NAME, cityName);
        return address;
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.d(tag, String.valueOf(message));
    }

    public static void loge(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static Snackbar showSnackBar(View view, String message) {
        // Returned so the caller can dismiss it or add an action. The indefinite variant below
        // stays until it is dismissed.
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showSnackBarIndefinite(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        return snackbar;
    }

    /**
     * Headers of the wallet service, which reads the token as access_token like the app's own calls.
     */
    public static HashMap<String, String> getAuthorizationHeaderWallet(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(ConstantKeys.ACCESS_TOKEN, new AppSettings(context).getAccessToken());
        headers.put(ConstantKeys.CONTENT_TYPE, "application/json");
        // role and lang are fixed here as user and en, whatever the device language.
        headers.put(ConstantKeys.ROLE, "user");
        headers.put(ConstantKeys.LANG, "en");
        return headers;
    }

    public static String getCombinedStrings(String... strings) {
        StringBuilder builder = new StringBuilder();
        for (String string : strings) {
            // A null argument is appended as the text null, and calling with no arguments gives an
            // empty string.
            builder.append(string);
        }
        return builder.toString();
    }

    public static String getFormattedString(Context context, int id, String value) {
        // value fills the format placeholder of the string resource.
        return context.getString(id, value);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    /**
     * "HH:mm:ss" to "HH:mm".
     */
    public static String convertTimeWithoutSeconds(Context context, String time) {
        // "09:30:15" becomes "09:30". A value without a colon is returned unchanged, and a null
        // time throws.
        String[] parts = time.split(":");
        return parts.length < 2 ? time : parts[0] + ":" + parts[1];
    }

    public static boolean isValidEmail(String email) {
        // Null is rejected before matching, because matcher would throw on it.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) hideKeyboardDialog(activity, view);
    }

    public static void hideKeyboardDialog(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        // Takes focus first so the soft keyboard opens for this view; SHOW_IMPLICIT marks the
        // request as not made explicitly by the user.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setStatusBarColorBlue(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.blue_color));
        // The background is blue, so isDark true switches the icons to light.
        setSystemBarTheme(activity, true);
    }

    public static void setStatusBarColorWhite(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, android.R.color.white));
        // A white background needs dark icons, hence isDark false.
        setSystemBarTheme(activity, false);
    }
}
