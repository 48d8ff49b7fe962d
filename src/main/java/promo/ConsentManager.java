/*
 * Runs the consent flow and reports its end through ConsentCallback.onConsentReady. requestConsent
 * asks ConsentInformation for an update; most outcomes call onConsentReady at once. An UNKNOWN
 * status with a true h() result opens a form instead, and the form's close and error callbacks
 * call onConsentReady. The built form is kept in a field so dismissForm can reach it.
 */
package promo;

import android.content.Context;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calvorix.R;

import java.net.MalformedURLException;
import java.net.URL;

import callbacks.ConsentCallback;

public class ConsentManager {

    private Context context;
    /**
     * Null until showConsentForm builds a form.
     */
    private ConsentForm consentForm;
    private ConsentCallback listener;

    public ConsentManager(Context context, ConsentCallback listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Calls n() only once a form has been built, so an earlier call does nothing.
     */
    private void dismissForm() {
        if (consentForm != null) {
            consentForm.n();
        }
    }


    public void requestConsent() {

        // the publisher id within the AdMob unit id ca-app-pub-XXXXXXXX/NNNNNNNNNN
        String[] publisherIds = {AppConfig.bannerAdId.replaceFirst("^ca-app-(pub-\\d+)/.*$", "$1")};
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d("consentStatus", consentStatus.toString());

                // PERSONALIZED and NON_PERSONALIZED need no further step and release the caller
                // the same way.
                switch (consentStatus) {
                    case PERSONALIZED:
                        listener.onConsentReady();
                        break;
                    case NON_PERSONALIZED:
                        listener.onConsentReady();
                        break;
                    case UNKNOWN:
                        // Queries a fresh ConsentInformation instance for h(); only a true result
                        // shows the form, while false ends the flow here.
                        boolean inEea = ConsentInformation.getInstance(context).h();
                        if (inEea) {
                            showConsentForm();
                        } else {
                            listener.onConsentReady();
                        }
                        break;
                }
            }

            // A failed update is handled like a finished one, so the app continues without a known
            // status.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                listener.onConsentReady();
            }
        });
    }


    /**
     * Returns the same h() flag that decides, for an UNKNOWN status, whether the form is shown.
     */
    public Boolean isInEea() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        return consentInformation.h();
    }


    public void showConsentForm() {

        // If the privacy_policy_url string resource is not a valid URL, the exception is printed
        // and the builder receives null.
        URL privacyPolicyUrl = null;
        try {
            privacyPolicyUrl = new URL(context.getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The listener sends both closing and errors to onConsentReady, and its c() callback
        // dismisses the form through the field assigned here.
        consentForm = new ConsentForm.Builder(context, privacyPolicyUrl).withListener(
                new ConsentFormListener() {
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d("consentStatus_form", consentStatus.toString());
                        listener.onConsentReady();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.d("errorDescription", errorDescription);
                        listener.onConsentReady();
                    }

                    @Override
                    public void c() {
                        dismissForm();
                    }

                    @Override
                    public void d() {}

                })
                .j()
                .i()
                .g();

        // m() is called on the form right after it is built and stored.
        consentForm.m();
    }

}
