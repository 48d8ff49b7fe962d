// Stand-in for the Google Mobile Ads SDK (not served by a registry): only what the app calls.
package com.google.android.gms.ads;

import android.app.Activity;

import adscreen.AdScreen;

/**
 * What the app-open and interstitial ads share: show() puts a full-screen dialog naming the unit
 * id over the activity and reports it shown; closing the dialog reports it dismissed.
 */
public abstract class FullScreenAd {

    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad in"));
            return;
        }
        AdScreen.show(activity, adUnitId, () -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (callback != null) callback.onAdShowedFullScreenContent();
    }
}
