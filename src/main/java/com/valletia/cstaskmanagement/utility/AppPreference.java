package com.valletia.cstaskmanagement.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Boolean flags such as "user_login", kept in the app's default SharedPreferences.
 */
public class AppPreference {

    public static void saveData(Context context, boolean value, String key) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A flag that was never saved reads as false.
     */
    public static boolean getSavedData(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
