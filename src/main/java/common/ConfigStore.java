package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import config.AdConfig;

/**
 * Keeps the ad config that VideoPlayer_App fetched, as JSON in SharedPreferences.
 */
public class ConfigStore {
    private static final String PREFS = "ad_config";
    private static final String KEY = "config";

    /**
     * The stored config, or null while nothing is stored.
     */
    public static AdConfig load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, AdConfig.class);
    }

    public static void save(Context context, AdConfig config) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, new Gson().toJson(config));
        editor.apply();
    }
}
