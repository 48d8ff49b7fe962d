// Stand-in for the Google Mobile Ads SDK (not served by a registry): only what the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error of a load without an ad unit id, or null when the id is set. */
    public static LoadAdError forUnitId(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Missing ad unit id") : null;
    }
}
