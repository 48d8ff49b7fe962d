/*
 * Wraps one shared Gson instance to turn values into JSON and back, adds a
 * SharedPreferences.Editor extension that stores a value as its JSON string, and logs errors under
 * one fixed tag.
 */
package com.zenvovel.ads

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

private val gson = Gson()

object JsonSerializer {
    fun serialize(value: Any?): String = gson.toJson(value)
}

object JsonParser {
    fun <T> fromJson(json: String, type: Type): T? = gson.fromJson<T>(json, type)
}

fun SharedPreferences.Editor.putJson(key: String, value: Any?): SharedPreferences.Editor =
    putString(key, JsonSerializer.serialize(value))

object ZenvovelLog {
    private const val TAG = "ZenvovelAds"

    fun e(message: String, error: Throwable?) {
        android.util.Log.e(TAG, message, error)
    }
}
