// Stand-in for the InMobi mediation adapter's request extras (the renderers' consentConfig): parameters (b), keywords (a).
package com.google.ads.mediation.inmobi;

import java.util.Map;

public class i_2 {
    private final Map<String, String> parameters;
    private final String keywords;

    public i_2(Map<String, String> parameters, String keywords) {
        this.parameters = parameters;
        this.keywords = keywords;
    }

    public String a() {
        return keywords;
    }

    public Map<String, String> b() {
        return parameters;
    }
}
