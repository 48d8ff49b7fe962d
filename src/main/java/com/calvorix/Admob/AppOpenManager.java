/*
 * Shows an app-open ad whenever the app process comes to the foreground. The constructor registers
 * for per-activity callbacks and process lifecycle events, then asks a remote JSON file for the ad
 * unit id. The id comes from that file, or from a string resource if the request or parsing fails,
 * and only then does loading start. A loaded ad is kept with its load time and counts as available
 * for four hours. The activity callbacks track currentActivity, which is where the ad is shown.
 * After the ad is dismissed or fails to show, it is dropped and a new one is loaded.
 */
package com.calvorix.Admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.calvorix.MyApplication;
import com.calvorix.R;

import com.android.volley.VolleyError;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance; it is set only once the SDK reports the ad on
     * screen and cleared on dismissal, which blocks a second show meanwhile.
     */
    private static boolean isShowingAd = false;
    private final MyApplication application;
    /**
     * Null means no ad is held; isAdAvailable checks this before the load time.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then.
     */
    private long loadTime = 0;
    private String adUnitId;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The request is asynchronous, so adUnitId stays null and loadAd only logs until a
        // callback sets it.
        fetchAdUnitId();
    }

    private void fetchAdUnitId() {
        // Volley delivers the response to parseAdUnitId and any VolleyError to
        // onAdUnitIdFetchError, and both paths end in loadAd.
        Volley.newRequestQueue(application).add(new StringRequest(Request.Method.GET,
                "https://status-config.example/open-ad/ad.json",response -> parseAdUnitId(response),this::onAdUnitIdFetchError));
    }

    private void onAdUnitIdFetchError(VolleyError error) {
        Log.e("AppOpenManager", "Error fetching Ad Unit ID from server", error);
        adUnitId = application.getString(R.string.app_open_ad_unit_id);
        Log.d("AppOpenManager", "Using fallback Ad Unit ID: " + adUnitId);
        loadAd();
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Invalid JSON or a missing app_open_ad_unit_id key throws JSONException, which falls back to
     * the resource id just as a network error does.
     */
    private void parseAdUnitId(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            adUnitId = jsonObject.getString("app_open_ad_unit_id");
            Log.d("AppOpenManager", "Ad Unit ID fetched from server: " + adUnitId);
            loadAd();
        } catch (JSONException e) {
            e.printStackTrace();
            adUnitId = application.getString(R.string.app_open_ad_unit_id);
            Log.d("AppOpenManager", "Using fallback Ad Unit ID: " + adUnitId);
            loadAd();
        }
    }

    /**
     * Exits when a fresh ad is held; a load failure is only logged, so the next attempt comes from
     * onStart or the show callbacks.
     */
    public void loadAd() {
        if (isAdAvailable()) return;

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "Failed to load ad: " + loadAdError.getMessage());
            }
        };

        if (adUnitId != null) {
            AdRequest request = createAdRequest();
            AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            Log.d("AppOpenManager", "Ad Unit ID is null. Cannot load ad.");
        }
    }

    /**
     * Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is less than 4 × 3,600,000 =
     * 14,400,000, so the result is true; at exactly 4 hours it is false.
     */
    private boolean wasLoadedRecently(long numHours) {
        long dateDifference = new Date().getTime() - loadTime;
        long numMilliSecondsPerHour = 3_600_000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        // An ad older than four hours counts as unavailable even though appOpenAd is still set, so
        // the next loadAd replaces it.
        return appOpenAd != null && wasLoadedRecently(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the held activity whenever any activity is destroyed; a later start or resume sets
        // it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * ProcessLifecycleOwner sends ON_START for the app as a whole, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad must be cleared before loadAd, or isAdAvailable would still be true
                    // and loadAd would return without loading.
                    AppOpenManager.this.appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A used ad cannot be shown again: drop it and load a new one.
                    AppOpenManager.this.appOpenAd = null;
                    loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The flag is raised here and not before show(), so a show that fails never
                    // leaves it set.
                    isShowingAd = true;
                }
            };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Cannot show ad.");
            // Attempt to load the ad again
            loadAd();
        }
    }
}
