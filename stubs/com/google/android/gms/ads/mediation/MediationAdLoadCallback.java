// Stand-in for Google Mobile Ads' mediation load callback, which the InMobi renderers hand on unread.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback {
}
