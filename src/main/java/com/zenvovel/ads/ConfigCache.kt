package com.zenvovel.ads

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import prefs.AppPreferences
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Persists the SDK's remote [Config] in [AppPreferences] together with the time it was saved.
 * A cached config is only considered fresh for [TTL_MS] after it was saved; expired caches
 * are still readable via [get] with `allowExpired = true`.
 */
class ConfigCache(private val context: Context) {

    /**
     * Resolved on first use, so constructing the cache does not touch storage.
     */
    private val preferences by lazy { AppPreferences.getPreferences(context) }

    fun getConfigTime(): Long =
        preferences.getLong(PREF_CONFIG_TIME, 0)

    /**
     * A missing timestamp reads as 0, so an empty cache always counts as expired.
     */
    fun isExpired(): Boolean =
        Date().time - getConfigTime() >= TTL_MS

    /**
     * Returns the last persisted [Config] or null when no cache exists, the cached payload
     * cannot be parsed, or the cache is expired and [allowExpired] is false.
     */
    fun get(allowExpired: Boolean): Config? {
        // With allowExpired true, a stale or missing config is still returned if one was stored.
        if (!allowExpired && isExpired()) return null
        return runCatching {
            // A payload that fails to parse is treated as a missing cache.
            runCatching {
                preferences.getString(PREF_CONFIG, null)
                    ?.let { JsonParser.fromJson<Config>(it, object : TypeToken<Config>() {}.type) }
            }.getOrNull()
        }.onFailure {
            ZenvovelLog.e("Failed to load config from cache", it)
        }.getOrNull()
    }

    /**
     * apply() writes asynchronously, so true means the edit was queued, not that it reached disk.
     */
    fun save(config: Config): Boolean = edit {
        putJson(PREF_CONFIG, config)
        // Saving resets the timestamp, giving the new config a full two-hour lifetime.
        putLong(PREF_CONFIG_TIME, Date().time)
    }.onFailure {
        ZenvovelLog.e("Failed to save config to cache", it)
    }.isSuccess

    private fun edit(block: SharedPreferences.Editor.() -> Unit): Result<Unit> = runCatching {
        val editor = preferences.edit()
        // Both keys go through one editor, so the config and its time are applied together.
        editor.block()
        editor.apply()
    }

    companion object {
        private const val PREF_CONFIG = "config"
        private const val PREF_CONFIG_TIME = "configTime"

        // How long a cached config is considered fresh.
        private val TTL_MS by lazy { TimeUnit.HOURS.toMillis(2) }
    }

}
