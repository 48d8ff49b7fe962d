/*
 * Loads AdMob interstitials with a consent-dependent request and keeps the loaded ad in a static
 * field, so all instances and the static setter share one ad slot. load builds the request and
 * starts a load for AppConfig.interstitialAdId, and the callback stores the ad once it arrives.
 * getInterstitialAd returns whatever is stored, which stays null until a load succeeds or the
 * setter is called.
 */
package promo;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitialLoader {

    private final Context context;
    static InterstitialAd interstitialAd;

    public AdMobInterstitialLoader(Context context) {
        this.context = context;
    }


    public static void setInterstitialAd(InterstitialAd interstitialAd) {
        AdMobInterstitialLoader.interstitialAd = interstitialAd;
    }


    public void load() {

        AdRequest request;
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);

        // Only a PERSONALIZED result from b() builds the request without the npa extra; every
        // other status goes to the else branch.
        if (consentInformation.b() == ConsentStatus.PERSONALIZED) {
            request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle())
                    .build();
        }
        else {
            // The same Bundle, with npa set to 1, is attached for both the AdMob and the Facebook
            // adapter.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                    .build();
        }

        InterstitialAd.load(context, AppConfig.interstitialAdId, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    // A failed load leaves the previously stored ad in place.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                });
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
