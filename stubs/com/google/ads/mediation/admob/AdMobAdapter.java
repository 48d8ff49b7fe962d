// Stand-in for the admob mediation adapter (not served by a registry): the app names only the class, as the key of its request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
