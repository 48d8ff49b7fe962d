/*
 * Rewarded subclass that forwards its constructor arguments to BaseRewardedAd and overrides
 * configureAndLoad. The override calls j_2.a with the inherited adConfiguration's context,
 * mediation extras and a fixed key string. It gives the result's b() to d and a() to e on the ad
 * object, then gives the bid response to c, matching the interstitial variant.
 */
package inmobi;

import com.google.ads.mediation.inmobi.i_2;
import com.google.ads.mediation.inmobi.j_2;
import com.google.ads.mediation.inmobi.k_2;
import com.google.ads.mediation.inmobi.l_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import inmobiads.BaseRewardedAd;

public class InMobiRewardedRenderer extends BaseRewardedAd {

  public InMobiRewardedRenderer(final MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                                final MediationAdLoadCallback mediationAdLoadCallback,
                                final k_2 factory,
                                final com.google.ads.mediation.inmobi.c_2 inMobiAdapter) {

    super(mediationRewardedAdConfiguration, mediationAdLoadCallback, factory, inMobiAdapter);
  }

  @Override
  protected void configureAndLoad(l_2 rewardedAd) {
    i_2 consentConfig =
            j_2.a(adConfiguration.getContext(), adConfiguration.getMediationExtras(), "c_google");
    rewardedAd.d(consentConfig.b());
    rewardedAd.e(consentConfig.a());
    // The bid response is converted with the platform default charset.
    rewardedAd.c(adConfiguration.getBidResponse().getBytes());
  }
}
