// Stand-in for what the InMobi ad objects share: the request parameters, keywords and bid response they are loaded with.
package com.google.ads.mediation.inmobi;

import java.util.Map;

public class AdObject {
    private Map<String, String> parameters;
    private String keywords;
    private byte[] bidResponse;

    void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    void load(byte[] bidResponse) {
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
