/*
 * Declares six void methods, so results come back through their listener parameters (rb.b_2, g_2,
 * i_2 or h_2). The exception is d, which takes an Activity and two IDs and has no listener.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Adapter interface.
 */
public interface f_2 {
    void a(Context context, String placementID,
                qb.d_2 queryInfoMetadata, rb.b_2 listener);

    void b(Context context, boolean consent, rb.b_2 listener);

    void d(Activity activity, String adUnitID, String placementID);

    void c(Context context, RelativeLayout layout,
                      qb.c_2 adMetadata, int height,
                      int width, g_2 listener);

    void f(Context context, qb.c_2 adMetadata,
                            i_2 listener);

    void e(Context context, qb.c_2 adMetadata,
                        h_2 listener);
}
