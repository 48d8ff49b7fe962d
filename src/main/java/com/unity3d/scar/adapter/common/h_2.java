package com.unity3d.scar.adapter.common;

/**
 * Listener that {@link f_2} hands an ad's events to; handed in by the adapter's user.
 */
public interface h_2 {
}
