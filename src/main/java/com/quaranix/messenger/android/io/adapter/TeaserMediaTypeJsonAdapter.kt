package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.persistence.data.TeaserMedia.TeaserMediaType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads and writes a teaser media type as its JSON string ("video", "image"); an unknown string
 * reads as null.
 */
class TeaserMediaTypeJsonAdapter {

    @FromJson
    fun fromJson(type: String): TeaserMediaType? = TeaserMediaType.values().firstOrNull { it.type == type }

    @ToJson
    fun toJson(value: TeaserMediaType): String = value.type
}
