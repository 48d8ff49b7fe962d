package callbacks;

/**
 * Told by {@link promo.ConsentManager} once ads may be requested.
 */
public interface ConsentCallback {
    /**
     * MainActivity loads its interstitial from here, so no interstitial is requested before
     * consent.
     */
    void onConsentReady();
}
