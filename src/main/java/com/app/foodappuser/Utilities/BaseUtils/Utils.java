package com.app.foodappuser.Utilities.BaseUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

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
     * (the "locality" component; "" when the result has none).
     */
    public static JSONObject getCityAndNameAddressLine(JSONObject response) throws JSONException {
        JSONObject result = response.getJSONArray("results").getJSONObject(0);
        String cityName = "";
        JSONArray components = result.getJSONArray("address_components");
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
        address.put(ConstantKeys.FORMATED_ADDRESS, result.getString("formatted_address"));
        address.put(ConstantKeys.CITY_NAME, cityName);
        return address;
    }
}
