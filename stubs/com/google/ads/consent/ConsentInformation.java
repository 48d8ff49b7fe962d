// Stand-in for the Google consent SDK (not served by a registry): only what the app calls, under the names it calls.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The user's consent status (UNKNOWN until set) and geography, kept in the app's preferences.
 * The user counts as in the EEA when the geography is DEBUG_GEOGRAPHY_EEA.
 * An update needs the network and publisher ids of the form pub-NNNN.
 * getInstance and e, getConsentStatus and b are the same calls under the app's two names.
 */
public class ConsentInformation {

    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public static ConsentInformation e(Context context) {
        return getInstance(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (publisherIds == null || publisherIds.length == 0) {
            listener.onFailedToUpdateConsentInfo("No publisher ids");
        } else if (!isOnline(context)) {
            listener.onFailedToUpdateConsentInfo("No network connection");
        } else if (!String.join(",", publisherIds).matches("pub-\\d+(,pub-\\d+)*")) {
            listener.onFailedToUpdateConsentInfo("Invalid publisher id: " + String.join(",", publisherIds));
        } else {
            // Answers the stored status without asking any server; the real update fetches the
            // status remotely.
            listener.onConsentInfoUpdated(getConsentStatus());
        }
    }

    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public ConsentStatus b() {
        return getConsentStatus();
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }

    /** The debug geography. */
    public DebugGeography c() {
        return DebugGeography.valueOf(preferences.getString("geography", DebugGeography.DEBUG_GEOGRAPHY_DISABLED.name()));
    }

    public void setDebugGeography(DebugGeography geography) {
        preferences.edit().putString("geography", geography.name()).apply();
    }

    /** Whether the user is in the EEA. */
    public boolean h() {
        // Only the debug geography decides here; the real SDK uses the location its update request
        // reports.
        return c() == DebugGeography.DEBUG_GEOGRAPHY_EEA;
    }
}
