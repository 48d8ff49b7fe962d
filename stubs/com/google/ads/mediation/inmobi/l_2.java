// Stand-in for the InMobi interstitial (and rewarded) ad object: keeps the request parameters, keywords and bid response it is loaded with.
package com.google.ads.mediation.inmobi;

import java.util.Map;

public class l_2 {
    private Map<String, String> parameters;
    private String keywords;
    private byte[] bidResponse;

    public void d(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public void e(String keywords) {
        this.keywords = keywords;
    }

    /** Loads the ad from a bid response. */
    public void c(byte[] bidResponse) {
        this.bidResponse = bidResponse;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getKeywords() {
        return keywords;
    }

    public byte[] getBidResponse() {
        return bidResponse;
    }
}
