// Stand-in for the Google Mobile Ads SDK (not served by a registry): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads and hands each one to the listener; an empty unit id loads none. */
public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        if (listener == null || LoadAdError.forUnitId(adUnitId) != null) return;
        for (int i = 1; i <= maxNumberOfAds; i++) {
            // All ads arrive at once on this thread; the real loader delivers them asynchronously.
            listener.onNativeAdLoaded(new NativeAd("Ad " + i, adUnitId));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
