/*
 * Checks ConfigCache, which saves a Config into AppPreferences along with a "configTime" stamp.
 * get(false) returns the config only while it is less than two hours old; get(true) returns it at
 * any age. A "config" string that can't be read comes back as null. The file also checks that
 * AdResultJson round-trips a result and passes null through.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ZenvovelAdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = AppPreferences.getPreferences(context);
    private final Config config = new Config(Collections.singletonMap("banner", "unit-1"), 30);

    @Test
    public void savedConfigIsFreshForTwoHours() {
        ConfigCache cache = new ConfigCache(context);
        // An empty cache returns null even when stale data is allowed.
        assertNull(cache.get(true));
        cache.save(config);
        assertEquals(config, cache.get(false));
        // Setting the save time exactly two hours back already counts as stale for get(false).
        prefs.edit().putLong("configTime",
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)).commit();
        assertNull(cache.get(false));
        assertEquals(config, cache.get(true));
    }

    @Test
    public void unreadablePayloadReadsAsNoCache() {
        ConfigCache cache = new ConfigCache(context);
        cache.save(config);
        // Overwriting the saved payload with invalid JSON must make get return null instead of
        // throwing.
        prefs.edit().putString("config", "{not json").commit();
        assertNull(cache.get(true));
    }

    @Test
    public void adResultJsonRoundTripsAndPassesNullThrough() {
        AdResultJson json = new AdResultJson();
        AdResult result = new AdResult("unit-1", "zenvovel", "<ad/>");
        assertEquals(result, json.fromJson(json.toJson(result)));
        // Null passes through both directions unchanged.
        assertNull(json.toJson(null));
        assertNull(json.fromJson(null));
    }
}
