// Stand-in for the Start.io (StartApp) SDK (not served by a registry): only what the app calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** An interstitial; the SDK needs no unit id, so every load succeeds. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        setReady(true);
    }
}
