// Stand-in for the InMobi mediation adapter's base rewarded ad: loadAd makes the ad object and lets the subclass configure and load it.
package inmobiads;

import com.google.ads.mediation.inmobi.c_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.l_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public abstract class BaseRewardedAd {
    protected final MediationRewardedAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final k_2 factory;
    protected final c_2 inMobiAdapter;

    protected BaseRewardedAd(MediationRewardedAdConfiguration adConfiguration,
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
