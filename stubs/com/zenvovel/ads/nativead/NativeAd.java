// Stand-in for the Zenvovel ads SDK's native ad (not served by a registry): only what the app calls.
package com.zenvovel.ads.nativead;

import android.content.Context;

/** A native ad for a unit id: loadAd() hands it to the listener; an empty id never loads. */
public class NativeAd {

    public interface Listener {
        void onAdLoaded(NativeAd ad);
    }

    private final String adUnitId;

    public NativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(Listener listener) {
        if (adUnitId != null && !adUnitId.isEmpty())
            listener.onAdLoaded(this);
    }

    public String getHeadline() {
        return "Zenvovel ad " + adUnitId;
    }
}
