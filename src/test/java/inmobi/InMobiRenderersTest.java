/*
 * Each of the four InMobi renderers is built from a mediation configuration that holds extras and
 * a bid response string, and then loadAd is called. The factory's three overrides always return
 * the fixed banner, full-screen and native objects, so after each load the test reads back the
 * parameters, keywords and bid bytes that loadAd set on them. The interstitial and rewarded
 * renderers share the full-screen object, and each assert runs right after its own load.
 */
package inmobi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.inmobi.f_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.l_2;
import com.google.ads.mediation.inmobi.o_2;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InMobiRenderersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final f_2 banner = new f_2();
    private final l_2 fullScreen = new l_2();
    private final o_2 nativeAd = new o_2();
    /**
     * Overrides return the fields and ignore the context, so the test keeps its own references to
     * the objects the renderers fill in.
     */
    private final k_2 factory = new k_2() {
        @Override
        public f_2 a(Context context) {
            return banner;
        }

        @Override
        public l_2 b(Context context) {
            return fullScreen;
        }

        @Override
        public o_2 c(Context context) {
            return nativeAd;
        }
    };
    /**
     * Shared between the configurations and the expected parameter map; the test fills them in
     * before the first load.
     */
    private final Bundle extras = new Bundle();
    private final Map<String, String> parameters = new HashMap<>();

    /**
     * The bid is compared as bidResponse.getBytes(), which uses the platform default charset, and
     * the keywords must always be "quotes".
     */
    private void assertLoaded(Map<String, String> params, String keywords, byte[] bid, String bidResponse) {
        assertEquals(parameters, params);
        assertEquals("quotes", keywords);
        assertArrayEquals(bidResponse.getBytes(), bid);
    }

    @Test
    public void renderersPassConsentValuesAndBidResponse() {
        // "keywords" becomes the keywords and "age" is copied into the parameter map;
        // "tp"="c_google" is expected as well even though it isn't in the extras.
        extras.putString("keywords", "quotes");
        extras.putString("age", "30");
        parameters.put("age", "30");
        parameters.put("tp", "c_google");
        // The three other constructor arguments are null in every case here.
        new InMobiBannerRenderer(new MediationBannerAdConfiguration(context, extras, "bid-b"), null, factory, null).loadAd();
        assertLoaded(banner.getParameters(), banner.getKeywords(), banner.getBidResponse(), "bid-b");
        new InMobiInterstitialRenderer(new MediationInterstitialAdConfiguration(context, extras, "bid-i"), null, factory, null).loadAd();
        assertLoaded(fullScreen.getParameters(), fullScreen.getKeywords(), fullScreen.getBidResponse(), "bid-i");
        // Rewarded loads into the same full-screen object as interstitial, overwriting "bid-i"
        // with "bid-r" before the assert runs.
        new InMobiRewardedRenderer(new MediationRewardedAdConfiguration(context, extras, "bid-r"), null, factory, null).loadAd();
        assertLoaded(fullScreen.getParameters(), fullScreen.getKeywords(), fullScreen.getBidResponse(), "bid-r");
        new InMobiNativeRenderer(new MediationNativeAdConfiguration(context, extras, "bid-n"), null, factory, null).loadAd();
        assertLoaded(nativeAd.getParameters(), nativeAd.getKeywords(), nativeAd.getBidResponse(), "bid-n");
    }
}
