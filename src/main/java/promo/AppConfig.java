/*
 * Process-wide mutable settings held in public static fields: server addresses, test and
 * personalization switches, per-format ad toggles, unit ids, network names, ad pacing numbers and
 * app text. Nothing synchronizes access, and every field except imagesUrl can be reassigned.
 */
package promo;

import android.net.Uri;

public abstract class AppConfig {

    // the server address every task posts to (serverUrl + "api.php"); the start and tests point it at the stand-in
    public static String serverUrl = "https://app-backend.example/admin/";
    /**
     * Built once when the class initializes, so later changes to serverUrl do not reach it.
     */
    public static final String imagesUrl = serverUrl + "images/";

    public static Boolean testMode = false;
    public static Boolean personalizedAds = false;
    public static model.AppSettings appSettings;
    public static Uri logoUri;

    public static Boolean bannerEnabled = true;
    public static Boolean interstitialEnabled = true;
    public static Boolean nativeEnabled = true;
    public static Boolean rewardedEnabled = true;
    public static Boolean appOpenEnabled = true;

    /**
     * ConsentManager extracts the publisher id from this value.
     */
    public static String bannerAdId = "";
    /**
     * Read by the AdMob, AppLovin and Zenvovel interstitial loaders each time they load.
     */
    public static String interstitialAdId = "";
    public static String nativeAdId = "";
    public static String rewardedAdId = "";
    public static String appOpenAdId = "";
    public static String mrecAdId = "";

    public static String bannerNetwork = "admob";
    public static String interstitialNetwork = "admob";
    public static String rewardedNetwork = "admob";
    public static String nativeNetwork = "admob";

    public static int maxAdsPerSession = 8;
    public static int adFrequency = 5;
    public static int adCounter = 0;

    public static String currentVersion = "0";
    public static String privacyPolicyUrl = "";
    public static String termsUrl = "";
    public static String supportEmail = "";
    public static String appName = "";
    public static String appTagline = "";

}
