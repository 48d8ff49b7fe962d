package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The login session (a SharedPreferences file) and the id this device is known by on the server.
 */
public class DeviceInfo {

    private static final String PREFS = "login_session";
    private SharedPreferences prefs;
    private Context context;

    public DeviceInfo(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Kept after UserLoginTask reports success "1". */
    public void saveLogin(String userId, String name) {
        prefs.edit().putString("user_id", userId).putString("name", name).apply();
    }

    public boolean isLoggedIn() {
        // An empty user_id counts as logged out, so saving "" logs the user out.
        return !getUserId().isEmpty();
    }

    /** The logged-in user's id, "" when nobody is logged in. */
    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    /**
     * The id the server keeps this device's likes and favourites under: the logged-in user's id,
     * else the device's Android id (or, where the system gives none, one made once and kept).
     */
    public String getDeviceId() {
        // A logged-in user's id comes first, so likes and favourites follow the account rather
        // than the device.
        if (isLoggedIn())
            return getUserId();
        // ANDROID_ID can be null or empty on some devices, which is what the fallback covers.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = prefs.getString("device_id", "");
            if (id.isEmpty()) {
                // The generated UUID is kept in login_session and reused until that file is
                // cleared.
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }
}
