// Stand-in for the InMobi native ad object: keeps the request parameters, keywords and bid response it is loaded with.
package com.google.ads.mediation.inmobi;

import java.util.Map;

public class o_2 extends AdObject {
    public void n(Map<String, String> parameters) {
        setParameters(parameters);
    }

    public void o(String keywords) {
        setKeywords(keywords);
    }

    /** Loads the ad from a bid response. */
    public void j(byte[] bidResponse) {
        load(bidResponse);
    }
}
