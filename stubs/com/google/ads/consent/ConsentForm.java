// Stand-in for the Google consent SDK (not served by a registry): only what the app calls, under the names it calls.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

/**
 * The consent form: m() loads it over the network (listener c()), n() shows it as a dialog
 * (listener d()) whose buttons store the chosen status and close it (listener onConsentFormClosed).
 * Builder: j() offers personalized ads, i() non-personalized ads, g() builds.
 */
public class ConsentForm {

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final boolean personalizedOption;
    private final boolean nonPersonalizedOption;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() {};
        personalizedOption = builder.personalizedOption;
        nonPersonalizedOption = builder.nonPersonalizedOption;
    }

    public void m() {
        if (privacyUrl == null) {
            listener.onConsentFormError("No privacy policy URL");
            return;
        }
        if (!ConsentInformation.isOnline(context)) {
            listener.onConsentFormError("The consent form could not be loaded: no network connection");
            return;
        }
        // Marks the form loaded without fetching anything; the real form loads its page into a web
        // view.
        loaded = true;
        listener.c();
    }

    public void n() {
        if (!loaded) {
            listener.onConsentFormError("Consent form is not ready to be displayed.");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setMessage("Privacy policy: " + privacyUrl)
                .setCancelable(false);
        if (personalizedOption) {
            dialog.setPositiveButton("Personalized ads", (d, w) -> close(ConsentStatus.PERSONALIZED));
        }
        if (nonPersonalizedOption) {
            dialog.setNegativeButton("Non-personalized ads", (d, w) -> close(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        listener.d();
    }

    private void close(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        // This stub offers no ad-free choice, so this flag is always false.
        listener.onConsentFormClosed(status, false);
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedOption;
        private boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder j() {
            personalizedOption = true;
            return this;
        }

        public Builder i() {
            nonPersonalizedOption = true;
            return this;
        }

        public ConsentForm g() {
            return new ConsentForm(this);
        }
    }
}
