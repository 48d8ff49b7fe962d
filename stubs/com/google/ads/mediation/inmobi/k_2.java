// Stand-in for the InMobi mediation adapter's ad factory: makes the ad objects the renderers configure.
package com.google.ads.mediation.inmobi;

import android.content.Context;

public class k_2 {
    public f_2 a(Context context) {
        return new f_2();
    }

    public l_2 b(Context context) {
        return new l_2();
    }

    public o_2 c(Context context) {
        return new o_2();
    }
}
