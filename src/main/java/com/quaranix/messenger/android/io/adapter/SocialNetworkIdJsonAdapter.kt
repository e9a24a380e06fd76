/*
 * Maps a social network slug to the SocialNetworkType constant whose slug equals it, falling back
 * to NOT_SUPPORTED. Writing emits the slug, with null written as NOT_SUPPORTED's slug.
 */
package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SocialNetworkIdJsonAdapter {
    @FromJson
    fun fromJson(
        slug: String
    ): SocialNetworkType {
        // Linear scan in declaration order; if two constants share a slug, the first one wins.
        return SocialNetworkType.values().firstOrNull { it.slug == slug } ?: SocialNetworkType.NOT_SUPPORTED
    }

    @ToJson
    fun toJson(value: SocialNetworkType?): String {
        return value?.slug ?: SocialNetworkType.NOT_SUPPORTED.slug
    }
}
