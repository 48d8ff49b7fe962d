// Stand-in for the ad SDK's loaded full-screen ad that the SCAR adapter shows (com.unity3d.scar.adapter.common.k_2).
package qb;

import android.app.Activity;

public interface a_2 {
    /** Shows the ad over the given activity. */
    void a(Activity activity);
}
