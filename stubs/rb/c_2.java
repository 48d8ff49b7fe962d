// Stand-in for the ad SDK's signals collector that the SCAR adapter (k_2.a, k_2.b) delegates to.
package rb;

import android.content.Context;

public interface c_2 {
    void a(Context context, String placementID, qb.d_2 queryInfoMetadata, b_2 listener);

    void b(Context context, boolean consent, b_2 listener);
}
