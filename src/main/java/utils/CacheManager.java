package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import model.AppSettings;
import promo.AppConfig;

/** Keeps the app details (AppConfig.appSettings) for the about screen to show offline. */
public class CacheManager {

    private SharedPreferences prefs;

    public CacheManager(Context context) {
        prefs = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    public void update() {
        // apply writes asynchronously. A null appSettings is stored as "null", which hasCache
        // later reads back as null while returning true.
        prefs.edit().putString("app_details", new Gson().toJson(AppConfig.appSettings)).apply();
    }

    /** Whether details are kept; when they are, AppConfig.appSettings holds them afterwards. */
    public boolean hasCache() {
        String json = prefs.getString("app_details", null);
        if (json == null)
            return false;
        // This overwrites AppConfig.appSettings as a side effect of the check.
        AppConfig.appSettings = new Gson().fromJson(json, AppSettings.class);
        return true;
    }
}
