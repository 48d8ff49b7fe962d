// Stand-in for the InMobi mediation adapter's SDK initializer, which the InMobi renderers hand on.
package com.google.ads.mediation.inmobi;

public class c_2 {
}
