package com.unity3d.scar.adapter.common;

/**
 * Receives the errors an adapter reports instead of throwing them; handed in by the adapter's user.
 */
public interface d_2 {
    /**
     * Called in place of throwing. The error carries its kind, message and arguments.
     */
    void handleError(m_2 error);
}
