// Stand-in for the Google consent SDK (not served by a registry): only what the app calls, under the names it calls.
package com.google.ads.consent;

/** c(): the form is loaded; d(): the form is shown. */
public abstract class ConsentFormListener {

    public void c() {
    }

    public void d() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String errorDescription) {
    }
}
