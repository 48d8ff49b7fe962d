/*
 * Abstract base for f_2 that forwards a and b to field a, which is never assigned here and must be
 * set before either call. It implements d by looking up map b by placement ID. A missing entry is
 * reported through field d; otherwise the entry is recorded in c and its show is posted through
 * l_2.a.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class k_2 implements f_2 {
    protected d_2 d;
    protected rb.c_2 a;
    protected qb.a_2 c;
    // Loaded ads, keyed by placement
    protected Map b = new ConcurrentHashMap<>();

    public k_2(d_2 errorHandler) {
        this.d = errorHandler;
    }

    @Override
    public void a(Context context, String placementID,
                       qb.d_2 queryInfoMetadata, rb.b_2 listener) {
        a.a(context, placementID, queryInfoMetadata, listener);
    }

    @Override
    public void b(Context context, boolean consent, rb.b_2 listener) {
        a.b(context, consent, listener);
    }

    @Override
    public void d(final Activity activity, String adUnitID, String placementID) {
        // The map is raw, so the entry is cast; an entry of another type would throw
        // ClassCastException here.
        qb.a_2 ad =
                (qb.a_2) b.get(placementID);

        boolean canPlayAd = ad != null;

        // A missing placement yields a b_2.f error carrying both IDs, and the method returns
        // without showing anything.
        if (!canPlayAd) {
            String error = "Could not find ad for placement '" + placementID + "'.";
            d.handleError(
                    b_2.f(placementID, adUnitID, error));

            return;
        }
        // The runnable shows this call's ad, so a later call for another placement cannot replace
        // it before the show executes.
        c = ad;

        // The Runnable captures the activity passed in, so the show uses the caller's activity.
        l_2.a(new Runnable() {
            @Override
            public void run() {
                ad.a(activity);
            }
        });
    }
}
