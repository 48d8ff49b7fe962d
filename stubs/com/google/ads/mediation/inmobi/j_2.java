// Stand-in for the InMobi mediation adapter's extras builder: the mediation extras become request
// parameters ("keywords" apart), with the given protocol under "tp".
package com.google.ads.mediation.inmobi;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    private j_2() {
    }

    public static i_2 a(Context context, Bundle extras, String protocol) {
        Map<String, String> parameters = new HashMap<>();
        String keywords = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                if ("keywords".equals(key)) {
                    keywords = extras.getString(key);
                } else {
                    parameters.put(key, String.valueOf(extras.get(key)));
                }
            }
        }
        parameters.put("tp", protocol);
        return new i_2(parameters, keywords);
    }
}
