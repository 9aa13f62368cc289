package com.obtezo.fangdongzhiliao.framwork.utils;

import android.content.SharedPreferences;

import com.obtezo.fangdongzhiliao.business.MyApplication;

/**
 * The app's settings store, typed by the default value: get returns a String, Integer, Boolean,
 * Float or Long as the default is; put stores the value under its own type.
 */
public class SharedPrefs {

    private static SharedPreferences prefs() {
        return ConfigPrefs.getPrefs(MyApplication.getInstance());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, Double included, is stored as its text; null removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        try {
            // The default's type picks the getter, so a value stored as Integer must be read with
            // an Integer default, or the default comes back.
            if (defaultValue instanceof Integer) {
                return prefs.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return prefs.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return prefs.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return prefs.getLong(key, (Long) defaultValue);
            }
            // A null or String default reads a string; a default of any other type fails the cast
            // and is returned as it is.
            return prefs.getString(key, (String) defaultValue);
        } catch (ClassCastException e) {
            // Stored under another type: the default stands.
            return defaultValue;
        }
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
