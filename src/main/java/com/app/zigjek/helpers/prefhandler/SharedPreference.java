/*
 * Thin wrapper over the private "Cache" SharedPreferences file used by SharedHelper. Every method
 * reopens the file by name, so construction is the only setup needed, and writes use apply, which
 * updates the in-memory values at once and saves to disk in the background. Objects are stored as
 * Gson JSON strings. Missing keys read back as "", 0, false or null depending on the method.
 */
package com.app.zigjek.helpers.prefhandler;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreference {

    public Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Package-private like the accessors, so only classes in this package, such as SharedHelper,
     * can build and use it.
     */
    SharedPreference(Context context) {
        this.context = context;
    }

    void putKey(String key, String value) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply does not wait for the disk write, yet a following getKey in the same process
        // already sees the new value.
        editor.apply();
    }

    void putIntKey(String key, Integer value) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    void putBoolean(String key, boolean value) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    void saveObjectToSharedPreference(String serializedObjectKey, Object object) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor =
                sharedPreferences.edit();
        final Gson gson = new Gson();
        String serializedObject = gson.toJson(object);
        sharedPreferencesEditor.putString(serializedObjectKey, serializedObject);
        sharedPreferencesEditor.apply();
    }

    <T> T getSavedObjectFromPreference(String preferenceKey, Class<T> classType) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        // Null both when the key is absent and when it holds ""; otherwise Gson builds a new
        // instance of classType from the stored JSON.
        if (sharedPreferences.contains(preferenceKey)) {
            final Gson gson = new Gson();
            String serializedObjectData = sharedPreferences.getString(preferenceKey, "");
            if (serializedObjectData.length() > 0)
                return gson.fromJson(serializedObjectData, classType);
            else return null;
        }
        return null;
    }


    String getKey(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    Integer getIntKey(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    boolean getBoolean(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }
}
