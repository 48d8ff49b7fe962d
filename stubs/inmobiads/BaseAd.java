// Stand-in for what the InMobi mediation adapter's base ads share: the ad configuration, load callback, ad factory and adapter.
package inmobiads;

import com.google.ads.mediation.inmobi.c_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

abstract class BaseAd<C extends MediationAdConfiguration, A> {
    protected final C adConfiguration;
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final k_2 factory;
    protected final c_2 inMobiAdapter;

    BaseAd(C adConfiguration, MediationAdLoadCallback mediationAdLoadCallback, k_2 factory, c_2 inMobiAdapter) {
        this.adConfiguration = adConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.factory = factory;
        this.inMobiAdapter = inMobiAdapter;
    }

    protected abstract void configureAndLoad(A ad);
}
