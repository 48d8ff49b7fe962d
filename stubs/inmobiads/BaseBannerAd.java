// Stand-in for the InMobi mediation adapter's base banner ad: loadAd makes the ad object and lets the subclass configure and load it.
package inmobiads;

import com.google.ads.mediation.inmobi.c_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.f_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public abstract class BaseBannerAd extends BaseAd<MediationBannerAdConfiguration, f_2> {

    protected BaseBannerAd(MediationBannerAdConfiguration adConfiguration,
                       MediationAdLoadCallback mediationAdLoadCallback, k_2 factory, c_2 inMobiAdapter) {
        super(adConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
    }

    public void loadAd() {
        configureAndLoad(factory.a(adConfiguration.getContext()));
    }
}
