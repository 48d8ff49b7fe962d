// Stand-in for the AppLovin MAX SDK (not served by a registry): only what the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import adscreen.AdScreen;

/** An interstitial: loadAd() makes it ready for a unit id; an empty id never gets ready. */
public class MaxInterstitialAd {

    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // Ready at once, with no network request; the real SDK loads asynchronously and reports to
        // its listener.
        ready = adUnitId != null && !adUnitId.isEmpty();
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded ad full screen; onClosed runs once it is closed. */
    public void showAd(Activity activity, Runnable onClosed) {
        AdScreen.show(activity, adUnitId, onClosed);
    }
}
