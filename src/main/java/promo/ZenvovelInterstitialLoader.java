/*
 * Creates a new InterstitialAd for AppConfig.interstitialAdId on each load and starts loading it.
 * The ad lives in a static field shared by all instances and the setter, so the last load or set
 * wins.
 */
package promo;

import android.content.Context;

import com.zenvovel.ads.interstitial.InterstitialAd;

public class ZenvovelInterstitialLoader {

    private final Context context;
    static InterstitialAd interstitialAd;

    public ZenvovelInterstitialLoader(Context context) {
        this.context = context;
    }


    public static void setInterstitialAd(InterstitialAd interstitialAd) {
        ZenvovelInterstitialLoader.interstitialAd = interstitialAd;
    }


    public void load() {
        interstitialAd = new InterstitialAd(context, AppConfig.interstitialAdId);
        interstitialAd.loadAd();
    }


    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
