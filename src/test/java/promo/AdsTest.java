/*
 * Checks that each interstitial loader holds a ready ad after load(), and how ConsentManager
 * handles each consent state. With a known status, or an unknown one outside the EEA, it calls its
 * ready callback; with an unknown status inside the EEA it shows a form whose answer triggers the
 * callback; offline, it calls back without an update or a form. AppConfig's static fields are
 * shared, so the tests set them and reset them afterwards.
 */
package promo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachInterstitialLoaderHoldsAnAdAfterLoad() {
        // With an empty ID and the static ad cleared, load leaves nothing behind; a new loader
        // reads null, so the ad is held statically and not per loader.
        AppConfig.interstitialAdId = "";
        AdMobInterstitialLoader.setInterstitialAd(null);
        new AdMobInterstitialLoader(activity).load();
        assertNull(new AdMobInterstitialLoader(activity).getInterstitialAd());

        // With a non-empty ID and consent set, a load produces an ad.
        AppConfig.interstitialAdId = "interstitial-unit";
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
        AdMobInterstitialLoader adMob = new AdMobInterstitialLoader(activity);
        adMob.load();
        assertNotNull(adMob.getInterstitialAd());

        AppLovinInterstitialLoader appLovin = new AppLovinInterstitialLoader(activity);
        appLovin.load();
        assertTrue(appLovin.getInterstitialAd().isReady());
        StartAppInterstitialLoader startApp = new StartAppInterstitialLoader(activity);
        startApp.load();
        assertTrue(startApp.getInterstitialAd().isReady());
        ZenvovelInterstitialLoader zenvovel = new ZenvovelInterstitialLoader(activity);
        zenvovel.load();
        assertTrue(zenvovel.getInterstitialAd().isLoaded());
    }

    @Test
    public void requestConsentIsReadyUnlessUnknownInsideTheEeaWhichShowsTheForm() {
        AppConfig.bannerAdId = "ca-app-pub-3940256099942544/6300978111";
        int[] ready = {0};
        // The callback counts how many times ready was reached; an int array lets the lambda
        // change the count.
        ConsentManager manager = new ConsentManager(activity, () -> ready[0]++);
        ConsentInformation info = ConsentInformation.getInstance(activity);

        info.setConsentStatus(ConsentStatus.PERSONALIZED);
        manager.requestConsent();
        info.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        manager.requestConsent();
        info.setConsentStatus(ConsentStatus.UNKNOWN);
        manager.requestConsent();
        // Each of the three calls reached ready, and none put up a dialog.
        assertEquals(3, ready[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The debug geography puts the device in the EEA; with the status still UNKNOWN, the next
        // request shows the form instead of calling ready.
        info.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        assertTrue(manager.isInEea());
        manager.requestConsent();
        assertEquals(3, ready[0]);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());

        // The negative button picks non-personalized ads; the callback and the status change
        // arrive only after the looper runs.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ready[0]);
        assertEquals(ConsentStatus.NON_PERSONALIZED, info.getConsentStatus());

        // offline, neither the status update nor the form can load: ads go on without them
        info.setConsentStatus(ConsentStatus.UNKNOWN);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a network the consent update can't load, yet requestConsent still calls ready
        // once.
        shadowOf(cm).setActiveNetworkInfo(null);
        manager.requestConsent();
        assertEquals(5, ready[0]);
        // showConsentForm offline also goes straight to ready; the latest dialog is still the
        // earlier form, so no new one opened.
        manager.showConsentForm();
        assertEquals(6, ready[0]);
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
        // Restores the empty banner ID so other tests don't inherit it.
        AppConfig.bannerAdId = "";
    }
}
