/*
 * Native-ad subclass that forwards all constructor arguments to its base class and overrides
 * configureAndLoad. The override calls j_2.a with the inherited adConfiguration's context,
 * mediation extras and a fixed key string. It hands the result's b() to n and a() to o on the ad
 * object, and finally hands the bid response to j.
 */
package inmobi;

import com.google.ads.mediation.inmobi.i_2;
import com.google.ads.mediation.inmobi.j_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.o_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

public class InMobiNativeRenderer extends inmobiads.BaseNativeAd {

    public InMobiNativeRenderer(final MediationNativeAdConfiguration mediationNativeAdConfiguration,
                                final MediationAdLoadCallback mediationAdLoadCallback,
                                final k_2 factory,
                                final com.google.ads.mediation.inmobi.c_2 inMobiAdapter) {
        super(mediationNativeAdConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
    }

    @Override
    public void configureAndLoad(o_2 nativeAd) {
        i_2 consentConfig =
                j_2.a(adConfiguration.getContext(), adConfiguration.getMediationExtras(), "c_google");
        nativeAd.n(consentConfig.b());
        nativeAd.o(consentConfig.a());
        // The bid response string becomes bytes in the platform default charset.
        nativeAd.j(adConfiguration.getBidResponse().getBytes());
    }
}
