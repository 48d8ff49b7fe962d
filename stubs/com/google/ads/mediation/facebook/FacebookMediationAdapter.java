// Stand-in for the facebook mediation adapter (not served by a registry): the app names only the class, as the key of its request extras.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}
