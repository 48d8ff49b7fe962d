package com.zenvovel.ads

/**
 * The SDK's remote configuration, as [ConfigCache] keeps it.
 */
data class Config(
    val adUnits: Map<String, String>? = null,
    val refreshSeconds: Int = 0
)
