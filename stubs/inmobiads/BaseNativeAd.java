// Stand-in for the InMobi mediation adapter's base native ad: loadAd makes the ad object and lets the subclass configure and load it.
package inmobiads;

import com.google.ads.mediation.inmobi.c_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.o_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

public abstract class BaseNativeAd extends BaseAd<MediationNativeAdConfiguration, o_2> {

    protected BaseNativeAd(MediationNativeAdConfiguration adConfiguration,
                       MediationAdLoadCallback mediationAdLoadCallback, k_2 factory, c_2 inMobiAdapter) {
        super(adConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
    }

    public void loadAd() {
        configureAndLoad(factory.c(adConfiguration.getContext()));
    }
}
