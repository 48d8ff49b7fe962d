/*
 * Returns the one private SharedPreferences file the ad SDK uses, so every caller reads and writes
 * the same stored values.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's own preferences file.
 */
public final class AppPreferences {
    private static final String NAME = "zenvovel_ads";

    private AppPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
