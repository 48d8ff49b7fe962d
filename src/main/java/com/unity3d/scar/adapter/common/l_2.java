package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class l_2 {
    private l_2() {
    }

    public static void a(Runnable runnable) {
        // This always posts, even from the main thread, so the runnable runs later and never
        // inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
