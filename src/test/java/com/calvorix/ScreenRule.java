package com.calvorix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import promo.AdMobInterstitialLoader;
import promo.AppConfig;
import quoteserver.QuoteServer;

/** The server stand-in for a screen test, Picasso's provider, and a wait for the screen's tasks. */
public class ScreenRule extends ExternalResource {

    /**
     * Runs before each test. It points the app at a newly started QuoteServer and clears both ad
     * ids and the shared interstitial, so no ad state carries over from an earlier test.
     */
    @Override
    protected void before() throws Throwable {
        AppConfig.serverUrl = QuoteServer.start();
        AppConfig.interstitialAdId = "";
        AdMobInterstitialLoader.setInterstitialAd(null);
        AppConfig.bannerAdId = "";
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calvorix.com.squareup.picasso");
    }

    @Override
    protected void after() {
        QuoteServer.stop();
    }

    /**
     * Runs the main looper until the condition holds (the tasks post their results to it), moving
     * the clock on so that delayed messages (Picasso's batches) go out.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds of wall time. The assert after the loop checks the condition
        // once more, so the failure message is "timed out".
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
