package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads and writes a HashMap of string keys to booleans as a JSON object, which Moshi does not do
 * for HashMap by itself.
 */
@Keep
class StringBooleanMapAdapter {

    @FromJson
    fun fromJson(map: Map<String, Boolean>): HashMap<String, Boolean> = HashMap(map)

    @ToJson
    fun toJson(map: HashMap<String, Boolean>): Map<String, Boolean> = map
}
