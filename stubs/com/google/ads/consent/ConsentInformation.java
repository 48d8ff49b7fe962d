// Stand-in for the Google consent SDK (not served by a registry): only what the app calls, under the names it calls.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's consent status (UNKNOWN until set) and geography, kept in the app's preferences.
 * The user counts as in the EEA when the geography is DEBUG_GEOGRAPHY_EEA.
 * getInstance and e, getConsentStatus and b are the same calls under the app's two names.
 */
public class ConsentInformation {

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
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
        } else {
            listener.onConsentInfoUpdated(getConsentStatus());
        }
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
        return c() == DebugGeography.DEBUG_GEOGRAPHY_EEA;
    }
}
