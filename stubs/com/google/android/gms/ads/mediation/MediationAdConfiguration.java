// Stand-in for Google Mobile Ads' mediation ad configuration: what a mediation adapter is asked to load.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAdConfiguration {
    private final Context context;
    private final Bundle mediationExtras;
    private final String bidResponse;

    public MediationAdConfiguration(Context context, Bundle mediationExtras, String bidResponse) {
        this.context = context;
        this.mediationExtras = mediationExtras;
        this.bidResponse = bidResponse;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getMediationExtras() {
        return mediationExtras;
    }

    public String getBidResponse() {
        return bidResponse;
    }
}
