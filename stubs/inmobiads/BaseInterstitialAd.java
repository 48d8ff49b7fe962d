// Stand-in for the InMobi mediation adapter's base interstitial ad: loadAd makes the ad object and lets the subclass configure and load it.
package inmobiads;

import com.google.ads.mediation.inmobi.c_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.l_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public abstract class BaseInterstitialAd {
    protected final MediationInterstitialAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final k_2 factory;
    protected final c_2 inMobiAdapter;

    protected BaseInterstitialAd(MediationInterstitialAdConfiguration adConfiguration,
                       MediationAdLoadCallback mediationAdLoadCallback, k_2 factory, c_2 inMobiAdapter) {
        this.adConfiguration = adConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.factory = factory;
        this.inMobiAdapter = inMobiAdapter;
    }

    public void loadAd() {
        configureAndLoad(factory.b(adConfiguration.getContext()));
    }

    protected abstract void configureAndLoad(l_2 ad);
}
