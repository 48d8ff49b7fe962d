// Stand-in for the AppLovin MAX SDK (not served by a registry): only what the app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;

/** Loads native ads for a unit id: each loadAd() answers one ad's headline; an empty id answers nothing. */
public class MaxNativeAdLoader {

    public interface Listener {
        void onNativeAdLoaded(String headline);
    }

    private final String adUnitId;
    private Listener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Answers at once on this thread; the real loader reports later, asynchronously.
        if (listener != null && adUnitId != null && !adUnitId.isEmpty())
            listener.onNativeAdLoaded("MAX ad " + adUnitId);
    }
}
