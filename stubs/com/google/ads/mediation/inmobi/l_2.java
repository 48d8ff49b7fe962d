// Stand-in for the InMobi interstitial (and rewarded) ad object: keeps the request parameters, keywords and bid response it is loaded with.
package com.google.ads.mediation.inmobi;

import java.util.Map;

public class l_2 extends AdObject {
    public void d(Map<String, String> parameters) {
        setParameters(parameters);
    }

    public void e(String keywords) {
        setKeywords(keywords);
    }

    /** Loads the ad from a bid response. */
    public void c(byte[] bidResponse) {
        load(bidResponse);
    }
}
