package com.zenvovel.ads

/**
 * One ad answer, as [AdResultJson] writes and reads it.
 */
data class AdResult(
    val adUnitId: String? = null,
    val network: String? = null,
    val payload: String? = null
)
