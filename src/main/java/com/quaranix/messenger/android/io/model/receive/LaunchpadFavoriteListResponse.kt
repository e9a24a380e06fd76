/*
 * Holds a list of launchpad links together with a numberOfElements count and a last flag.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LaunchpadFavoriteListResponse(
    val content: List<LaunchpadLink>,
    val numberOfElements: Long,
    val last: Boolean
)
