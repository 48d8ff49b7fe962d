// Stand-in for the Google consent SDK (not served by a registry): only what the app calls, under the names it calls.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
