package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads and writes a HashMap of strings as a JSON object, which Moshi does not do for HashMap by
 * itself.
 */
@Keep
class StringHashMapAdapter {

    @FromJson
    fun fromJson(map: Map<String, String>): HashMap<String, String> = HashMap(map)

    @ToJson
    fun toJson(map: HashMap<String, String>): Map<String, String> = map
}
