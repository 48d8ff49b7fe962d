/*
 * Converts an AdResult to and from JSON text; a null input gives a null result in both directions.
 */
package com.zenvovel.ads

import com.google.gson.reflect.TypeToken

class AdResultJson {

    fun toJson(adResult: AdResult?): String? =
        adResult?.let { JsonSerializer.serialize(it) }

    /**
     * The anonymous TypeToken passes AdResult's type to the parser.
     */
    fun fromJson(data: String?): AdResult? =
        data?.let { JsonParser.fromJson<AdResult>(it, object : TypeToken<AdResult>() {}.type) }

}
