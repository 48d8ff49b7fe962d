// Stand-in for Google Mobile Ads' mediation rewarded ad configuration.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(Context context, Bundle mediationExtras, String bidResponse) {
        super(context, mediationExtras, bidResponse);
    }
}
