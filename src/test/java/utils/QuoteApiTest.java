package utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import promo.AdMobInterstitialLoader;
import promo.AppConfig;

/** The ads the screens' helper shows: the interstitial every adFrequency-th tap, the banner; counts. */
@RunWith(RobolectricTestRunner.class)
public class QuoteApiTest {

    /**
     * A set-up activity gives the helper a window in which to show the interstitial dialog and the
     * banner.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void everyAdFrequencyThTapShowsTheInterstitialAndGoesOnOnceItCloses() {
        List<String> clicks = new ArrayList<>();
        // The click listener records the type followed by the position, so the order of
        // passed-through taps can be read back.
        QuoteApi api = new QuoteApi(activity, (position, type) -> clicks.add(type + position));
        AppConfig.interstitialAdId = "interstitial-unit";
        // A frequency of 2 with the counter at 0 means the first tap goes straight through and the
        // second shows the interstitial.
        AppConfig.adFrequency = 2;
        AppConfig.adCounter = 0;
        // The loader keeps the ad statically, so the helper below finds it without a reference to
        // this loader.
        new AdMobInterstitialLoader(activity).load();

        api.handleClick(0, "latest");
        assertEquals(List.of("latest0"), clicks);
        assertNull(ShadowDialog.getLatestDialog());
        // The second tap shows the ad dialog and holds back the click; only one click has been
        // recorded so far.
        api.handleClick(3, "popular");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals(1, clicks.size());
        ad.dismiss();
        // After the ad is dismissed, the held click is delivered once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("latest0", "popular3"), clicks);
        // Clears the static ad and sets the frequency to 5 so other tests don't see this test's
        // values.
        AdMobInterstitialLoader.setInterstitialAd(null);
        AppConfig.adFrequency = 5;
    }

    @Test
    public void bannerShowsForAUnitIdAndCountsAreShort() {
        QuoteApi api = new QuoteApi(activity);
        LinearLayout layout = new LinearLayout(activity);
        AppConfig.bannerAdId = "banner-unit";
        api.showBannerAd(layout);
        // The banner is added as the layout's first child, and its first child is a text view
        // reading "Ad".
        assertEquals("Ad", ((TextView) ((AdView) layout.getChildAt(0)).getChildAt(0)).getText().toString());
        AppConfig.bannerAdId = "";

        // Values under 1000 stay as they are; 1500 becomes "1.5K", and 2,000,000 becomes "2M" with
        // no ".0".
        assertEquals("950", api.formatNumber(950));
        assertEquals("1.5K", api.formatNumber(1500));
        assertEquals("2M", api.formatNumber(2_000_000));
    }
}
