package com.example.internalstaffspecial.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in one SharedPreferences file.
 */
public class SPUtils {

    private static final String NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so getString then returns its default.
     */
    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }
}
