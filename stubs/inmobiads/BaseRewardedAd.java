// Stand-in for the InMobi mediation adapter's base rewarded ad: loadAd makes the ad object and lets the subclass configure and load it.
package inmobiads;

import com.google.ads.mediation.inmobi.c_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.l_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public abstract class BaseRewardedAd extends BaseAd<MediationRewardedAdConfiguration, l_2> {

    protected BaseRewardedAd(MediationRewardedAdConfiguration adConfiguration,
                       MediationAdLoadCallback mediationAdLoadCallback, k_2 factory, c_2 inMobiAdapter) {
        super(adConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
    }

    public void loadAd() {
        configureAndLoad(factory.b(adConfiguration.getContext()));
    }
}
