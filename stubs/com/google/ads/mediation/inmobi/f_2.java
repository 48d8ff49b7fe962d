// Stand-in for the InMobi banner ad object: keeps the request parameters, keywords and bid response it is loaded with.
package com.google.ads.mediation.inmobi;

import java.util.Map;

public class f_2 extends AdObject {
    public void f(Map<String, String> parameters) {
        setParameters(parameters);
    }

    public void g(String keywords) {
        setKeywords(keywords);
    }

    /** Loads the ad from a bid response. */
    public void c(byte[] bidResponse) {
        load(bidResponse);
    }
}
