/*
 * Banner subclass that hands every constructor argument to its base class and overrides
 * configureAndLoad. The override calls j_2.a with the inherited adConfiguration's context, its
 * mediation extras and a fixed key string. It passes the result's b() and a() values to the ad
 * object's f and g, and then passes the bid response to c.
 */
package inmobi;

import com.google.ads.mediation.inmobi.f_2;
import com.google.ads.mediation.inmobi.i_2;
import com.google.ads.mediation.inmobi.j_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public class InMobiBannerRenderer extends inmobiads.BaseBannerAd {

    public InMobiBannerRenderer(final MediationBannerAdConfiguration mediationAdConfiguration,
                                final MediationAdLoadCallback mediationAdLoadCallback,
                                final k_2 factory, final com.google.ads.mediation.inmobi.c_2 inMobiAdapter) {
        super(mediationAdConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
    }

    @Override
    public void configureAndLoad(f_2 bannerAd) {
        i_2 consentConfig =
                j_2.a(adConfiguration.getContext(), adConfiguration.getMediationExtras(), "c_google");
        bannerAd.f(consentConfig.b());
        bannerAd.g(consentConfig.a());
        // getBytes encodes the bid response string with the platform default charset before
        // handing it over.
        bannerAd.c(adConfiguration.getBidResponse().getBytes());
    }
}
