// Stand-in for the Start.io (StartApp) SDK (not served by a registry): only what the app calls.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;

import adscreen.AdScreen;

/** An interstitial; the SDK needs no unit id, so every load succeeds. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        // Ready at once; the real load is asynchronous.
        setReady(true);
    }

    /** Shows the loaded ad full screen; onClosed runs once it is closed. */
    public void showAd(Activity activity, Runnable onClosed) {
        AdScreen.show(activity, "StartApp", onClosed);
    }
}
