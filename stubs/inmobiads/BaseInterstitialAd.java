// Stand-in for the InMobi mediation adapter's base interstitial ad: loadAd makes the ad object and lets the subclass configure and load it.
package inmobiads;

import com.google.ads.mediation.inmobi.c_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.l_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public abstract class BaseInterstitialAd extends BaseAd<MediationInterstitialAdConfiguration, l_2> {

    protected BaseInterstitialAd(MediationInterstitialAdConfiguration adConfiguration,
                       MediationAdLoadCallback mediationAdLoadCallback, k_2 factory, c_2 inMobiAdapter) {
        super(adConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
    }

    public void loadAd() {
        configureAndLoad(factory.b(adConfiguration.getContext()));
    }
}
