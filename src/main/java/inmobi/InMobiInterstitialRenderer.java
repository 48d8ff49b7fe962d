/*
 * Interstitial subclass that passes its four constructor arguments straight to the base class and
 * overrides configureAndLoad. The override calls j_2.a with the inherited adConfiguration's
 * context, its mediation extras and a fixed key string. It feeds the result's b() and a() to the
 * ad object's d and e, in that order, and then feeds the bid response to c.
 */
package inmobi;

import com.google.ads.mediation.inmobi.i_2;
import com.google.ads.mediation.inmobi.j_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.l_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public class InMobiInterstitialRenderer extends inmobiads.BaseInterstitialAd {

    public InMobiInterstitialRenderer(final MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                      final MediationAdLoadCallback mediationAdLoadCallback,
                                      final k_2 factory, final com.google.ads.mediation.inmobi.c_2 inMobiAdapter) {

        super(mediationInterstitialAdConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
    }

    @Override
    protected void configureAndLoad(l_2 interstitialAd) {
        i_2 consentConfig = j_2.a(adConfiguration.getContext(),
                adConfiguration.getMediationExtras(), "c_google");
        interstitialAd.d(consentConfig.b());
        interstitialAd.e(consentConfig.a());
        // String.getBytes uses the platform default charset to turn the bid response into the byte
        // array given to c.
        interstitialAd.c(adConfiguration.getBidResponse().getBytes());
    }
}
