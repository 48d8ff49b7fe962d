// Stand-in for the InMobi native ad object: keeps the request parameters, keywords and bid response it is loaded with.
package com.google.ads.mediation.inmobi;

import java.util.Map;

public class o_2 {
    private Map<String, String> parameters;
    private String keywords;
    private byte[] bidResponse;

    public void n(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public void o(String keywords) {
        this.keywords = keywords;
    }

    /** Loads the ad from a bid response. */
    public void j(byte[] bidResponse) {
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
