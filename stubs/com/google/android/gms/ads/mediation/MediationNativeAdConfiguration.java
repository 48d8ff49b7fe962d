// Stand-in for Google Mobile Ads' mediation native ad configuration.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    public MediationNativeAdConfiguration(Context context, Bundle mediationExtras, String bidResponse) {
        super(context, mediationExtras, bidResponse);
    }
}
