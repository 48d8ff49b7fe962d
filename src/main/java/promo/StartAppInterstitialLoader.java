/*
 * Creates a fresh StartAppAd from the stored context on each load and starts loading it. The ad is
 * kept in a static field that all instances and the setter share, and this loader does not read
 * AppConfig.interstitialAdId.
 */
package promo;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public class StartAppInterstitialLoader {

    private final Context context;
    static com.startapp.sdk.adsbase.StartAppAd interstitialAd;

    public StartAppInterstitialLoader(Context context) {
        this.context = context;
    }


    public static void setInterstitialAd(com.startapp.sdk.adsbase.StartAppAd interstitialAd) {
        StartAppInterstitialLoader.interstitialAd = interstitialAd;
    }


    public void load() {
        interstitialAd = new com.startapp.sdk.adsbase.StartAppAd(context);
        interstitialAd.loadAd();
    }

    public com.startapp.sdk.adsbase.StartAppAd getInterstitialAd() {
        return interstitialAd;
    }

}
