package com.unity3d.scar.adapter.common;

/**
 * The kinds of error that {@link b_2}'s factories report.
 */
public enum c_2 {
    /**
     * These constants carry no data, and callers compare them by identity.
     */
    AD_NOT_LOADED_ERROR,
    SCAR_UNSUPPORTED,
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_SIGNALS_ERROR,
    NO_AD_ERROR,
    QUERY_NOT_FOUND_ERROR
}
