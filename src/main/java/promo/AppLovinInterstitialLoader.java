/*
 * Creates a fresh MaxInterstitialAd for AppConfig.interstitialAdId on each load and starts loading
 * it. The ad is kept in a static field shared by all instances and the setter.
 */
package promo;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class AppLovinInterstitialLoader {

    private final Context context;
    static MaxInterstitialAd interstitialAd;

    public AppLovinInterstitialLoader(Context context) {
        this.context = context;
    }


    public static void setInterstitialAd(MaxInterstitialAd interstitialAd) {
        AppLovinInterstitialLoader.interstitialAd = interstitialAd;
    }


    public void load() {
        // The stored context must be an Activity, or this cast throws ClassCastException.
        interstitialAd = new MaxInterstitialAd(AppConfig.interstitialAdId, (Activity) context);
        interstitialAd.loadAd();
    }

    public MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
