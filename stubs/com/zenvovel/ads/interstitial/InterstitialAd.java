// Stand-in for the Zenvovel ads SDK's interstitial (not served by a registry): only what the app calls.
package com.zenvovel.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import adscreen.AdScreen;

/** An interstitial: loadAd() loads it for a unit id; an empty id never loads. */
public class InterstitialAd {

    private final String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad full screen; onClosed runs once it is closed. */
    public void showAd(Activity activity, Runnable onClosed) {
        AdScreen.show(activity, adUnitId, onClosed);
    }
}
