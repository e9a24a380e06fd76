/*
 * A JSON model that pairs a social network type with a connected flag, which defaults to false;
 * @Keep keeps the class through shrinking.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocialNetworkCondition(
    val socialNetworkType: SocialNetworkType,
    val connected: Boolean = false
)
